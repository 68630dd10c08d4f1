/*
 * Holds the on/off state of one campaign's notification switches and saves each change. A toggle
 * first updates the state flow so the switch flips at once, then a coroutine calls the use case,
 * and if that reports failure the same switch is set back. The provider factory passes the
 * campaign id and the starting notifications to the assisted factory.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotificationPreferences
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotificationType
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignNotifications
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.SetNotificationPreferenceUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class SeriNotificationsMenuViewModel @AssistedInject constructor(
    @Assisted("campaignId") private val campaignId: Int,
    @Assisted("campaignNotifications") campNotifications: CampaignNotifications?,
    private val setNotificationPreferenceUseCase: SetNotificationPreferenceUseCase
) : SeriAbstractViewModel() {

    @AssistedFactory
    interface SeriNotificationsMenuViewModelFactory {
        fun create(@Assisted("campaignId") campaignId: Int, @Assisted("campaignNotifications") campaignNotifications: CampaignNotifications?): SeriNotificationsMenuViewModel
    }

    class Factory @Inject constructor(
        private val viewModelFactory: SeriNotificationsMenuViewModelFactory,
        private val campaignId: Int,
        private val campaignNotifications: CampaignNotifications?,

    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this view model class, or a supertype of it, is built; any other requested
            // class throws.
            if (modelClass.isAssignableFrom(SeriNotificationsMenuViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(campaignId, campaignNotifications) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    /**
     * A null argument becomes a default-constructed CampaignNotifications, so the flow starts with
     * a non-null value.
     */
    private val _campaignNotifications = MutableStateFlow<CampaignNotifications?>(campNotifications ?: CampaignNotifications())

    /**
     * Exposes the same flow object with a mutable type, so callers can also write to it.
     */
    val campaignNotifications: MutableStateFlow<CampaignNotifications?> = _campaignNotifications

    private fun setNotificationPreference(isEnabled: Boolean, type: CampaignNotificationType) {
        viewModelScope.launch {
            val success = setNotificationPreferenceUseCase.invoke(isEnabled, campaignId ,type.value)
            // Revert the switch if the preference could not be saved.
            if (!success) {
                updateSwitch(type, !isEnabled)
            }
        }
    }

    fun onSwitchChanged(type: CampaignNotificationType, isChecked: Boolean) {

        // Setting a switch to the value it already has returns here and makes no save call.
        if(isChecked == isTypeSelected(type)){
            return
        }

        // The state changes before the save runs, so the switch shows the new value while the call
        // is pending.
        updateSwitch(type, isChecked)
        setNotificationPreference(isChecked, type)
    }

    private fun updateSwitch(type: CampaignNotificationType, isChecked: Boolean) {
        // Works on a copy of the list and publishes a new object via copy, so collectors see a
        // change; every preference of this type is updated, and nothing is emitted when
        // preferences is null.
        val notifications = campaignNotifications.value?.preferences?.toMutableList()
        notifications?.forEachIndexed { index, campaignNotificationPreferences ->
            if(campaignNotificationPreferences.type == type){
                notifications[index] = campaignNotificationPreferences.copy(isSelected = isChecked)
            }
        }
        if (notifications != null) {
            campaignNotifications.value = campaignNotifications.value?.copy(preferences = notifications)
        }
    }

    /**
     * Returns false when the value, its preferences or a matching type is missing; with duplicate
     * types the first match decides.
     */
    fun isTypeSelected(type: CampaignNotificationType): Boolean = campaignNotifications.value?.preferences?.firstOrNull { it.type == type }?.isSelected == true
}
