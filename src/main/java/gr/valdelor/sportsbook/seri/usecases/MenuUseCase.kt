/*
 * Exposes the controller's Seri notification register and unregister calls as suspend functions;
 * nothing is returned to the caller, and nothing thrown by the controller is caught here.
 */
package gr.valdelor.sportsbook.seri.usecases

import common.constants.OpenClassTesting
import common.controllers.bonus.BonusServiceControllerIf
import javax.inject.Inject

@OpenClassTesting
class MenuUseCase @Inject constructor(
    private val networkServiceController: BonusServiceControllerIf
) {
    suspend fun registerSeriNotifications() {
        networkServiceController.registerSeriNotifications()
    }

    suspend fun unregisterSeriNotifications() {
        networkServiceController.unregisterSeriNotifications()
    }
}
