/*
 * Runs the casino hub screen. It inflates the layout, wires a header app bar, a swipe-to-refresh
 * wrapper and a RecyclerView fed by a HubAdapter, then hands control to a presenter built by an
 * injected factory. The presenter pushes content back through the CasinoHubContract.View
 * callbacks. Taps in adapter and header listeners go to presenter methods, and the presenter
 * answers by calling navigation methods that forward to an optional OnCasinoHubFragmentListener or
 * to the host activity. Injection happens in onAttach and the presenter exists only after
 * onCreateView, which is why reset and destroy check that it is initialized.
 */
package casino.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import casino.activities.CasinoActivity
import casino.interfaces.CasinoHubContract
import casino.models.CasinoTournamentsTimelineEntryPointDto
import casino.navigation.CasinoFlow
import casino.presenters.CasinoHubPresenter

import common.activities.CommonActivity
import common.adapters.HubAdapter
import common.dependencyinjection.ViewFactory
import common.helperModels.HubShortcut
import common.helperModels.OtherGame
import common.helpers.AnalyticsEngine
import common.helpers.AnalyticsEvent
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingHelper
import common.helpers.analytics.screenview.ScreenViewPage
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.models.RealTimeClockDto
import common.models.RegulatoryLogoDto
import common.views.sessiontimers.interfaces.SessionTimersViewInterface
import common.views.sessiontimers.presenters.SessionTimersPresenter
import common.widgets.HubHeaderAppBar

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.helpers.MissionsHelper
import gr.valdelor.sportsbook.models.actions.ProductNavigationAction

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class CasinoHubFragment : BaseFragment(), CasinoHubContract.View, OrientationTracker {

    /**
     * These lateinit views are assigned in bindViews during onCreateView, so any callback that
     * reaches them before then throws UninitializedPropertyAccessException.
     */
    private lateinit var parent: FrameLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var hubAdapter: HubAdapter
    private lateinit var hubHeaderAppBar: HubHeaderAppBar
    private lateinit var hubContentRecyclerView: RecyclerView
    /**
     * Every navigation callback uses a safe call on this listener, so with no listener set those
     * navigations silently do nothing.
     */
    private var hubFragmentListener: OnCasinoHubFragmentListener? = null
    private lateinit var presenter: CasinoHubContract.Presenter
    /**
     * One session view is shared by setTimers, setRegulatoryLogo and setRealTimeClock. Whichever
     * runs first takes it from the header, and the later ones reuse it.
     */
    private var sessionTimersViewInterface: SessionTimersViewInterface? = null

    /**
     * The injected fields are filled in onAttach from the activity's DI component. If the activity
     * is not a DiActivityComponent they stay unset.
     */
    @Inject
    lateinit var imageUtils: ImageUtilsIf
    @Inject
    lateinit var viewFactory: ViewFactory
    @Inject
    lateinit var missionHelper: MissionsHelper
    @Inject
    lateinit var analyticsEngine: AnalyticsEngine
    @Inject
    lateinit var localConfiguration: LocalConfiguration
    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper
    @Inject
    lateinit var casinoHubPresenterFactory: CasinoHubPresenter.CasinoHubPresenterFactory
    @Inject
    lateinit var sessionTimerPresenter: SessionTimersPresenter
    @Inject
    lateinit var casinoFlow: CasinoFlow
    /**
     * Created with the Hub label. Both OrientationTracker overrides delegate to this helper
     * unchanged.
     */
    private val orientationTrackingHelper = OrientationTrackingHelper(
        OrientationTrackingAnalytics.OrientationTrackingLabel.Hub()
    )

    init {
        shouldHideToolbarOnHome = true
        // The lambda wraps resetHandler() so the base class can trigger a reset and read back
        // whether it happened.
        this.resetHandler = { resetHandler() }
    }

    fun setOnHubFragmentListener(onHubFragmentListener: OnCasinoHubFragmentListener) {
        // Holds a single listener, so a later call replaces the earlier one.
        hubFragmentListener = onHubFragmentListener
    }

    interface OnCasinoHubFragmentListener {
        fun searchPressed(searchBarView: View)
        fun navigateToLiveOverview()
        fun navigateToSportsOverview()
        fun navigateToVirtuals()
        fun navigateToFantasy()
        fun navigateToUctTimeline()
        fun navigateToCasinoOffers()
    }

    /**
     * Injection follows super.onAttach so that `activity` is already available for the component
     * lookup.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTitle = "CasinoHub"
        screenViewPage = ScreenViewPage.CasinoHub()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View =
            inflater.inflate(R.layout.fragment_hub_casino, container, false)
        // The order matters. bindViews must run first because every setup step uses the bound
        // views. The presenter is created last because its onCreate and refresh may call back into
        // methods that use hubAdapter and hubHeaderAppBar straight away.
        bindViews(view)
        setupHubContentRecycler()
        setupHeader()
        setupTheme()
        setupSwipeRefresh()
        presenter = casinoHubPresenterFactory.create(this)
        presenter.onCreate()
        // This is the same refresh(false) that refreshData issues. Pull-to-refresh passes true
        // instead.
        presenter.refresh(false)
        return view
    }

    override fun onDestroy() {
        // onDestroy can run without onCreateView having created the presenter, hence the
        // initialization check.
        if (this::presenter.isInitialized) {
            presenter.onDestroy()
        }
        // The session timer presenter is hidden and stripped of observers before the superclass
        // tears down the fragment.
        sessionTimerPresenter.hideSessionView()
        sessionTimerPresenter.removeObservers()
        super.onDestroy()
    }

    @JvmName("bindViews")
    private fun bindViews(parentView: View) {
        parent = parentView.findViewById(R.id.fl_parent) as FrameLayout
        swipeRefreshLayout = parentView.findViewById(R.id.srl_refresh) as SwipeRefreshLayout
        hubContentRecyclerView = parentView.findViewById(R.id.rv_hub_content) as RecyclerView
        hubHeaderAppBar = parentView.findViewById(R.id.hubHeaderAppBar) as HubHeaderAppBar
        // The header gets the view factory here, before setupHeader and setupTheme configure it.
        hubHeaderAppBar.setViewFactory(viewFactory)
    }

    @JvmName("setupTheme")
    private fun setupTheme() {
        parent.setBackgroundColor(H.getColor(R.color.g900))
        // setupHeader runs before this, so the casino style is applied first and the dark theme is
        // layered on afterwards.
        hubHeaderAppBar.setToDarkTheme()
    }

    @JvmName("setupHeader")
    private fun setupHeader() {
        hubHeaderAppBar.hideThemeSwitch()
        hubHeaderAppBar.setToCasinoStyle()
        // The search tap goes to the presenter rather than straight to navigation. The presenter
        // can then call navigateToSearch, which hands the header's search view to the listener.
        hubHeaderAppBar.setOnSearchClickListener {
            presenter.onSearchBarClicked()
        }
    }

    @JvmName("setupSwipeRefresh")
    private fun setupSwipeRefresh() {
        swipeRefreshLayout.setDistanceToTriggerSync(H.getPx(150))
        // The spinner keeps showing after a pull until hideRefreshLoader sets isRefreshing to
        // false.
        swipeRefreshLayout.setOnRefreshListener {
            presenter.refresh(true)
        }
    }

    @JvmName("resetHandler")
    fun resetHandler() : Boolean {
        if (this::presenter.isInitialized) {
            presenter.onRestoreUIStateSelected()
            return true
        }
        return false
    }

    @JvmName("setupHubContentRecycler")
    private fun setupHubContentRecycler() {
        // hubAdapter is assigned only inside this block, so it stays uninitialized if the fragment
        // has no activity at this point.
        activity?.let {
            // Screen width is taken from element 0 of the screen dimensions, the same value
            // onConfigurationChanged later passes to setScreenWidth.
            hubAdapter = HubAdapter(
                viewFactory, imageUtils,
                H.getScreenDimensions(it)[0], false,  true,
                analyticsEngine, missionHelper
            )
            val manager = LinearLayoutManager(it)
            hubContentRecyclerView.layoutManager = manager
            hubContentRecyclerView.itemAnimator = RecyclerViewAnimator(false)
            hubContentRecyclerView.adapter = hubAdapter
        }
    }

    override fun refreshData() {
        presenter.refresh(false)
    }

    override fun setSportsBookShortcuts(shortcutsList: List<HubShortcut>) {
        // Each call installs a new listener object along with the list. Both taps are routed to
        // the presenter, not to navigation directly.
        hubAdapter.setHubShortcuts(shortcutsList, object : HubAdapter.HubShortcutListener {
            override fun showVirtuals() {
                presenter.onVirtualsClicked()
            }
            override fun onHubShortcutClicked(tabId: Int) {
                presenter.onSportsBookShortCutClicked(tabId)
            }
        })
    }

    override fun setOtherGames(otherGamesList: List<OtherGame>) {
        hubAdapter.setOtherGames(otherGamesList, object : HubAdapter.OtherGamesListener {
            override fun onOtherGameClicked(id: Int) {
                presenter.onOtherGamesSelected(id)
            }
        })
    }

    /**
     * The view is set again on every call. When disabled, the timers are only hidden. When
     * enabled, the fragment becomes the lifecycle owner, observers are added and the timers are
     * shown. onDestroy later hides the view and removes the observers.
     */
    override fun setTimers(isEnabled: Boolean) {
        if (sessionTimersViewInterface == null) {
            sessionTimersViewInterface = hubHeaderAppBar.getSessionView()
        }
        sessionTimerPresenter.setView(sessionTimersViewInterface)
        if (!isEnabled) {
            sessionTimerPresenter.hideSessionView()
        } else {
            sessionTimerPresenter.setLifecycleOwner(this)
            sessionTimerPresenter.addObservers()
            sessionTimerPresenter.showTimers()
        }
    }

    /**
     * Uses the same lazy fetch of the shared session view as setTimers before handing the logo,
     * possibly null, to the presenter.
     */
    override fun setRegulatoryLogo(regulatoryLogo: RegulatoryLogoDto?) {
        if (sessionTimersViewInterface == null) {
            sessionTimersViewInterface = hubHeaderAppBar.getSessionView()
        }
        sessionTimerPresenter.setView(sessionTimersViewInterface)
        sessionTimerPresenter.showRegulatoryLogoIfApplicable(regulatoryLogo)
    }

    /**
     * Follows the same pattern as setRegulatoryLogo, passing the possibly null clock data.
     */
    override fun setRealTimeClock(realTimeClock: RealTimeClockDto?) {
        if (sessionTimersViewInterface == null) {
            sessionTimersViewInterface = hubHeaderAppBar.getSessionView()
        }
        sessionTimerPresenter.setView(sessionTimersViewInterface)
        sessionTimerPresenter.showRealTimeClockIfEnabled(realTimeClock)
    }

    override fun restoreUiState() {
        // Expands the header with animation and smooth-scrolls the list to position 0, restoring
        // the screen to its top state.
        hubHeaderAppBar.setExpanded(true, true)
        hubContentRecyclerView.smoothScrollToPosition(0)
    }

    override fun setUserName(username: String) {
        hubHeaderAppBar.setUserName(username)

    }

    override fun showVirtuals() {
        // Like the other navigation callbacks below, this only forwards to the listener, and does
        // nothing if none is set.
        hubFragmentListener?.navigateToVirtuals()
    }

    override fun showFantasy() {
        hubFragmentListener?.navigateToFantasy()
    }

    override fun navigateToLiveOverview() {
        hubFragmentListener?.navigateToLiveOverview()
    }

    override fun navigateToSportsOverview() {
        hubFragmentListener?.navigateToSportsOverview()
    }

    override fun navigateToSearch() {
        hubFragmentListener?.searchPressed(hubHeaderAppBar.searchView)
    }

    override fun navigateToUnifiedOffers() {
        hubFragmentListener?.navigateToCasinoOffers()
    }

    override fun hideRefreshLoader() {
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Paired with hideUctTimelineEntryPoint. Showing passes the entry-point data and a click
     * listener that reports back to the presenter.
     */
    override fun showUctTimelineEntryPoint(uctTimelineEntryPoint: CasinoTournamentsTimelineEntryPointDto) {
        hubAdapter.setUctEntryPoint(uctTimelineEntryPoint, object : HubAdapter.UctTimelineEntryPointListener {
            override fun onUctTimelineEntryPointClicked() {
                presenter.onUctTimelineEntryPointClicked()
            }
        })
    }

    override fun hideUctTimelineEntryPoint() {
        hubAdapter.clearUctEntryPoint()
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is detached, and the cast
     * requires the host to be a CommonActivity.
     */
    override fun askUserToLogin() {
        (requireActivity() as CommonActivity).navigateToLogin()
    }

    override fun navigateToUctTimeline() {
        hubFragmentListener?.navigateToUctTimeline()
    }

    override fun showUnifiedOffersButton() {
        hubAdapter.setOfferEntryPoint(object : HubAdapter.UnifiedOffersListener {
            override fun unifiedOffersButtonClicked(offersTitle: String) {
                presenter.onUnifiedOffersButtonClicked()
            }
        })
    }

    override fun hideUnifiedOffersButton() {
        hubAdapter.unsetOfferEntryPoint()
    }

    /**
     * Checks login through the helper singleton, not the injected sbCasinoUserHelper. A logged-out
     * user gets the activity's login action and nothing is launched.
     */
    override fun showSportsCaller() {
        if (!SbCasinoUserHelper.getInstance().isLoggedIn()) {
            val activity = activity as CasinoActivity?
            activity?.handleLoginAction()
            return
        }
        val activity = activity as? CasinoActivity
        // Opens the sportsbook at its SPORT_CALLER component with an empty string argument.
        activity?.launchSportsBook(
            ProductNavigationAction(ProductNavigationAction.ProductComponent.SPORT_CALLER, "")
        )
    }

    override fun showPlayerBets() {
        if (!SbCasinoUserHelper.getInstance().isLoggedIn()) {
            val activity = activity as CasinoActivity?
            activity?.handleLoginAction()
            return
        }
        // If the server configuration, its player bets config or the URL is null, the method
        // returns without doing anything. Otherwise the base URL and path are joined by plain
        // concatenation, so base "B" and path "P" give "BP" with no separator added.
        val playerBetsUrl = LocalConfiguration.getInstance().serverConfiguration
            ?.playerBetsConfig
            ?.playerBetsUrl ?: return
        casinoFlow.showPlayerBets(
            LocalConfiguration.getInstance().baseURL + playerBetsUrl
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The width is recomputed from the new configuration, and the whole list is rebound so
        // that items can re-layout for it.
        hubAdapter.setScreenWidth( H.getScreenDimensions(activity)[0])
        hubAdapter.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun newInstance(): CasinoHubFragment {
            // Takes no arguments, so the fragment needs no Bundle setup.
            return CasinoHubFragment()
        }
    }

    override fun orientationChanged(orientation: Int): Boolean {
        return orientationTrackingHelper.orientationChanged(orientation)
    }

    override fun getOrientationTrackingAnalyticEvent(orientation: Int): AnalyticsEvent {
        return orientationTrackingHelper.getOrientationTrackingAnalyticEvent(orientation)
    }

    override fun onBackPressed() : Boolean {
        // Always returns false, so this fragment never claims the back press for itself.
        return false
    }

}
