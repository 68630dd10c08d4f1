/*
 * Picks the menu's next screen from the user's login state and starts or stops notification
 * registration through the use case. Navigation arrives as one-shot Unit events on two shared
 * flows. Each call runs in viewModelScope, so the work stops when the view model is cleared.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.menu

import androidx.lifecycle.viewModelScope
import common.constants.OpenClassTesting
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.MenuUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@OpenClassTesting
class SeriMenuViewModel @Inject constructor(
    private val menuUseCase: MenuUseCase,
    private val sbCasinoUserHelper: SbCasinoUserHelper
) : SeriAbstractViewModel() {
    /**
     * With no replay or buffer, an event emitted while nobody collects is lost, so the screen must
     * collect before calling checkForNavigationNextStep.
     */
    private val _navigateToPastCampaigns = MutableSharedFlow<Unit>()
    val navigateToPastCampaigns: SharedFlow<Unit> = _navigateToPastCampaigns.asSharedFlow()

    private val _navigateToLogin = MutableSharedFlow<Unit>()
    val navigateToLogin: SharedFlow<Unit> = _navigateToLogin.asSharedFlow()

    fun checkForNavigationNextStep() {
        viewModelScope.launch {
            // Each call fires exactly one of the two flows.
            if (sbCasinoUserHelper.isLoggedIn())
                _navigateToPastCampaigns.emit(Unit)
            else
                _navigateToLogin.emit(Unit)
        }
    }

    fun registerSeriNotifications() {
        viewModelScope.launch {
            menuUseCase.registerSeriNotifications()
        }
    }

    fun unregisterSeriNotifications() {
        viewModelScope.launch {
            menuUseCase.unregisterSeriNotifications()
        }
    }
}
