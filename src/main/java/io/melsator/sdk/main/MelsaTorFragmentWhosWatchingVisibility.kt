/*
 * Waits for the given time, then decides whether the Who's Watching button should be visible. It
 * reads login state and notifications from the fragment's view model and the current overlay
 * destination from its navigator. It filters the notifications for that destination, popup and
 * orientation, then applies the rules for the current orientation. translateAnimation picks show()
 * over visible(animate).
 */
package io.melsator.sdk.main

import io.melsator.common.extensions.isScreenPortrait
import io.melsator.sdk.main.notifications.filterNotifications
import io.melsator.sdk.predictions.view.hasSinglePredictionNotification
import kotlinx.coroutines.delay

/**
 * Runs after a delay and sets Who's Watching button visibility based on current state
 * (overlay/popup/notifications).
 */
internal suspend fun MelsaTorFragment.updateWhosWatchingVisibility(
    time: Long,
    translateAnimation: Boolean,
    animate: Boolean
) {
    // The state below is read only after the delay, so it reflects any changes made in the
    // meantime; cancelling the calling coroutine here leaves the button untouched.
    delay(time)
    val isPortrait = requireContext().isScreenPortrait
    val userLoggedIn = viewModel.currentState.userLoggedIn
    val notifications = applyNotificationModeFilter(viewModel.currentState.notifications)
    val currentDestinationId = overlayNavigator?.currentDestination?.id
    val filteredNotifications = notifications.filterNotifications(
        currentDestinationId,
        popupViewModel.isPopupOpened(),
        isPortrait
    )
    val hasPredictionsNotification = hasSinglePredictionNotification(filteredNotifications)
    val whosWatchingTvButtonBinding = binding.slWhosWatchingBtn
    // Portrait allows the button when the filtered list is empty or
    // hasSinglePredictionNotification holds. Landscape needs no prediction notification and no
    // open popup, and ignores other notifications.
    if (isPortrait) {
        val shouldShow = userLoggedIn &&
            !isOverlayShown() &&
            !isPopupOpenedLandscape() &&
            (filteredNotifications.isEmpty() || hasPredictionsNotification)
        if (translateAnimation) {
            whosWatchingTvButtonBinding.show(shouldShow)
        } else {
            whosWatchingTvButtonBinding.visible(shouldShow, animate)
        }
    } else {
        val shouldShow = userLoggedIn &&
            !isOverlayShown() &&
            !isPopupOpenedLandscape() &&
            !hasPredictionsNotification &&
            !popupViewModel.isPopupOpened()
        if (translateAnimation) {
            whosWatchingTvButtonBinding.show(shouldShow)
        } else {
            whosWatchingTvButtonBinding.visible(shouldShow, animate)
        }
    }
}
