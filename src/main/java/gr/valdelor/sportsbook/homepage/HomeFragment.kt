/*
 * Builds and drives the sportsbook home tab. The header container stacks a bet-of-day carousel and
 * a story thumbnail strip, the main list puts live-overview content ahead of hot content, and a
 * separate list shows popular leagues. onViewCreated creates the adapters before the recycler
 * views that host them, then the view models, then the observers, so every observer finds its
 * adapter already in place. LiveData from HomeFragmentViewModel and LiveOverviewViewModel feeds
 * those adapters, while isBecomingVisible and isHiding start and stop fetching, highlight polling,
 * timers and media. Swipe-to-refresh clears live data and re-runs the initial fetch after a short
 * delay.
 */
package gr.valdelor.sportsbook.homepage

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import arch.navigation_actions.NavigationAction
import arch.navigation_actions.utils.common.NavigationHelper
import arch.observe
import arch.states.UiState

import casino.viewModels.CasinoGameViewModel

import com.google.android.material.appbar.AppBarLayout

import common.activities.CommonActivity
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.BackToTopManager
import common.helpers.FlagManager
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.RewardsAndCommsHelper
import common.helpers.RunnableWithObject
import common.helpers.SbCasinoUserHelper
import common.helpers.TimeWrapper
import common.helpers.Timer
import common.helpers.analytics.screenview.ScreenViewPage
import common.helpers.extensions.getSceneTransitionAnimationBundle
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.interfaces.FullScreenExoPlayerViewInterface
import common.models.CasinoLaunchParcel
import common.operation.footer.FetchFooterDataOperation
import common.services.responsible_gaming.age_warning.ui.ResponsibleGamingAgeWarningDelegate
import common.views.footer.FooterViewInterface
import common.views.topbar.TopBetOfDayView
import common.views.topbar.TopStoriesView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.HotContentAdapter
import gr.valdelor.sportsbook.betofday.BetOfDayHelper
import gr.valdelor.sportsbook.betofday.BetOfDayRecyclerAdapter
import gr.valdelor.sportsbook.databinding.FragmentHomeBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.fragments.BaseFragment
import gr.valdelor.sportsbook.helpers.ActionHelper
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.InitialFlowHelper
import gr.valdelor.sportsbook.helpers.PopularLeaguesHelper
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.SnapHelperOneByOne
import gr.valdelor.sportsbook.helpers.StoryHelper
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl
import gr.valdelor.sportsbook.homepage.sportspicker.SportsPickerTabListenerDelegate
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.live.LiveOverviewAdapterOptions
import gr.valdelor.sportsbook.live.LiveOverviewFactory
import gr.valdelor.sportsbook.live.LiveOverviewFragment
import gr.valdelor.sportsbook.live.LiveOverviewViewModel
import gr.valdelor.sportsbook.live.OnEventClickListenerInterface
import gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapter
import gr.valdelor.sportsbook.models.BetAdDto
import gr.valdelor.sportsbook.models.HomeDto
import gr.valdelor.sportsbook.models.SportsWithStatus
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.ui.widgets.LinearLayoutManagerWrapper
import gr.valdelor.sportsbook.ui.widgets.LiveBadgeTabLayout
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel
import gr.valdelor.sportsbook.viewModels.HomeFragmentViewModel
import gr.valdelor.sportsbook.viewModels.SbViewModel
import gr.valdelor.sportsbook.viewholders.hot.model.PopularLeagueTheme

import javax.inject.Inject

import stories.adapter.StoryGroupThumbnailAdapter
import stories.analytics.StoryAnalyticsHelper
import stories.data.response.StoryGroup
import stories.utils.ThumbnailSize

/**
 * Serves as the listener for several callback interfaces at once: event clicks, timer ticks that
 * advance bet-of-day clocks, live tab selections, footer clicks, and the live overview adapter's
 * tab queries, which it answers from the home sports picker's state.
 */
class HomeFragment : BaseFragment(), OnEventClickListenerInterface, Timer.TimerCallbacks, LiveBadgeTabLayout.OnLiveTabSelectedListener,
    FooterViewInterface.FooterViewCommonProductClickListener, FooterViewInterface.FooterViewSbOnlyListener,
    LiveOverviewAdapter.ILiveOverviewTabsCheck {

    /**
     * Injected fields stay unset until onAttach runs the activity's DI component, and reading any
     * of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var liveOverviewFactory: LiveOverviewFactory

    @Inject
    lateinit var assetsImageUtils: AssetsImageUtils

    @Inject
    lateinit var responsibleGamingAgeWarningDelegateFactory: ResponsibleGamingAgeWarningDelegate.Factory

    /**
     * Light-themed hot content shown below the live overview in the main list.
     * createHotContentAdapter builds it only while this field is null, so a recreated view reuses
     * the same instance.
     */
    private var hotContentAdapter: HotContentAdapter? = null
    /**
     * Dark-themed hot content bound to rvPopularLeagues, kept apart from the main list's adapter.
     */
    private var popularLeaguesHotContentAdapter: HotContentAdapter? = null
    private var topBetOfDayView: TopBetOfDayView? = null
    private var topStoriesView: TopStoriesView? = null
    /**
     * Kept so that onDestroyView can remove the exact listener instance that setupSwipeToRefresh
     * added to the app bar.
     */
    private var swipeTeRefreshActivator: AppBarLayout.OnOffsetChangedListener? = null
    /**
     * Set on every isHiding call. The next setBetsOfDay that is allowed to update empties the
     * adapter before adding the new bets, then resets the flag.
     */
    private var shouldClearBetOfDay = false
    private var backToTopManager: BackToTopManager? = null
    private var storyAdapter: StoryGroupThumbnailAdapter<DiffUtilModel>? = null

    /**
     * Attached only in portrait, by createBetOfDayView and onConfigurationChanged, so bet-of-day
     * cards snap one at a time only in that orientation.
     */
    private val betOfDaySnapHelper = SnapHelperOneByOne()
    /**
     * Both this and timerHandler are lazy, so the delegate can take the handler declared below it
     * without seeing an uninitialised value.
     */
    private val timerDelegate by lazy { TimerDelegate(timerHandler, this) }

    /**
     * One main-thread handler shared by the timer delegate, the bet-of-day adapter and the live
     * overview adapter. isHiding clears every callback and message on it, whichever of them posted
     * it.
     */
    private val timerHandler by lazy { Handler(Looper.getMainLooper()) }

    // region delegates
    private val launchCasinoGameCallback = { casinoGameViewModel: CasinoGameViewModel ->
        (activity as? SbActivity)?.launchCasinoWithoutExitAnimation(
            CasinoLaunchParcel.getGameLaunchParcel(casinoGameViewModel, casinoGameViewModel.subPath)
        )
        Unit
    }

    /**
     * Passes a deep-link URL from a story action to the JavaScript deep-link handler.
     */
    private val launchDeepLinkActionCallback = { url: String -> deepLinkJavascript.setDeepLinkUrl(url) }

    /**
     * Builds a new closure for each thumbnail click, capturing the tapped view so the story opens
     * with a shared-element scene transition from that view.
     */
    private fun getOpenStoryCallback(sharedView: View, vertical: String): (List<StoryGroup>, Int) -> Unit =
        { storyGroups, index ->
            storyHelper.openStory(
                storyGroups,
                index,
                activity.getSceneTransitionAnimationBundle(sharedView),
                sportsbookFlow,
                vertical
            )
        }

    /**
     * Main-thread handler given to both hot content adapters for their footer work.
     */
    private val footerHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val mediaPlayerDelegate by lazy {
        MediaPlayerDelegate()
    }

    /**
     * Each collaborator gets this fragment. The resulting tabSelectedListener is registered in
     * createSportsPickerAdapter and passed again to every refreshTabs call in
     * updateLiveSportsPicker.
     */
    private val sportsPickerTabListenerDelegate by lazy {
        SportsPickerTabListenerDelegate(
            this,
            SportsPickerTabTagListener(this),
            SportsPickerTabUpdater(this),
            SportsPickerTabIndexProvider(this),
            SportsPickerTabAnalyticsListener(this),
            SportsPickerTabChangeListener(this)
        )
    }

    private val onLiveOverviewAdapterListener = object : LiveOverviewAdapter.OnLiveOverviewAdapterListener {
        // Writes the count into the view model first, because updateLiveSportsPicker builds the
        // tabs from the view model's UI model.
        override fun favouriteListCounted(favouriteCount: Int) {
            homeFragmentViewModel?.favoriteCount = favouriteCount
            updateLiveSportsPicker()
        }

        override fun navigateToPreevent() {
            (activity as? SbActivity)?.navigateToPreEvent()
        }

        override fun actionCalled(url: String) {
            actionHelper.onActionDeepLinking(url, activity, sportsbookFlow)
        }

        override fun onEventClicked(event: EventDto) {
            (activity as? SbActivity)?.showUpcomingPreviewForEvent(event)
        }

        // SbActivity's handler needs a non-null id, so a missing offer id becomes an empty string.
        override fun handleUnifiedOfferAction(unifiedOfferAction: UnifiedOfferActionDto, offerId: String?) {
            (activity as? SbActivity)?.handleUnifiedOfferAction(unifiedOfferAction, offerId ?: "")
        }

        // Also reached from the live-match counter and arrow clicks. Passing null opens the live
        // overview with no preselected target.
        override fun onViewAllClicked() {
            navigationHelper.sendNavigationAction(NavigationAction.LiveOverView(null))
        }
    }
    // endregion

    @Inject
    lateinit var hotContentAdapterFetchFooterDataOperation: FetchFooterDataOperation

    /**
     * Activity-scoped, so other fragments of the same activity get the same instance. It stays
     * null if setupViewModels runs while detached.
     */
    @JvmField
    var sbViewModel: SbViewModel? = null

    @Inject
    lateinit var sbViewModelFactory: SbViewModel.Factory

    @Inject
    lateinit var viewModelFactory: HomeFragmentViewModel.ViewModelAssistedFactory

    /**
     * Fragment-scoped and null until setupViewModels runs, which is why every use goes through a
     * safe call.
     */
    @JvmField
    var homeFragmentViewModel: HomeFragmentViewModel? = null

    // region inject
    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var actionHelper: ActionHelper

    @Inject
    lateinit var initialFlowHelper: InitialFlowHelper

    @Inject
    lateinit var flagManager: FlagManager

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    @Inject
    lateinit var userHelper: SbCasinoUserHelper

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var betOfDayHelper: BetOfDayHelper

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var timeWrapper: TimeWrapper

    @Inject
    lateinit var popularLeaguesHelper: PopularLeaguesHelper

    @Inject
    lateinit var sportsbookFlow: SportsbookFlow

    @Inject
    lateinit var storyHelper: StoryHelper

    @Inject
    lateinit var deepLinkJavascript: DeepLinkJavascriptImpl

    @Inject
    lateinit var rewardsAndCommsHelper: RewardsAndCommsHelper

    // endregion

    private var betOfDayAdapter: BetOfDayRecyclerAdapter? = null

    // region view related
    internal var binding: FragmentHomeBinding? = null

    /**
     * Supplies the story groups and thumbnails for the top stories strip.
     */
    private var liveOverviewViewModel: LiveOverviewViewModel? = null

    @Inject
    lateinit var liveOverviewViewModelFactory: LiveOverviewViewModel.Factory
    // endregion
    private var liveOverviewAdapter: LiveOverviewAdapter? = null

    /**
     * A separate footer operation from the hot content adapters' one, used only by the live
     * overview adapter.
     */
    @Inject
    lateinit var liveOverViewFetchFooterDataOperation: FetchFooterDataOperation

    /**
     * region fragment lifecycle
     */

    init {
        // Runs at construction, before attach, to register this fragment's tab title, icon and
        // identifier.
        setTitle(H.getString(R.string.app_sections___home))
        setIcon(R.drawable.ic_tab_home)
        setIdentifier(R.id.sb_tab_home)
    }

    /**
     * Injection happens after super.onAttach and before onCreateView. If the activity is not a
     * DiActivityComponent, nothing is injected.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? DiActivityComponent)?.activityDiComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        screenViewPage = ScreenViewPage.Home.Initial()

        // The bet-of-day and story adapters must exist before their views, because each view's
        // setupRecyclerView takes the adapter.
        createBetOfDayAdapter()
        createBetOfDayView()
        createStoryAdapter()
        createStoryView()
        createHotContentAdapter()
        createHotContentAdapterForPopularLeagues()
        createSportsPickerAdapter()
        // Reads binding for the sports picker options, so this must run after onCreateView and
        // before setupMainRecyclerView wraps the adapter.
        createLiveOverviewAdapter()
        // Both hot content and live overview adapters must be built by now, since ConcatAdapter
        // takes them as they are at this moment.
        setupMainRecyclerView()
        setupPopularLeaguesRecyclerView()
        setupViewModels()
        setupSwipeToRefresh()
        // Observers are registered after setupViewModels; called any earlier, the safe calls would
        // find null view models and silently register nothing.
        observeDataChanges()
        observeStoriesChanges()

        timerDelegate.onViewCreated()

        initBackToTopManager()

        // Hands the view lifecycle's coroutine scope to the image utility rather than the
        // fragment's, so the scope ends with the view.
        assetsImageUtils.setScope(viewLifecycleOwner.lifecycleScope)
        initResponsibleGamingAgeWarningDelegate()
    }

    override fun isBecomingVisible() {
        // Set before the guard, so the current page is recorded even when the fragment is already
        // visible.
        BetSlip.getInstance().currentFragmentPage = AnalyticsPageType.HOME
        // Repeated calls while visible stop here, so fetching, polling and subscription refreshes
        // are not started twice.
        if (mIsVisible) return
        super.isBecomingVisible()
        mediaPlayerDelegate.isBecomingVisible()
        startDataWhenVisible()
        timerDelegate.isBecomingVisible()
        refreshActiveSubscriptionsForPreEvent()
        homeFragmentViewModel?.startPollingForHighlights()
    }

    override fun isHiding() {
        // These steps run before the guard, so even an already-hidden fragment drops the page tag,
        // pending handler work and live rows, and marks bet-of-day for clearing.
        BetSlip.getInstance().currentFragmentPage = null
        timerHandler.removeCallbacksAndMessages(null)
        clearLiveOverviewAdapter()
        shouldClearBetOfDay = true
        if (!mIsVisible) return

        super.isHiding()

        // Listeners are notified before resetData empties the factory's data.
        liveOverviewFactory.forceNotifyListeners()
        liveOverviewFactory.resetData()
        // Hiding unsubscribes after a delay. Swipe-to-refresh passes false instead and clears the
        // adapters separately.
        homeFragmentViewModel?.unsubscribeAll(useDelay = true)
        mediaPlayerDelegate.isHiding()
        timerDelegate.isHiding()
        homeFragmentViewModel?.stopPollingForHighlights()
    }

    /**
     * Nulls binding so the destroyed views are not kept. The adapters and helper views stay on the
     * fragment and are reused or rebuilt on the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        liveOverviewFactory.removeListeners()
        binding?.appBarLayout?.removeOnOffsetChangedListener(swipeTeRefreshActivator)
        timerDelegate.onDestroyView()
        binding = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Stories are fetched again because the thumbnails depend on the new configuration.
        liveOverviewViewModel?.fetchStories()

        // In landscape the snap helper is detached so the carousel scrolls freely. In portrait it
        // is reattached to the bet-of-day list.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            betOfDaySnapHelper.attachToRecyclerView(null)
        } else {
            betOfDaySnapHelper.attachToRecyclerView(topBetOfDayView?.recyclerView)
        }

        // Width and height are re-read because rotation swaps them. Both adapters are then fully
        // rebound so items lay out with the new width.
        setScreenWidthForBetOfDay()
        setScreenHeightForBackToTopManager()
        betOfDayAdapter?.notifyDataSetChanged()
        hotContentAdapter?.notifyDataSetChanged()
    }

    override fun onStop() {
        super.onStop()
        // Stops polling here as well as in isHiding, so polling ends when the activity stops even
        // if the fragment was never hidden.
        homeFragmentViewModel?.stopPollingForHighlights()
    }
    //endregion

    /**
     * region helpers
     */

    fun setLoading(loading: Boolean) {
        // Loading hides the sports picker and live list behind the loader. Finishing reverses that
        // and ends any swipe-to-refresh spinner. Only setLiveEventData passes false.
        if (loading) {
            binding?.apply {
                loader.visibility = View.VISIBLE
                homeSportsPickerLive.root.visibility = View.GONE
                rvLiveSports.visibility = View.GONE
            }
        } else {
            binding?.apply {
                loader.visibility = View.GONE
                homeSportsPickerLive.root.visibility = View.VISIBLE
                rvLiveSports.visibility = View.VISIBLE
                if (srlRefresh.isRefreshing) {
                    srlRefresh.isRefreshing = false
                }
            }
        }
    }

    override fun isOnHighlightsTab(): Boolean {
        // Each tab query returns false while the view is destroyed.
        return binding?.homeSportsPickerLive?.homeSportsPickerLive?.isOnHighlights ?: false
    }

    override fun isOnAllTab(): Boolean {
        return binding?.homeSportsPickerLive?.homeSportsPickerLive?.isOnAll ?: false
    }

    override fun isOnMyLiveTab(): Boolean {
        return binding?.homeSportsPickerLive?.homeSportsPickerLive?.isOnMyLive ?: false
    }

    override fun isOnSportsTab(): Boolean {
        return binding?.homeSportsPickerLive?.homeSportsPickerLive?.isOnSports ?: false
    }

    override fun isOnStreamsTab(): Boolean {
        // Always false, and the picker is built with shouldAddStreamsTab = false.
        return false
    }

    override fun onTimerTick() {
        betOfDayAdapter?.onClockTicked()
    }

    private fun startDataWhenVisible() {
        setLoading(true)
        doInitialCall()

        if (activity != null) {
            // Screen analytics are recorded only while attached to an activity.
            H.recordScreenGoogleAnalytics("Fragment name", "Home")
        }
    }

    /**
     * Called when the fragment becomes visible and, after a delay, by swipe-to-refresh. It asks
     * for cached home data with the loading state, then initialises the view model and refetches
     * stories.
     */
    private fun doInitialCall() {
        val tag: String = HomeFragment::class.java.simpleName
        homeFragmentViewModel?.fetchHomePage(tag, useCache = true, loading = true)
        homeFragmentViewModel?.initialize()
        liveOverviewViewModel?.fetchStories()
    }

    private fun observeDataChanges() {
        // Only success updates the carousel. Loading and error states leave the current bets on
        // screen.
        homeFragmentViewModel?.betsOfDay?.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success) {
                setBetsOfDay(state.data)
            }
        }
        // Any non-success state empties both the pre-event and popular leagues content.
        homeFragmentViewModel?.preEventsState?.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success) {
                val homePageData = state.data
                setPreEventData(homePageData?.homeDto)
                setPopularLeaguesData(homePageData?.popularLeaguesHomeDto)
            } else {
                setPopularLeaguesData(null)
                setPreEventData(null)
            }
        }
        // Loading states are ignored. An error is turned into empty data so setLiveEventData still
        // runs and setLoading(false) hides the loader.
        homeFragmentViewModel?.observeHighlightsAndLiveSports()?.observe(viewLifecycleOwner) { state ->
            if (state is UiState.Success) {
                setLiveEventData(state.data)
            } else if (state is UiState.Error) {
                // Example: on a failed fetch, highlights become an empty list and sports an empty
                // SportsWithStatus, so the list empties instead of keeping the spinner.
                setLiveEventData(HomeFragmentViewModel.HighlightsAndSports(listOf(), SportsWithStatus(listOf())))
            }
        }
    }

    /**
     * Live overview and home view models are scoped to this fragment. SbViewModel is scoped to the
     * activity and is skipped when there is none.
     */
    private fun setupViewModels() {
        liveOverviewViewModel = ViewModelProvider(
            this,
            liveOverviewViewModelFactory
        )[LiveOverviewViewModel::class.java]

        homeFragmentViewModel = ViewModelProvider(
            this,
            HomeFragmentViewModel.Factory(assistedFactory = viewModelFactory)
        )[HomeFragmentViewModel::class.java]

        activity?.let {
            sbViewModel = ViewModelProvider(it, sbViewModelFactory)[SbViewModel::class.java]
        }
    }

    private fun setupMainRecyclerView() {
        binding?.rvLiveSports?.apply {
            // The wrapper routes exceptions raised during layout to the view model instead of
            // letting them propagate.
            layoutManager = LinearLayoutManagerWrapper(activity,
                object : RunnableWithObject<Exception>() {
                    override fun run(e: Exception) {
                        homeFragmentViewModel?.onHomeLayoutManagerError(e)
                    }
                })
            // Live overview rows come first and hot content follows. Without an item animator,
            // updates change rows without animation.
            adapter = ConcatAdapter(liveOverviewAdapter, hotContentAdapter)
            itemAnimator = null
        }
    }

    private fun setupPopularLeaguesRecyclerView() {
        binding?.rvPopularLeagues?.apply {
            adapter = popularLeaguesHotContentAdapter
            itemAnimator = null
        }
    }

    /**
     * A refresh clears live data right away and refetches after a delay. The app bar listener
     * enables the gesture only at the top.
     */
    private fun setupSwipeToRefresh() {
        binding?.apply {
            srlRefresh.setOnRefreshListener {
                setLoading(true)
                // A refresh unsubscribes without delay. Only hiding passes true.
                homeFragmentViewModel?.unsubscribeAll(useDelay = false)
                liveOverviewFactory.clearAllData()
                // Stores the favourite count before the live data is cleared, so the picker still
                // has the old value while the refetch is pending.
                homeSportsPickerLive.homeSportsPickerLive.favoriteCountBeforeRefresh = homeFragmentViewModel?.favoriteCount ?: 0

                clearLiveOverviewAdapter()

                // Posted on a new handler, not timerHandler, so isHiding's
                // removeCallbacksAndMessages does not cancel this refetch.
                Handler(Looper.getMainLooper()).postDelayed({ doInitialCall() }, SWIPE_TO_REFRESH_CALL_DELAY)
                // Restarts highlight polling from the start of a new interval.
                homeFragmentViewModel?.stopPollingForHighlights()
                homeFragmentViewModel?.startPollingForHighlights()
            }

            // 150 dp is converted to pixels for the trigger distance.
            srlRefresh.setDistanceToTriggerSync(H.getPx(SWIPE_TO_REFRESH_DISTANCE_TO_TRIGGER))
            swipeTeRefreshActivator = AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val shouldEnableSwipeToRefresh = shouldEnableSwipeToRefresh(verticalOffset)
                srlRefresh.isEnabled = shouldEnableSwipeToRefresh
            }
            appBarLayout.addOnOffsetChangedListener(swipeTeRefreshActivator)
        }
    }

    /**
     * Allowed only when the app bar offset is 0 and the list's first visible item is position 0.
     * Example: offset 0 and first item 0 gives true, while offset -40 or first item 3 gives false.
     * With no binding or no LinearLayoutManager the comparison is null == 0, which is false.
     */
    private fun shouldEnableSwipeToRefresh(topContainerAppBarVerticalOffset: Int): Boolean {
        val isCollapsingToolbarCollapsed = topContainerAppBarVerticalOffset == 0
        return isCollapsingToolbarCollapsed && (binding?.rvLiveSports?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0
    }

    // region top bet of day

    private fun createBetOfDayAdapter() {
        // Also called by setBetsOfDay when the carousel has lost its adapter, replacing this field
        // with a new adapter.
        betOfDayAdapter = BetOfDayRecyclerAdapter(
            viewFactory,
            imageUtils,
            analyticsEngine,
            timerHandler,
            actionHelper,
            dateFormatHelper,
            betOfDayHelper,
            EnumsCommon.Theme.PREEVENT,
            { FullScreenExoPlayerViewInterface.getFullScreenExoPlayerViewFromActivity(activity) },
            timeWrapper
        ).apply {
            setOnItemSelectedListener(object : BetOfDayRecyclerAdapter.OnItemSelectedListener {
                override fun betOfDaySelected(betOfDay: BetOfDayViewModel?, showMarketHighlighted: Boolean) {
                    this@HomeFragment.onBetOfDaySelected(betOfDay, showMarketHighlighted, sportsbookFlow)
                }

                override fun onDeepLinkAction(url: String) {
                    actionHelper.onActionDeepLinking(url, this@HomeFragment.activity, sportsbookFlow)
                }

                override fun virtualsBetOfDaySelected(subKey: String) {
                    (activity as? SbActivity)?.navigateToVirtuals(subKey)
                }

                override fun navigateToLogin() {
                    (activity as? SbActivity)?.navigateToLogin()
                }

                override fun handleUnifiedOfferAction(unifiedOfferAction: UnifiedOfferActionDto, offerId: String) {
                    (activity as? SbActivity)?.handleUnifiedOfferAction(unifiedOfferAction, offerId)
                }

            })

        }
    }

    private fun createBetOfDayView() {
        // Both orientations use a horizontal list, and only portrait gets the snap helper. The
        // view is added to the same header container as the stories strip.
        topBetOfDayView = TopBetOfDayView(
            activity,
            layoutInflater,
            binding?.topBannersContainer
        )

        topBetOfDayView?.setRecyclerViewBackground(R.color.transparent)

        binding?.topBannersContainer?.addView(topBetOfDayView!!.rootView)

        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            topBetOfDayView?.setupRecyclerView(
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false),
                betOfDaySnapHelper,
                betOfDayAdapter
            )
        } else {
            topBetOfDayView?.setupRecyclerView(
                LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false),
                null,
                betOfDayAdapter
            )
        }
    }

    private fun setBetsOfDay(betsAds: List<BetAdDto>) {
        // Does nothing until the carousel view has a recycler view.
        if (topBetOfDayView?.recyclerView == null) return

        // If the recycler view has no adapter, a new one is built, attached and given the screen
        // width before data is set.
        if (topBetOfDayView?.recyclerView?.getAdapter() == null) {
            createBetOfDayAdapter()
            topBetOfDayView?.recyclerView?.setAdapter(betOfDayAdapter)
            setScreenWidthForBetOfDay()
        }

        // Updates only when the base class allows it. When it does not, the bets are dropped and
        // shouldClearBetOfDay stays as it was.
        if (canUpdateRecyclerView()) {
            topBetOfDayView?.changeVisibilityState(true)
            if (shouldClearBetOfDay) {
                betOfDayAdapter?.clearObjects()
                shouldClearBetOfDay = false
            }
            betOfDayAdapter?.setObjects(betsAds)
            setScreenWidthForBetOfDay()
        }
    }

    private fun setScreenWidthForBetOfDay() {
        // Index 0 of the screen dimensions is the width, which the adapter uses to size its cards.
        betOfDayAdapter?.setScreenWidth(H.getScreenDimensions(requireActivity())[0])
    }
    // endregion

    // region top story

    private fun createStoryAdapter() {
        // The vertical name is derived from the home tab id and passed to both the click handler
        // and the story opener.
        val vertical = StoryAnalyticsHelper.getSportsbookVerticalName(R.id.sb_tab_home)

        // The click handler reads liveOverviewViewModel's story groups at click time, so it always
        // works on the latest groups.
        storyAdapter = StoryGroupThumbnailAdapter(
            imageUtils,
            rewardsAndCommsHelper,
            thumbnailSize = ThumbnailSize.X_SMALL,
            onThumbnailClick = { storyIndex, rangeView ->
                storyHelper.handleStoryClick(
                    liveOverviewViewModel?.storyGroups,
                    storyIndex,
                    launchCasinoGameCallback,
                    StoryOfferActionHandler(this),
                    launchDeepLinkActionCallback,
                    getOpenStoryCallback(rangeView, vertical),
                    vertical
                )
            }
        )
    }

    private fun createStoryView() {
        topStoriesView = TopStoriesView(
            activity,
            layoutInflater,
            binding?.topBannersContainer
        )
        topStoriesView?.setRecyclerViewBackground(R.color.transparent)
        binding?.topBannersContainer?.addView(topStoriesView!!.rootView)
        topStoriesView?.setupRecyclerView(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            null,
            storyAdapter
        )
    }

    private fun observeStoriesChanges() {
        // An empty list hides the strip, but it is still submitted so the adapter's old thumbnails
        // are cleared.
        liveOverviewViewModel?.storyThumbnails?.asLiveData()?.observe(viewLifecycleOwner) { storyThumbnails ->
            if (storyThumbnails.isNotEmpty()) {
                topStoriesView?.showRecyclerView()
            } else {
                topStoriesView?.hideRecyclerView()
            }
            storyAdapter?.submitList(storyThumbnails)
        }
    }
    // endregion

    // region hot content
    private fun createHotContentAdapter() {
        // The activity property is copied into a local value so the `is` check can smart-cast it.
        val activity = activity
        if (hotContentAdapter == null && activity is CommonActivity) {
            val commonActivity = activity
            // The explicit empty footer callback behaves the same as the default.
            hotContentAdapter = getHotContentAdapter(commonActivity, PopularLeagueTheme.LIGHT) { }
        }
    }

    private fun createHotContentAdapterForPopularLeagues() {
        val activity = activity
        if (popularLeaguesHotContentAdapter == null && activity is CommonActivity) {
            popularLeaguesHotContentAdapter = getHotContentAdapter(activity, PopularLeagueTheme.DARK)
        }
    }

    /**
     * This fragment fills several listener roles. The full-screen player lambda looks up the
     * activity when called, not when the adapter is built.
     */
    private fun getHotContentAdapter(
        commonActivity: CommonActivity,
        popularLeagueTheme: PopularLeagueTheme = PopularLeagueTheme.LIGHT,
        addFooterCallback: (MutableList<HotContentAdapter.ListItemExtended>) -> Unit = { }
    ) = HotContentAdapter(
        commonActivity,
        viewFactory,
        hotContentAdapterFetchFooterDataOperation,
        imageUtils,
        assetsImageUtils,
        analyticsEngine,
        this,
        pushNotificationHelper,
        actionHelper,
        dateFormatHelper,
        betOfDayHelper,
        sportsbookFlow,
        localConfiguration,
        popularLeagueTheme,
        { FullScreenExoPlayerViewInterface.getFullScreenExoPlayerViewFromActivity(activity) },
        popularLeaguesHelper.getOnPopularLeagueClickedCallback(sportsbookFlow),
        true,
        null,
        addFooterCallback = addFooterCallback,
        getHomeFooterViewCallback = { parent: ViewGroup -> viewFactory.getFooterView(parent, imageUtils, dateFormatHelper, true) },
        footerHandler,
        this@HomeFragment,
        this@HomeFragment
    ).also {
        it.setListener(this@HomeFragment)
    }

    private fun setPreEventData(response: HomeDto?) {
        // Content is ignored when detached or while the activity is finishing.
        if (activity == null || activity?.isFinishing == true) return
        hotContentAdapter?.setContent(response)
    }

    private fun setPopularLeaguesData(popularLeagues: HomeDto?) {
        if (activity == null || activity?.isFinishing == true) return
        popularLeaguesHotContentAdapter?.setContent(popularLeagues)
    }

    private fun refreshActiveSubscriptionsForPreEvent() {
        // After the available sports update, subscriptions are refreshed only for a logged-in
        // user, and the hot content adapter then updates its notification data.
        pushNotificationHelper.updateAvailableSports {
            if (SbCasinoUserHelper.getInstance().isLoggedIn()) {
                pushNotificationHelper.refreshActiveSubscriptions(false, { hotContentAdapter?.updateNotificationData() }, null)
            }
        }
    }
    // endregion

    // region sports picker
    private fun createSportsPickerAdapter() {
        binding?.homeSportsPickerLive?.apply {
            homeSportsPickerLive.addOnTabSelectedListener(sportsPickerTabListenerDelegate.tabSelectedListener)
            // The counter and the arrow both open the live overview through the same listener as
            // the adapter's view-all action.
            tvLiveMatchesCounter.setSafeOnClickListener {
                onLiveOverviewAdapterListener.onViewAllClicked()
            }
            ivArrow.setSafeOnClickListener {
                onLiveOverviewAdapterListener.onViewAllClicked()
            }
        }
    }
    // endregion

    // region live overview
    private fun createLiveOverviewAdapter() {
        // The cast requires the host activity to be a CommonActivity or null, and any other
        // activity type throws.
        liveOverviewAdapter = LiveOverviewAdapter(
            activity as CommonActivity?,
            timerHandler,
            LiveOverviewAdapter.OnScoreUpdateListener { mediaPlayerDelegate.onScoreUpdate() },
            imageUtils,
            analyticsEngine,
            initialFlowHelper,
            pushNotificationHelper,
            flagManager,
            localConfiguration,
            userHelper,
            dateFormatHelper,
            this,
            viewFactory,
            liveOverViewFetchFooterDataOperation,
            LiveOverviewAdapterOptions.HomeOption(binding?.homeSportsPickerLive?.homeSportsPickerLive)
        ).apply {
            setOnEventClickedListener({ sportSlug, leagueSlug, eventSlug, eventId, isPreEvent ->
                showEventFragment(sportSlug, leagueSlug, eventSlug, eventId, isPreEvent, sportsbookFlow)
            })
        }
        // Virtual events open through SbActivity.showVirtuals with the sport and virtual ids.
        liveOverviewAdapter?.setOnEventClickedWithSubscriptionListener(getOnEventClickedWithSubscriptionListener(analyticsEngine, { sportId: String, vurtualId: String ->
            (activity as? SbActivity)?.showVirtuals(sportId, vurtualId)
        }))
        liveOverviewAdapter?.setOnBaseMarketAdapterListener { url ->
            onStartWebView(url)
        }
        liveOverviewAdapter?.setOnLiveOverviewAdapterListener(onLiveOverviewAdapterListener)
    }

    override fun onTabSelected() {
        // Rebuilds the visible live list for the newly selected tab.
        liveOverviewAdapter?.refreshVisibleList()
    }

    override fun onUpcomingEventsButtonClickListener() {

    }

    override fun onSportTabSelected(position: Int) {
        // Applies the sport tab filter, then rebinds every row.
        liveOverviewAdapter?.handleSportsTab(position)
        liveOverviewAdapter?.notifyDataSetChanged()
    }

    private fun setLiveEvents(data: SportsWithStatus?) {
        // A null payload or null sports list leaves the adapter unchanged.
        if (data?.sports == null) return

        liveOverviewAdapter?.notifySports(
            data.sports,
            data.isInitialized,
            LiveOverviewFragment.SORTING_PREFERENCE
        )
    }

    private fun updateLiveSportsPicker() {
        // Does nothing while the view model has no UI model. Otherwise it rebuilds the tabs
        // without All, Streams or a sticky My Live tab.
        homeFragmentViewModel?.getSportsPickerAdapterUIModel()?.let {
            binding?.homeSportsPickerLive?.apply {
                homeSportsPickerLive.shouldHideHighlights = it.shouldHideHighlights
                homeSportsPickerLive.refreshTabs(
                    liveSports = it.liveSports.toMutableList(),
                    favoriteCount = it.favoriteCount,
                    userHelper,
                    localConfiguration,
                    sportsPickerTabListenerDelegate.tabSelectedListener,
                    shouldAddAllTab = false,
                    shouldAddStreamsTab = false,
                    shouldShowMyLiveTabAsSticky = false
                )
                // The counter shows the total of available events from the UI model, formatted
                // with the live-matches string.
                tvLiveMatchesCounter.text = it.getTotalAvailableEventsSpannable(getString(R.string.home_live_matches))
                root.show()
            }
        }
    }

    private fun clearLiveOverviewAdapter() {
        // Empties the event view models and rebinds, so the live part of the main list shows no
        // rows.
        liveOverviewAdapter?.clearEventViewModels()
        liveOverviewAdapter?.notifyDataSetChanged()
    }

    private fun setLiveEventData(data: HomeFragmentViewModel.HighlightsAndSports?) {
        data ?: return

        // The picker is rebuilt here only while no tab is selected yet. Later rebuilds come from
        // favouriteListCounted.
        if (binding?.homeSportsPickerLive?.homeSportsPickerLive?.currentTab == null) {
            updateLiveSportsPicker()
        }

        // Highlights are set before the sports list, and the loader is hidden only after both
        // reach the adapter.
        liveOverviewAdapter?.setHighlightsData(data.highlights)
        setLiveEvents(data.sports)
        setLoading(false)
    }

    //endregion

    //region back to top manager
    private fun initBackToTopManager() {
        // The manager watches rvLiveSports inside the coordinator layout. Index 1 of the screen
        // dimensions is the height.
        binding?.let { root ->
            activity?.let {
                backToTopManager = BackToTopManager(
                    root.rvLiveSports,
                    root.coordinatorLayoutParent,
                    H.getScreenDimensions(it)[1],
                    BackToTopClickListener(root),
                    root.viewScrollBackToTopButton.flBackToTopButtonContainer
                )
            }
        }
    }

    private fun setScreenHeightForBackToTopManager() {
        if (activity != null) {
            // Called on configuration change so the manager uses the rotated height.
            backToTopManager?.screenHeight = H.getScreenDimensions(requireActivity())[1]
        }
    }

    //endregion

    private fun initResponsibleGamingAgeWarningDelegate() {
        // Creates the age warning delegate bound to the view lifecycle, and only while a context
        // exists.
        context?.let { context ->
            responsibleGamingAgeWarningDelegateFactory.create(context, viewLifecycleOwner.lifecycle)
        }
    }

    companion object {
        fun newInstance() = HomeFragment()

        /**
         * Converted to pixels with H.getPx before being applied.
         */
        private const val SWIPE_TO_REFRESH_DISTANCE_TO_TRIGGER = 150 // dp-s
        /**
         * Milliseconds between clearing data on refresh and calling doInitialCall.
         */
        private const val SWIPE_TO_REFRESH_CALL_DELAY = 300L
    }
}
