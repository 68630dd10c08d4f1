/*
 * Shows a special-competition hot screen made of a horizontal bet-of-day strip, a row of story
 * thumbnails and a vertical list that stacks match, popular-bet, team, promo-market and player
 * sections. Dependencies are injected in onAttach. onCreateView binds the views and builds the
 * strip and story adapters. onViewCreated then creates the JalriDexHotViewModel, observes its hot
 * response and starts fetching, and each response rebuilds the whole vertical list as one
 * ConcatAdapter. Visibility callbacks drive the SignalR subscription, the live bet-ad listener and
 * a Timer whose ticks reach the bet-of-day adapter, and onDestroyView detaches the listener and
 * releases the timer.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout

import common.constants.Enums
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.RewardsAndCommsHelper
import common.helpers.TimeWrapper
import common.helpers.Timer
import common.helpers.coroutines.DispatcherProvider
import common.helpers.extensions.getSceneTransitionAnimationBundle
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.interfaces.FullScreenExoPlayerViewInterface
import common.models.CasinoLaunchParcel
import common.models.CommonSbCasinoConfiguration

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.adapters.PromoMarketRecyclerAdapter
import gr.valdelor.sportsbook.adapters.jalridex.EmptySpaceAdapter
import gr.valdelor.sportsbook.adapters.jalridex.JalriDexPopularBetsHolderAdapter
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.betofday.BetOfDayHelper
import gr.valdelor.sportsbook.betofday.BetOfDayRecyclerAdapter
import gr.valdelor.sportsbook.factories.SpecialEventBetOfDayFactory
import gr.valdelor.sportsbook.helpers.ActionHelper
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.SnapHelperOneByOne
import gr.valdelor.sportsbook.helpers.StoryHelper
import gr.valdelor.sportsbook.helpers.deeplinks.DeepLinkJavascriptImpl
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener
import gr.valdelor.sportsbook.interfaces.OnStatsClickedListener
import gr.valdelor.sportsbook.models.BetAdDto
import gr.valdelor.sportsbook.models.LeagueBlockTabDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.PromotionMarketTabContainerDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.models.jalriDex.JalriDexHotDto
import gr.valdelor.sportsbook.models.jalriDex.JalriDexPopularBetsDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.signalR.SignalRController
import gr.valdelor.sportsbook.statistics.StatisticsEntryType
import gr.valdelor.sportsbook.statistics.StatisticsPresenter
import gr.valdelor.sportsbook.statistics.StatisticsView
import gr.valdelor.sportsbook.statistics.StatisticsViewContext
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.PromotionMarketTabContainerViewModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.JalriDexHotViewModel
import gr.valdelor.sportsbook.viewModels.factories.JalriDexHotViewModelFactory

import javax.inject.Inject

import stories.adapter.StoryGroupThumbnailAdapter
import stories.analytics.StoryAnalyticsHelper
import stories.use_cases.GetStoryGroupThumbnailsUseCase
import stories.use_cases.GetStoryGroupsUseCase
import stories.utils.ThumbnailSize

/**
 * Registers itself as the OnStatsClickedListener of every league adapter it builds, and as the
 * Timer callback that drives the bet-of-day clock.
 */
class JalriDexHotFragment : BaseFragment(), OnStatsClickedListener, Timer.TimerCallbacks {
    /**
     * Handler bound to the main looper. The same instance is handed to the Timer and to the
     * bet-of-day adapter.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Assigned in onViewCreated. The swipe-refresh and story-click lambdas built earlier in
     * onCreateView read it, but they only run on user input, which comes after the view model
     * exists.
     */
    private lateinit var hotViewModel: JalriDexHotViewModel
    private lateinit var teamsMarketsRecycler: RecyclerView
    private lateinit var appBarTopView: AppBarLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var betOfDayRecyclerView: RecyclerView
    private lateinit var storiesRecyclerView: RecyclerView
    private lateinit var betOfDayRecyclerViewHolder: ViewGroup
    /**
     * Created lazily by getBetOfDayAdapter and reused after that. If the view is recreated, the
     * same instance is reattached to the new RecyclerView.
     */
    private var betOfDayAdapter: BetOfDayRecyclerAdapter? = null
    private var loader: View? = null

    /**
     * Attached to the bet-of-day strip only in portrait. onConfigurationChanged attaches or
     * detaches it as the orientation changes.
     */
    private val snapHelper = SnapHelperOneByOne()
    /**
     * Created in onViewCreated, started in isBecomingVisible, stopped in isHiding, then purged and
     * set to null in onDestroyView.
     */
    private var timer: Timer? = null

    /**
     * Receives every story thumbnail list emitted by the view model. While it is null, those
     * emissions are dropped.
     */
    private var storyGroupThumbnailAdapter: StoryGroupThumbnailAdapter<DiffUtilModel>? = null

    @Inject
    lateinit var actionHelper: ActionHelper

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    @Inject
    lateinit var timeWrapper: TimeWrapper

    @Inject
    lateinit var betOfDayHelper: BetOfDayHelper

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    @Inject
    lateinit var specialEventBetOfDayFactory: SpecialEventBetOfDayFactory

    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var getStoryGroupsUseCase: GetStoryGroupsUseCase

    @Inject
    lateinit var getStoryGroupThumbnailsUseCase: GetStoryGroupThumbnailsUseCase

    @Inject
    lateinit var storyHelper: StoryHelper

    @Inject
    lateinit var deepLinkJavascriptImpl: DeepLinkJavascriptImpl

    @Inject
    lateinit var rewardsAndCommsHelper: RewardsAndCommsHelper

    @Inject
    lateinit var sportsbookFlow: SportsbookFlow

    /**
     * Points the inherited resetHandler hook at the private function below, so each call reads the
     * fragment's views as they are at that moment.
     */
    init {
        resetHandler = { resetHandler() }
    }

    // Scrolls the content back to the top and expands the app bar, if the views exist yet.
    private fun resetHandler(): Boolean {
        // Both views are lateinit and set in onCreateView. Before that point, the function returns
        // false to report that nothing was reset.
        if (::teamsMarketsRecycler.isInitialized && ::appBarTopView.isInitialized) {
            // Starts a smooth scroll only when the list is not already at offset zero.
            if (teamsMarketsRecycler.computeVerticalScrollOffset() != 0) {
                teamsMarketsRecycler.smoothScrollToPosition(0)
            }
            appBarTopView.setExpanded(true, true)
            return true
        }
        return false
    }

    /**
     * Runs the thumbnail collection under the STARTED lifecycle state through repeatWithLifecycle.
     */
    private fun observeViewModel() {
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            collectStoryThumbnails()
        }
    }

    private suspend fun collectStoryThumbnails() {
        // Suspends for as long as the flow is collected. Each emitted list replaces the adapter's
        // current contents.
        hotViewModel.storyThumbnails.collect { storyGroupThumbnailAdapter?.submitList(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToRoot false, because the fragment returns the root and does not add
        // it to the container itself.
        val root = inflater.inflate(R.layout.fragment_special_competition_hot, container, false)
        title = "JalriDexHot"
        teamsMarketsRecycler = root.findViewById(R.id.rv_teams_markets)
        appBarTopView = root.findViewById(R.id.abl_content)
        betOfDayRecyclerViewHolder = root.findViewById(R.id.fl_betofday_holder)
        swipeRefreshLayout = root.findViewById(R.id.srl_refresh)
        betOfDayRecyclerView = root.findViewById(R.id.vp_container)
        storiesRecyclerView = root.findViewById(R.id.hot_stories)
        loader = root.findViewById(R.id.loader)
        // The loader stays visible until the first hot response reaches the observer in
        // onViewCreated.
        loader?.show()
        val orientation = resources.configuration.orientation
        // The snap helper is only attached when the view is created in portrait.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) snapHelper.attachToRecyclerView(betOfDayRecyclerView)
        teamsMarketsRecycler.layoutManager = LinearLayoutManager(context)
        betOfDayRecyclerView.layoutManager = LinearLayoutManager(betOfDayRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        betOfDayRecyclerView.itemAnimator = RecyclerViewAnimator(false)
        betOfDayRecyclerView.adapter = getBetOfDayAdapter()
        // Pull-to-refresh fetches the hot data again, passing false, and reloads the stories.
        // setTeamsToAdapter clears the spinner when the new response arrives.
        swipeRefreshLayout.setOnRefreshListener {
            hotViewModel.fetchHot(false)
            hotViewModel.fetchStories()
        }

        // On a thumbnail tap, StoryHelper.handleStoryClick receives the story groups, the tapped
        // index and four callbacks: casino launch, unified offer, deep link and open story.
        // StoryHelper picks which one to call. The adapter's storyHelper argument is the injected
        // rewardsAndCommsHelper.
        storyGroupThumbnailAdapter = StoryGroupThumbnailAdapter(
            imageUtils = imageUtils,
            storyHelper = rewardsAndCommsHelper,
            thumbnailSize = ThumbnailSize.X_SMALL,
            onThumbnailClick = { groupIndex, sharedView ->
                val sportsbookTab = StoryAnalyticsHelper.getSportsbookVerticalName(R.id.sb_tab_special_competition)
                storyHelper.handleStoryClick(
                    hotViewModel.storyGroups,
                    groupIndex,
                    { casinoGameViewModel ->
                        (activity as? SbActivity)?.launchCasinoWithoutExitAnimation(CasinoLaunchParcel.getGameLaunchParcel(casinoGameViewModel, casinoGameViewModel.subPath))
                    },
                    { unifiedOffer ->
                        (activity as? SbActivity)?.handleUnifiedOfferAction(unifiedOffer, "")
                    },
                    { deepLink ->
                        deepLinkJavascriptImpl.setDeepLinkUrl(deepLink)
                    },
                    { _, i ->
                        storyHelper.openStory(
                            storyGroupsList = hotViewModel.storyGroups,
                            position = i,
                            transitionNameAndBundle = activity.getSceneTransitionAnimationBundle(sharedView),
                            commonFlow = sportsbookFlow,
                            vertical = sportsbookTab
                        )
                    },
                    sportsbookTab
                )
            }
        )
        storiesRecyclerView.adapter = storyGroupThumbnailAdapter
        storiesRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to this fragment, so it outlives view recreation. The factory
        // supplies the network controller and both story use cases.
        hotViewModel = ViewModelProvider(
            this,
            JalriDexHotViewModelFactory(networkServiceController, getStoryGroupsUseCase, getStoryGroupThumbnailsUseCase)
        )[JalriDexHotViewModel::class.java]
        // The observer is bound to viewLifecycleOwner, so it detaches with the view. Every
        // emission rebuilds the vertical list and hides the loader.
        hotViewModel.hotResponse.observe(viewLifecycleOwner) { teamsHolder ->
            setTeamsToAdapter(teamsHolder)
            loader?.hide()
        }
        // With no arguments, the URLs are not set and fetchHot is never called, so the loader
        // stays up. A missing key reads as "" because of the default value.
        arguments?.let {
            val subDomain = it.getString(SPECIAL_COMPETITION_SUBDOMAIN, "")
            val relativeUrl = it.getString(RELATIVE_URL, "")
            hotViewModel.setUrlValues(subDomain, relativeUrl)
            hotViewModel.fetchHot()
        }
        // Stories are fetched whether or not arguments exist.
        hotViewModel.fetchStories()
        observeViewModel()
        // The timer is only created here. Ticks begin once isBecomingVisible starts it.
        timer = Timer(mHandler, this)
    }

    /**
     * Each time the fragment becomes visible, it subscribes to SignalR, registers a fresh bet-ad
     * listener and starts the timer. A null or empty bet-ad list hides the strip; otherwise the
     * strip is shown and filled.
     */
    override fun isBecomingVisible() {
        super.isBecomingVisible()
        subscribe()
        specialEventBetOfDayFactory.setOnLiveBetAdsListener(object : SpecialEventBetOfDayFactory.OnLiveBetAdsListener {
            override fun onLiveBetAdsChanged(betAd: List<BetAdDto>?) {
                val isEmpty = betAd.isNullOrEmpty()
                if (isEmpty) {
                    betOfDayRecyclerView.visibility = View.GONE
                } else {
                    betOfDayRecyclerView.visibility = View.VISIBLE
                    betOfDayAdapter?.setObjects(betAd)
                }
            }
        })
        timer?.start()
    }

    /**
     * Mirrors isBecomingVisible. It unsubscribes with the delay flag set and stops the timer
     * without releasing it.
     */
    override fun isHiding() {
        super.isHiding()
        unsubscribe(true)
        timer?.stop()
    }

    override fun onDestroyView() {
        // Detaches the bet-ad listener before the views go away, because the listener writes to
        // betOfDayRecyclerView.
        specialEventBetOfDayFactory.removeOnLiveBetAdsListener()
        // Purges and drops the timer. If the view is created again, onViewCreated makes a new one.
        if (timer != null) {
            timer?.purge()
            timer = null
        }
        super.onDestroyView()
    }

    /**
     * Returns the cached adapter or builds one the first time. On every call it reapplies the
     * first element of the dimensions array as the screen width, replaces the item listener and
     * stores the adapter back in betOfDayAdapter.
     */
    private fun getBetOfDayAdapter(): BetOfDayRecyclerAdapter {
        val adapter: BetOfDayRecyclerAdapter = if (betOfDayAdapter == null) {
            BetOfDayRecyclerAdapter(
                viewFactory,
                imageUtils,
                analyticsEngine,
                mHandler,
                actionHelper,
                dateFormatHelper,
                betOfDayHelper,
                EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR,
                { FullScreenExoPlayerViewInterface.getFullScreenExoPlayerViewFromActivity(activity) },
                timeWrapper
            )
        } else {
            betOfDayAdapter as BetOfDayRecyclerAdapter
        }
        adapter.setScreenWidth(H.getScreenDimensions(activity)[0])
        adapter.setOnItemSelectedListener(object : BetOfDayRecyclerAdapter.OnItemSelectedListener {
            // Opens the event screen. The market type is passed only when showMarketHighlighted is
            // true, otherwise "". A null isLiveNow counts as not live.
            override fun betOfDaySelected(betOfDay: BetOfDayViewModel, showMarketHighlighted: Boolean) {
                val event = betOfDay.getModel()
                showEventFragment(
                    event.eventId,
                    event.sportId,
                    null,
                    if (showMarketHighlighted) event.market.type else "",
                    event.isLiveNow ?: false,
                    sportsbookFlow
                )
            }

            override fun virtualsBetOfDaySelected(requiredSubSection: String) {
                // Virtuals open only when there is an activity and the server configuration
                // enables either virtuals or instant games. Otherwise a not-available toast is
                // shown.
                if (activity != null && (serverConfiguration.isVirtualsEnabled() || serverConfiguration.isInstantGamesEnabled())) {
                    (activity as SbActivity?)?.showVirtuals(requiredSubSection)
                } else {
                    H.showToast(H.getString(R.string.virtuals___not_available))
                }
            }

            // Deep-link actions from the bet-of-day cards are ignored on this screen.
            override fun onDeepLinkAction(url: String) {}
            override fun navigateToLogin() {
                (activity as SbActivity?)?.navigateToLogin()
            }

            // Unlike the other callbacks, this one casts the activity without a safe call, so it
            // expects the host to be an SbActivity.
            override fun handleUnifiedOfferAction(unifiedOfferAction: UnifiedOfferActionDto, offerId: String) {
                (activity as SbActivity).handleUnifiedOfferAction(unifiedOfferAction, offerId)
            }
        })
        betOfDayAdapter = adapter
        return adapter
    }

    private fun subscribe() {
        H.Log("SignalR", "Special League Hot Subscribe in fragment")
        // Adds the special-league bet-of-day subscription on the shared SignalRController.
        SignalRController.getInstance().addSpecialLeagueBetOfDaySubscription().subscribe()
    }

    private fun unsubscribe(useDelay: Boolean) {
        H.Log("SignalR", "Special League UnSubscribe")
        // The useDelay flag is passed through unchanged, and isHiding passes true.
        SignalRController.getInstance().unsubscribe(8, useDelay)
    }

    /**
     * Builds five optional sections. The ConcatAdapter order is matches, popular bets, teams,
     * promo markets, players. Any section that comes back null is left out. The refresh spinner is
     * stopped once the new adapter is set.
     */
    private fun setTeamsToAdapter(teamsHolder: JalriDexHotDto) {
        val competitionAdapter = createLeagueAdapter(teamsHolder.matchesSection, teamsHolder.matchesSection?.getTitle(), R.drawable.special_tab___matches)
        val playersAdapter = createLeagueAdapter(teamsHolder.playersSections, teamsHolder.playersSections?.getTitle(), R.drawable.special_tab___players)
        val teamsAdapter = createLeagueAdapter(teamsHolder.teamsSections, teamsHolder.teamsSections?.getTitle(), R.drawable.special_tab___teams)
        val promoMarketsAdapter = createPromoMarketsAdapter(teamsHolder.promoMarkets)
        val popularBetsAdapter = createPopularBetsAdapter(teamsHolder.popularBets)
        teamsMarketsRecycler.adapter = createFinalAdapter(competitionAdapter, popularBetsAdapter, teamsAdapter, promoMarketsAdapter, playersAdapter)
        swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Returns null when the tab is missing or has no league blocks, so createFinalAdapter skips
     * that section. A null title becomes "".
     */
    private fun createLeagueAdapter(leagueBlockTab: LeagueBlockTabDto?, manualTitle: String?, titleImageId: Int = -1): LeagueAdapter? {
        if (leagueBlockTab == null || leagueBlockTab.getLeagueBlocks().isEmpty()) return null
        val adapter = LeagueAdapter(context, viewFactory, 7, true, imageUtils, analyticsEngine, pushNotificationHelper, dateFormatHelper, activity as? OnParticipantClickedListener, null, localConfiguration)
        adapter.setTitleImageId(titleImageId)
        adapter.setManualTitle(manualTitle ?: "")

        adapter.setOnSelectionsRowActionsListener(object : BaseEventAdapter.OnShowAllListener {
            override fun onShowAllClicked(headerTitle: String?, viewParts: List<AdapterViewPart<*>?>?) {
                // Show-all opens the bottom-sheet drawer only when the host is an SbActivity and
                // the fragment has arguments.
                if (activity !is SbActivity) return
                arguments?.let { (activity as SbActivity).openBottomSheetDrawer(headerTitle, viewParts, (activity as? OnParticipantClickedListener), null, EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR, null) }
            }
        })

        adapter.setOnStatsListener(this)
        // Event clicks ignore the market id and market type, and open the event without a
        // highlighted market.
        adapter.setOnEventClickedListener { eventId: String?, sportId: String?, marketId: String?, marketType: String?, isLiveNow: Boolean ->
            showEventFragment(eventId, sportId, null, isLiveNow, sportsbookFlow)
        }
        // Links coming from base-market rows open in the sportsbook web view.
        adapter.setOnBaseMarketAdapterListener { url -> sportsbookFlow.navigateToWebView(url, "", true) }

        // The league blocks are copied into a new ArrayList before being wrapped in a LeagueIdDto
        // and mapped to view items.
        val dto = LeagueIdDto(ArrayList(leagueBlockTab.getLeagueBlocks()))
        adapter.createLeagueAdapterViewItems(with(LeagueAdapterMapper) { dto.toLeagueAdapterViewModel(pushNotificationHelper, false, true, false, false, true, true, null, dateFormatHelper, null, null, null) })
        return adapter
    }

    /**
     * Drops the null adapters and puts a 10-unit EmptySpaceAdapter after each remaining one,
     * including the last. For example, with only matches and promo present, the result is
     * [matches, spacer, promo, spacer].
     */
    private fun createFinalAdapter(vararg adapters: RecyclerView.Adapter<RecyclerView.ViewHolder>?): ConcatAdapter {
        val adapterList: MutableList<RecyclerView.Adapter<out RecyclerView.ViewHolder>> = mutableListOf()
        adapters.filterNotNull().forEach { adapter ->
            adapterList.add(adapter)
            adapterList.add(EmptySpaceAdapter(H.getPx(10)))
        }
        return ConcatAdapter(adapterList.toList())
    }

    /**
     * Returns null when there is no popular-bets holder or its list is empty. Selection taps go to
     * toggleSelection. Team taps open team details, but only while arguments exist.
     */
    private fun createPopularBetsAdapter(popularBetHolder: JalriDexPopularBetsDto?): JalriDexPopularBetsHolderAdapter? {
        if (popularBetHolder == null || popularBetHolder.list.isEmpty()) return null
        return JalriDexPopularBetsHolderAdapter(
            popularBetHolder = popularBetHolder,
            theme = EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR,
            analyticsEngine = analyticsEngine,
            viewFactory = viewFactory,
            callback = { view, selection -> toggleSelection(view, selection) },
            componentClickedCallBack = { teamId -> arguments?.let { sportsbookFlow.showTeamDetailedInfo("", teamId, "") } }
        )
    }

    /**
     * Only a null container is rejected here. The data is wrapped as a single view model with the
     * view-all button on, and view-all opens the offers for the argument subdomain.
     */
    private fun createPromoMarketsAdapter(promo: PromotionMarketTabContainerDto?): PromoMarketRecyclerAdapter<DiffUtilModel>? {
        if (promo == null) return null

        val adapter = PromoMarketRecyclerAdapter<DiffUtilModel>(context, viewFactory, analyticsEngine, EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR, pushNotificationHelper, localConfiguration, {
            arguments?.let { sportsbookFlow.showJalriDexOffers(it.getString(SPECIAL_COMPETITION_SUBDOMAIN, "") ?: "") }
        }, null)

        val promoViewModels = listOf(PromotionMarketTabContainerViewModel(promo, displayViewAllButton = true))

        adapter.setData(promoViewModels)
        return adapter
    }

    /**
     * Reads isSelected once and never changes it here. The button shows the flipped state, and the
     * selection is added to the bet slip if it was unselected or removed if it was selected. For
     * example, false gives a button set to selected and addSelection.
     */
    private fun toggleSelection(selectionButton: View?, selection: SelectionViewModel?) {
        if (selection == null) return
        val isSelect = !selection.isSelected
        selectionButton?.isSelected = isSelect
        if (!selection.isSelected) BetSlip.getInstance().addSelection(selection) else BetSlip.getInstance().removeSelection(selection)
    }

    companion object {
        /**
         * Argument keys written by newInstance and read back in onViewCreated, statsClicked and
         * the promo and show-all callbacks.
         */
        private const val RELATIVE_URL = "special_competition_relative_url"
        private const val SPECIAL_COMPETITION_SUBDOMAIN = "special_competition_subdomain"
        @JvmStatic
        fun newInstance(subDomain: String, relativeUrl: String): JalriDexHotFragment {
            val fragment = JalriDexHotFragment()
            val args = Bundle()
            args.putString(SPECIAL_COMPETITION_SUBDOMAIN, subDomain)
            args.putString(RELATIVE_URL, relativeUrl)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Injection happens here, before onCreateView, which already relies on imageUtils, viewFactory
     * and the other injected fields.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is DiActivityComponent) {
            (activity as DiActivityComponent).activityDiComponent.inject(this)
        }
    }

    /**
     * Shows a statistics popup anchored to the tapped view. The entry type comes from the
     * participant type, participant id and argument subdomain. Nothing happens without arguments.
     */
    override fun statsClicked(view: View, participantId: String, participantType: Enums.ParticipantType, marketType: String, statsUrl: String, participantName: String) {
        arguments?.let { args ->
            val subDomain = args.getString(SPECIAL_COMPETITION_SUBDOMAIN, "") ?: ""
            val statisticsPresenter = StatisticsPresenter(dispatcherProvider, null, null, null)
            StatisticsView(statisticsPresenter, view, StatisticsViewContext(activity), StatisticsEntryType.toEntryType(participantType, participantId, subDomain)).showPopupWindow()
        }
    }

    /**
     * Recast on every read. The configuration must be a CommonSbCasinoConfiguration, or the cast
     * throws ClassCastException.
     */
    private val serverConfiguration: CommonSbCasinoConfiguration
        get() = localConfiguration.serverConfiguration as CommonSbCasinoConfiguration

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Landscape detaches the snap helper, and any other orientation reattaches it to the
        // bet-of-day strip.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) snapHelper.attachToRecyclerView(null) else snapHelper.attachToRecyclerView(betOfDayRecyclerView)
        // Reapplies the width for the new configuration, then rebinds every bet-of-day item so the
        // cards pick it up.
        betOfDayAdapter?.setScreenWidth(H.getScreenDimensions(requireActivity())[0])
        betOfDayAdapter?.notifyDataSetChanged()
    }

    /**
     * Each timer tick is forwarded to the bet-of-day adapter, if one exists.
     */
    override fun onTimerTick() {
        betOfDayAdapter?.onClockTicked()
    }

}
