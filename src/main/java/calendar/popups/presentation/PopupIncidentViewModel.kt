/*
 * Builds a single display model for a calendar stage popup and forwards the popup's actions to the
 * calendar activity view model. At construction it picks an icon, a top section and a bottom
 * section from the popup's event flags, stage list, reward list and current stage, then emits the
 * combined model once on a replaying flow. updateSeen and navigateTo pass the popup's type or
 * navigation target on to the activity view model. Factory hands the injected popup and activity
 * view model to the assisted factory.
 */
package calendar.popups.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import calendar.CalendarActivityViewModelIf
import calendar.common.enums.CalendarPostLoginAction
import calendar.common.enums.CalendarStageStatus
import calendar.popups.models.CalendarStagePopup
import calendar.popups.presentation.uiModels.BottomUiModel
import calendar.popups.presentation.uiModels.PopupIncidentUiModel
import calendar.popups.presentation.uiModels.TopUiModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import gr.valdelor.sportsbook.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class PopupIncidentViewModel @AssistedInject constructor(
    @Assisted private val popupModel: CalendarStagePopup,
    @Assisted private val calendarActivityViewModelIf: CalendarActivityViewModelIf
) : ViewModel() {

    /**
     * A replay of 1 keeps the model for collectors that subscribe after init, and it lets tryEmit
     * succeed with no subscribers yet.
     */
    private val _uiModel = MutableSharedFlow<PopupIncidentUiModel>(1)
    val uiModel: SharedFlow<PopupIncidentUiModel> = _uiModel.asSharedFlow()

    init {
        // Runs once, so the model is never recomputed later.
        initModels()
    }

    private  fun initModels() {
        val tops = getTopUiModel()
        val bottoms = getBottomUiModel()
        val icon = getMainIcon()

        val uiModel = PopupIncidentUiModel(
            popupModel.title,
            popupModel.subtitle,
            icon,
            tops,
            bottoms,
            popupModel.navigation
        )
        _uiModel.tryEmit(uiModel)
    }

    /**
     * Conditions are tried in order and the first match wins. For example, an active event whose
     * current stage is ENDED_WON fails the two checks that need ENDED_LOST or ACTIVE_WON and gets
     * ic_tada. A null isEventActive fails all three checks that test it.
     */
    private fun getMainIcon(): Int? {
        val eventActive = popupModel.isEventActive
        val currentStage = popupModel.currentStage
        val progress = popupModel.stagesProgress.isNullOrEmpty()
        val reward = popupModel.eventReward.isNullOrEmpty()
        val notEligible = popupModel.isEligibleForGrandPrize == false

        return when {
            eventActive == false && notEligible && currentStage == null && progress && reward -> R.drawable.ic_alarm
            eventActive == true && currentStage?.status == CalendarStageStatus.ENDED_LOST -> R.drawable.ic_bolt
            eventActive == true && currentStage?.status == CalendarStageStatus.ACTIVE_WON -> R.drawable.ic_hourglass
            // && binds tighter than ||, so this reads: stage ENDED_WON, or no stage with non-empty
            // progress and reward lists.
            currentStage?.status == CalendarStageStatus.ENDED_WON || currentStage == null && !progress && !reward -> R.drawable.ic_tada
            else -> null
        }
    }

    private fun getTopUiModel(): TopUiModel? {
        // Despite its name, eventActive is true only when isEventActive is false.
        val eventActive = popupModel.isEventActive == false
        val eligible = popupModel.isEligibleForGrandPrize == true
        val progress = !popupModel.stagesProgress.isNullOrEmpty()
        val reward = !popupModel.eventReward.isNullOrEmpty()
        val ended = popupModel.currentStage != null

        // The grand prize branch takes precedence; a current stage is used only when that branch
        // fails.
        return when {
            eventActive && eligible && progress && reward -> TopUiModel.GrandPrizeUiModel(
                popupModel.stagesProgress!!, popupModel.eventReward!!
            )
            ended -> TopUiModel.CurrentStageUiModel(
                popupModel.currentStage!!
            )
            else -> null
        }
    }

    private fun getBottomUiModel(): BottomUiModel? {
        val eventActive = popupModel.isEventActive == true
        val eligible = popupModel.isEligibleForGrandPrize == true
        val progress = !popupModel.stagesProgress.isNullOrEmpty()
        val reward = !popupModel.eventReward.isNullOrEmpty()
        val ended = popupModel.isEventActive == false
        val emptyStage = popupModel.currentStage == null

        return when {
            // The !! calls here and in the grand prize branch are reached only after the non-empty
            // checks, so the lists are non-null.
            eligible && eventActive && reward && progress -> BottomUiModel.ProgressUiModel(
                popupModel.stagesProgress!!, popupModel.eventReward!!
            )
            // An ended event shows the ended section if it has both lists or a current stage; a
            // null isEventActive never reaches it.
            ended && ((reward && progress) || !emptyStage) -> BottomUiModel.EndedUiModel
            else -> null
        }
    }

    fun updateSeen() {
        calendarActivityViewModelIf.updateStagePopupSeen(popupModel.type)
    }

    /** The popup's button enters the stage that its navigation names. */
    fun navigateTo() {
        popupModel.navigation?.let {
            calendarActivityViewModelIf.fetchCalendarEvent(CalendarPostLoginAction.EnterStage(it.stageId.toString()))
        }
    }

    class Factory @Inject constructor(
        private val assistedFactory: PopupIncidentViewModelAssistedFactory,
        private val popupModel: CalendarStagePopup,
        private val calendarActivityViewModelIf: CalendarActivityViewModelIf
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Rejects any class that PopupIncidentViewModel cannot be assigned to, which keeps the
            // unchecked cast below sound.
            if (!modelClass.isAssignableFrom(PopupIncidentViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
            return assistedFactory.create(popupModel, calendarActivityViewModelIf) as T
        }
    }

    @AssistedFactory
    interface PopupIncidentViewModelAssistedFactory {
        fun create(@Assisted popupModel: CalendarStagePopup, @Assisted calendarActivityViewModelIf: CalendarActivityViewModelIf): PopupIncidentViewModel
    }
}
