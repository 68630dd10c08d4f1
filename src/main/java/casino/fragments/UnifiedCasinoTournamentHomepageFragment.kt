/*
 * Shows a casino tournaments homepage made of a header, two tabs and one RecyclerView that chains
 * live, participating and upcoming/past-event adapters. onCreateView binds the views, then builds
 * the tabs, back-to-top button, list and timer, and only then creates the presenter and asks it
 * for a first non-forced refresh. From then on the presenter drives the screen through the
 * contract callbacks: filling the adapters, showing or hiding loaders, starting or stopping a
 * one-second tick, and navigating. Navigation goes to an optional host listener, so it does
 * nothing while none is set. The lifecycle and hidden-state hooks pause and resume both the
 * presenter and the tick.
 */
package casino.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import casino.adapters.UnifiedCasinoTournamentLiveEventsAdapter
import casino.adapters.UnifiedCasinoTournamentUpcomingEventsAdapter
import casino.adapters.UnifiedCasinoTournamentsParticipatingEventsAdapter
import casino.helpers.CasinoTournamentsHelper
import casino.interfaces.CasinoNetworkServiceControllerIf
import casino.interfaces.JoinableEventListener
import casino.interfaces.UnifiedCasinoTournamentHomepageContract
import casino.models.CasinoTournamentPastEventDto
import casino.presenters.UnifiedCasinoTournamentHomepagePresenter
import casino.viewModels.UctEvent
import casino.viewModels.UctHomepageHeader
import casino.views.UctHomepageHeaderView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import common.controllers.bonus.BonusServiceControllerIf
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.AnalyticsEvent
import common.helpers.BackToTopManager
import common.helpers.CustomProgressDialog
import common.helpers.H
import common.helpers.PollingManagerFactory
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingHelper
import common.helpers.analytics.screenview.ScreenViewPage
import common.helpers.fade
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.ui.widgets.BadgeTabLayout
import javax.inject.Inject

/**
 * Serves as the passive View of the presenter contract and also reports orientation changes for
 * analytics through OrientationTrackingHelper.
 */
class UnifiedCasinoTournamentHomepageFragment : BaseFragment(), OrientationTracker,
    UnifiedCasinoTournamentHomepageContract.View {

    //--------------------- Injected dependencies -------------------//

    @Inject
    lateinit var casinoNetworkServiceController: CasinoNetworkServiceControllerIf

    @Inject
    lateinit var bonusServiceController: BonusServiceControllerIf

    @Inject
    lateinit var pollingManagerFactory: PollingManagerFactory

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var casinoTournamentsHelper: CasinoTournamentsHelper

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var viewFactory: ViewFactory

    //--------------------- UI objects -------------------//

    private lateinit var parent: FrameLayout
    private lateinit var fragmentHolder: FrameLayout
    private lateinit var loadingView: View

    private lateinit var uctHomepageRecyclerView: RecyclerView
    private lateinit var uctHomepageAdapter: ConcatAdapter

    private lateinit var contentTabs: BadgeTabLayout
    private lateinit var swipeToRefresh: SwipeRefreshLayout
    private lateinit var appBarLayout: AppBarLayout

    private lateinit var uctLiveEventsAdapter: UnifiedCasinoTournamentLiveEventsAdapter
    private lateinit var uctUpcomingEventsAdapter: UnifiedCasinoTournamentUpcomingEventsAdapter
    private lateinit var uctParticipatingEventsAdapter: UnifiedCasinoTournamentsParticipatingEventsAdapter

    private lateinit var backToTopView: ViewGroup
    /**
     * Stays null until setupBackToTopView runs during onCreateView.
     */
    private var backToTopManager: BackToTopManager ?= null

    private lateinit var headerView: UctHomepageHeaderView

    //--------------------- Timer properties -------------------//
    private var timerIsRunning: Boolean = false
    /**
     * Created in initTimerData together with fakeTimer; the pair forms a self-reposting loop that
     * only removeCallbacks ends.
     */
    private lateinit var handler: Handler
    private lateinit var fakeTimer: Runnable

    //--------------------- Listeners and callbacks -------------------//
    private var casinoTournamentHomePageListener: CasinoTournamentHomePageListener? = null
    /**
     * One instance is shared by the live and upcoming adapters, so both forward event clicks and
     * join clicks to the same presenter methods.
     */
    private lateinit var joinableEventListener: JoinableEventListener

    //--------------------- Other -------------------//

    // The presenter handles the presentation logic.
    private var presenter: UnifiedCasinoTournamentHomepageContract.Presenter? = null

    // Just a simple loading for content
    private lateinit var progressDialog: CustomProgressDialog

    //--------------------- Orientation tracking properties start -------------------//
    private val orientationTrackingHelper =
        OrientationTrackingHelper(OrientationTrackingAnalytics.OrientationTrackingLabel.TournamentsPage())

    /**
     * Passing null detaches the host, after which close and navigation requests are silently
     * ignored.
     */
    fun setCasinoTournamentHomePageListener(casinoTournamentHomePageListener: CasinoTournamentHomePageListener?) {
        this.casinoTournamentHomePageListener = casinoTournamentHomePageListener
    }

    //--------------------- LifeCycle start -------------------//

    override fun onAttach(context: Context) {
        // Injection only happens when the activity is a DiActivityComponent; otherwise the
        // lateinit dependencies stay unset and reading them in onCreateView throws
        // UninitializedPropertyAccessException.
        super.onAttach(context)

        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenViewPage = ScreenViewPage.TournamentsLobby()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_uct_homepage, container, false)

        mTitle = "UctHomePage"
        // Must run first, because setupTabs, setupBackToTopView and setupRecyclerView read the
        // views bound here.
        bindViews(view)

        setupTabs()
        setupBackToTopView(view)
        setupRecyclerView()
        initTimerData()

        // Created before the presenter so that loader callbacks fired during the first refresh
        // find the dialog initialized.
        progressDialog = CustomProgressDialog(requireContext())

        // A new presenter is built on every view creation, and refresh(false) runs immediately, so
        // the contract callbacks can arrive while onCreateView is still returning.
        presenter = UnifiedCasinoTournamentHomepagePresenter(
            casinoNetworkServiceController,
            bonusServiceController,
            pollingManagerFactory,
            sbCasinoUserHelper,
            this,
            analyticsEngine,
            casinoTournamentsHelper
        ).also { it.refresh(false) }

        return view
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        presenter?.onConfigurationChanged()
    }

    private fun setupBackToTopView(view: View) {
        backToTopView = view.findViewById(R.id.fl_back_to_top_button_container)
        // Only the second entry of the returned dimensions array is handed to BackToTopManager.
        val dimensions = H.getScreenDimensions(requireActivity())
        val listener = object : BackToTopManager.BackToTopListener {
            override fun backToTopClicked() {
                uctHomepageRecyclerView.smoothScrollToPosition(0)
            }
        }
        // Relies on bindViews having already set parent and the recycler view; the adapter itself
        // is attached later by setupRecyclerView.
        backToTopManager = BackToTopManager(uctHomepageRecyclerView, parent, dimensions[1], listener, backToTopView)
    }

    private fun initTimerData() {
        // The no-argument Handler binds to the looper of the calling thread, here the thread
        // running onCreateView.
        handler = Handler()
        // Each run ticks once and schedules itself again 1000 ms later, so the loop continues
        // until removeCallbacks(fakeTimer) is called.
        fakeTimer = Runnable {
            onTimerTick()
            handler.postDelayed(fakeTimer, 1000L)
        }
    }

    /**
     * Removing pending callbacks before posting keeps at most one loop alive, and post (not
     * postDelayed) gives an immediate tick on resume, before the usual one-second cadence
     * continues.
     */
    private fun resumeTimerIfNeeded() {
        if (timerIsRunning) {
            handler.removeCallbacks(fakeTimer)
            handler.post(fakeTimer)
        }
    }

    /**
     * Leaves timerIsRunning true on purpose, so the next resume knows to restart the loop.
     */
    private fun pauseTimerIfNeeded() {
        if (timerIsRunning) {
            handler.removeCallbacks(fakeTimer)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter?.onStart()
        resumeTimerIfNeeded()
    }

    override fun onStop() {
        super.onStop()
        presenter?.onStop()
        pauseTimerIfNeeded()
    }

    private fun onTimerTick() {
        // Posts to the main looper, so the presenter and the three adapters are updated on the UI
        // thread in this order: presenter first, then live, participating and upcoming.
        Handler(Looper.getMainLooper()).post {
            presenter?.onClockTick()
            uctLiveEventsAdapter.onClockTick()
            uctParticipatingEventsAdapter.onClockTick()
            uctUpcomingEventsAdapter.onClockTick()
        }
    }

    override fun onDestroy() {
            // The presenter is told first so it can stop its work while the fragment is still
            // fully alive.
            presenter?.onDestroy()
        super.onDestroy()
    }

    /**
     * Show and hide transactions do not trigger onStart/onStop, so this mirrors those hooks for
     * the timer and the presenter.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            pauseTimerIfNeeded()
            presenter?.onStop()
        } else {
            resumeTimerIfNeeded()
            presenter?.onStart()
        }
    }

    /**
     * Returning false leaves back handling to the caller.
     */
    override fun onBackPressed() = false

    //--------------------- LifeCycle end -------------------//

    /**
     * Initialize the view items
     *
     * @param parentView
     */
    private fun bindViews(parentView: View) {
        parent = parentView.findViewById(R.id.fl_parent)
        fragmentHolder = parentView.findViewById(R.id.fl_holder)
        uctHomepageRecyclerView = parentView.findViewById(R.id.rv_uct_homepage_content)
        loadingView = parentView.findViewById(R.id.view_loading)

        // Header clicks are only forwarded; the presenter decides the URL and calls
        // navigateToHowItWorks or navigateToTermsAndConditions back.
        headerView = UctHomepageHeaderView(parentView.findViewById(R.id.uct_header), imageUtils, object : UctHomepageHeaderView.HeaderListener {
            override fun onHowItWorksClicked() {
                presenter?.onHowItWorksClicked()
            }

            override fun onTermsAndConditionsClicked() {
                presenter?.onTermsAndConditionsClicked()
            }
        })

        contentTabs = parentView.findViewById(R.id.tl_content_tabs)
        appBarLayout = parentView.findViewById(R.id.appbar)
        swipeToRefresh = parentView.findViewById(R.id.srl_refresh)

        //we need to disable swipe refresh in case list is not on the top of the page
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffSet ->
            swipeToRefresh.isEnabled = verticalOffSet == 0
        })

        //set the refresh listener and distance to trigger refresh
        swipeToRefresh.setDistanceToTriggerSync(H.getPx(150))
        // A user pull forces refresh(true), whereas the initial load and refreshData use
        // refresh(false).
        swipeToRefresh.setOnRefreshListener {
            presenter?.refresh(true)
        }
    }

    private fun setupTabs() {
        // Clears both tabs and their custom builders first, so running setup against a layout that
        // already holds tabs does not duplicate them.
        if (contentTabs.tabCount > 0) {
            contentTabs.clearTabBuilders()
            contentTabs.removeAllTabs()
        }

        // The tab is added before with(...) so the custom layout is built for an index that
        // already exists.
        val upcomingEventsTab = contentTabs.newTab()
        contentTabs.addTab(upcomingEventsTab)
        contentTabs.with(TAB_TOURNAMENTS_POSITION, R.layout.tab_uct_homepage)
            .setTitle(H.getString(R.string.casino_tournament___upcoming_events_tab_caps))
            .noBadge()
            .noLiveIcon()
            .build()

        val myPastEventsTab = contentTabs.newTab()
        contentTabs.addTab(myPastEventsTab)
        contentTabs.with(TAB_MY_PAST_EVENTS_POSITION, R.layout.tab_uct_homepage)
            .setTitle(H.getString(R.string.casino_tournament___my_past_events_tab_caps))
            .noBadge()
            .noLiveIcon()
            .build()

        // Any position other than TAB_TOURNAMENTS_POSITION is treated as the past-events tab.
        contentTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) { return }
                if (tab.position == TAB_TOURNAMENTS_POSITION) {
                    presenter?.onUpcomingEventsTabClicked()
                } else {
                    presenter?.onMyPastEventsTabClicked()
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setupRecyclerView() {
        // Without an attached activity, this returns before creating the listener, the adapters or
        // the layout manager.
        activity ?: return

        joinableEventListener = object : JoinableEventListener {
            override fun onEventClicked(eventId: String) {
                presenter?.onEventClicked(eventId)
            }
            override fun onJoinButtonClicked(eventId: String) {
                presenter?.onJoinButtonClickedForEvent(eventId)
            }
        }
        setupLiveEventsAdapter()
        setupParticipatingEventsAdapter()
        setupUpcomingEventsAdapter()

        // Items appear in one scrolling list in this order: live events, then participating, then
        // upcoming or past events; for example, with no live events the first row is the first
        // participating event.
        uctHomepageAdapter = ConcatAdapter(uctLiveEventsAdapter, uctParticipatingEventsAdapter, uctUpcomingEventsAdapter)

        uctHomepageRecyclerView.layoutManager = LinearLayoutManager(activity)
        uctHomepageRecyclerView.itemAnimator = RecyclerViewAnimator(false)
        uctHomepageRecyclerView.adapter = uctHomepageAdapter
    }

    /**
     * Receives the shared listener, so live rows support both opening an event and joining it.
     */
    private fun setupLiveEventsAdapter() {
        uctLiveEventsAdapter = UnifiedCasinoTournamentLiveEventsAdapter(imageUtils)
        uctLiveEventsAdapter.setLiveEventListener(joinableEventListener)
    }

    /**
     * Participating rows only open event details; there is no join action here.
     */
    private fun setupParticipatingEventsAdapter() {
        uctParticipatingEventsAdapter = UnifiedCasinoTournamentsParticipatingEventsAdapter(imageUtils)
        uctParticipatingEventsAdapter.setParticipatingEventListener(object : UnifiedCasinoTournamentsParticipatingEventsAdapter.ParticipatingEventListener {
            override fun onEventClicked(eventId: String) {
                presenter?.onEventClicked(eventId)
            }
        })
    }

    /**
     * One adapter serves both tabs' content: past-event clicks go to onPastEventClicked, while
     * upcoming rows use the shared join/click listener; dateFormatHelper comes from the base
     * fragment.
     */
    private fun setupUpcomingEventsAdapter() {
        uctUpcomingEventsAdapter = UnifiedCasinoTournamentUpcomingEventsAdapter(imageUtils, analyticsEngine, dateFormatHelper)
        uctUpcomingEventsAdapter.setPastEventsListener(object : UnifiedCasinoTournamentUpcomingEventsAdapter.PastEventListener {
            override fun onEventClicked(eventId: String) {
                presenter?.onPastEventClicked(eventId)
            }
        })
        uctUpcomingEventsAdapter.setUpcomingEventsListener(joinableEventListener)
    }

    private fun setLoading(isLoading: Boolean) {
        // Presenter callbacks can arrive after the view is gone, so the loader is only touched
        // while a view exists and the fragment is added.
        if (view == null || !isAdded) {
            return
        }

        // Fades only when visibility actually changes, so repeated show or hide requests do not
        // restart the animation.
        if (isLoading && loadingView.visibility != View.VISIBLE) {
            loadingView.fade(true, null, null)
        } else if (!isLoading && loadingView.visibility == View.VISIBLE) {
            loadingView.fade(false, null, null)
        }
    }

    private fun dismissProgressDialog() {
        // Guards against being called before onCreateView has created the dialog.
        if (::progressDialog.isInitialized) {
            progressDialog.dismiss()
        }
    }

    // Presentation layer logic implementations

    override fun refreshData() {
        // Non-forced refresh, the same mode as the first load in onCreateView.
        presenter?.refresh(false)
    }

    /**
     * Unlike resumeTimerIfNeeded, the first tick comes after a one-second delay; clearing pending
     * callbacks first keeps a repeated call from starting a second loop.
     */
    override fun startTimer() {
        timerIsRunning = true
        handler.removeCallbacks(fakeTimer)
        handler.postDelayed(fakeTimer, 1000L)
    }

    /**
     * Upcoming and past events share uctUpcomingEventsAdapter, so whichever of these two methods
     * runs last decides what the list shows.
     */
    override fun displayUpcomingEventsInList(upcomingEventsList: List<UctEvent>) {
        uctUpcomingEventsAdapter.showUpcomingEvents(upcomingEventsList)
    }

    override fun displayPastEventsInList(pastEventsList: List<CasinoTournamentPastEventDto>) {
        uctUpcomingEventsAdapter.showPastEvents(pastEventsList)
    }

    /**
     * Updates a single item in place instead of replacing the whole upcoming list.
     */
    override fun updateUpcomingEvent(event: UctEvent) {
        uctUpcomingEventsAdapter.updateSingleUpcomingEvent(event)
    }

    override fun navigateToTournamentDetails(tournamentId: String) {
        casinoTournamentHomePageListener?.navigateToTournamentDetails(tournamentId)
    }

    override fun exit() {
        casinoTournamentHomePageListener?.close()
    }

    /**
     * Clearing the flag also stops onStart or un-hiding from restarting the loop until the
     * presenter calls startTimer again.
     */
    override fun stopTimer() {
        handler.removeCallbacks(fakeTimer)
        timerIsRunning = false
    }

    override fun setHomePageHeader(homepageHeader: UctHomepageHeader) {
        headerView.setHeaderData(homepageHeader)
    }

    override fun setLiveEvents(liveEvents: List<UctEvent>) {
        uctLiveEventsAdapter.showLiveEvents(liveEvents)
    }

    /**
     * Clearing is done by passing an empty list, which removes the live section from the
     * concatenated list.
     */
    override fun clearLiveEvents() {
        uctLiveEventsAdapter.showLiveEvents(emptyList())
    }

    override fun setParticipatingEvents(participatingEvents: List<UctEvent>) {
        uctParticipatingEventsAdapter.showParticipatingEvents(participatingEvents)
    }

    override fun clearParticipatingEvents() {
        uctParticipatingEventsAdapter.showParticipatingEvents(emptyList())
    }

    /**
     * The full-screen fade overlay, as opposed to the mid-screen progress dialog shown by
     * showMidScreenLoader.
     */
    override fun showFullScreenLoader() = setLoading(true)

    override fun showMidScreenLoader() {
        if (::progressDialog.isInitialized) {
            progressDialog.show()
        }
    }

    /**
     * Resets all three loading indicators at once: the dialog, the fading overlay and the
     * pull-to-refresh spinner.
     */
    override fun hideLoaders() {
        dismissProgressDialog()
        setLoading(false)
        swipeToRefresh.isRefreshing = false
    }

    /**
     * Both web destinations go through the same host callback; only the URL supplied by the
     * presenter differs.
     */
    override fun navigateToHowItWorks(url: String) {
        casinoTournamentHomePageListener?.navigateToWebView(url)
    }

    override fun navigateToTermsAndConditions(url: String) {
        casinoTournamentHomePageListener?.navigateToWebView(url)
    }

    /**
     * Orientation tracking interface implementation
     */

    override fun orientationChanged(orientation: Int): Boolean {
        // Delegates entirely to the helper configured with the TournamentsPage label.
        return orientationTrackingHelper.orientationChanged(orientation)
    }

    override fun getOrientationTrackingAnalyticEvent(orientation: Int): AnalyticsEvent {
        return orientationTrackingHelper.getOrientationTrackingAnalyticEvent(orientation)
    }

    /**
     * Implemented by the host to handle leaving the screen and opening a tournament or a web page.
     */
    interface CasinoTournamentHomePageListener {
        fun close()
        fun navigateToTournamentDetails(tournamentId: String)
        fun navigateToWebView(url: String)
    }

    companion object {

        /**
         * These positions match the order in which setupTabs adds the tabs: upcoming events first,
         * then past events.
         */
        private const val TAB_TOURNAMENTS_POSITION = 0
        private const val TAB_MY_PAST_EVENTS_POSITION = 1

        /**
         * Takes no arguments; the host listener must be set separately through
         * setCasinoTournamentHomePageListener.
         */
        @JvmStatic
        fun newInstance(): UnifiedCasinoTournamentHomepageFragment {
            return UnifiedCasinoTournamentHomepageFragment()
        }
    }
}
