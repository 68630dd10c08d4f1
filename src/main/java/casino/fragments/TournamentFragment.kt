/*
 * Shows the details screen for one casino tournament: an event header, two tabs (how to play,
 * leaderboard) that swap adapters on one RecyclerView, an opt-in button and the user's rank. The
 * fragment is the passive view of a CasinoTournamentPresenter, which onCreate builds from the
 * arguments written by newInstance. Lifecycle callbacks and hide/show changes drive the presenter,
 * and the presenter calls back the View methods to fill adapters, switch opt-in states and start
 * or stop a one-second clock. Skeleton placeholders cover the first load only. Navigation, closing
 * and web links are handed to a host-supplied TournamentFragmentListener.
 */
package casino.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import casino.adapters.CasinoTournamentInstructionsAdapter
import casino.adapters.CasinoTournamentLeaderboardAdapter
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoTournamentsHelper
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.interfaces.CasinoTournamentContract
import casino.models.CasinoTournamentAlgorithmDto
import casino.models.CasinoTournamentOptInResponseDto
import casino.models.CasinoTournamentPlayerInfoDto
import casino.models.CasinoTournamentPrizeDto
import casino.presenters.CasinoTournamentPresenter
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.HowToPlaySectionViewModel
import casino.viewModels.UctEvent
import casino.views.UctEventView
import casino.views.UctUserInfoView
import casino.views.extentions.smoothSnapToPosition

import com.fullstory.FS
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import common.controllers.bonus.BonusServiceControllerIf
import common.helpers.AnalyticsEngine
import common.helpers.AnalyticsEvent
import common.helpers.H
import common.helpers.PollingManagerFactory
import common.helpers.analytics.casinoTournaments.CasinoTournamentsAnalyticsEnums
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingHelper
import common.helpers.analytics.screenview.ScreenViewPage
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.widgets.ClickableFrameLayout
import common.widgets.PulsatingFrameLayout

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout

import javax.inject.Inject

class TournamentFragment : BaseFragment(), OrientationTracker,
    CasinoTournamentContract.View {

    /**
     * Both listeners are optional and set by the host through the setters below; when unset, every
     * call through them does nothing.
     */
    private var tournamentFragmentListener: TournamentFragmentListener? = null
    private var inGameWidgetListener: GameEntryPointFragment.InGameWidgetTournamentsOptInListener? = null

    /**
     * The injected fields are filled in onAttach, which runs before onCreate, where they are used
     * to build the adapters and the presenter. If the activity is not a DiActivityComponent, no
     * injection happens and the first read of any of them throws, because they are lateinit.
     */
    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var bonusServiceController: BonusServiceControllerIf

    @Inject
    lateinit var casinoFavouritesHelper: CasinoFavouritesHelper

    @Inject
    lateinit var casinoNetworkServiceController: CasinoNetworkServiceControllerIf

    @Inject
    lateinit var casinoTournamentsHelper: CasinoTournamentsHelper

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var pollingManagerFactory: PollingManagerFactory

    /**
     * Both adapters are created in onCreate and share contentRecyclerView; the selected tab
     * decides which one is attached.
     */
    private lateinit var instructionsAdapter: CasinoTournamentInstructionsAdapter
    private lateinit var playerRankingAdapter: CasinoTournamentLeaderboardAdapter

    private lateinit var appBarLayout: AppBarLayout
    private lateinit var contentRecyclerView: RecyclerView
    private lateinit var currentEventView: UctEventView
    private lateinit var eventHeaderSkeleton: PulsatingFrameLayout
    private lateinit var instructionsAndGamesSkeleton: ViewGroup
    private lateinit var optInButton: ClickableFrameLayout
    private lateinit var optInButtonImage: ImageView
    private lateinit var optInButtonText: TextView
    private lateinit var optInContainer: FrameLayout
    private lateinit var presenter: CasinoTournamentContract.Presenter
    private lateinit var tabs: BadgeTabLayout
    private lateinit var tabsParent: ViewGroup
    private lateinit var tabsSkeleton: PulsatingFrameLayout
    private lateinit var userInfoView: UctUserInfoView
    private lateinit var userStatusHolder: ViewGroup

    /**
     * Makes the skeletons appear only on the first load. Later showLoading calls only set
     * isLoading, and the swipe spinner is the only progress shown.
     */
    private var hasShownSkeletonLoadingAtLeastOnce = false
    /**
     * Read from the arguments in onCreate. It picks the dialog layout in onCreateView, and in
     * bindViews it skips the app bar offset listener.
     */
    private var isDialog: Boolean = false
    private var isFromGameEntryPoint: Boolean = false
    /**
     * Read by the app bar offset listener: while it is true, swipe-to-refresh stays disabled
     * whatever the scroll offset is.
     */
    private var isLoading: Boolean = false
    private var swipeToRefresh: SwipeRefreshLayout? = null
    /**
     * True between the presenter's startTimer and stopTimer calls. Pausing leaves it set, so
     * resumeTimerIfNeeded knows to restart the ticks.
     */
    private var timerIsRunning: Boolean = false

    private val orientationTrackingHelper = OrientationTrackingHelper(
        OrientationTrackingAnalytics.OrientationTrackingLabel.TournamentPage()
    )
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * builds the fragment. The timer runnable is posted and removed only through this handler.
     */
    private val handler: Handler = Handler()

    // Ticks the presenter clock and reschedules itself every TIMER_PERIOD_IN_MS
    private val fakeTimer: Runnable by lazy {
        // Declared lazily so the runnable can refer to its own property when it reposts itself.
        Runnable {
            onTimerTick()
            handler.postDelayed(fakeTimer, TIMER_PERIOD_IN_MS)
        }
    }

    fun setTournamentFragmentListener(listener: TournamentFragmentListener) {
        this.tournamentFragmentListener = listener
    }

    fun inGameWidgetTournamentOptInListener(inGameWidgetListener: GameEntryPointFragment.InGameWidgetTournamentsOptInListener) {
        this.inGameWidgetListener = inGameWidgetListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTitle = "TournamentFragment"
        screenViewPage = ScreenViewPage.Tournament()

        // The presenter and adapters are only built when the arguments hold a non-empty tournament
        // id. A missing or empty id falls through to finish(), which asks the listener to close
        // the screen.
        arguments?.let { args ->
            if (args.containsKey(TOURNAMENT_ID_KEY)) {
                val tournamentId = args.getString(TOURNAMENT_ID_KEY)
                if (!tournamentId.isNullOrEmpty()) {
                    isDialog = args.getBoolean(IS_DIALOG_KEY, false)
                    isFromGameEntryPoint = args.getBoolean(FROM_GAME_OFFERS_ENTRY_POINT, false)
                    val excludedGamesList: List<CasinoGameViewModel> =
                        args.getParcelableArrayList<CasinoGameViewModel>(EXCLUDED_GAMES_KEY).orEmpty()
                    playerRankingAdapter = CasinoTournamentLeaderboardAdapter()
                    // When the terms section expands, the presenter is told first, and then the
                    // list scrolls smoothly to the position the adapter reports.
                    instructionsAdapter = CasinoTournamentInstructionsAdapter(imageUtils, casinoFavouritesHelper, { position ->
                        presenter.onTermsExpanded()
                        contentRecyclerView.smoothSnapToPosition(position)
                    })
                    presenter = CasinoTournamentPresenter(
                        tournamentId, isDialog, casinoNetworkServiceController,
                        bonusServiceController, pollingManagerFactory, casinoFavouritesHelper,
                        this, analyticsEngine, casinoTournamentsHelper,
                        excludedGamesList
                    )
                    presenter.onCreate()
                    // Registered here, and not in onCreateView, so it is set up once per fragment
                    // instance and only on the path where the presenter exists.
                    setWidgetResultListener()
                    return
                }
            }
        }

        finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both layouts must provide every id that bindViews looks up, or findViewById returns null
        // for a lateinit view and the later use fails.
        val rootView = inflater.inflate(
            if (isDialog) R.layout.fragment_tournament_dialog
            else R.layout.fragment_tournament, container, false
        )

        // bindViews must run first because setLoading reads the skeleton views. initializeTabs
        // needs the adapters made in onCreate.
        bindViews(rootView)
        setLoading(true)
        initializeTabs()
        setupListeners()

        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)
            ?.activityDiComponent
            ?.inject(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun refreshData() {}

    /**
     * hide() and show() transactions do not pause or stop the fragment, so this method stands in
     * for those callbacks. When shown again, the data is refreshed through
     * onManualRefreshTriggered and not through onStart.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            pauseTimerIfNeeded()
            presenter.onStop()
        } else {
            resumeTimerIfNeeded()
            presenter.onManualRefreshTriggered()
        }
    }

    override fun onResume() {
        super.onResume()
        resumeTimerIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        pauseTimerIfNeeded()
    }

    override fun getOrientationTrackingAnalyticEvent(orientation: Int): AnalyticsEvent =
        orientationTrackingHelper.getOrientationTrackingAnalyticEvent(orientation)

    override fun onBackPressed(): Boolean = false

    override fun orientationChanged(orientation: Int): Boolean =
        orientationTrackingHelper.orientationChanged(orientation)

    /**
     * Queues the presenter tick on the main looper, so onClockTick always runs on the UI thread
     * and one message after the tick that triggered it.
     */
    private fun onTimerTick() {
        Handler(Looper.getMainLooper()).post {
            presenter.onClockTick()
        }
    }

    private fun bindViews(rootView: View) {
        contentRecyclerView = rootView.findViewById(R.id.rv_players)
        tabsParent = rootView.findViewById(R.id.tabs_parent)
        tabs = rootView.findViewById(R.id.tl_content_tabs)
        userStatusHolder = rootView.findViewById(R.id.ll_user_status_holder)
        optInContainer = rootView.findViewById(R.id.fl_opt_in_container)
        optInButton = rootView.findViewById(R.id.cfl_opt_in_button)
        optInButtonText = rootView.findViewById(R.id.tv_opt_in_button_text)
        optInButtonImage = rootView.findViewById(R.id.iv_button_drawable)
        eventHeaderSkeleton = rootView.findViewById(R.id.cv_event_header_parent_skeleton)
        tabsSkeleton = rootView.findViewById(R.id.tabs_skeleton)
        instructionsAndGamesSkeleton = rootView.findViewById(R.id.row_how_to_play_and_eligible_games_skeleton)

        // Set to true here, turned off while skeletons show, and turned back on when they hide.
        contentRecyclerView.isNestedScrollingEnabled = true
        contentRecyclerView.layoutManager = LinearLayoutManager(context)

        val eventView = rootView.findViewById<View>(R.id.cv_event_header_parent)
        currentEventView = UctEventView(eventView, imageUtils)
        userInfoView = UctUserInfoView(userStatusHolder)

        appBarLayout = rootView.findViewById(R.id.app_bar_layout)
        swipeToRefresh = rootView.findViewById(R.id.srl_refresh)
        // Swipe-to-refresh is allowed only when the app bar is fully expanded and nothing is
        // loading. For example, offset 0 enables it and offset -40 disables it, so a pull on a
        // collapsed header expands the header and does not start a refresh.
        if (!isDialog) {
            appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                if (isLoading) {
                    swipeToRefresh?.isEnabled = false
                } else {
                    swipeToRefresh?.isEnabled = verticalOffset == 0
                }
            })
        }
        // Sets how far the user must pull, H.getPx(150), before a refresh starts. Each completed
        // pull goes to the presenter as a manual refresh.
        swipeToRefresh?.setDistanceToTriggerSync(H.getPx(150))
        swipeToRefresh?.setOnRefreshListener { presenter.onManualRefreshTriggered() }
    }

    private fun initializeTabs() {
        tabs.clearTabBuilders()
        // The first tab is added already selected, before the listener below is registered. That
        // initial selection therefore sends no analytics, and the adapter is set by hand at the
        // end of this method.
        tabs.addTab(tabs.newTab(), true)
        tabs.with(TAB_HOW_TO_PLAY_POSITION, R.layout.tab_uct_homepage)
            .setTitle(H.getString(R.string.casino_tournament___how_to_play_tab_caps))
            .noBadge().noLiveIcon()
            .build()

        tabs.addTab(tabs.newTab(), false)
        tabs.with(TAB_LEADERBOARD_POSITION, R.layout.tab_uct_homepage)
            .setTitle(H.getString(R.string.casino_tournament___leaderboard_tab_caps))
            .noBadge().noLiveIcon()
            .build()

        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Any position other than the how-to-play tab maps to the leaderboard, so a
                    // third tab would also show the ranking adapter.
                    when (it.position) {
                       TAB_HOW_TO_PLAY_POSITION -> {
                           contentRecyclerView.adapter = instructionsAdapter
                           presenter.sendAnalytics(CasinoTournamentsAnalyticsEnums.Action.HOW_TO_PLAY)
                       }
                       else -> {
                           contentRecyclerView.adapter = playerRankingAdapter
                           presenter.sendAnalytics(CasinoTournamentsAnalyticsEnums.Action.LEADERBOARD)
                       }
                    }
                }
            }
        })

        contentRecyclerView.adapter = instructionsAdapter
    }

    private fun setupListeners() {
        optInButton.setOnClickListener {
            presenter.onUserOptInButtonPressed()
        }
    }

    /**
     * Example: the first showLoading shows the skeletons and sets the flag. The matching
     * dismissLoading finds them visible and hides them. After that, showLoading only sets
     * isLoading, and dismissLoading only stops the swipe spinner.
     */
    private fun setLoading(show: Boolean) {
        isLoading = show

        // True when at least one of the three skeletons is visible; hiding only happens in that
        // case.
        fun isAnySkeletonLoaderVisible(): Boolean {
            return eventHeaderSkeleton.visibility == View.VISIBLE ||
                    tabsSkeleton.visibility == View.VISIBLE ||
                    instructionsAndGamesSkeleton.visibility == View.VISIBLE
        }

        if (show) {
            if (!hasShownSkeletonLoadingAtLeastOnce) {
                showSkeletonLoaders()
            }
        } else {
            swipeToRefresh?.isRefreshing = false
            if (isAnySkeletonLoaderVisible()) {
                hideSkeletonLoading()
                hasShownSkeletonLoadingAtLeastOnce = true
            }
        }
    }

    private fun showSkeletonLoaders() {
        // Each skeleton is started only when it is not already visible, so repeated calls do not
        // restart its pulsing.
        if (eventHeaderSkeleton.visibility != View.VISIBLE) {
            eventHeaderSkeleton.show()
            eventHeaderSkeleton.startPulsing()
        }
        if (tabsSkeleton.visibility != View.VISIBLE) {
            tabsSkeleton.show()
            tabsSkeleton.startPulsing()
        }
        if (instructionsAndGamesSkeleton.visibility != View.VISIBLE) {
            instructionsAndGamesSkeleton.show()
            instructionsAndGamesSkeleton.children.forEach { child ->
                if (child is PulsatingFrameLayout) {
                    child.startPulsing()
                }
            }
        }

        currentEventView.view.hide()
        tabsParent.hide()
        // Posted to the app bar's queue so the drag lock is applied after the current pass, once
        // the layout params hold the behaviour.
        appBarLayout.post {
            setAppBarScrolling(false)
        }
        // Disabled directly as well, because the offset listener only reacts to offset changes and
        // may not fire while the skeletons are up.
        swipeToRefresh?.isEnabled = false
        contentRecyclerView.isNestedScrollingEnabled = false
        contentRecyclerView.hide()
        optInContainer.hide()
        hasShownSkeletonLoadingAtLeastOnce = true
    }

    private fun hideSkeletonLoading() {
        // Mirrors showSkeletonLoaders: each part is hidden and stopped only when it is visible,
        // and then the real content, the drag, the refresh and nested scrolling are restored.
        if (eventHeaderSkeleton.visibility == View.VISIBLE) {
            eventHeaderSkeleton.hide()
            eventHeaderSkeleton.stopPulsing()
        }
        if (tabsSkeleton.visibility == View.VISIBLE) {
            tabsSkeleton.hide()
            tabsSkeleton.stopPulsing()
        }
        if (instructionsAndGamesSkeleton.visibility == View.VISIBLE) {
            instructionsAndGamesSkeleton.hide()
            instructionsAndGamesSkeleton.children.forEach { child ->
                if (child is PulsatingFrameLayout) {
                    child.stopPulsing()
                }
            }
        }

        currentEventView.view.show()
        tabsParent.show()
        appBarLayout.post {
            setAppBarScrolling(true)
        }
        swipeToRefresh?.isEnabled = true
        contentRecyclerView.isNestedScrollingEnabled = true
        contentRecyclerView.show()
        optInContainer.show()
    }

    /**
     * Removing first keeps at most one tick pending. Posting without a delay updates the countdown
     * as soon as the screen returns, and the runnable then repeats every TIMER_PERIOD_IN_MS.
     */
    private fun resumeTimerIfNeeded() =
        if (timerIsRunning) {
            handler.removeCallbacks(fakeTimer)
            handler.post(fakeTimer)
        } else Unit

    /**
     * Only removes the pending tick; timerIsRunning stays true so the next resume restarts the
     * clock.
     */
    private fun pauseTimerIfNeeded() =
        if (timerIsRunning) handler.removeCallbacks(fakeTimer) else Unit

    private fun navigateToGame(gameToOpen: CasinoGameViewModel) {
        tournamentFragmentListener?.navigateToGame(gameToOpen)
    }

    /**
     * The app bar's parent must be a CoordinatorLayout, or the cast throws. With no behaviour
     * attached, nothing happens. Each call replaces the drag callback, and the callback keeps the
     * enabled value it was created with.
     */
    private fun setAppBarScrolling(enabled: Boolean) {
        val behaviour = (appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior?
        behaviour?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = enabled
        })
    }

    private fun setWidgetResultListener() {
        // Uses this fragment as the lifecycle owner, so the listener stops when the fragment is
        // destroyed. Only the two known action strings send analytics; any other value, or a
        // missing one, is ignored.
        activity?.supportFragmentManager?.setFragmentResultListener("REQUEST_KEY_WIDGET", this) { _, bundle ->
            when (bundle.getString("BUNDLE_KEY_TOURNAMENTS_ACTION")) {
                "SENT_BACK_BUTTON_ANALYTICS" ->
                    presenter.sendAnalytics(CasinoTournamentsAnalyticsEnums.Action.BACK)

                "SENT_DISMISS_ANALYTICS" ->
                    presenter.sendAnalytics(CasinoTournamentsAnalyticsEnums.Action.CLOSE)
            }
        }
    }

    /**
     * Closing is left to the host listener; with no listener set, nothing happens.
     */
    fun finish() {
        tournamentFragmentListener?.close()
    }

    override fun showLoading() {
        // Every presenter-driven UI update returns early when isSafeToUpdateUi() is false, so late
        // presenter callbacks leave the views alone.
        if (!isSafeToUpdateUi()) return
        setLoading(true)
    }

    override fun dismissLoading() {
        if (!isSafeToUpdateUi()) return
        setLoading(false)
    }

    override fun setHeaderData(currentEvent: UctEvent) {
        if (!isSafeToUpdateUi()) return
        currentEventView.setData(currentEvent)
    }

    override fun setRankingTable(playersList: List<CasinoTournamentPlayerInfoDto>) {
        if (!isSafeToUpdateUi()) return
        // The ranking data goes into the leaderboard adapter even while the how-to-play tab is
        // showing, so switching tabs shows current data without a new request.
        playerRankingAdapter.setPlayers(playersList)
    }

    override fun setNumberOfPlayersParticipating(numOfPlayers: Int) {
        if (!isSafeToUpdateUi()) return
        playerRankingAdapter.setNumOfPlayersParticipating(numOfPlayers)
    }

    override fun setNumberOfWinningPositions(numOfWinningPositions: Int) {
        if (!isSafeToUpdateUi()) return
        playerRankingAdapter.setNumberOfWinningPositions(numOfWinningPositions)
    }

    override fun setPrizes(prizesList: List<CasinoTournamentPrizeDto>) {
        if (!isSafeToUpdateUi()) return
        playerRankingAdapter.setPrizes(prizesList)
    }

    override fun setTermsAndConditions(termsAndConditionsStr: String?) {
        if (!isSafeToUpdateUi()) return
        // Links tapped in the terms text are passed to the host, which opens them in a web view.
        instructionsAdapter.setTermsAndConditions(termsAndConditionsStr, object: CasinoTournamentInstructionsAdapter.TermsAndConditionsListener {
            override fun onLinkClicked(url: String) {
                tournamentFragmentListener?.navigateToWebView(url)
            }
        })
    }

    override fun setRulesWithExampleSection(description: String, algorithm: CasinoTournamentAlgorithmDto) {
        if (!isSafeToUpdateUi()) return
        instructionsAdapter.setEventTypeDetails(description, algorithm)
    }

    override fun setQuickRules(quickRulesDescription: String) {
        if (!isSafeToUpdateUi()) return
        instructionsAdapter.setQuickRules(quickRulesDescription)
    }

    override fun setHowToPlayAndEligibleGamesSection(howToPlaySection: HowToPlaySectionViewModel) {
        if (!isSafeToUpdateUi()) return
        // isFromGameEntryPoint goes to the adapter together with the section. Game taps and the
        // show-all action are both sent back to the presenter.
        instructionsAdapter.setHowToPlayAndEligibleGamesSection(isFromGameEntryPoint, howToPlaySection, object: CasinoTournamentInstructionsAdapter.EligibleGamesListener {
            override fun onGameClicked(game: CasinoGameViewModel) {
                presenter.onGameClicked(game)
            }

            override fun onShowAllGamesClicked() {
                presenter.onAllGamesClicked()
            }
        })
    }

    override fun exitTournamentDetails() {
        if (!isSafeToUpdateUi()) return
        finish()
    }

    /**
     * Join state: the rank row is hidden and the button is enabled, clickable and in the action
     * colour, with no icon. Its alpha is reset to 0.87 after the dimmed in-progress state.
     */
    override fun setStateToUserCanOptIn() {
        if (!isSafeToUpdateUi()) return
        userStatusHolder.visibility = View.GONE
        optInContainer.visibility = View.VISIBLE

        optInButton.visibility = View.VISIBLE
        optInButtonImage.visibility = View.GONE
        optInButton.alpha = 0.87f
        optInButton.isClickable = true
        optInButtonText.text = H.getString(R.string.casino_tournament___button_join_caps)

        optInButton.visibility = View.VISIBLE
        optInButton.setBackgroundColor(H.getColor(R.color.actionButtonColor))
        optInButtonImage.visibility = View.GONE
        optInButtonText.setTextColor(H.getColor(R.color.white))
        optInButton.isEnabled = true
    }

    /**
     * Blocked state: the presenter's error message becomes the button label, in mars colours. The
     * button is neither enabled nor clickable.
     */
    override fun setStateToBlackListedUser(errorMessage: String) {
        if (!isSafeToUpdateUi()) return
        userStatusHolder.visibility = View.GONE
        optInContainer.visibility = View.VISIBLE

        optInButton.visibility = View.VISIBLE
        optInButtonImage.visibility = View.GONE
        optInButton.alpha = 0.87f
        optInButton.isClickable = false
        optInButtonText.text = errorMessage

        optInButton.visibility = View.VISIBLE
        optInButton.setBackgroundColor(H.getColor(R.color.mars_fade))
        optInButtonImage.visibility = View.GONE
        optInButtonText.setTextColor(H.getColor(R.color.mars))
        optInButton.isEnabled = false
    }

    /**
     * Unlike the other view callbacks, these two only forward to the in-game widget listener and
     * do not check isSafeToUpdateUi.
     */
    override fun notifyInGameWidgetForOptIn(optInResponse: CasinoTournamentOptInResponseDto?) {
        inGameWidgetListener?.tournamentOptedIn(optInResponse)
    }

    override fun notifyInGameWidgetTournamentLoaded() {
        inGameWidgetListener?.contentLoaded()
    }

    /**
     * Shows the fixed cannot-join label with a danger-tinted error icon on a danger background at
     * 0.08 opacity. The button is disabled.
     */
    override fun setStateToUserCannotOptIn() {
        if (!isSafeToUpdateUi()) return
        userStatusHolder.visibility = View.GONE
        optInContainer.visibility = View.VISIBLE

        optInButton.visibility = View.VISIBLE
        optInButtonImage.visibility = View.VISIBLE
        optInButton.alpha = 0.87f
        optInButton.setBackgroundColor(H.addOpacityToColor(H.getColor(R.color.danger), 0.08f))
        FS.Resources_setImageResource(optInButtonImage, R.drawable.icon_error_with_padding)
        ImageViewCompat.setImageTintList(optInButtonImage, ColorStateList.valueOf(H.getColor(R.color.danger)))
        optInButtonText.setTextColor(H.getColor(R.color.danger))
        optInButtonText.setText(R.string.casino_tournament___button_cannot_join_caps)
        optInButton.isEnabled = false
    }

    /**
     * Same layout as the cannot-join state, but with a checkmark and the joined label in the zeus
     * colour, also disabled.
     */
    override fun setStateToUserHasAlreadyOptedInToUpcomingEvent() {
        if (!isSafeToUpdateUi()) return
        userStatusHolder.visibility = View.GONE
        optInContainer.visibility = View.VISIBLE

        optInButton.visibility = View.VISIBLE
        optInButtonImage.visibility = View.VISIBLE
        optInButton.alpha = 0.87f
        optInButton.setBackgroundColor(H.addOpacityToColor(H.getColor(R.color.zeus), 0.08f))
        FS.Resources_setImageResource(optInButtonImage, R.drawable.checkmark)
        ImageViewCompat.setImageTintList(optInButtonImage, ColorStateList.valueOf(H.getColor(R.color.zeus)))
        optInButtonText.setTextColor(H.getColor(R.color.zeus))
        optInButtonText.setText(R.string.casino_tournament___button_joined_caps)
        optInButton.isEnabled = false
    }

    /**
     * The container stays visible, but only the rank row shows in it. userInfo may be null and is
     * passed through to UctUserInfoView as it is.
     */
    override fun setStateToDisplayUserRank(userInfo: CasinoTournamentPlayerInfoDto?, eventIsLive: Boolean) {
        if (!isSafeToUpdateUi()) return
        userStatusHolder.visibility = View.VISIBLE
        optInContainer.visibility = View.VISIBLE
        optInButton.visibility = View.GONE
        userInfoView.updateUserInfo(userInfo, eventIsLive)
    }

    override fun hideUserOptInOption() {
        if (!isSafeToUpdateUi()) return
        optInContainer.visibility = View.GONE
    }

    /**
     * Dims the button to 0.56 and blocks taps while the opt-in request runs. Any of the state
     * setters above restores alpha 0.87.
     */
    override fun showUserIsInTheProcessOfOptingIn() {
        if (!isSafeToUpdateUi()) return
        optInButton.isClickable = false
        optInButton.alpha = 0.56f
    }

    override fun openGame(game: CasinoGameViewModel) {
        navigateToGame(game)
    }

    /**
     * Each warning variant shows its toast first and then opens the game the same way openGame
     * does.
     */
    override fun openGameButWarnUserThatEventHasNotStartedYet(game: CasinoGameViewModel) {
        H.showToast(H.getString(R.string.casino_tournament__tournament_not_started_no_points_will_be_collected))
        navigateToGame(game)
    }

    override fun openGameButWarnUserThatEventHasEnded(game: CasinoGameViewModel) {
        H.showToast(H.getString(R.string.casino_tournament__tournament_ended_no_points_will_be_collected))
        navigateToGame(game)
    }

    override fun openGameButWarnUserThatHeCannotGainPointsFromNonJoinedEvent(game: CasinoGameViewModel) {
        H.showToast(H.getString(R.string.casino_tournament__cannot_join_tournament_no_points_will_be_collected))
        navigateToGame(game)
    }

    /**
     * A second start while running does nothing. The first tick comes one full period later,
     * unlike resumeTimerIfNeeded, which ticks at once.
     */
    override fun startTimer() {
        if (timerIsRunning) return
        timerIsRunning = true
        handler.postDelayed(fakeTimer, TIMER_PERIOD_IN_MS)
    }

    /**
     * Clearing the flag stops later resumes from restarting the clock.
     */
    override fun stopTimer() {
        handler.removeCallbacks(fakeTimer)
        timerIsRunning = false
    }

    override fun setTimeTillTournamentStart(timeInMillis: Long, durationInMillis: Long) {
        if (!isSafeToUpdateUi()) return
        currentEventView.setTimeTillTournamentStart(timeInMillis, durationInMillis, true)
    }

    override fun setTimeTillTournamentEnd(timeInMillis: Long) {
        if (!isSafeToUpdateUi()) return
        currentEventView.setTimeTillTournamentEnd(timeInMillis, true)
    }

    override fun setTimeToTournamentHasFinished() {
        if (!isSafeToUpdateUi()) return
        currentEventView.setTimeToTournamentHasFinished(true)
    }

    override fun askUserToJoinEventBeforePlaying(game: CasinoGameViewModel) {
        if (!isSafeToUpdateUi()) return
        // The positive button joins and then plays through the presenter. The negative button
        // plays without joining.
        H.showDialog(
            activity,
            H.getString(R.string.casino_tournament__join_tournament_dialog_title),
            H.getString(R.string.casino_tournament__join_tournament_dialog_msg),
            H.getString(R.string.casino_tournament__join_tournament_dialog_join_and_play_button_caps),
            H.getString(R.string.casino_tournament__join_tournament_dialog_just_play_button_caps),
            {
                presenter.onPlayGameAfterJoining(game)
            },
            {
                presenter.onPlayGameWithoutJoining(game)
            },
            true
        )
    }

    override fun showAllGames() {
        val eventTitle = H.getString(R.string.casino_tournament___eligible_games_title)
        // The host shows the presenter's eligible games. A tap there goes back into
        // presenter.onGameClicked, the same path that taps in the inline list take.
        tournamentFragmentListener?.onShowAllGames(eventTitle, presenter.exposeEligibleGames(), object : OpenEligibleGameListener {
            override fun onGameClick(game: CasinoGameViewModel) {
                presenter.onGameClicked(game)
            }
        })
    }

    override fun refreshUiAfterChangeInFavourites() {
        if (!isSafeToUpdateUi()) return
        instructionsAdapter.reDrawContentAffectedByChangeInFavourites()
    }

    override fun showAlreadyPlayingThisGameDialog() {
        if (!isSafeToUpdateUi()) return
        H.showToast(H.getString(R.string.casino_search__already_playing_this_game_play_another_game))
    }

    /**
     * Implemented by this fragment and given to the host, so a game picked in the full list comes
     * back to the presenter.
     */
    interface OpenEligibleGameListener {
        fun onGameClick(game: CasinoGameViewModel)
    }
    /**
     * Implemented by the host that adds this fragment; it must be set before onCreate for finish()
     * to close an invalid screen.
     */
    interface TournamentFragmentListener {
        fun close()
        fun navigateToGame(game: CasinoGameViewModel)
        fun navigateToWebView(url: String)
        fun onShowAllGames(title: String, eligibleGames: List<CasinoGameViewModel>, openEligibleGameListener: OpenEligibleGameListener)
    }

    companion object {
        /**
         * Argument keys written by newInstance and read in onCreate. TOURNAMENT_ID_KEY must hold a
         * non-empty string, or the screen closes at once.
         */
        const val TOURNAMENT_ID_KEY = "id"
        const val IS_DIALOG_KEY = "is_dialog"
        const val FROM_GAME_OFFERS_ENTRY_POINT = "game_offers_entry_point"
        const val EXCLUDED_GAMES_KEY = "excluded_games"

        /**
         * One second between clock ticks, so countdowns tick each second while the timer runs.
         */
        private const val TIMER_PERIOD_IN_MS = 1000L
        private const val TAB_HOW_TO_PLAY_POSITION = 0
        private const val TAB_LEADERBOARD_POSITION = 1

        /**
         * Builds the argument bundle that onCreate reads. excludedGames may be null, and onCreate
         * turns that into an empty list.
         */
        fun newInstance(tournamentId: String, isDialog: Boolean = false, excludedGames: ArrayList<CasinoGameViewModel>? = null, fromGameOffersEntryPoint: Boolean = false ): TournamentFragment {
            val args = Bundle().apply {
                putString(TOURNAMENT_ID_KEY, tournamentId)
                putBoolean(IS_DIALOG_KEY, isDialog)
                putBoolean(FROM_GAME_OFFERS_ENTRY_POINT, fromGameOffersEntryPoint)
                putParcelableArrayList(EXCLUDED_GAMES_KEY, excludedGames)
            }
            return TournamentFragment().apply { arguments = args }
        }
    }
}
