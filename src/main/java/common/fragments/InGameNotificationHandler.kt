/*
 * Shows an in-game notification over the game container root. It passes the parcels of open games
 * and sends any chosen action type back to handleNotificationAction.
 */
package common.fragments

import common.models.GenericGameParcel
import common.models.bonus.model.InGameNotification

internal suspend fun GenericGamesContainerFragment.handleInGameNotification(notification: InGameNotification) {
    binding.notificationView.showWithContent(
        gameContainerRoot,
        notification,
        ArrayList<GenericGameParcel.CasinoGameParcel>().apply {
            // Entries without a parcel are skipped, so the list can be shorter than
            // gameContainerInfoList.
            gameContainerInfoList.forEach { gameContainerInfo ->
                gameContainerInfo.gameParcel?.let { genericGameParcel ->
                    add(genericGameParcel)
                }
            }
        },
        { actionType: InGameNotification.ActionType -> handleNotificationAction(actionType) }
    )
}
