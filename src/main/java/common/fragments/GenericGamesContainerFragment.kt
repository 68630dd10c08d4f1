/*
 * Hosts up to two game slots, plus a "play something" picker, inside a MotionLayout that can be
 * dragged between a full page and a minimized card. Each slot is a MovableGameContainer view. Its
 * child fragment is tagged with the view's id string, and gameContainerInfoList records each
 * view's priority, loaded game and whether a game is loaded. Games come in from the fragment
 * arguments, from addGameToExistingGamingSession, or from search, tournament and offers callbacks.
 * All of these lead to addGameToContainer or addPlaySomethingToContainer, and both update the list
 * entry for the target view. Split-screen tabs, orientation changes and taps on the secondary card
 * rearrange the views through the portrait and landscape layout fixers. View-model flows drive the
 * split-screen and quick-deposit UI, and the host learns about navigation and session end through
 * OnFragmentInteractionListener.
 */
package common.fragments

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.transition.Transition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintAttribute
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import casino.dialogs.GameNotSupportedOnPortraitDialog
import casino.dialogs.GameRedirectConfirmationDialog
import casino.enums.GameCloseReason
import casino.enums.GameLaunchOrigin
import casino.enums.GamePageMainAction
import casino.fragments.PlaySomethingFragment
import casino.fragments.TournamentFragment
import casino.helpers.CasinoLiveGameViewHolderHelper
import casino.helpers.CasinoRngGameViewHolderHelper
import casino.models.CasinoAnalyticsMetadataParcel
import casino.models.CasinoInGameOffersDto
import casino.models.GameSession
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.GameContainerViewModel
import casino.viewModels.GameSessionData
import casino.viewModels.SharedElementView
import casino.widgets.game_offers_entry_point.GameOffersEntryPointBottomSheet
import casino.widgets.tournament_bottom_sheet.TournamentBottomSheet
import com.google.android.material.tabs.TabLayout
import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransform
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.casinoGameClicks.CasinoGameClickAnalytics
import common.helpers.analytics.casinoSlots.CasinoSlotsAnalytics
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingHelper
import common.helpers.analytics.pictureInPicture.PictureInPictureAnalytics
import common.helpers.analytics.splitScreen.SplitScreenAnalytics
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.helpers.fade
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.models.GenericGameParcel
import common.models.bonus.model.InGameNotification
import common.views.movable_view_groups.MovableGameContainer
import common.widgets.SingleViewTouchableMotionLayout
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.FragmentGamesContainerBinding
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

/**
 * The OrientationTracker members are delegated to an OrientationTrackingHelper built with the
 * game-page label, so none of them are written in this class.
 */
class GenericGamesContainerFragment : BaseFragment(),
    OrientationTracker by OrientationTrackingHelper(OrientationTrackingAnalytics.OrientationTrackingLabel.GamePage()) {

    companion object {
        /**
         * Written into the start ConstraintSet's property sets in onViewCreated. With the ignore
         * mode, MotionLayout leaves alone the visibility that this class sets from code on those
         * views when it changes state.
         */
        private const val VISIBILITY_MODE_NORMAL = 0
        private const val VISIBILITY_MODE_IGNORE = 1

        /**
         * Tab indexes used in initSplitScreenTabsIfApplicable and
         * showGameRedirectionConfirmationDialog. They hold only because the one-game tab is added
         * before the two-games tab.
         */
        private const val SPLIT_SCREEN_TABS_1_GAME_POSITION = 0
        private const val SPLIT_SCREEN_TABS_2_GAMES_POSITION = 1

        /**
         * Threshold for split screen. Below it, dropDownToOneContainer and
         * swapContainerConstraints return early, and the game-selection callbacks warn about
         * orientation only when at least this many containers exist. The swap code reads list
         * indexes 0 and 1, which depends on this limit.
         */
        private const val MAX_NUMBER_OF_CONCURRENTLY_OPENED_GAMES = 2

        /**
         * Durations in milliseconds. The generic one applies to layout fades when containers are
         * re-laid out. The fade one is used twice during a swap: once for the loading overlay
         * fading in and once for it fading out.
         */
        private const val SPLIT_SCREEN_GENERIC_ANIMATION_DURATION = 200L
        private const val SPLIT_SCREEN_FADE_ANIMATION_DURATION = 500L

        /**
         * Bundle key for the GenericGameParcel. onCreate closes the fragment when it is absent.
         */
        private const val CASINO_GAME_PARCEL = "CASINO_GAME_PARCEL"

        /**
         * Bundle key for isMinimizable. A missing value reads as false.
         */
        private const val IS_MINIMIZABLE = "IS_MINIMIZABLE"

        /**
         * Compared case-insensitively with the keys of the toolbar's custom attributes in the
         * start ConstraintSet, so the card colour can be replaced when the new design is on.
         */
        private const val CARD_BACKGROUND_COLOUR_CUSTOM_ATTRIBUTE = "cardBackgroundColor"

        /**
         * Size, corner radius and margin in dp of the floating secondary card in landscape. They
         * are passed through H.getPx before being used as layout params. The margin is also passed
         * to each MovableGameContainer constructor.
         */
        private const val SPLIT_SCREEN_SECONDARY_LANDSCAPE_CONTAINER_WIDTH_DP = 194
        private const val SPLIT_SCREEN_SECONDARY_LANDSCAPE_CONTAINER_HEIGHT_DP = 121
        private const val SPLIT_SCREEN_SECONDARY_LANDSCAPE_CONTAINER_RADIUS_DP = 4
        private const val SPLIT_SCREEN_SECONDARY_LANDSCAPE_CONTAINER_MARGIN_DP = 8

        /**
         * Passed only to the quick-deposit click listener. The other safe click listeners use
         * their default interval.
         */
        private const val SAFE_CLICK_DURATION = 400

        @JvmOverloads
        fun newInstance(
            gameParcel: GenericGameParcel,
            isMinimizable: Boolean = false
        ): GenericGamesContainerFragment {
            return GenericGamesContainerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(CASINO_GAME_PARCEL, gameParcel)
                    putBoolean(IS_MINIMIZABLE, isMinimizable)
                }
            }
        }
    }

    /**
     * Read from the arguments in onCreate. Its subtype decides whether onCreateView opens a game
     * or the play-something picker. Any other value adds no container.
     */
    private var casinoGameParcel: GenericGameParcel? = null

    @Inject
    lateinit var viewModelFactory: GameContainerViewModel.GameContainerViewModelFactory

    /**
     * Created in onCreate through ViewModelProvider, after the null-parcel check. It is scoped to
     * this fragment and built with isCasinoContext.
     */
    private lateinit var gameContainerViewModel: GameContainerViewModel

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    /**
     * Set in onCreateView. maximizedGameContainerSession checks isInitialized because
     * addGameToExistingGamingSession can be called before the view exists.
     */
    internal lateinit var binding: FragmentGamesContainerBinding

    /**
     * Maintains the current orientation state of the container.
     * Used to detect orientation changes
     */
    private var orientation = Configuration.ORIENTATION_PORTRAIT

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    /**
     * Read from the arguments. It gates MotionLayout dragging, the minimized-state branches in
     * onBackPress, and maximizing in maximizedGameContainerSession.
     */
    private var isMinimizable = false

    /**
     * Holds the most recently shown dialog, either the redirect confirmation or the portrait
     * warning. dismissDialogIfShowing dismisses it if it is visible and clears the reference.
     */
    private var dialog: Dialog? = null

    /**
     * Mirrors the view model's splitScreenIsSupported flow. It also decides whether a closed game
     * falls back to the pre-search view or closes the whole page.
     */
    internal var splitScreenIsSupported: Boolean = false

    /**
     * Taken from the parcel's isCasinoGame() in onCreate. It is passed to the view-model factory,
     * and the back, close and add-game click analytics are sent only when it is true.
     */
    private var isCasinoContext: Boolean = true

    /**
     * Read from the server casino configuration; false when any part of that chain is null. It
     * picks GenericGameFragmentV2 over GenericGameFragment and turns on the steel toolbar and
     * status-bar colours.
     */
    private var useNewGamePageDesign: Boolean = false

    /**
     * Set the first time the two-games tab is chosen. After that, split-screen engagement and
     * game-loaded analytics are sent.
     */
    private var splitScreenUsedAtLeastOnce: Boolean = false

    /**
     * Stored in onAttach. getNewGameContainer uses it when `context` is null.
     */
    private var mContext: Context? = null

    internal enum class ContainerPriority {
        PRIMARY, // the one on top in portrait mode
        SECONDARY // the one on the bottom in portrait mode
    }

    /**
     * The host callback set. closeSelf calls navigateBack on it when it is set; otherwise it falls
     * back to the activity's back press.
     */
    private var onFragmentInteractionListener: OnFragmentInteractionListener? = null

    fun setOnFragmentInteractionListener(onFragmentInteractionListener: OnFragmentInteractionListener?) {
        this.onFragmentInteractionListener = onFragmentInteractionListener
    }

    /**
     * onDestroy compares this with empty. A non-empty id makes it call navigateToTournament
     * instead of onGameSessionEnded.
     */
    private var tournamentIdToNavigateTo: String = ""

    /**
     * Consumed once in onViewCreated to build the container-transform enter animation. It is
     * cleared when that transition ends.
     */
    var sharedElementView: SharedElementView? = null

    /**
     * One entry per MovableGameContainer in gamesHolderParent, in the order they were added.
     * removeContainer promotes the first remaining entry to PRIMARY, and swapContainerConstraints
     * swaps the layout params of entries 0 and 1.
     */
    internal val gameContainerInfoList = mutableListOf<GameContainerInfo>()

    var minimizableContainerListener: MinimizableContainerListener? = null

    internal val gameContainerRoot: SingleViewTouchableMotionLayout
        get() = binding.gameContainerRoot

    private val loadingView: FrameLayout
        get() = binding.viewLoading

    private val gamesHolderParent: ConstraintLayout
        get() = binding.clGamesHolder

    private val splitScreenTabs: BadgeTabLayout
        get() = binding.tlSplitScreenTabs

    internal val bottomSheetView: TournamentBottomSheet
        get() = binding.flSheetHolder

    /**
     * Returns the PRIMARY entry's parcel. It falls back to the first entry's parcel only when that
     * result is null. Example: [PRIMARY with no game, SECONDARY with game B] gives null, then the
     * fallback reads entry 0, which is the same PRIMARY, so the result is still null.
     */
    private val primaryGameInSession: GenericGameParcel.CasinoGameParcel?
        get() {
            return gameContainerInfoList
                .firstOrNull { it.priority == ContainerPriority.PRIMARY }?.gameParcel
                ?: gameContainerInfoList.firstOrNull()?.gameParcel
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = GenericGamesContainerFragment::class.java.simpleName

        // Back presses reach onBackPress, whose Boolean result reports whether this fragment
        // consumed the press.
        backHandler = { onBackPress() }

        // Records the starting orientation so the first configuration change can be compared
        // against it.
        orientation =
            if (H.isPortrait()) Configuration.ORIENTATION_PORTRAIT else Configuration.ORIENTATION_LANDSCAPE
        isMinimizable = arguments?.getBoolean(IS_MINIMIZABLE) ?: false


        casinoGameParcel = arguments?.getParcelable(CASINO_GAME_PARCEL)

        // With no parcel, the fragment asks to be closed and returns before the view model is
        // created.
        if (casinoGameParcel == null) {
            H.Log("Error", "Could not open game because game parcel was null")
            closeSelf()
            return
        }

        casinoGameParcel?.let {
            isCasinoContext = it.isCasinoGame()
        }

        val casinoConfiguration = localConfiguration.serverConfiguration.casinoConfiguration

        useNewGamePageDesign = casinoConfiguration?.gamePlayConfig?.useNewDesign ?: false

        // The factory wraps the injected factory together with isCasinoContext, so the casino flag
        // is fixed when the view model is first created.
        gameContainerViewModel = ViewModelProvider(
            this,
            GameContainerViewModel.Factory(viewModelFactory, isCasinoContext)
        ).get(GameContainerViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the parent, because the fragment manager attaches the
        // returned root.
        binding = FragmentGamesContainerBinding.inflate(inflater, container, false)

        // Listeners are set before any game is added, so the MotionLayout transition listener and
        // the button listeners exist when the first container appears.
        initViewsAndSetListeners()

        // Dragging between the full and minimized states is allowed only for minimizable
        // instances. setMinimizableBehaviour refines this later from the loaded games.
        binding.gameContainerRoot.setInteractionEnabled(isMinimizable)

        // Creates the first container from the argument parcel. A CasinoGameParcel launches the
        // game and a PlaySomethingParcel shows the picker.
        when (val gameParcel = casinoGameParcel) {
            is GenericGameParcel.CasinoGameParcel -> addGame(gameParcel)
            is GenericGameParcel.PlaySomethingParcel -> addPlaySomething(gameParcel.analyticsMetadata)
            else -> {}
        }

        // The container starts in the maximized state, so the listener has to be set before the
        // view is created to hear about it.
        if (isMinimizable) {
            minimizableContainerListener?.onContainerMaximized()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a view supplied through sharedElementView gets the arc-shaped container transform
        // from that view to this fragment's root, with a transparent scrim.
        sharedElementView?.getView()?.let { startingView ->
            // animate in
            val shareTransition = MaterialContainerTransform()
            shareTransition.startView = startingView
            shareTransition.endView = view

            shareTransition.scrimColor = Color.TRANSPARENT

            shareTransition.pathMotion = MaterialArcMotion()
            shareTransition.addListener(object : Transition.TransitionListener {
                override fun onTransitionStart(transition: Transition) {
                    // nothing here
                }

                // Both are cleared at the end so that a later re-entry of this fragment does not
                // replay the transform from a stale view.
                override fun onTransitionEnd(transition: Transition) {
                    enterTransition = null
                    sharedElementView = null
                }

                override fun onTransitionCancel(transition: Transition) {
                    // nothing here
                }

                override fun onTransitionPause(transition: Transition) {
                    // nothing here
                }

                override fun onTransitionResume(transition: Transition) {
                    // nothing here
                }
            })
            enterTransition = shareTransition
        }

        // Each emission stores the flag and rebuilds the split-screen tabs. collectLatest drops
        // handling of an older value if a newer one arrives first.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            gameContainerViewModel.splitScreenIsSupported.collectLatest { isSupported ->
                splitScreenIsSupported = isSupported
                initSplitScreenTabsIfApplicable()
            }
        }

        // Quick-deposit visibility and the divider are updated together, because the divider
        // depends on both the split-screen and quick-deposit flows.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            gameContainerViewModel.quickDepositIsSupported.collectLatest { isSupported ->
                setQuickDepositStatus(isSupported)
                setToolBarDividerVisibility()
            }
        }

        // Actions are gathered with collect rather than collectLatest, so each emitted action is
        // handled in turn.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            gameContainerViewModel.actions.collect { action ->
                handleAction(action)
            }
        }
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            gameContainerViewModel.inGameNotification.collectLatest { notification ->
                handleInGameNotification(notification)
            }
        }

        // Edits the MotionLayout start state in place, so the views that this class shows and
        // hides from code keep the visibility it gives them.
        val startingConstrains = gameContainerRoot.getConstraintSet(R.id.start)

        if (startingConstrains != null) {

            val quickDepositConstraints =
                startingConstrains.getConstraint(binding.ivQuickDeposit.id)
            quickDepositConstraints?.propertySet?.mVisibilityMode = VISIBILITY_MODE_IGNORE

            val splitScreenDividerConstraints =
                startingConstrains.getConstraint(binding.vSplitScreenDivider.id)
            splitScreenDividerConstraints?.propertySet?.mVisibilityMode = VISIBILITY_MODE_IGNORE

            val splitScreenTabsConstraints =
                startingConstrains.getConstraint(splitScreenTabs.id)
            splitScreenTabsConstraints?.propertySet?.mVisibilityMode = VISIBILITY_MODE_IGNORE

            // With the new design, the back arrow is hidden and removed from the start state's
            // visibility control. The toolbar is constrained to a height of 1. Its custom
            // card-colour attribute is set to steel so the start state matches the card colour set
            // directly.
            if (useNewGamePageDesign) {
                val gameTitleConstraints =
                    startingConstrains.getConstraint(binding.imgBackArrow.id)
                gameTitleConstraints?.propertySet?.mVisibilityMode = VISIBILITY_MODE_IGNORE
                binding.imgBackArrow.hide()

                binding.vSplitScreenToolbar.setCardBackgroundColor(H.getColor(R.color.steel))
                startingConstrains.constrainHeight(binding.vSplitScreenToolbar.id, 1)
                val startToolbarConstraints = startingConstrains.getConstraint(binding.vSplitScreenToolbar.id)
                // The casts assume that the custom-attribute map uses String keys and
                // ConstraintAttribute values. Only the key matching the card background colour
                // attribute is changed.
                startToolbarConstraints?.mCustomConstraints?.forEach {
                    if ((it.key as String).equals(CARD_BACKGROUND_COLOUR_CUSTOM_ATTRIBUTE, true)) {
                        (it.value as ConstraintAttribute).setColorValue(H.getColor(R.color.steel))
                    }
                }
            }
        }
    }

    /**
     * Injection happens before onCreate, which reads the injected localConfiguration. The host
     * activity therefore has to implement DiActivityComponent.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (activity is DiActivityComponent) {
            (activity as DiActivityComponent).activityDiComponent.inject(this)
        }
    }

    /**
     * Any open dialog is dismissed before the host is given the final session data. The host is
     * then told about either the tournament navigation or the session end, never both. Last, the
     * view model unregisters from the bonus push service.
     */
    override fun onDestroy() {
        dismissDialogIfShowing()
        if (tournamentIdToNavigateTo.isNotEmpty()) {
            onFragmentInteractionListener?.navigateToTournament(
                tournamentIdToNavigateTo,
                gameContainerViewModel.getSessionData()
            )
        } else {
            onFragmentInteractionListener?.onGameSessionEnded(gameContainerViewModel.getSessionData())
        }
        gameContainerViewModel.unregisterFromBonusPushService()
        super.onDestroy()
    }

    private fun initViewsAndSetListeners() {
        // The back-arrow analytics are sent before closing, while gameContainerInfoList still
        // describes the open games for isSplitScreenEnabled.
        binding.imgBackArrow.setSafeOnClickListener {
            logBackButtonClickAnalyticsIfApplicable()
            closeSelf()
        }

        // Sends the models of the containers that have a parcel, then asks the host to open quick
        // deposit.
        binding.ivQuickDeposit.setSafeOnClickListener(SAFE_CLICK_DURATION) {
            val gameParcels = gameContainerInfoList.mapNotNull { it.gameParcel }
            analyticsEngine.send(
                CasinoGameClickAnalytics.quickDepositButtonClicked(
                    gameParcels.map { it.casinoGameModel }
                )
            )
            onFragmentInteractionListener?.openQuickDeposit()
        }

        // Acts only in the MotionLayout end state. It finds the container whose game title equals
        // the title shown on the minimized card, sends the PiP-closed event for that game, then
        // asks the host to close. Taps in any other state do nothing.
        binding.btnClose.setSafeOnClickListener {
            if (gameContainerRoot.currentState == gameContainerRoot.endState) {
                // Pip is close clicked
                gameContainerInfoList.firstOrNull { it.gameParcel?.casinoGameModel?.title == binding.tvGameTitle.text }?.let {
                    it.gameParcel?.casinoGameModel?.let { casinoGame ->
                        analyticsEngine.send(PictureInPictureAnalytics.getPipClosedAnalyticsEvent(casinoGame))
                    }
                }
                onFragmentInteractionListener?.close()
            }
        }

        // The toolbar is the view whose touches can drag the layout. Dragging is blocked while the
        // in-game notification view is visible.
        gameContainerRoot.viewToDetectTouch = binding.vSplitScreenToolbar
        gameContainerRoot.interactionBlocked = {
            binding.notificationView.visibility == View.VISIBLE
        }
        binding.gameContainerRoot.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
                // When a transition leaves the start state, the minimized title and thumbnail are
                // refreshed from the primary game before the card is reached.
                if (startId == gameContainerRoot.startState) {
                    minimizableContainerListener?.onContainerMinimizing()

                    primaryGameInSession?.let { game ->
                        handleMinimizedGameViews(game)
                    }

                }
            }

            override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
                // No need to override
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                // Reaching the start state relaunches the games that were torn down. Any other
                // completed state is treated as minimized, so game fragments are removed but their
                // parcels are kept for the next restore.
                if (currentId == gameContainerRoot.startState) {
                    setStatusBarColourToMatchGamePageIfNeeded()
                    minimizableContainerListener?.onContainerMaximized()
                    restoreGameSessionAfterMaximize()
                    gameContainerViewModel.onGameSessionMaximized()
                } else {
                    restoreStatusBarColourIfNeeded()
                    cacheAndEndGameSessionAfterMinimize()
                    gameContainerViewModel.onGameSessionMinimized()
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
                // No need to override
            }
        })
    }

    /**
     * OpenGame asks for confirmation before replacing the current game. NoAction does nothing.
     */
    internal fun handleNotificationAction(actionType: InGameNotification.ActionType) {
        when (actionType) {
            is InGameNotification.ActionType.OpenGame -> {
                showGameRedirectionConfirmationDialog(actionType.game)
            }
            InGameNotification.ActionType.NoAction -> {
                /* No game to open */
            }
        }
    }

    /**
     * Only GameSessionEnded is handled; it is forwarded to the host.
     */
    internal fun handleAction(action: GameContainerViewModel.Actions) {
        when (action) {
            is GameContainerViewModel.Actions.GameSessionEnded -> onFragmentInteractionListener?.onGameSessionEnded(action.gameSessionData)
        }
    }

    /**
     * Relaunches every entry that still has a parcel but has no fragment under its tag, which is
     * the state cacheAndEndGameSessionAfterMinimize leaves behind. Entries without a parcel, such
     * as pre-search or play-something slots, are skipped. The launch origin is reset to UNDEFINED,
     * and each relaunch sends a launched-from-PiP event.
     */
    private fun restoreGameSessionAfterMaximize() {
        gameContainerInfoList.forEach {
            val gameParcel = it.gameParcel ?: return@forEach
            if (childFragmentManager.findFragmentByTag(it.movableGameContainer.id.toString()) == null) {
                gameParcel.casinoGameModel.launchOrigin = GameLaunchOrigin.UNDEFINED
                addGameToContainer(gameParcel, it.movableGameContainer)
                analyticsEngine.send(CasinoSlotsAnalytics.gameLaunchedFromPiP(gameParcel.casinoGameModel))
            }
        }
    }

    /**
     * Only entries with a parcel are cleared. Their tap listeners, fragment and child views are
     * removed and a plain background colour is painted. hasGame and gameParcel stay as they are so
     * restoreGameSessionAfterMaximize can relaunch the same game.
     */
    private fun cacheAndEndGameSessionAfterMinimize() {
        gameContainerInfoList.filter { it.gameParcel != null }.forEach {
            cleanupContainer(it.movableGameContainer)
            it.movableGameContainer.setBackgroundColor(H.getColor(R.color.casinoGameContainerBgColour))
        }
    }

    /**
     * Routes a game opened from outside into the session, in this order. A game already open is
     * only brought back to full size. An empty list gets a new container. Otherwise the first
     * container without a game is used, and failing that the PRIMARY one is replaced. Example: two
     * containers both playing means the new game replaces the primary game.
     */
    fun addGameToExistingGamingSession(gameParcel: GenericGameParcel) {
        if (gameParcel is GenericGameParcel.PlaySomethingParcel) {
            addPlaySomethingToExistingGamingSession(gameParcel)
            return
        }

        if (gameParcel !is GenericGameParcel.CasinoGameParcel) {
            H.Log("Error: Cannot add non casino game to existing game session")
            return
        }

        // make sure there is no other fragment with the same game parcel opened
        if (gameContainerInfoList.any { it.gameParcel?.casinoGameModel?.gameCode == gameParcel.casinoGameModel.gameCode && it.gameParcel?.casinoGameModel?.tableId == gameParcel.casinoGameModel.tableId }) {
            maximizedGameContainerSession()
            return
        }

        if (gameContainerInfoList.isEmpty()) {
            handleMinimizedGameViews(gameParcel)
            addGame(gameParcel)
            maximizedGameContainerSession()
            return
        }

        gameContainerInfoList.firstOrNull { !it.hasGame }?.movableGameContainer?.let { targetContainer ->
            handleMinimizedGameViews(gameParcel)
            addGameToContainer(gameParcel, targetContainer)
            maximizedGameContainerSession()
            return
        }

        gameContainerInfoList.firstOrNull { it.priority == ContainerPriority.PRIMARY }?.movableGameContainer?.let { targetContainer ->
            handleMinimizedGameViews(gameParcel)
            addGameToContainer(gameParcel, targetContainer)
            maximizedGameContainerSession()
            return
        }
        H.Log("Error: Could not find any container to add the game")
    }

    /**
     * Follows the same slot order as addGameToExistingGamingSession, but without the duplicate
     * check. A play-something slot clears hasGame and gameParcel, so the minimized title is not
     * updated here.
     */
    private fun addPlaySomethingToExistingGamingSession(gameParcel: GenericGameParcel) {
        if (gameParcel !is GenericGameParcel.PlaySomethingParcel) return

        if (gameContainerInfoList.isEmpty()) {
            addPlaySomething(gameParcel.analyticsMetadata)
            maximizedGameContainerSession()
            return
        }

        gameContainerInfoList.firstOrNull { !it.hasGame }?.movableGameContainer?.let { targetContainer ->
            addPlaySomethingToContainer(targetContainer, gameParcel.analyticsMetadata)
            maximizedGameContainerSession()
            return
        }

        gameContainerInfoList.firstOrNull { it.priority == ContainerPriority.PRIMARY }?.movableGameContainer?.let { targetContainer ->
            addPlaySomethingToContainer(targetContainer, gameParcel.analyticsMetadata)
            maximizedGameContainerSession()
            return
        }

        H.Log("Error: Could not find any container to add the game")
    }

    /**
     * The minimized card shows the given game's title and a thumbnail chosen through
     * handleMinimizedGameImage.
     */
    private fun handleMinimizedGameViews(game: GenericGameParcel.CasinoGameParcel) {
        val gameViewModel = game.casinoGameModel
        binding.tvGameTitle.text = gameViewModel.title
        handleMinimizedGameImage(gameViewModel)
    }

    private fun handleMinimizedGameImage(gameViewModel: CasinoGameViewModel) {
        // Live games and RNG games use different image helpers, and each gets the primary and
        // fallback URLs. When both URLs are empty, the thumbnail is cleared and given a grey
        // background instead.
        if (gameViewModel.imageUrl.isNotEmpty() || gameViewModel.fallbackImageUrl.isNotEmpty()) {
            if (gameViewModel.isLive) {
                CasinoLiveGameViewHolderHelper.setBackgroundImage(
                    gameViewModel.imageUrl,
                    gameViewModel.fallbackImageUrl,
                    true,
                    binding.ivGameThumb,
                    imageUtils
                )
            } else {
                CasinoRngGameViewHolderHelper.setGameImage(
                    gameViewModel.imageUrl,
                    gameViewModel.fallbackImageUrl,
                    true,
                    binding.ivGameThumb,
                    imageUtils
                )
            }
        } else {
            binding.ivGameThumb.setImageDrawable(null)
            binding.ivGameThumb.setBackgroundColor(H.getColor(R.color.g500))
        }
    }

    /**
     * Does nothing for non-minimizable instances, before the view exists, or when the layout is
     * already at its start state. Otherwise it animates back to full size.
     */
    private fun maximizedGameContainerSession() {
        if (!isMinimizable) return
        if (!this::binding.isInitialized) return
        if (gameContainerRoot.currentState != gameContainerRoot.startState) {
            gameContainerRoot.transitionToStart()
        }
    }

    /**
     * Checks in priority order and returns true when the press was consumed: an open dialog, then
     * the tournament sheet, then the notification view on minimizable pages. A minimizable page at
     * full size minimizes when any container has a game, or closes through the host when none
     * does. A non-minimizable page refreshes the balance and returns false so the press goes on. A
     * minimized page also returns false.
     */
    internal fun onBackPress(): Boolean {
        // dialog check takes precedence
        if (dismissDialogIfShowing()) return true
        // tournament bottom sheet
        if (bottomSheetView.isShowing) {
            bottomSheetView.dismiss()
            return true
        }

        if (isMinimizable && binding.notificationView.visibility == View.VISIBLE) {
            binding.notificationView.dismiss()
            return true
        }
        if (isMinimizable) {
            if (gameContainerRoot.currentState == gameContainerRoot.startState) {
                if (gameContainerInfoList.any { it.hasGame }) {
                    gameContainerRoot.transitionToEnd()
                } else {
                    onFragmentInteractionListener?.close()
                }
                return true
            }
        } else {
            SbCasinoUserHelper.getInstance().refreshBalance()
        }

        return false
    }

    /**
     * With a host callback set, closing is left to the host; otherwise the activity's back press
     * runs.
     */
    private fun closeSelf() {
        // if this is nested, let the parent take care of closing,
        // otherwise we just call activity's onBackPressed
        if (onFragmentInteractionListener != null) {
            onFragmentInteractionListener?.navigateBack()
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * The fade-in runs only when the button is not already visible, so repeated true emissions do
     * not restart the animation.
     */
    internal fun setQuickDepositStatus(isDisplayed: Boolean) {
        if (isDisplayed) {
            if (binding.ivQuickDeposit.visibility != View.VISIBLE) {
                binding.ivQuickDeposit.fade(true, null, null)
            }
        } else {
            binding.ivQuickDeposit.hide()
        }
    }

    internal fun setToolBarDividerVisibility() {
        // Reads the current value of both view-model flows. The divider appears only when both are
        // true and is hidden in every other case.
        if (gameContainerViewModel.splitScreenIsSupported.value && gameContainerViewModel.quickDepositIsSupported.value) {
            if (binding.vSplitScreenDivider.visibility != View.VISIBLE) {
                binding.vSplitScreenDivider.fade(true, null, null)
            }
        } else {
            binding.vSplitScreenDivider.hide()
        }
    }

    /**
     * Rebuilds the two tabs from scratch on each split-screen emission. Existing tabs and builders
     * are cleared first so they do not pile up. The one-game tab is selected as it is added,
     * before the selection listener is attached, so that initial selection triggers no layout
     * change.
     */
    internal fun initSplitScreenTabsIfApplicable() {
        if (!splitScreenIsSupported) {
            splitScreenTabs.hide()
            binding.vSplitScreenDivider.hide()
            return
        }
        splitScreenTabs.show()
        setToolBarDividerVisibility()
        if (splitScreenTabs.tabCount > 0) {
            splitScreenTabs.clearTabBuilders()
            splitScreenTabs.removeAllTabs()
        }
        splitScreenTabs.addTab(splitScreenTabs.newTab(), true)
        splitScreenTabs.with(SPLIT_SCREEN_TABS_1_GAME_POSITION, R.layout.tab_split_screen_item)
            .icon(R.drawable.split_screen_1_game_selector)
            .setTitle(H.getString(R.string.casino_split_screen___one_game_tab))
            .noBadge()
            .build()

        splitScreenTabs.addTab(splitScreenTabs.newTab(), false)
        splitScreenTabs.with(SPLIT_SCREEN_TABS_2_GAMES_POSITION, R.layout.tab_split_screen_item)
            .icon(R.drawable.split_screen_2_games_selector)
            .setTitle(H.getString(R.string.casino_split_screen___two_games_tab))
            .noBadge()
            .build()

        // Old listeners are removed so a rebuild does not leave duplicate handlers that would run
        // each split or merge twice.
        splitScreenTabs.clearOnTabSelectedListeners()
        splitScreenTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    SPLIT_SCREEN_TABS_1_GAME_POSITION -> {
                        dropDownToOneContainer()
                        logSplitScreenEngagementAnalyticsEvent(1)
                    }

                    // Before the second slot opens, the user is warned if the first loaded game
                    // lacks portrait split support. The new container then shows the pre-search
                    // view.
                    SPLIT_SCREEN_TABS_2_GAMES_POSITION -> {
                        gameContainerInfoList.firstOrNull { it.hasGame }?.gameParcel?.let {
                            informUserAboutGameOrientationIfNecessary(it)
                        }
                        addNewGameContainer()
                        logSplitScreenEngagementAnalyticsEvent(2)
                    }

                    else -> {
                        H.Log("Unhandled split screen case")
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Sends a start event the first time two containers are chosen and an engagement event on each
     * later tab change. Example: choosing 1 first sends nothing; choosing 2 sends the start event;
     * choosing 1 afterwards sends an engagement event with 1.
     */
    private fun logSplitScreenEngagementAnalyticsEvent(numOfActiveContainers: Int) {
        if (!splitScreenIsSupported) return

        if (splitScreenUsedAtLeastOnce) {
            analyticsEngine.send(SplitScreenAnalytics.splitScreenEngaged(numOfActiveContainers))
        } else if (numOfActiveContainers > 1) {
            // fire the start event on the first activation of the split screen mode
            analyticsEngine.send(SplitScreenAnalytics.splitScreenStarted())
            splitScreenUsedAtLeastOnce = true
        }
    }

    /**
     * Sent only after split screen has been started. The priority is sent as 1 for PRIMARY and 2
     * for SECONDARY.
     */
    private fun logSplitScreenGameLoadedAnalyticsEvent(numOfActiveContainers: Int, containerPriority: ContainerPriority, gameTitle: String) {
        if (splitScreenIsSupported && splitScreenUsedAtLeastOnce) {
            val containerPriorityInt = if (containerPriority == ContainerPriority.PRIMARY) 1 else 2
            analyticsEngine.send(SplitScreenAnalytics.splitScreenGameLoaded(numOfActiveContainers, containerPriorityInt, gameTitle))
        }
    }

    /**
     * On confirmation, a split page first merges down to one container and selects the one-game
     * tab. addGameToExistingGamingSession then finds the single loaded container and replaces its
     * game, because it is PRIMARY.
     */
    private fun showGameRedirectionConfirmationDialog(
        game: CasinoGameViewModel,
    ) {
        context?.let {
            dialog = GameRedirectConfirmationDialog(
                it,
                game,
                { gameViewModel ->
                    val gameParcel = GenericGameParcel.CasinoGameParcel(gameViewModel)
                    if (splitScreenIsSupported) {
                        dropDownToOneContainer()
                        splitScreenTabs.selectTab(splitScreenTabs.getTabAt(SPLIT_SCREEN_TABS_1_GAME_POSITION))
                    }
                    addGameToExistingGamingSession(gameParcel)
                }
            ).apply { show() }
        }
    }

    /**
     * Does nothing unless H.isPortrait() is true. The dialog appears only for casino games whose
     * model does not support portrait split screen. Storing it lets back presses and switching to
     * landscape dismiss it.
     */
    internal fun informUserAboutGameOrientationIfNecessary(game: GenericGameParcel.CasinoGameParcel) {
        if (H.isPortrait().not()) return
        if (game.isCasinoGame() && !game.casinoGameModel.supportsPortraitSplitScreen) {
            dialog = GameNotSupportedOnPortraitDialog(context ?: H.getContext()).apply { show() }
        }
    }

    /**
     * Returns true only when a dialog was actually visible. The reference is cleared either way,
     * so a hidden dialog is forgotten as well.
     */
    private fun dismissDialogIfShowing(): Boolean {
        return dialog?.let { dialog ->
            val isShowing = dialog.isShowing
            if (isShowing) {
                dialog.dismiss()
            }
            this.dialog = null
            return@let isShowing
        } ?: false
    }

    /**
     * The first container becomes PRIMARY and any later one SECONDARY while a PRIMARY exists.
     */
    private fun getFirstAvailableContainerPriority(): ContainerPriority {
        return if (gameContainerInfoList.any { it.priority == ContainerPriority.PRIMARY }) {
            ContainerPriority.SECONDARY
        } else {
            ContainerPriority.PRIMARY
        }
    }

    /**
     * The view is added to the ConstraintLayout before its id is set and before the layout fixers
     * run. The fixers cast its layoutParams to ConstraintLayout.LayoutParams, and the fragment
     * transactions use the id as container id and tag.
     */
    private fun getNewGameContainer(): MovableGameContainer {
        val containerId = ViewCompat.generateViewId()
        val movableGameContainer = MovableGameContainer(
            context ?: mContext!!,
            false,
            H.getPx(SPLIT_SCREEN_SECONDARY_LANDSCAPE_CONTAINER_MARGIN_DP)
        )
        gamesHolderParent.addView(movableGameContainer)
        movableGameContainer.id = containerId
        val newContainerPriority = getFirstAvailableContainerPriority()
        gameContainerInfoList.add(GameContainerInfo(movableGameContainer, newContainerPriority))
        // All containers are re-laid out, including the existing ones, since adding a second
        // container halves or floats the layout.
        if (H.isPortrait()) fixContainerUiConstraintsForPortrait() else fixContainerUiConstraintsForLandscape()
        return movableGameContainer
    }

    /**
     * The new container starts with the pre-search view and no fragment.
     */
    private fun addNewGameContainer() {
        val movableGameContainer = getNewGameContainer()
        initializeContainerWithPreSearchView(movableGameContainer)
    }

    private fun addGame(gameParcel: GenericGameParcel.CasinoGameParcel) {
        val movableGameContainer: MovableGameContainer = getNewGameContainer()
        // add the game's fragment and start playing
        addGameToContainer(gameParcel, movableGameContainer)
    }

    /**
     * Loads a game fragment into the container, tagged with the container id. It then marks the
     * list entry as having this game and wires its overlay and tap handlers. Last, it refreshes
     * the minimized card and the drag behaviour.
     */
    internal fun addGameToContainer(
        gameParcel: GenericGameParcel.CasinoGameParcel,
        movableGameContainer: MovableGameContainer,
        sharedElementView: View? = null,
        cleanUpViews: Boolean = true,
    ) {
        val container = movableGameContainer.id.toString()

        val isAnimating = sharedElementView != null
        // Old child views are kept during a shared-element animation, or when cleanUpViews is
        // false, so the transition has something to animate from or the previous game stays
        // visible until replaced.
        if (!isAnimating && cleanUpViews) {
            movableGameContainer.removeAllViews()
        }

        val gameFragment = getGameFragment(gameParcel, movableGameContainer)

        // The shared-element path enables reordering, pairs the view by its transitionName, and
        // moves both bounds and transform together with a fade. The plain path simply replaces
        // whatever fragment the container holds.
        val fragmentTransaction = if (sharedElementView != null) {
            val sharedElementTransitions = TransitionSet().apply {
                ordering = TransitionSet.ORDERING_TOGETHER
                addTransition(ChangeBounds())
                addTransition(ChangeTransform())
            }
            gameFragment.sharedElementEnterTransition = sharedElementTransitions
            childFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .addSharedElement(sharedElementView, sharedElementView.transitionName)
                .setCustomAnimations(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                .replace(
                    movableGameContainer.id,
                    gameFragment,
                    container
                )
        } else {
            childFragmentManager.beginTransaction().replace(movableGameContainer.id, gameFragment, container)
        }
        // Runs only when allowCommit() returns true. The pending transaction is executed right
        // away so the new fragment is attached before the entry is updated below.
        if (allowCommit()) {
            fragmentTransaction.commitAllowingStateLoss()
            childFragmentManager.executePendingTransactions()
        }

        // if this container is already in the container info list, update its info
        gameContainerInfoList.firstOrNull { it.movableGameContainer == movableGameContainer }?.let {
            it.hasGame = true
            it.gameParcel = gameParcel
            // The overlay's close action opens search to replace this game, and its switch action
            // promotes this container.
            it.movableGameContainer.initializeOverlay(
                object : MovableGameContainer.OverlayListener {
                    override fun onCloseClicked() {
                        openSearch(movableGameContainer, true)
                    }

                    override fun onSwitchGamesClicked() {
                        swapGameContainers(movableGameContainer)
                    }
                })
            // instantly hide overlay if an existing container is dropped to 1 container
            if (!cleanUpViews) {
                it.movableGameContainer.hideOverlayAndScaleDown(true)
            }
            // In landscape the secondary card takes taps itself. Child clicks are turned off after
            // the next layout pass; a single tap shows the overlay and a double tap swaps the card
            // with the primary.
            if (it.priority == ContainerPriority.SECONDARY && H.isLandscape()) {
                // in landscape the secondary container disables its children's clicks and handles the taps itself
                it.movableGameContainer.post { movableGameContainer.disableChildClicks() }
                it.movableGameContainer.setSingleTapListener {
                    it.movableGameContainer.showOverlayAndScale()
                }
                it.movableGameContainer.setDoubleTapListener {
                    swapGameContainers(movableGameContainer)
                }
            }
            logSplitScreenGameLoadedAnalyticsEvent(gameContainerInfoList.size, it.priority, gameParcel.gameTitle)
        }

        // when adding game from search, make sure to update the minimized views
        primaryGameInSession?.let {
            handleMinimizedGameViews(it)
        }

        setMinimizableBehaviour()
    }

    /**
     * The new container comes from getNewGameContainer, so it is already in gameContainerInfoList
     * before the picker is added.
     */
    private fun addPlaySomething(analyticsMetadata: CasinoAnalyticsMetadataParcel) {
        val movableGameContainer: MovableGameContainer = getNewGameContainer()
        // add the play something's fragment
        addPlaySomethingToContainer(movableGameContainer, analyticsMetadata)
    }

    /**
     * With replace true, the current fragment is swapped for the picker with fades and no prior
     * cleanup. Otherwise the container is cleaned first. Unlike addGameToContainer, pending
     * transactions are not executed at once. The entry is then marked as having no game.
     */
    internal fun addPlaySomethingToContainer(
        movableGameContainer: MovableGameContainer,
        analyticsMetadata: CasinoAnalyticsMetadataParcel,
        replace: Boolean = false,
        cleanUpViews: Boolean = true,
    ) {
        val container = movableGameContainer.id.toString()

        // need cleanup after closing a game from within the PlaySomethingFragment
        if (!replace && cleanUpViews) {
            cleanupContainer(movableGameContainer)
            // need to remove all views that the game may put such as overlays etc even if no fragment exists
            movableGameContainer.removeAllViews()
        }

        val playSomethingFragment = getPlaySomethingFragment(analyticsMetadata, movableGameContainer)
        val fragmentTransaction = if (replace) {
            childFragmentManager.beginTransaction().setCustomAnimations(
                android.R.anim.fade_in,
                android.R.anim.fade_out,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            ).replace(movableGameContainer.id, playSomethingFragment, container)
        } else {
            childFragmentManager.beginTransaction().replace(movableGameContainer.id, playSomethingFragment, container)
        }
        if (allowCommit()) {
            fragmentTransaction.commitAllowingStateLoss()
        }

        // if this container is already in the container info list, update its info
        gameContainerInfoList.firstOrNull { it.movableGameContainer == movableGameContainer }?.let {
            it.hasGame = false
            it.gameParcel = null
        }
    }

    /**
     * Turns off the tap handling set up for a landscape secondary card, restores child clicks,
     * removes the tagged fragment when the commit is allowed, and removes the child views.
     */
    private fun cleanupContainer(movableGameContainer: MovableGameContainer) {
        movableGameContainer.unsetSingleTapListener()
        movableGameContainer.unsetDoubleTapListener()
        movableGameContainer.enableChildClicks()
        val fragment = childFragmentManager.findFragmentByTag(movableGameContainer.id.toString())
        if (fragment != null) {
            val fragmentTransaction = childFragmentManager.beginTransaction().remove(fragment)
            if (allowCommit()) {
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
        movableGameContainer.removeAllViews()
    }

    /**
     * The pre-search view replaces the whole container content. The entry is marked empty. Its
     * background is g800 for the primary slot and g700 otherwise, so the two empty slots look
     * different.
     */
    private fun initializeContainerWithPreSearchView(container: MovableGameContainer) {
        // shows the pre-search view in a container that holds no game, for example:
        // 1) when splitting from 1 to 2 games, on the secondary container
        // 2) when closing a game from within its fragment while split screen is supported
        cleanupContainer(container)
        val preSearchView = layoutInflater.inflate(R.layout.search_game_view, container, false)
        container.addView(preSearchView)
        // this container is already in the container info list, update its info
        gameContainerInfoList.firstOrNull { it.movableGameContainer == container }?.let {
            it.hasGame = false
            it.gameParcel = null

            var searchViewBgColorResId = R.color.g800
            if (it.priority != ContainerPriority.PRIMARY) {
                searchViewBgColorResId = R.color.g700
            }
            preSearchView.setBackgroundColor(H.getColor(searchViewBgColorResId))
        }

        val searchGameButton = preSearchView.findViewById<FrameLayout>(R.id.sfl_search_game_button)
        // The search button sends the add-game analytics, then opens search with
        // replaceExistingGame false, so the pre-search views are cleared when a game is chosen.
        searchGameButton.setOnClickListener {
            logAddGameAnalyticsIfApplicable(movableGameContainer = container)
            openSearch(container, false)
        }

    }

    /**
     * The last empty container is removed first; failing that, the SECONDARY one. Example:
     * [primary playing, secondary empty] removes the secondary. [primary empty, secondary playing]
     * removes the primary, and removeContainer promotes the playing one to PRIMARY.
     */
    private fun dropDownToOneContainer() {
        // no need to remove anything if there is only a single (primary) popup
        if (gameContainerInfoList.size < MAX_NUMBER_OF_CONCURRENTLY_OPENED_GAMES) return
        // we remove the one without any game launched first
        gameContainerInfoList.lastOrNull { !it.hasGame }?.movableGameContainer?.let { containerToBeRemoved ->
            removeContainer(containerToBeRemoved)
            return
        }
        // otherwise remove the secondary one
        gameContainerInfoList.firstOrNull { it.priority == ContainerPriority.SECONDARY }?.movableGameContainer?.let { containerToBeRemoved ->
            removeContainer(containerToBeRemoved)
            return
        }

        H.Log("Error: Could not find any container to remove")
    }

    /**
     * Removes the tagged fragment when the commit is allowed, then the view and the list entry. It
     * promotes the first remaining entry to PRIMARY and repaints its pre-search view, if it has no
     * game, with the primary colour g800. Last, it re-lays out.
     */
    private fun removeContainer(containerToBeRemoved: MovableGameContainer) {
        // this should not happen
        if (gameContainerInfoList.none { it.movableGameContainer == containerToBeRemoved }) return
        val fragment = childFragmentManager.findFragmentByTag(containerToBeRemoved.id.toString())
        if (fragment != null) {
            val fragmentTransaction = childFragmentManager.beginTransaction().remove(fragment)
            if (allowCommit()) {
                fragmentTransaction.commitAllowingStateLoss()
            }
        }
        gamesHolderParent.removeView(containerToBeRemoved)
        gameContainerInfoList.removeAll { it.movableGameContainer == containerToBeRemoved }
        gameContainerInfoList.firstOrNull()?.let { remainingContainerInfo ->
            remainingContainerInfo.priority = ContainerPriority.PRIMARY
            if (!remainingContainerInfo.hasGame) {
                remainingContainerInfo.movableGameContainer.getChildAt(0)
                    ?.setBackgroundColor(H.getColor(R.color.g800))
            }
        }
        if (H.isPortrait()) fixContainerUiConstraintsForPortrait() else fixContainerUiConstraintsForLandscape()
    }

    private fun fixContainerUiConstraintsForPortrait() {
        // Any running transition on the holder is ended before a new delayed fade starts, so the
        // fade animates from the current layout.
        TransitionManager.endTransitions(gamesHolderParent)
        val transition = Fade(Fade.IN)
        transition.duration = SPLIT_SCREEN_GENERIC_ANIMATION_DURATION
        TransitionManager.beginDelayedTransition(gamesHolderParent, transition)

        // Every container is made static, with 0x0 size spanning the holder's width. A single
        // PRIMARY fills the holder. With two, the primary sits above the half-screen guideline and
        // the secondary below it.
        val singleContainer = gameContainerInfoList.size == 1
        val gamesHolderId = gamesHolderParent.id

        gameContainerInfoList.forEach {

            it.movableGameContainer.hideOverlayAndScaleDown(false)
            setAttributesForStaticGameContainer(it.movableGameContainer)

            val params = it.movableGameContainer.layoutParams as ConstraintLayout.LayoutParams
            params.width = 0
            params.height = 0
            params.endToEnd = gamesHolderId
            params.startToStart = gamesHolderId
            params.marginStart = 0
            if (it.priority == ContainerPriority.PRIMARY) {
                params.topToTop = gamesHolderId
                params.bottomToBottom = if (singleContainer) gamesHolderId else binding.glVerticalHalfScreen.id
            } else {
                // it is secondary
                params.topToTop = binding.glVerticalHalfScreen.id
                params.bottomToBottom = gamesHolderId
            }

            it.movableGameContainer.layoutParams = params
        }

        // The playground is recalculated after the new params are laid out, which is why it is
        // posted instead of called at once.
        gameContainerInfoList.forEach {
            it.movableGameContainer.post {
                it.movableGameContainer.reCalculatePlayground()
            }
        }
    }

    /**
     * Returns a container to a flat, fixed, clickable state with no corner radius, elevation or
     * tap handlers. All layout fixers and the swap use it for containers that fill their area.
     */
    private fun setAttributesForStaticGameContainer(movableGameContainer: MovableGameContainer) {
        movableGameContainer.setMovable(false)
        movableGameContainer.resetToFollowConstraints()
        movableGameContainer.enableChildClicks()
        movableGameContainer.setRadius(0f)
        movableGameContainer.z = 0f
        movableGameContainer.unsetDoubleTapListener()
        movableGameContainer.unsetSingleTapListener()
    }

    /**
     * Only movability and radius are set here. Elevation and tap handling are set by the caller.
     */
    private fun setAttributesForMovableGameContainer(movableGameContainer: MovableGameContainer) {
        movableGameContainer.setMovable(true)
        movableGameContainer.setRadius(H.getPx(SPLIT_SCREEN_SECONDARY_LANDSCAPE_CONTAINER_RADIUS_DP).toFloat())
    }

    /**
     * A single container or the PRIMARY fills the holder as a static view. A SECONDARY becomes a
     * fixed-size card at the holder's top start with equal margins, raised to z 10 above the
     * primary.
     */
    private fun fixContainerUiConstraintsForLandscape() {
        TransitionManager.endTransitions(gamesHolderParent)
        val transition = TransitionSet()
            .addTransition(Fade(Fade.IN))
            .addTransition(Fade(Fade.OUT))
        transition.duration = SPLIT_SCREEN_GENERIC_ANIMATION_DURATION
        TransitionManager.beginDelayedTransition(gamesHolderParent, transition)

        val singleContainer = gameContainerInfoList.size == 1
        val gamesHolderId = gamesHolderParent.id

        gameContainerInfoList.forEach {
            it.movableGameContainer.hideOverlayAndScaleDown(false)
            val params = it.movableGameContainer.layoutParams as ConstraintLayout.LayoutParams

            // if there is only one container, always show it as full screen
            if (singleContainer || it.priority == ContainerPriority.PRIMARY) {
                setAttributesForStaticGameContainer(it.movableGameContainer)
                params.width = 0
                params.height = 0
                params.endToEnd = gamesHolderId
                params.startToStart = gamesHolderId
                params.topToTop = gamesHolderId
                params.bottomToBottom = gamesHolderId
                params.marginStart = 0
                params.topMargin = 0
            } else {
                // it is secondary
                setAttributesForMovableGameContainer(it.movableGameContainer)
                params.width =
                    H.getPx(SPLIT_SCREEN_SECONDARY_LANDSCAPE_CONTAINER_WIDTH_DP)
                params.height =
                    H.getPx(SPLIT_SCREEN_SECONDARY_LANDSCAPE_CONTAINER_HEIGHT_DP)
                params.startToStart = gamesHolderId
                params.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = gamesHolderId
                params.marginStart = H.getPx(SPLIT_SCREEN_SECONDARY_LANDSCAPE_CONTAINER_MARGIN_DP)
                params.topMargin = H.getPx(SPLIT_SCREEN_SECONDARY_LANDSCAPE_CONTAINER_MARGIN_DP)
                it.movableGameContainer.z = 10.0f

                // A card with a game takes taps itself: a single tap shows the overlay and a
                // double tap swaps. An empty card keeps child clicks so the pre-search button
                // still works.
                if (it.hasGame) {
                    it.movableGameContainer.disableChildClicks()
                    it.movableGameContainer.setSingleTapListener {
                        it.movableGameContainer.showOverlayAndScale()
                    }
                    it.movableGameContainer.setDoubleTapListener {
                        swapGameContainers(it.movableGameContainer)
                    }
                } else {
                    it.movableGameContainer.enableChildClicks()
                    it.movableGameContainer.unsetDoubleTapListener()
                    it.movableGameContainer.unsetSingleTapListener()
                }
            }

            it.movableGameContainer.layoutParams = params
        }

        gameContainerInfoList.forEach {
            it.movableGameContainer.post {
                it.movableGameContainer.reCalculatePlayground()
            }
        }
    }

    /**
     * Fades in the loading view over both containers; the real swap runs when that fade ends. In
     * landscape, the two containers' layout params are cloned and exchanged, so the views trade
     * places. Attributes are then re-applied from the priorities that swapGameContainers has
     * already changed. In portrait, only the loading view is hidden.
     */
    private fun swapContainerConstraints() {
        if (gameContainerInfoList.size < MAX_NUMBER_OF_CONCURRENTLY_OPENED_GAMES) return
        // force show the loading layout and remove it on swap finish
        val transition = TransitionSet()
            .addTransition(Fade(Fade.IN))
        transition.duration = SPLIT_SCREEN_FADE_ANIMATION_DURATION
        transition.addListener(object : androidx.transition.Transition.TransitionListener {
            override fun onTransitionStart(transition: androidx.transition.Transition) {
                // do nothing
            }

            override fun onTransitionEnd(transition: androidx.transition.Transition) {
                if (!H.isLandscape()) {
                    loadingView.visibility = View.GONE
                    return
                }
                val revertVisibilityTransition = TransitionSet()
                    .addTransition(Fade(Fade.OUT))
                revertVisibilityTransition.duration = SPLIT_SCREEN_FADE_ANIMATION_DURATION

                TransitionManager.beginDelayedTransition(loadingView.parent as ViewGroup, revertVisibilityTransition)
                loadingView.visibility = View.GONE

                // Indexes 0 and 1 are list positions, not priorities. Each swap therefore
                // exchanges the positions of the same two views again.
                val primaryContainerInfo = gameContainerInfoList[0]
                val secondaryContainerInfo = gameContainerInfoList[1]

                val primaryParams = primaryContainerInfo.movableGameContainer.layoutParams as ConstraintLayout.LayoutParams
                val primaryParamsClone = ConstraintLayout.LayoutParams(primaryParams)
                val secondaryParams = secondaryContainerInfo.movableGameContainer.layoutParams as ConstraintLayout.LayoutParams
                val secondaryParamsClone = ConstraintLayout.LayoutParams(secondaryParams)

                primaryContainerInfo.movableGameContainer.layoutParams = secondaryParamsClone
                secondaryContainerInfo.movableGameContainer.layoutParams = primaryParamsClone

                primaryContainerInfo.movableGameContainer.translationZ = 1.0f

                // re-apply the container attributes according to the new priorities
                gameContainerInfoList.forEach {
                    it.movableGameContainer.hideOverlayAndScaleDown(false)

                    if (H.isLandscape() && it.priority == ContainerPriority.SECONDARY) {
                        setAttributesForMovableGameContainer(it.movableGameContainer)

                        if (it.hasGame) {
                            it.movableGameContainer.disableChildClicks()
                            it.movableGameContainer.setSingleTapListener {
                                it.movableGameContainer.showOverlayAndScale()
                            }
                            it.movableGameContainer.setDoubleTapListener {
                                swapGameContainers(it.movableGameContainer)
                            }
                        } else {
                            it.movableGameContainer.enableChildClicks()
                            it.movableGameContainer.unsetDoubleTapListener()
                            it.movableGameContainer.unsetSingleTapListener()
                        }
                    } else {
                        setAttributesForStaticGameContainer(it.movableGameContainer)
                    }
                }
            }

            // A cancelled fade hides the loading view without swapping any layout.
            override fun onTransitionCancel(transition: androidx.transition.Transition) {
                loadingView.visibility = View.GONE
            }

            override fun onTransitionPause(transition: androidx.transition.Transition) {
                // do nothing
            }

            override fun onTransitionResume(transition: androidx.transition.Transition) {
                // do nothing
            }
        })
        TransitionManager.beginDelayedTransition(loadingView.parent as ViewGroup, transition)
        loadingView.visibility = View.VISIBLE
    }

    /**
     * Does nothing when H.isPortrait() is true, when the container is not in the list, or when it
     * has no game. Only a SECONDARY container is promoted: it becomes PRIMARY, every other entry
     * becomes SECONDARY, and the layout swap follows.
     */
    private fun swapGameContainers(formerSecondaryMovableContainer: MovableGameContainer) {
        if (H.isPortrait()) return
        val containerInfo = gameContainerInfoList.firstOrNull { it.movableGameContainer == formerSecondaryMovableContainer } ?: return
        // if no game has been selected, do nothing
        if (containerInfo.hasGame) {
            // swap priorities
            if (containerInfo.priority == ContainerPriority.SECONDARY) {
                containerInfo.priority = ContainerPriority.PRIMARY
                gameContainerInfoList.filter { it != containerInfo }.forEach {
                    it.priority = ContainerPriority.SECONDARY
                }
                swapContainerConstraints()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // only handle changes to portrait or landscape
        // the case where config change is caused by the app launched in the background (orientation = 0) is covered too
        val newOrientation = newConfig.orientation
        // ORIENTATION_UNDEFINED is ignored, as is a change to the orientation already handled.
        if (newOrientation != orientation && newOrientation != Configuration.ORIENTATION_UNDEFINED) {
            orientation = newOrientation

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                // on API 24 and lower the new constraints are applied after a delay
                gamesHolderParent.postDelayed({
                    // The posted code reads the orientation field when it runs, not when it was
                    // posted. Two flips inside the delay both apply the latest orientation.
                    handleConfigurationChange(orientation)
                }, 1000L)
            } else {
                // the new constraints are applied on the next frame
                gamesHolderParent.post {
                    handleConfigurationChange(orientation)
                }
            }
        }
    }

    /**
     * Switching to landscape dismisses any dialog, which covers the portrait-only orientation
     * warning.
     */
    private fun handleConfigurationChange(newOrientation: Int) {
        if (newOrientation == Configuration.ORIENTATION_PORTRAIT) {
            fixContainerUiConstraintsForPortrait()
        } else {
            // dismiss warning dialog if it is displayed after orientation change
            dismissDialogIfShowing()
            fixContainerUiConstraintsForLandscape()
        }
    }

    /**
     * True only when split screen is supported and more than one container exists.
     */
    private fun isSplitScreenEnabled() = splitScreenIsSupported && (gameContainerInfoList.size > 1)

    private fun logBackButtonClickAnalyticsIfApplicable() {
        if (isCasinoContext) {
            analyticsEngine.send(CasinoGameClickAnalytics.backButtonClicked(isSplitScreenEnabled()))
        }
    }

    private fun logCloseGameAnalyticsIfApplicable() {
        if (isCasinoContext) {
            analyticsEngine.send(CasinoGameClickAnalytics.closeButtonClicked(isSplitScreenEnabled()))
        }
    }

    /**
     * Without split screen, the event always counts as primary. With it, the container's priority
     * is looked up, and a container missing from the list counts as not primary.
     */
    private fun logAddGameAnalyticsIfApplicable(movableGameContainer: MovableGameContainer) {
        if (isCasinoContext) {
            // logic around isPrimaryGameEvent cannot be perfected, we do our best to know this information
            val isPrimaryGameEvent = if (isSplitScreenEnabled()) {
                gameContainerInfoList
                    .firstOrNull { it.movableGameContainer == movableGameContainer }
                    ?.priority == ContainerPriority.PRIMARY
            } else {
                true
            }
            analyticsEngine.send(CasinoGameClickAnalytics.addGameButtonClicked(isPrimaryGameEvent, isSplitScreenEnabled()))
        }
    }

    /**
     * Collects the models of the containers with a loaded game. Callers pass them to search,
     * tournaments and offers as the games to exclude.
     */
    private fun getCurrentGames(): ArrayList<CasinoGameViewModel> {
        val excludedGames = gameContainerInfoList
            .filter { it.gameParcel?.casinoGameModel != null }
            .mapNotNull { it.gameParcel?.casinoGameModel }
        return ArrayList(excludedGames)
    }

    private fun getPlaySomethingFragment(analyticsMetadata: CasinoAnalyticsMetadataParcel, container: MovableGameContainer): PlaySomethingFragment {
        val fragment = PlaySomethingFragment.newInstance(analyticsMetadata)

        fragment.setPlaySomethingFragmentListener(
            object : PlaySomethingFragment.PlaySomethingFragmentListener {
                // Without a shared element, the container is cleared first. With one, the picker
                // views stay in place so addGameToContainer can animate from them.
                override fun navigateToGame(game: CasinoGameViewModel, sharedElementView: View?) {
                    if (sharedElementView == null) {
                        cleanupContainer(container)
                    }
                    addGameToContainer(GenericGameParcel.CasinoGameParcel(game), container, sharedElementView)
                }

                // When split screen is supported, closing the picker turns only its container back
                // into the pre-search view. Otherwise the whole page closes.
                override fun close() {
                    // when in split screen, clean up this container and initialize it with pre-search view
                    if (splitScreenIsSupported) {
                        initializeContainerWithPreSearchView(container)
                        setMinimizableBehaviour()
                    } else {
                        // this is not split screen
                        closeSelf()
                    }
                }
            }
        )

        return fragment
    }

    /**
     * useNewGamePageDesign, read once in onCreate, picks GenericGameFragmentV2 over
     * GenericGameFragment for every game opened by this instance.
     */
    private fun getGameFragment(
        gameParcel: GenericGameParcel.CasinoGameParcel,
        container: MovableGameContainer
    ): Fragment {
        return if (useNewGamePageDesign) {
            getGameFragmentV2(gameParcel, container)
        } else {
            getGameFragmentV1(gameParcel, container)
        }
    }

    /**
     * A minimizable page that is not at its start state keeps its current status-bar colour.
     */
    override fun isBecomingVisible() {
        super.isBecomingVisible()
        if (isMinimizable && binding.gameContainerRoot.currentState != binding.gameContainerRoot.startState) return
        setStatusBarColourToMatchGamePageIfNeeded()
    }

    /**
     * Only the new design changes the window's status bar: steel while maximized and transparent
     * once minimized.
     */
    private fun setStatusBarColourToMatchGamePageIfNeeded() {
        if (useNewGamePageDesign) {
            activity?.window?.statusBarColor = H.getColor(R.color.steel)
        }
    }

    private fun restoreStatusBarColourIfNeeded() {
        if (useNewGamePageDesign) {
            activity?.window?.statusBarColor = H.getColor(R.color.transparent)
        }
    }

    private fun getGameFragmentV1(
        gameParcel: GenericGameParcel.CasinoGameParcel,
        container: MovableGameContainer
    ): GenericGameFragment {
        val gameFragment = GenericGameFragment.newInstance(gameParcel)

        gameFragment.setOnFragmentInteractionListener(
            object : GenericGameFragment.OnFragmentInteractionListener {
                // The closed game's code, provider and start time are reported to the view model
                // as a GameSession.
                override fun onGameClosed(gameCode: String, gameProviderId: Int, startedOn: Long) {
                    gameContainerViewModel.onGameClosed(
                        GameSession(gameCode, gameProviderId, startedOn)
                    )
                }

                // A user close sends analytics and opens search to replace the game in place. When
                // split screen is supported, forced lobby redirection, logout and render-process
                // loss close the whole page, and other reasons return this container to
                // pre-search. Without split screen, any other reason closes the page.
                override fun closeGame(reason: GameCloseReason) {
                    //  if the user manually closes the game session (by clicking the close button)
                    // go back to search
                    if (reason == GameCloseReason.USER_ACTION_CLOSE) {
                        logCloseGameAnalyticsIfApplicable()
                        openSearch(container, true)
                        return
                    }

                    // if the game is closed for any other reason
                    if (splitScreenIsSupported) {
                        when (reason) {
                            GameCloseReason.FORCE_LOBBY_REDIRECTION, GameCloseReason.USER_LOGGED_OUT,
                            GameCloseReason.RENDER_PROCESS_GONE -> {
                                // finish this fragment
                                closeSelf()
                            }
                            else -> {
                                // go back to pre-search
                                initializeContainerWithPreSearchView(container)
                                setMinimizableBehaviour()
                            }
                        }
                    } else {
                        // this is not split screen
                        closeSelf()
                    }
                }

                override fun navigateToMyAccount(url: String) {
                    onFragmentInteractionListener?.navigateToMyAccount(url)
                }
            }
        )

        gameFragment.setOnCasinoSpecificInteractionsListener(
            object : GenericGameFragment.OnCasinoSpecificInteractionsListener {
                override fun playSomethingClicked() {
                    // replace = true swaps the game fragment for the picker with fades, and the
                    // entry is marked as holding no game.
                    addPlaySomethingToContainer(container, CasinoAnalyticsMetadataParcel.getGamePageMetadata(), replace = true)
                }

                override fun displayTournament(tournamentId: String) {
                    displayTournamentInfo(tournamentId, container)
                }

                // The game parcel this fragment was built with is passed on, not the gameTitle
                // argument.
                override fun displayGameEntryPoint(gameTitle: String, offers: List<CasinoInGameOffersDto>) {
                    displayOffersEntryPoint(gameParcel, offers, container)
                }
            }
        )

        return gameFragment
    }

    private fun getGameFragmentV2(
        gameParcel: GenericGameParcel.CasinoGameParcel,
        container: MovableGameContainer
    ): GenericGameFragmentV2 {
        val gameFragment = GenericGameFragmentV2.newInstance(gameParcel)

        gameFragment.setOnFragmentInteractionListener(
            object : GenericGameFragmentV2.OnFragmentInteractionListener {
                override fun onGameClosed(gameCode: String, gameProviderId: Int, startedOn: Long) {
                    gameContainerViewModel.onGameClosed(
                        GameSession(gameCode, gameProviderId, startedOn)
                    )
                }

                // Same close handling as the V1 fragment, except that RENDER_PROCESS_GONE is not
                // listed here, so under split screen it takes the pre-search branch.
                override fun closeGame(reason: GameCloseReason) {
                    // if the user manually closes the game session (by clicking the close button)
                    // go back to search
                    if (reason == GameCloseReason.USER_ACTION_CLOSE) {
                        logCloseGameAnalyticsIfApplicable()
                        openSearch(container, true)
                        return
                    }

                    // if the game is closed for any other reason
                    if (splitScreenIsSupported) {
                        when (reason) {
                            GameCloseReason.FORCE_LOBBY_REDIRECTION, GameCloseReason.USER_LOGGED_OUT -> {
                                // finish this fragment
                                closeSelf()
                            }
                            else -> {
                                // go back to pre-search
                                initializeContainerWithPreSearchView(container)
                                setMinimizableBehaviour()
                            }
                        }
                    } else {
                        // this is not split screen
                        closeSelf()
                    }
                }

                override fun openQuickDeposit() {
                    onFragmentInteractionListener?.openQuickDeposit()
                }

                override fun navigateToMyAccount(url: String) {
                    onFragmentInteractionListener?.navigateToMyAccount(url)
                }
            }
        )

        gameFragment.setOnCasinoSpecificInteractionsListener(
            object : GenericGameFragmentV2.OnCasinoSpecificInteractionsListener {
                override fun playSomethingClicked() {
                    addPlaySomethingToContainer(container, CasinoAnalyticsMetadataParcel.getGamePageMetadata(), replace = true)
                }

                override fun displayTournament(tournamentId: String) {
                    displayTournamentInfo(tournamentId, container)
                }

                override fun displayGameEntryPoint(gameTitle: String, offers: List<CasinoInGameOffersDto>) {
                    displayOffersEntryPoint(gameParcel, offers, container)
                }

                // Search and Games For You both open with replaceExistingGame true, so a chosen
                // game replaces the running one in this container.
                override fun displaySearch() {
                    openSearch(container, true)
                }

                override fun displayForYou() {
                    openGamesForYou(container, true)
                }

                // The host dialog gets an OnMoreActionsListener that forwards the selected action
                // to the game fragment's lambda.
                override fun showMoreActions(actions: List<GamePageMainAction>, onActionSelected: (GamePageMainAction) -> Unit) {
                    onFragmentInteractionListener?.showMoreActionsDialog(
                        actions,
                        object : OnMoreActionsListener {
                            override fun onActionSelected(option: GamePageMainAction) {
                                onActionSelected.invoke(option)
                            }
                        }
                    )
                }
            }
        )

        return gameFragment
    }

    private fun openSearch(container: MovableGameContainer, replaceExistingGame: Boolean) {
        // The excluded list is a snapshot of the games open when search is opened.
        val excludedGames = getCurrentGames()

        onFragmentInteractionListener?.openSearch(
            object : OnGameSelectedListener {
                override fun onGameSelected(game: CasinoGameViewModel) {
                    // With two containers open, the user is warned about portrait support before
                    // the game loads. The load is posted to the container so it runs on a later
                    // pass of the main thread. cleanUpViews is the opposite of
                    // replaceExistingGame.
                    if (gameContainerInfoList.size >= MAX_NUMBER_OF_CONCURRENTLY_OPENED_GAMES) {
                        informUserAboutGameOrientationIfNecessary(GenericGameParcel.CasinoGameParcel(game))
                    }
                    container.post {
                        addGameToContainer(GenericGameParcel.CasinoGameParcel(game), container, cleanUpViews = replaceExistingGame.not())
                    }
                }
            },
            object : PlaySomethingListener {
                // replaceExistingGame is passed as replace, so a running game is swapped out with
                // fades; otherwise the container is cleaned first.
                override fun onPlaySomethingSelected() {
                    addPlaySomethingToContainer(
                        container,
                        CasinoAnalyticsMetadataParcel.getGamePageMetadata(),
                        replace = replaceExistingGame
                    )
                }
            },
            excludedGames
        )
    }

    /**
     * Follows the same selection flow as openSearch. The favourites option opens another host
     * screen whose selection is handled the same way.
     */
    private fun openGamesForYou(container: MovableGameContainer, replaceExistingGame: Boolean) {
        val excludedGames = getCurrentGames()

        onFragmentInteractionListener?.openGamesForYou(
            object : OnGameSelectedListener {
                override fun onGameSelected(game: CasinoGameViewModel) {
                    if (gameContainerInfoList.size >= MAX_NUMBER_OF_CONCURRENTLY_OPENED_GAMES) {
                        informUserAboutGameOrientationIfNecessary(GenericGameParcel.CasinoGameParcel(game))
                    }
                    container.post {
                        addGameToContainer(GenericGameParcel.CasinoGameParcel(game), container, cleanUpViews = replaceExistingGame.not())
                    }
                }
            },
            object : DisplayFavouritesListener {
                override fun onDisplayFavouritesSelected() {
                    onFragmentInteractionListener?.openFavourites(
                        object : OnGameSelectedListener {
                            override fun onGameSelected(game: CasinoGameViewModel) {
                                if (gameContainerInfoList.size >= MAX_NUMBER_OF_CONCURRENTLY_OPENED_GAMES) {
                                    informUserAboutGameOrientationIfNecessary(GenericGameParcel.CasinoGameParcel(game))
                                }
                                container.post {
                                    addGameToContainer(GenericGameParcel.CasinoGameParcel(game), container, cleanUpViews = replaceExistingGame.not())
                                }
                            }
                        }
                    )
                }
            },
            excludedGames
        )
    }

    /**
     * Builds the offers sheet with the current games excluded and hands it to the host to show. A
     * game chosen from it dismisses the sheet and warns about orientation when two containers are
     * open. It then replaces the content of the container that opened the sheet and sends the
     * casino-leagues launch event.
     */
    private fun displayOffersEntryPoint(
        gameParcel: GenericGameParcel.CasinoGameParcel,
        offers: List<CasinoInGameOffersDto>,
        originContainer: MovableGameContainer
    ) {
        val excludedGames = getCurrentGames()
        val gameOffersEntryPointFragment = GameOffersEntryPointBottomSheet.newInstance(gameParcel, excludedGames, offers)
        gameOffersEntryPointFragment.setTournamentsFragmentListener(
            object : TournamentFragment.TournamentFragmentListener {

                override fun navigateToWebView(url: String) {
                    onFragmentInteractionListener?.navigateToWebview(url)
                }

                override fun navigateToGame(game: CasinoGameViewModel) {
                    if (gameOffersEntryPointFragment.isShowing) {
                        gameOffersEntryPointFragment.dismiss()
                    }

                    if (gameContainerInfoList.size >= MAX_NUMBER_OF_CONCURRENTLY_OPENED_GAMES) {
                        informUserAboutGameOrientationIfNecessary(GenericGameParcel.CasinoGameParcel(game))
                    }
                    cleanupContainer(originContainer)
                    originContainer.removeAllViews()
                    addGameToContainer(GenericGameParcel.CasinoGameParcel(game), originContainer)
                    analyticsEngine.send(CasinoSlotsAnalytics.gameLaunchedFromCasinoLeagues(game))
                }

                // The sheet is dismissed before the host shows the eligible games. A selection is
                // passed back to the sheet's own OpenEligibleGameListener.
                override fun onShowAllGames(
                    title: String,
                    eligibleGames: List<CasinoGameViewModel>,
                    openEligibleGameListener: TournamentFragment.OpenEligibleGameListener
                ) {
                    if (gameOffersEntryPointFragment.isShowing) {
                        gameOffersEntryPointFragment.dismiss()
                    }
                    onFragmentInteractionListener?.showTournamentEligibleGames(
                        title,
                        eligibleGames,
                        object : OnGameSelectedListener {
                            override fun onGameSelected(game: CasinoGameViewModel) {
                                openEligibleGameListener.onGameClick(game)
                            }
                        }
                    )
                }

                override fun close() {
                    if (gameOffersEntryPointFragment.isShowing) {
                        gameOffersEntryPointFragment.dismiss()
                    }
                }
            }
        )
        onFragmentInteractionListener?.showGameOffersEntryPointFragment(gameOffersEntryPointFragment)
    }

    /**
     * The tournament fragment is shown in this layout's own bottom sheet, managed by
     * childFragmentManager. onBackPress dismisses that sheet before anything else except a dialog.
     */
    private fun displayTournamentInfo(tournamentId: String, originContainer: MovableGameContainer) {
        val tournamentFragment = getTournamentFragment(tournamentId, originContainer)
        bottomSheetView.showTournament(tournamentFragment, childFragmentManager)
    }

    private fun getTournamentFragment(
        tournamentId: String,
        originContainer: MovableGameContainer
    ): TournamentFragment {
        val excludedGames = getCurrentGames()
        val tournamentFragment = TournamentFragment.newInstance(tournamentId, true, excludedGames)
        tournamentFragment.setTournamentFragmentListener(
            object : TournamentFragment.TournamentFragmentListener {

                override fun navigateToWebView(url: String) {
                    onFragmentInteractionListener?.navigateToWebview(url)
                }

                override fun navigateToGame(game: CasinoGameViewModel) {
                    // Dismissing the sheet, clearing the container and loading the game are posted
                    // together to the sheet view, so they run on a later pass of the main thread.
                    bottomSheetView.post {
                        // close tournaments screen
                        if (bottomSheetView.isShowing) {
                            bottomSheetView.dismiss()
                        }
                        // warn about the game's orientation support when in split screen
                        if (gameContainerInfoList.size >= MAX_NUMBER_OF_CONCURRENTLY_OPENED_GAMES) {
                            informUserAboutGameOrientationIfNecessary(GenericGameParcel.CasinoGameParcel(game))
                        }
                        cleanupContainer(originContainer)
                        originContainer.removeAllViews()
                        // open the game on the same origin container
                        addGameToContainer(GenericGameParcel.CasinoGameParcel(game), originContainer)
                        analyticsEngine.send(CasinoSlotsAnalytics.gameLaunchedFromCasinoLeagues(game))
                    }
                }

                override fun onShowAllGames(
                    title: String,
                    eligibleGames: List<CasinoGameViewModel>,
                    openEligibleGameListener: TournamentFragment.OpenEligibleGameListener
                ) {
                    onFragmentInteractionListener?.showTournamentEligibleGames(
                        title,
                        eligibleGames,
                        object : OnGameSelectedListener {
                            // The sheet is dismissed before the selection is passed to the
                            // tournament's OpenEligibleGameListener.
                            override fun onGameSelected(game: CasinoGameViewModel) {
                                if (bottomSheetView.isShowing) {
                                    bottomSheetView.dismiss()
                                }
                                openEligibleGameListener.onGameClick(game)
                            }
                        }
                    )
                }

                override fun close() {
                    if (bottomSheetView.isShowing) {
                        bottomSheetView.dismiss()
                    }
                }
            }
        )
        return tournamentFragment
    }

    /**
     * For minimizable pages, dragging stays enabled while any container has a game, or while the
     * page is minimized so it can be dragged back. Example: a maximized page showing only
     * pre-search views cannot be dragged, and back closes it instead.
     */
    private fun setMinimizableBehaviour() {
        if (!isMinimizable) {
            binding.gameContainerRoot.setInteractionEnabled(false)
        } else {
            gameContainerRoot.let {
                val hasActiveSession = gameContainerInfoList.any { container -> container.hasGame }
                val isClosed = it.currentState == it.endState
                it.setInteractionEnabled(hasActiveSession || isClosed)
            }
        }
    }

    /**
     * hasGame and gameParcel are set together in addGameToContainer and cleared together for
     * pre-search and play-something slots. cacheAndEndGameSessionAfterMinimize leaves both set.
     */
    internal class GameContainerInfo(
        val movableGameContainer: MovableGameContainer,
        var priority: ContainerPriority,
        var hasGame: Boolean = false,
        var gameParcel: GenericGameParcel.CasinoGameParcel? = null
    )

    /**
     * onContainerMaximized runs when the view is created and each time the layout settles at its
     * start state. onContainerMinimizing runs when a transition leaves the start state.
     */
    interface MinimizableContainerListener {
        fun onContainerMaximized()
        fun onContainerMinimizing()
    }

    /**
     * Implemented by the host. Besides navigation, it receives the final session data from
     * onDestroy and the search, favourites and offers screens that report selections back through
     * the listeners passed in.
     */
    interface OnFragmentInteractionListener {

        /**
         * Called when a game's user session ends
         *
         * @param gameSession [GameSessionData] of the ended session
         */
        fun onGameSessionEnded(gameSession: GameSessionData)

        /**
         * Opens the search screen
         *
         * @param onGameSelectedListener Set this listener on the search to be notified for selection of a game for play
         * @param onPlaySomethingSelectedListener Set this listener on the search to be notified for selection of the play something option
         * @param excludedGames List of [CasinoGameViewModel] to be excluded from search
         */
        fun openSearch(
            onGameSelectedListener: OnGameSelectedListener,
            onPlaySomethingSelectedListener: PlaySomethingListener,
            excludedGames: ArrayList<CasinoGameViewModel>?
        )

        /**
         * Opens the Games For You screen
         *
         * @param onGameSelectedListener Set this listener on the search to be notified for selection of a game for play
         * @param onDisplayFavouritesListener Set this listener on the search to be notified for selection of the favourites option
         * @param excludedGames List of [CasinoGameViewModel] to be excluded from search
         */
        fun openGamesForYou(
            onGameSelectedListener: OnGameSelectedListener,
            onDisplayFavouritesListener: DisplayFavouritesListener,
            excludedGames: List<CasinoGameViewModel>?
        )

        /**
         * Called from the Games For You favourites option. The listener loads the selected game
         * into the container that opened Games For You.
         */
        fun openFavourites(onGameSelectedListener: OnGameSelectedListener)

        /**
         * Opens the Feature tournament
         *
         * @param tournamentId The tournament to be displayed
         * @param gameSession Currently active game session
         */
        fun navigateToTournament(tournamentId: String?, gameSession: GameSessionData?)

        /**
         * Opens the Games Modal with the games eligible for a tournament
         *
         * @param title The modal title
         * @param eligibleGames Games eligible for the tournament
         */
        fun showTournamentEligibleGames(
            title: String,
            eligibleGames: List<CasinoGameViewModel>,
            onGameSelectedListener: OnGameSelectedListener
        )

        /**
         * Navigates back to the main tabs
         *
         */
        fun navigateBack()

        /**
         * Navigates to a web view
         *
         * @param url The url to be displayed
         */
        fun navigateToWebview(url: String)

        /**
         * Closes the current screen
         *
         */
        fun close()

        /**
         * Navigates to the specific my account page
         *
         */
        fun navigateToMyAccount(url: String)

        /**
         * Opens the quick deposit modal
         */
        fun openQuickDeposit()

        /**
         * Open the Game's Entry Point fragment
         *
         * @param fragment The game's entry point fragment
         */
        fun showGameOffersEntryPointFragment(fragment: GameOffersEntryPointBottomSheet)

        /**
         * Displays a list of options
         *
         * @param actions available actions
         * @param listener listener to be notified about the user selected action
         */
        fun showMoreActionsDialog(actions: List<GamePageMainAction>, listener: OnMoreActionsListener)
    }

    /**
     * Interface to be implemented when open a game from search view
     */
    fun interface OnGameSelectedListener {
        // pass the selected game back
        fun onGameSelected(game: CasinoGameViewModel)
    }

    /**
     * Interface to be implemented when open "PlaySomething" from search view
     */
    interface PlaySomethingListener {
        /**
         * Called by the host search screen. openSearch uses it to put the play-something picker
         * into the searching container.
         */
        fun onPlaySomethingSelected()
    }

    /**
     * Interface to be implemented when open "Favourites" from the Games For You view
     */
    interface DisplayFavouritesListener {
        /**
         * openGamesForYou answers it by asking the host to open favourites.
         */
        fun onDisplayFavouritesSelected()
    }

    /**
     * Interface to be implemented when selecting an option from MoreActions modal
     */
    interface OnMoreActionsListener {
        /**
         * getGameFragmentV2 forwards the selected option to the game fragment's callback.
         */
        fun onActionSelected(option: GamePageMainAction)
    }
}
