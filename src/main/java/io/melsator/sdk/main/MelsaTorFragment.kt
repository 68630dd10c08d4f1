package io.melsator.sdk.main

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.melsator.sdk.main.notifications.NotificationViewsProvider
import androidx.core.view.isVisible
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bosphere.fadingedgelayout.FadingEdgeLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.SLBottomSheetBehavior
import io.melsator.common.extensions.isScreenPortrait
import io.melsator.common.session.EventSessionProvider
import io.melsator.common.session.Session
import io.melsator.sdk.MainNavGraphDirections
import io.melsator.sdk.R
import io.melsator.sdk.SLRAppHost
import io.melsator.sdk.base.OverlayNavigator
import io.melsator.sdk.base.SLRBaseFragment
import io.melsator.sdk.base.SdkHost
import io.melsator.sdk.databinding.SlrFragmentMelsaTorBinding
import io.melsator.sdk.deeplink.DeepLinkHandler
import io.melsator.sdk.main.popup.PopupHelper
import io.melsator.sdk.main.popup.PopupViewModel
import io.melsator.sdk.main.menu.MelsaTorMenuHandler
import io.melsator.sdk.main.menu.MenuItem
import io.melsator.sdk.main.tooltips.MelsaTorViewTooltipHintHandler
import io.melsator.common.views.SLRMenuButton
import io.melsator.sdk.model.sdksettings.SdkOverlay
import io.melsator.sdk.model.predictions.FactoidVideo
import io.melsator.sdk.model.notifications.Notification
import io.melsator.sdk.model.notifications.NotificationType
import io.melsator.sdk.model.sdksettings.SdkOverlayUIType
import io.melsator.sdk.predictions.factoid.FactoidMediaProvider
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.inject

/**
 * The SDK's main screen over the host's content: the Who's Watching button, the in-app
 * notifications, the promo tooltips and the overlay. It is the SDK host of its activity
 * (findSdkHost finds it by its tag, "MelsaTorFragment"): the app configures the overlay through
 * it and opens the overlay's screens, which navigate inside it.
 */
internal class MelsaTorFragment : SLRBaseFragment(
    R.layout.slr_fragment_melsa_tor,
    { view -> SlrFragmentMelsaTorBinding.bind(view) }
), SdkHost {

    val viewModel: MelsaTorViewModel by viewModel()

    val popupViewModel: PopupViewModel by viewModel()

    private val session: Session by inject()

    /** Only valid while the view exists. */
    val binding: SlrFragmentMelsaTorBinding
        get() = viewBinding as SlrFragmentMelsaTorBinding

    /** Navigation of the overlay while one is open; null while no overlay is shown. */
    var overlayNavigator: OverlayNavigator? = null

    /** Set once the tooltip views are attached; null until then. */
    var tooltipsHandler: MelsaTorViewTooltipHintHandler? = null

    /** Which in-app notifications the host wants delivered. */
    override var inAppNotificationsMode: SLRAppHost.NotificationMode = SLRAppHost.NotificationMode.All

    override var isPortraitOverlayStyleEnabled = true
    override var delegate: SLRAppHost.Delegate? = null
    override var isSybeMexVideoViewAlignmentEnabled = true
    override var isSybeMexVideoViewDragEnabled = true
    override var isTooltipsEnabled = true
    override var sybeMexTooltips: Pair<List<SLRAppHost.Tooltip.SybeMex.Portrait>, List<SLRAppHost.Tooltip.SybeMex.Landscape>> =
        SLRAppHost.Tooltip.SybeMex.Portrait.entries to SLRAppHost.Tooltip.SybeMex.Landscape.entries
    override var isPredictionsPointsEnabled = true
    override var isPredictionsPointsStartSide = false
    override var isLaunchButtonEnabled = true
        set(value) {
            field = value
            showMenuButton()
        }
    override var isMenuAlwaysOpened = false
    override var isMenuLabelsVisible = true
    override var isMenuProfileEnabled = true
    override var isOverlayStartSide = false
    override var overlayWidth = 0
    override var overlayHeightSpace = 0
    override var isSybeMexReturnButtonEnabled = true
    override var isSybeMexReturnButtonStartSide = false
    override var sybeMexVideoViewSide = SLRAppHost.SybeMexVideoViewSide.END
    override var isSybeMexSurfaceViewEnabled = false
    override var isWhoIsWatchingViewEnabled = true
        set(value) {
            field = value
            view?.findViewById<View>(R.id.slWhosWatchingBtn)?.isVisible = value
        }

    override val navigator: OverlayNavigator? get() = overlayNavigator

    override val currentOverlayIconUrl: String?
        get() = session.organizationSettings?.overlays
            ?.firstOrNull { it.type == currentOverlayType }?.icon?.takeIf { it.isNotEmpty() }

    /** The app lowers its own audio while SDK media plays, if it asked for that. */
    override val duckingRequestHandler: ((isPlaying: Boolean, request: DuckingRequest) -> Unit) = { isPlaying, _ ->
        if (isPlaying) delegate?.requestAudioDucking(DUCKING_LEVEL) else delegate?.disableAudioDucking()
    }

    override val isSybeMexVideoViewsVisible: Boolean
        get() = overlayNavigator?.currentDestination?.id == R.id.fragmentSybeMex

    private var currentOverlayType: SdkOverlayUIType? = null
    private var popupHelper: PopupHelper? = null
    private var menuHandler: MelsaTorMenuHandler? = null

    private val eventSessions: EventSessionProvider by inject()

    /** The menu button shows while an event's stream runs, and without one only if the host keeps its launch button. */
    private fun showMenuButton() {
        view?.findViewById<View>(R.id.slMenuButton)?.isVisible = isLaunchButtonEnabled || eventSessions.eventIdUpdates.value != null
    }

    private val overlayContainer: FrameLayout? get() = view?.findViewById(R.id.slOverlayContainer)

    private val navHost: NavHostFragment?
        get() = childFragmentManager.findFragmentById(R.id.slOverlayContainer) as? NavHostFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The main screen's view model registers with the processor, which then runs the SDK's
        // subscriptions for as long as the screen lives.
        viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (navHost == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.slOverlayContainer, NavHostFragment())
                .commitNow()
        }
        overlayContainer?.isVisible = false
        view.findViewById<View>(R.id.slWhosWatchingBtn)?.isVisible = isWhoIsWatchingViewEnabled
        popupHelper = PopupHelper(
            getContentView = { view.findViewById<FrameLayout>(R.id.slPopupContainer)!! },
            factoidMediaProvider = PopupMediaProvider(popupViewModel),
            dismissBlock = { popupViewModel.dismissPopup() },
        )
        collectWhenStarted(popupViewModel.state) { popupHelper?.updatePopupView(it) }
        // The menu: a button that opens the organization's overlays.
        val menuButton = view.findViewById<SLRMenuButton>(R.id.slMenuButton)!!
        val menu = MelsaTorMenuHandler(
            button = menuButton,
            fadingEdgeLayout = view.findViewById<FadingEdgeLayout>(R.id.slMenuFadingEdge),
            menuRV = view.findViewById<RecyclerView>(R.id.slMenuRV)!!,
            menuScrollIndicator = view.findViewById<View>(R.id.slMenuScrollIndicator)!!,
            onMenuItemClick = { openMenuOverlay(it) },
            hideMenuItems = { menuHandler?.hideMenu() },
            onDragButtonListener = null,
        )
        menuHandler = menu
        menuButton.setOnClickListener { if (menu.isMenuShown()) menu.hideMenu() else menu.showMenu() }
        collectWhenStarted(eventSessions.eventIdUpdates) { showMenuButton() }
        collectWhenStarted(session.organizationSettingsChangeListener) { settings ->
            menu.setMenuItems(settings?.overlays.orEmpty()
                .filter { isMenuProfileEnabled || it.type != SdkOverlayUIType.Profile }
                .sortedBy { it.position }.map { MenuItem(it) })
        }
        // The in-app notifications (questions, insights, tweets): a tap opens what each tells of.
        collectWhenStarted(viewModel.notifications) { showNotifications(view.findViewById(R.id.slNotifications)!!, it) }
        // A deep link that the app handed in (an invite, a push) opens its watch party.
        collectWhenStarted(DeepLinkHandler.pendingDeepLink) { pending ->
            val topicId = pending?.second?.uri?.let { DeepLinkHandler.sybeMexTopicId(it) } ?: return@collectWhenStarted
            DeepLinkHandler.takePendingDeepLink()
            openOverlay(SdkOverlayUIType.SybeMex, R.id.fragmentSybeMex, MainNavGraphDirections.actionCall(topicId).arguments)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.appInForegroundChanged(true)
    }

    override fun onStop() {
        viewModel.appInForegroundChanged(false)
        super.onStop()
    }

    override fun onDestroyView() {
        menuHandler?.release()
        menuHandler = null
        popupHelper = null
        overlayNavigator = null
        super.onDestroyView()
    }

    /**
     * Opens the overlay's screen. A watch party opens the active one, or the list to start one; a
     * screen that needs a signed-in user asks for sign-in first.
     */
    override fun showOverlay(overlay: SLRAppHost.Overlay) {
        val (type, destination) = when (overlay) {
            SLRAppHost.Overlay.Statistics -> SdkOverlayUIType.Statistics to R.id.fragmentStatistics
            SLRAppHost.Overlay.Twitter -> SdkOverlayUIType.Twitter to R.id.fragmentTwitter
            SLRAppHost.Overlay.Games -> SdkOverlayUIType.Leaderboard to R.id.fragmentLeaderboard
            SLRAppHost.Overlay.Highlights -> SdkOverlayUIType.Highlights to R.id.fragmentHighlights
            SLRAppHost.Overlay.SybeMex -> SdkOverlayUIType.SybeMex to R.id.fragmentSybeMexRecent
        }
        val activeWpId = session.activeWpId.value
        when {
            type == SdkOverlayUIType.SybeMex && !session.isLoggedIn -> openOverlay(
                type, R.id.fragmentAuthRequired, MainNavGraphDirections.actionAuthRequired(destination).arguments
            )
            type == SdkOverlayUIType.SybeMex && activeWpId != null ->
                openOverlay(type, R.id.fragmentSybeMex, MainNavGraphDirections.actionCall(activeWpId).arguments)
            type == SdkOverlayUIType.Leaderboard -> openOverlay(type, destination, MainNavGraphDirections.actionLeaderboard().arguments)
            else -> openOverlay(type, destination, null)
        }
    }

    override fun hideOverlay() {
        if (overlayNavigator == null) return
        overlayNavigator = null
        currentOverlayType = null
        overlayContainer?.isVisible = false
        delegate?.onActionShown(SLRAppHost.ActionShown(SLRAppHost.ActionShown.Source.OVERLAY, false))
    }

    override fun hideMenu() {
        menuHandler?.hideMenu()
    }

    /** A menu item opens its overlay; the ones that need a signed-in user ask for sign-in first. */
    private fun openMenuOverlay(overlay: SdkOverlay) {
        val destination = when (overlay.type) {
            SdkOverlayUIType.SybeMex -> return showOverlay(SLRAppHost.Overlay.SybeMex)
            SdkOverlayUIType.Leaderboard -> return showOverlay(SLRAppHost.Overlay.Games)
            SdkOverlayUIType.Highlights -> return showOverlay(SLRAppHost.Overlay.Highlights)
            SdkOverlayUIType.Twitter -> return showOverlay(SLRAppHost.Overlay.Twitter)
            SdkOverlayUIType.Statistics -> return showOverlay(SLRAppHost.Overlay.Statistics)
            SdkOverlayUIType.PublicChat -> R.id.fragmentPublicChats
            SdkOverlayUIType.Profile -> R.id.fragmentProfile
            else -> return
        }
        val args = session.organizationSettings?.overlays?.firstOrNull { it.type == overlay.type }
            ?.settings?.toAuthContinueActionBundle(overlay.type)
        if (session.isLoggedIn) return openOverlay(overlay.type, destination, args)
        val continueArgs = MainNavGraphDirections.actionAuthRequired(destination, args).arguments
        openOverlay(overlay.type, R.id.fragmentAuthRequired, continueArgs)
    }

    override fun predictionsOverlayOpened(isOpened: Boolean) = Unit

    private fun showNotifications(container: ViewGroup, notifications: List<Notification>) {
        container.removeAllViews()
        applyNotificationModeFilter(notifications).forEach { notification ->
            container.addView(TextView(container.context).apply {
                text = getString(R.string.slr_notification, notification.type.name)
                setTextColor(ContextCompat.getColor(context, R.color.slr_white))
                setCompoundDrawablesWithIntrinsicBounds(NotificationViewsProvider.NotificationView().getIcon(notification.type), 0, 0, 0)
                setOnClickListener { openNotification(notification) }
            })
        }
    }

    private fun openNotification(notification: Notification) {
        viewModel.removeNotification(notification)
        val questionId = notification.sourceUniqueId
        when (notification.type) {
            NotificationType.Factoid -> popupViewModel.showFactoidPopup(questionId)
            NotificationType.FactoidTweet -> popupViewModel.showTweetPopup(questionId)
            NotificationType.Poll, NotificationType.Trivia, NotificationType.Prediction, NotificationType.PredictionResult ->
                openOverlay(SdkOverlayUIType.Leaderboard, R.id.fragmentPredictions, MainNavGraphDirections.actionPredictions(questionId).arguments)
            NotificationType.PredictionOnboarding, NotificationType.PredictionGameEnd -> showOverlay(SLRAppHost.Overlay.Games)
            NotificationType.Unset -> Unit
        }
    }

    /** The overlay starts over at destination, with its arguments. */
    private fun openOverlay(type: SdkOverlayUIType, destination: Int, args: Bundle?) {
        val controller = navHost?.navController ?: return
        val graph = controller.navInflater.inflate(R.xml.slr_main_nav_graph).apply { setStartDestination(destination) }
        controller.setGraph(graph, args)
        val wasShown = overlayNavigator != null
        currentOverlayType = type
        overlayNavigator = Navigator(navHost!!, type)
        overlayContainer?.let { sheet ->
            // In portrait the overlay is a sheet over the lower part of the screen that the app sets aside.
            if (overlayHeightSpace > 0 && requireContext().isScreenPortrait) sheet.layoutParams = sheet.layoutParams.apply { height = overlayHeightSpace }
            sheet.isVisible = true
            (BottomSheetBehavior.from(sheet) as? SLBottomSheetBehavior<*>)?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        if (!wasShown) delegate?.onActionShown(SLRAppHost.ActionShown(SLRAppHost.ActionShown.Source.OVERLAY, true))
    }

    /**
     * The overlay's navigation; going back from its first screen closes the overlay, and going to
     * a screen after that opens the overlay again with it.
     */
    private inner class Navigator(private val host: NavHostFragment, private val type: SdkOverlayUIType) : OverlayNavigator {
        override val currentDestination: NavDestination? get() = host.navController.currentDestination
        override val previousDestination: NavDestination? get() = host.navController.previousBackStackEntry?.destination
        override val sheetBehavior: BottomSheetBehavior<*>?
            get() = overlayContainer?.takeIf { requireContext().isScreenPortrait }?.let { BottomSheetBehavior.from(it) }

        override fun navigate(directions: NavDirections, navOptions: NavOptions?) =
            navigate(directions.actionId, directions.arguments, navOptions)

        override fun navigate(resId: Int, args: Bundle?, options: NavOptions?) {
            if (overlayNavigator !== this) {
                val destination = host.navController.graph.getAction(resId)?.destinationId ?: resId
                return openOverlay(type, destination, args)
            }
            host.navController.navigate(resId, args, options)
        }

        override fun popBackStack(): Boolean {
            if (overlayNavigator !== this || host.navController.previousBackStackEntry == null) {
                hideOverlay()
                return false
            }
            return host.navController.popBackStack()
        }
    }

    /** The popup's media come from its view model, which keeps the players. */
    private class PopupMediaProvider(private val popup: PopupViewModel) : FactoidMediaProvider,
        io.melsator.sdk.twitter.view.internal.media.TweetVideoPlayerCache by popup {
        override fun getVideoPlayerView(context: android.content.Context, type: io.melsator.sdk.SLRVideoPlayerView.Type) =
            popup.getVideoPlayerView(context, type)

        override fun getVideoPlayer(video: FactoidVideo) = popup.getVideoPlayer(video)

        override fun setFullScreen(fullScreen: Boolean) = popup.setFullScreen(fullScreen)
    }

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

    private companion object {
        /** The volume the app's own audio is lowered to while SDK media plays. */
        const val DUCKING_LEVEL = 0.2f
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
