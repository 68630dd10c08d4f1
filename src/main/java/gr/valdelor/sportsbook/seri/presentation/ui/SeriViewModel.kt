/*
 * Turns calls from the view into events that the view collects. Navigation, notification-toggle,
 * login and register requests go out on shared flows, while refresh requests go through a buffered
 * channel. Opening details first asks the use case for the campaign's type, then picks either the
 * SERI or the master details flow. Login state starts from the user helper and is then set by the
 * view.
 */
package gr.valdelor.sportsbook.seri.presentation.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arch.states.UiState
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.seri.domain.CampaignType
import gr.valdelor.sportsbook.seri.domain.PandoraTournamentsData
import gr.valdelor.sportsbook.seri.usecases.PandoraTournamentsUseCase
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SeriViewModel @Inject constructor(
    private val pandoraTournamentsUseCase: PandoraTournamentsUseCase,
    sbCasinoUserHelper: SbCasinoUserHelper
) : ViewModel() {

    /**
     * These shared flows have no replay and no buffer, so an event emitted while nothing is
     * collecting is dropped, not queued.
     */
    private val _navigateToSeriDetails = MutableSharedFlow<PandoraTournamentsData>()
    val navigateToSeriDetails: SharedFlow<PandoraTournamentsData> = _navigateToSeriDetails.asSharedFlow()

    private val _navigateToMasterDetails = MutableSharedFlow<PandoraTournamentsData>()
    val navigateToMasterDetails: SharedFlow<PandoraTournamentsData> = _navigateToMasterDetails.asSharedFlow()

    private val _switchNotificationsEnabled = MutableSharedFlow<Boolean>()
    val switchNotificationsEnabled: SharedFlow<Boolean> = _switchNotificationsEnabled.asSharedFlow()

    /**
     * Read once from the helper when the view model is built; after that only updateLoginState
     * changes it.
     */
    private val _loginState = MutableStateFlow(sbCasinoUserHelper.isLoggedIn())
    val loginState: StateFlow<Boolean> = _loginState

    /**
     * The buffered channel keeps each refresh signal until a collector takes it, and send suspends
     * only when the buffer is full.
     */
    private val _updateScreenData = Channel<Unit>(Channel.BUFFERED)

    private val _loginAction = MutableSharedFlow<Unit>()
    val loginAction: SharedFlow<Unit> = _loginAction.asSharedFlow()

    private val _registerAction = MutableSharedFlow<Unit>()
    val registerAction: SharedFlow<Unit> = _registerAction.asSharedFlow()

    /**
     * Every collector reads the same channel, so with several collectors each signal reaches just
     * one of them.
     */
    val updateScreenData: Flow<Unit>
        get() = _updateScreenData.receiveAsFlow()

    fun proceedWithDetailsNavigation(campaignId: String) {
        // Empty ids return before the use case is called.
        if (campaignId.isEmpty()) return
        viewModelScope.launch {
            getCampaignType(campaignId)
        }
    }

    fun updateNotifications(enabled: Boolean) {
        viewModelScope.launch {
            _switchNotificationsEnabled.emit(enabled)
        }
    }

    fun updateLoginState(isLoggedIn: Boolean) {
        viewModelScope.launch {
            _loginState.value = isLoggedIn
            // The refresh is sent after the new value is set, so a collector reacting to it reads
            // the updated state, even when the value did not change.
            updateScreen()
        }
    }

    private suspend fun updateScreen() {
        _updateScreenData.send(Unit)
    }

    private suspend fun getCampaignType(campaignId: String) {
        // Only a Success carrying non-null data leads to navigation; any other state, or null
        // data, ends here with no event.
        when (val pandoraTournamentsData = pandoraTournamentsUseCase.getCampaignType(campaignId)) {
            is UiState.Success -> {
                pandoraTournamentsData.data?.let {
                    decideNavigation(it)
                }
            }
            else -> {
                // no action needed
            }
        }
    }

    private fun decideNavigation(pandoraTournamentsData: PandoraTournamentsData) {
        viewModelScope.launch {
            // Any campaign type other than SERI goes to master details.
            if (pandoraTournamentsData.campaignType == CampaignType.SERI) {
                _navigateToSeriDetails.emit(pandoraTournamentsData)
            } else {
                _navigateToMasterDetails.emit(pandoraTournamentsData)
            }
        }
    }

    fun navigateToLogin() {
        viewModelScope.launch {
            _loginAction.emit(Unit)
        }
    }

    fun navigateToRegister() {
        viewModelScope.launch {
            _registerAction.emit(Unit)
        }
    }
}
