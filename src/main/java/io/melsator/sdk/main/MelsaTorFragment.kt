package io.melsator.sdk.main

import io.melsator.common.extensions.isScreenPortrait
import io.melsator.sdk.R
import io.melsator.sdk.SLRAppHost
import io.melsator.sdk.base.OverlayNavigator
import io.melsator.sdk.base.SLRBaseFragment
import io.melsator.sdk.databinding.SlrFragmentMelsaTorBinding
import io.melsator.sdk.main.popup.PopupViewModel
import io.melsator.sdk.main.tooltips.MelsaTorViewTooltipHintHandler
import io.melsator.sdk.model.notifications.Notification
import io.melsator.sdk.model.notifications.NotificationType
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The SDK's main screen over the host's content: the Who's Watching button, the in-app
 * notifications, the promo tooltips and the overlay.
 */
internal class MelsaTorFragment : SLRBaseFragment(
    R.layout.slr_fragment_melsa_tor,
    { view -> SlrFragmentMelsaTorBinding.bind(view) }
) {

    val viewModel: MelsaTorViewModel by viewModel()

    val popupViewModel: PopupViewModel by viewModel()

    /** Only valid while the view exists. */
    val binding: SlrFragmentMelsaTorBinding
        get() = viewBinding as SlrFragmentMelsaTorBinding

    /** Navigation of the overlay while one is open; null while no overlay is shown. */
    var overlayNavigator: OverlayNavigator? = null

    /** Set once the tooltip views are attached; null until then. */
    var tooltipsHandler: MelsaTorViewTooltipHintHandler? = null

    /** Which in-app notifications the host wants delivered. */
    var inAppNotificationsMode: SLRAppHost.NotificationMode = SLRAppHost.NotificationMode.All

    /**
     * Keeps the notifications that [inAppNotificationsMode] lets through. Silent still delivers
     * every notification (only without a popup), so it filters nothing here.
     */
    fun applyNotificationModeFilter(notifications: List<Notification>): List<Notification> =
        when (val mode = inAppNotificationsMode) {
            SLRAppHost.NotificationMode.All,
            SLRAppHost.NotificationMode.Silent -> notifications
            is SLRAppHost.NotificationMode.List -> notifications.filter {
                it.type.feature in mode.features
            }
        }

    fun isOverlayShown(): Boolean = overlayNavigator?.currentDestination != null

    fun isPopupOpenedLandscape(): Boolean =
        popupViewModel.isPopupOpened() && !requireContext().isScreenPortrait

    /** Shows, moves or hides the promo tooltip the state asks for now. */
    fun checkTooltipUpdates() {
        tooltipsHandler?.update(viewModel.currentState.promoTooltipType)
    }
}

/** The delivery feature a notification type belongs to; null for Unset. */
private val NotificationType.feature: SLRAppHost.NotificationMode.Feature?
    get() = when (this) {
        NotificationType.Unset -> null
        NotificationType.FactoidTweet -> SLRAppHost.NotificationMode.Feature.TWITTER
        NotificationType.Prediction,
        NotificationType.PredictionResult,
        NotificationType.PredictionOnboarding,
        NotificationType.PredictionGameEnd,
        NotificationType.Poll,
        NotificationType.Trivia,
        NotificationType.Factoid -> SLRAppHost.NotificationMode.Feature.GAMES
    }
