/*
 * Shows one casino lobby tab, made of three parts: a promotional header that is either a stories
 * strip or an offers carousel, a horizontal row of navigation shortcuts, and a vertical list of
 * lobby items. Once the view is started, the fragment collects the list, promotion, loading and
 * shortcut flows from CasinoProviderViewModel and pushes them into the adapters and widgets.
 * Clicks from those adapters and widgets go back to the view model, which answers with Actions
 * that handleAction either applies locally or forwards to the host's
 * OnCasinoProviderFragmentActionListener. Setup runs in a fixed order: injection in onAttach, the
 * video player pool in onCreate, views and adapters in onCreateView, then the view model and its
 * collectors in onViewCreated. Visibility changes emit RESTART or RELEASE onto a shared flow that
 * the list adapter receives together with the pool.
 */
package casino.fragments

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import casino.activities.BaseActivity
import casino.activities.CasinoActivity
import casino.adapters.CasinoNavigationShortcutsAdapter
import casino.adapters.CasinoProviderAdapter
import casino.enums.PlayersAction
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.VideoPlayerPool
import casino.helpers.VideoPlayerUtils
import casino.presenters.CasinoProviderViewModel
import casino.viewModels.CasinoCategory
import casino.viewModels.CasinoGameViewModel
import casino.viewModels.GameProvider
import casino.viewModels.NavigationShortcut
import casino.viewModels.TopWinner
import com.google.android.material.appbar.AppBarLayout
import common.dependencyinjection.ViewFactory
import common.enums.Direction
import common.helpers.AnalyticsEvent
import common.helpers.CustomProgressDialog
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.RewardsAndCommsHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.SharedPreferencesHelper
import common.helpers.TimeWrapper
import common.helpers.analytics.orientationTracking.OrientationTracker
import common.helpers.analytics.orientationTracking.OrientationTrackingAnalytics
import common.helpers.analytics.orientationTracking.OrientationTrackingHelper
import common.helpers.analytics.screenview.ScreenViewPage
import common.helpers.coroutines.DispatcherProvider
import common.helpers.extensions.getDimensionPixelSize
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.itemdecorators.EdgeDecorator
import common.itemdecorators.SpacingDecorator
import common.operation.footer.FetchFooterDataOperation
import common.views.footer.FooterViewInterface
import common.widgets.Carousel
import common.widgets.PulsatingFrameLayout
import common.widgets.StoriesWidget
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.databinding.FragmentCasinoBinding
import gr.valdelor.sportsbook.helpers.StoryHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import loyalty.customviews.common.tooltip.TooltipArrowPosition
import loyalty.customviews.common.tooltip.TooltipHorizontalPosition
import loyalty.customviews.common.tooltip.TooltipOptions
import loyalty.customviews.common.tooltip.TooltipTheme
import loyalty.customviews.common.tooltip.TooltipVerticalPosition
import loyalty.customviews.common.tooltip.TooltipWindow
import loyalty.domain.model.TooltipInfo
import stories.analytics.StoryAnalyticsHelper
import stories.data.StoryNavigationData
import stories.data.StorySkeleton
import stories.data.response.StoryGroup
import stories.utils.ThumbnailSize

/**
 * Also acts as the footer click target for the list adapter, which is wired in
 * initCasinoProviderRecyclerView. It passes orientation analytics straight through to
 * orientationTrackingHelper.
 */
class CasinoProviderFragment : BaseFragment(), FooterViewInterface.FooterViewCommonProductClickListener, OrientationTracker {

    /**
     * Stays 0 when the fragment has no arguments. It is passed to ScreenViewPage.Lobby and to the
     * view model factory.
     */
    private var mTabId: Int = 0
    /**
     * While this is null, handleAction returns before its when block, so every view model action
     * is dropped. That includes purely local ones such as toasts, clock ticks and the opt-in
     * loader.
     */
    private var mListener: OnCasinoProviderFragmentActionListener? = null

    /**
     * Assigned in onCreateView. Every view getter below reads through it, so none of them may be
     * touched before that point.
     */
    private lateinit var binding: FragmentCasinoBinding

    @Inject
    lateinit var viewFactory: ViewFactory
    /**
     * Created in initCasinoProviderRecyclerView and fed by the list-state collector. It is null
     * until then, which is why every call on it uses ?.
     */
    private var casinoProviderAdapter: CasinoProviderAdapter? = null
    /**
     * Created in initNavigationShortcutsRecyclerView and filled only by setNavigationShortcuts.
     */
    private var navigationShortcutsAdapter: CasinoNavigationShortcutsAdapter? = null
    /**
     * Built in onCreateView. Only the ShowTournamentOptInLoader and DismissTournamentOptInLoader
     * actions show and dismiss it.
     */
    private var progressDialog: CustomProgressDialog? = null

    @Inject
    lateinit var sbCasinoUserHelper: SbCasinoUserHelper

    @Inject
    lateinit var casinoFavouritesHelper: CasinoFavouritesHelper

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    @Inject
    lateinit var timeWrapper: TimeWrapper

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var rewardsAndCommsHelper: RewardsAndCommsHelper

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var videoPlayerPoolFactory: VideoPlayerPool.VideoPlayerPoolFactory

    /**
     * Built in onCreate with a size capped by the codec count. It is shared by the list adapter
     * and released in isHiding.
     */
    private lateinit var videoPlayerPool: VideoPlayerPool

    @Inject
    lateinit var storyHelper: StoryHelper

    @Inject
    lateinit var networkServiceControllerIf: NetworkServiceControllerIf

    /**
     * Starts true, so a favourites change that arrives before the first finished load is ignored
     * by refreshUiAfterChangeInFavourites. setLoading keeps it in step with the loading flow.
     */
    private var isInLoadingState = true
    /**
     * Kept so that a newer tooltip, or hiding the fragment, can dismiss the one currently on
     * screen.
     */
    private var shortcutTooltip: TooltipWindow? = null

    private val orientationTrackingHelper = OrientationTrackingHelper(OrientationTrackingAnalytics.OrientationTrackingLabel.Lobby())

    /**
     * Created with no replay and no extra buffer. emit suspends until the current collectors take
     * the value, and when no collector exists the value is simply lost, so a RESTART sent before
     * the adapter subscribes has no effect.
     */
    private val _videoPlayerActions = MutableSharedFlow<PlayersAction>()
    /**
     * Read-only view that is handed to CasinoProviderAdapter, so that only this fragment emits
     * player actions.
     */
    private val videoPlayerActions = _videoPlayerActions.asSharedFlow()

    /**
     * Created in onViewCreated. resetHandler, setLoading and the shortcut click listener check
     * isInitialized before reading it.
     */
    private lateinit var casinoProviderViewModel: CasinoProviderViewModel

    @Inject
    lateinit var casinoProviderViewModelFactory: CasinoProviderViewModel.CasinoProviderViewModelFactory

    /**
     * These getters resolve through binding on each access instead of caching views, so they
     * follow the current view hierarchy after the view is recreated.
     */
    private val navigationShortcutsSkeleton: PulsatingFrameLayout
        get() = binding.navigationShortcutsSkeleton.root

    private val appBarLayout: AppBarLayout
        get() = binding.casinoAppBarLayout

    private val carouselWidget: Carousel
        get() = binding.widgetCarousel

    private val storiesWidget: StoriesWidget
        get() = binding.widgetStories

    private val casinoProviderRecyclerView: RecyclerView
        get() = binding.rvCasinoProvider

    private val navigationShortcutsRecyclerView: RecyclerView
        get() = binding.rvNavigationShortcuts

    init {
        // Routes the base class's reset hook to the private resetHandler(), which reports false
        // until the view model exists.
        resetHandler = { resetHandler() }
    }

    fun setListener(listener: OnCasinoProviderFragmentActionListener?) {
        mListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments normally come from newInstance. Without them, mTitle and mTabId are left as
        // they were.
        if (arguments != null) {
            mTitle = requireArguments().getString(TITLE, "")
            mTabId = requireArguments().getInt(TAB_ID)
        }

        // The pool size is the smaller of DESIRED_VIDEO_PLAYER_POOL_SIZE and the codec count. For
        // example, a device reporting 2 codecs gets a pool of 2, and one reporting 8 gets a pool
        // of 3.
        videoPlayerPool = videoPlayerPoolFactory.create(
            min(
                DESIRED_VIDEO_PLAYER_POOL_SIZE,
                VideoPlayerUtils.availableCodecsNum()
            )
        )

        // Keyed by mTabId, so it must come after the arguments are read above.
        screenViewPage = ScreenViewPage.Lobby(mTabId)

        setHasOptionsMenu(true)
    }

    override fun isBecomingVisible() {
        // Emitted inside a coroutine because emit suspends until every collector of the shared
        // flow has received the action.
        lifecycleScope.launch {
            _videoPlayerActions.emit(PlayersAction.RESTART)
        }
        super.isBecomingVisible()
    }

    override fun isHiding() {
        // RELEASE goes to the adapter's collectors, while the pool's cached players are released
        // directly on the next statement.
        lifecycleScope.launch {
            _videoPlayerActions.emit(PlayersAction.RELEASE)
        }

        videoPlayerPool.releaseCachedPlayers()

        // Dropped so the tooltip does not remain attached to a shortcut that is no longer on
        // screen.
        shortcutTooltip?.dismiss()
        shortcutTooltip = null

        super.isHiding()
    }

    @Suppress("UnsafeOptInUsageError")
    override fun onAttach(context: Context) {
        // Injection happens only when the host is a CasinoActivity. onCreate and onCreateView read
        // the injected lateinit fields, so they need it.
        super.onAttach(context)
        (activity as? CasinoActivity)?.activityDiComponent?.inject(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // When the base class reports this as false, the view state here is left unchanged.
        if (!isSafeToUpdateUi) {
            return
        }

        // Hide the skeleton if it is still visible although loading has finished.
        if (!isInLoadingState && navigationShortcutSkeletonAreVisible()) {
            // Calling setLoading(false) also turns app bar dragging, nested scrolling and swipe
            // refresh back on, and it sets isInLoadingState to false.
            setLoading(false)
        }
    }

    override fun refreshData() {
        // Passes isManual = false, unlike the pull-to-refresh listener in onViewCreated, which
        // passes true.
        casinoProviderViewModel.onRefresh(isManual = false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebuilds the list rows and the carousel for the new orientation on the existing fragment
        // and view.
        setRecyclerViewOrientation(newConfig.orientation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding has to exist first, because every init call below reaches its views through
        // the getters.
        binding = FragmentCasinoBinding.inflate(inflater, container, false)
        progressDialog = CustomProgressDialog(requireContext())
        initStoriesWidget()
        initCarouselWidget()
        // The list is set up before the shortcuts row. Its orientation pass therefore finds the
        // row without a layout manager yet, skips the scroll check and only applies the padding.
        initCasinoProviderRecyclerView()
        initNavigationShortcutsRecyclerView()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to this fragment, so the view model outlives view recreation. A null title is
        // handed to the factory as an empty string.
        casinoProviderViewModel = ViewModelProvider(
            this, CasinoProviderViewModel.Factory(
                casinoProviderViewModelFactory, mTabId, mTitle ?: ""
            )
        )[CasinoProviderViewModel::class.java]
        registerCustomLifecycleObserver(casinoProviderViewModel)

        // A user swipe counts as a manual refresh. The spinner is turned off again in
        // handleChangeInLoadingState once loading reports false.
        binding.srlRefresh.setOnRefreshListener {
            casinoProviderViewModel.onRefresh(isManual = true)
        }

        // Each flow gets its own child coroutine, so a slow handler for one flow does not delay
        // the others. The block is paused while the view lifecycle is below STARTED and cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            launch { casinoProviderViewModel.listState.collect { handleChangeInListState(it) } }
            launch { casinoProviderViewModel.promotionState.collect { handlePromotionState(it) } }
            launch { casinoProviderViewModel.loading.collect { handleChangeInLoadingState(it) } }
            launch { casinoProviderViewModel.navigationShortCuts.collect { setNavigationShortcuts(it) } }
        }

        // Actions are collected by a separate collector tied to STARTED, apart from the four state
        // flows above.
        repeatWithLifecycle(lifecycleStatus = Lifecycle.State.STARTED) {
            casinoProviderViewModel.actions.collect { action -> handleAction(action) }
        }
    }

    /**
     * Initializing leaves the adapter untouched. NoResults passes the error message on, and Normal
     * hands over the items together with the reset flag, which the adapter receives as
     * resetPositions.
     */
    private fun handleChangeInListState(listState: CasinoProviderViewModel.ListState) {
        when (listState) {
            is CasinoProviderViewModel.ListState.Initializing -> Unit
            is CasinoProviderViewModel.ListState.NoResults -> casinoProviderAdapter?.setNoResults(listState.errorMsg)
            is CasinoProviderViewModel.ListState.Normal ->
                casinoProviderAdapter?.setLobbyItems(
                    listState.lobbyItems,
                    resetPositions = listState.reset
                )
        }
    }

    /**
     * Keeps the header consistent by choosing, for each state, which of the two widgets is visible
     * and what it is given. NoPromotions is the only state that hides both.
     */
    private fun handlePromotionState(promotionState: CasinoProviderViewModel.PromotionState) {
        when (promotionState) {
            is CasinoProviderViewModel.PromotionState.InitializingStories -> {
                showStories()
                // A single StorySkeleton entry stands in for the story groups until real
                // thumbnails arrive.
                storiesWidget.setStoryGroupThumbnails(listOf(StorySkeleton))
            }
            is CasinoProviderViewModel.PromotionState.InitializingOffers -> {
                showOffersCarousel()
            }
            is CasinoProviderViewModel.PromotionState.NoStories -> storiesWidget.setStoryGroupThumbnails(emptyList())
            is CasinoProviderViewModel.PromotionState.NoOffers -> carouselWidget.setOffers(null, imageUtils)
            is CasinoProviderViewModel.PromotionState.NormalStories -> {
                showStories()
                storiesWidget.setStoryGroupThumbnails(
                    promotionState.storyGroupThumbnails
                )
                // Jumps the list back to the top after new story groups arrive, as
                // refreshTopOffers does for offers.
                casinoProviderRecyclerView.scrollToPosition(0)
            }
            is CasinoProviderViewModel.PromotionState.NormalOffers -> {
                showOffersCarousel()
                refreshTopOffers(promotionState.topOffers)
            }
            is CasinoProviderViewModel.PromotionState.NoPromotions -> {
                storiesWidget.hide()
                carouselWidget.hide()
            }
        }
    }

    /**
     * This and showStories each show one header widget and hide the other, so the two are never
     * visible together.
     */
    private fun showOffersCarousel() {
        storiesWidget.hide()
        carouselWidget.show()
    }

    private fun showStories() {
        storiesWidget.show()
        carouselWidget.hide()
    }

    /**
     * The pull-to-refresh spinner is stopped only when loading ends. A true value leaves it as it
     * is.
     */
    private fun handleChangeInLoadingState(isLoading: Boolean) {
        setLoading(isLoading)
        if (!isLoading) {
            binding.srlRefresh.isRefreshing = false
        }
    }

    private fun setNavigationShortcuts(navigationShortcuts: List<NavigationShortcut>?) {
        // Null leaves the skeleton pulsing. An empty list still replaces the skeleton, but with an
        // empty shortcuts row.
        if (navigationShortcuts == null) return

        // Only the first non-null list finds the skeleton visible. Later updates skip this swap
        // and only refresh the adapter.
        if (navigationShortcutsSkeleton.visibility == View.VISIBLE) {
            navigationShortcutsSkeleton.stopPulsing()
            navigationShortcutsSkeleton.visibility = View.GONE
            navigationShortcutsRecyclerView.visibility = View.VISIBLE
        }

        navigationShortcutsAdapter?.setNavigationShortcuts(navigationShortcuts)

        if (navigationShortcuts.isNotEmpty()) {
            // Posted so the scroll runs after the adapter update has been laid out. It is skipped
            // for an empty list, where there is no position 0.
            navigationShortcutsRecyclerView.post { navigationShortcutsRecyclerView.scrollToPosition(0) }
        }
    }

    /**
     * Dispatches each view model action. Navigation actions go to the host listener, and UI-only
     * ones (toast, scroll reset, offer refresh, favourites redraw, clock tick, loader) act on this
     * fragment's views.
     */
    private fun handleAction(action: CasinoProviderViewModel.Actions) {
        val listener = mListener ?: return
        when (action) {
            is CasinoProviderViewModel.Actions.OpenGame -> listener.openCasinoGame(action.game)
            is CasinoProviderViewModel.Actions.OpenCategory -> listener.onAllGamesOpened(action.tabId, action.category)
            is CasinoProviderViewModel.Actions.ShowProviderJackpots -> listener.navigateToProviderJackpots(
                tabId = action.tabId,
                casinoCategory = action.category,
                preselectedProvider = action.preselectedProvider
            )
            is CasinoProviderViewModel.Actions.NavigateToTournaments -> listener.navigateToTournamentsHomepage()
            is CasinoProviderViewModel.Actions.NavigateToFavourites -> listener.navigateToFavourites(action.tabId)
            is CasinoProviderViewModel.Actions.NavigateToLogin -> listener.onLoginCalled()
            is CasinoProviderViewModel.Actions.NavigateToSearch -> listener.navigateToSearch(action.sharedElement)
            is CasinoProviderViewModel.Actions.NavigateToPlaySomething -> listener.navigateToPlaySomething()
            is CasinoProviderViewModel.Actions.NavigateToGameProviders -> listener.navigateToGameProvidersPage(action.tabId)
            is CasinoProviderViewModel.Actions.NavigateToGameProvidersPage -> listener.navigateToGameProviderPage(action.gameProvider)
            is CasinoProviderViewModel.Actions.NavigateToTournamentsPage -> listener.navigateToTournamentPage(action.eventId)
            is CasinoProviderViewModel.Actions.ShowErrorMessage -> {
                // showToastError falls back to the participation-error string when the message
                // fails the H.hasString check.
                showToastError(action.msg)
            }
            is CasinoProviderViewModel.Actions.HandleUnifiedOfferAction -> listener.handleUnifiedOfferAction(
                action.unifiedOfferAction,
                action.offerId
            )
            is CasinoProviderViewModel.Actions.RestoreUiState -> {
                // Scrolls the list smoothly to the top and expands the app bar, with animation.
                restoreUiState()
            }
            is CasinoProviderViewModel.Actions.UpdateOfferStatus -> carouselWidget.refreshUIOfSpecificOffer(
                action.offerId,
                action.offerData
            )
            is CasinoProviderViewModel.Actions.RefreshUiAfterChangeInFavourites -> refreshUiAfterChangeInFavourites()
            is CasinoProviderViewModel.Actions.ClockTick -> {
                casinoProviderAdapter?.onClockTick()
            }
            is CasinoProviderViewModel.Actions.ShowTournamentOptInLoader -> progressDialog?.show()
            is CasinoProviderViewModel.Actions.DismissTournamentOptInLoader -> progressDialog?.dismiss()
            is CasinoProviderViewModel.Actions.NavigateToLoyalty -> listener.navigateToLoyalty(action.campaignId)
            is CasinoProviderViewModel.Actions.ShareTopWinner -> listener.navigateToShareTopWinner(action.topWinner)
            is CasinoProviderViewModel.Actions.NavigateToAllCategoriesPage -> {
                // The listener passed here sends a shortcut picked on the all-categories page down
                // the same view model path as a tap on this tab's shortcut row.
                listener.navigateToAllCategoriesPage(
                    action.categoryShortcuts,
                    action.title,
                    object : CasinoAllCategoriesFragment.CasinoAllCategoriesFragmentListener {
                        override fun onCategoryShortcutSelected(categoryShortcut: NavigationShortcut) {
                            casinoProviderViewModel.onNavigationShortcutSelected(categoryShortcut)
                        }
                    })
            }
            is CasinoProviderViewModel.Actions.NavigateToGamesForYou -> listener.navigateToGamesForYou()
            is CasinoProviderViewModel.Actions.LaunchDeepLinkAction -> listener.handleUrlClick(action.url)
            is CasinoProviderViewModel.Actions.NavigateToStories -> {
                // A story opens only when a shared view came with the navigation data. Without
                // one, the action does nothing.
                val storyData = action.storyNavigationData
                val sharedElement: View? = storyData.sharedView
                val sharedElementTransitionName = sharedElement?.transitionName ?: ""
                if (sharedElement != null) {
                    mListener?.openStory(
                        storyGroupPosition = storyData.position,
                        transitionName = sharedElementTransitionName,
                        storyGroups = storyData.storyGroups,
                        sharedElement = sharedElement,
                        vertical = storyData.vertical
                    )
                }
            }
            else -> {
                // Intentionally left blank
            }
        }
    }

    /**
     * Returns true after asking the view model to restore the UI state. It returns false before
     * onViewCreated has created the view model.
     */
    private fun resetHandler(): Boolean {
        return if (::casinoProviderViewModel.isInitialized) {
            casinoProviderViewModel.onRestoreUIStateSelected()
            true
        } else {
            false
        }
    }

    fun showToastError(errorMessage: String?) {
        if (H.hasString(errorMessage)) H.showToast(errorMessage) else H.showToast(H.getString(R.string.unified_offers___participation_error))
    }

    /**
     * toMutableList gives the carousel a new list instead of the one held in the promotion state.
     */
    private fun refreshTopOffers(betAdUnifiedOffers: List<BetAdUnifiedOfferDto>) {
        carouselWidget.setOffers(betAdUnifiedOffers.toMutableList(), imageUtils)
        casinoProviderRecyclerView.scrollToPosition(0)
    }

    /**
     * Setting the adapter to null and back makes the RecyclerView discard its current item views
     * and bind fresh ones with the adapter's new orientation state. Both branches notify the
     * adapter; only the carousel call differs.
     */
    private fun setRecyclerViewOrientation(orientation: Int) {
        val isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE
        casinoProviderRecyclerView.adapter = null

        if (isLandscape) {
            casinoProviderAdapter?.onOrientationChanged()
            carouselWidget.onOrientationChangedToLandscape()
        } else {
            casinoProviderAdapter?.onOrientationChanged()
            carouselWidget.onOrientationChangedToPortrait()
        }

        casinoProviderRecyclerView.adapter = casinoProviderAdapter
        val recyclerView = navigationShortcutsRecyclerView
        // The same horizontal margin dimension is also used as the stories edge margin in
        // initStoriesWidget.
        val sidePadding = H.getDimension(R.dimen.casino__lobby_components_horizontal_margin).toInt()
        // When the row has no layout manager yet, the safe cast yields null and the scroll check
        // is skipped.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (layoutManager?.findFirstCompletelyVisibleItemPosition() == 0) {
            // Scrolls back to position 0 only when the first shortcut is fully visible. Otherwise
            // the current scroll position is kept.
            recyclerView.scrollToPosition(0)
        }
        recyclerView.setPadding(sidePadding, 0, sidePadding, 0)
    }

    /**
     * Wires the stories strip with edge and spacing decorators. Both fall back to 0 pixels when
     * the fragment has no context.
     */
    private fun initStoriesWidget() {
        val edgeMargin = context?.getDimensionPixelSize(R.dimen.casino__lobby_components_horizontal_margin)
            ?: 0
        val edgeDecorator = EdgeDecorator(edgeMargin)
        val spacing = context?.getDimensionPixelSize(R.dimen.generic_margin_xlarge) ?: 0
        val spacingDecorator = SpacingDecorator(spacing, Direction.HORIZONTAL)
        storiesWidget.initialize(
            imageUtils = imageUtils,
            rewardsAndCommsHelper = rewardsAndCommsHelper,
            thumbnailSize = ThumbnailSize.SMALL,
            edgeDecorator = edgeDecorator,
            spacingDecorator = spacingDecorator,
        ) { position, sharedView ->
            casinoProviderViewModel.onStoryClicked(
                StoryNavigationData(
                    position = position,
                    sharedView = sharedView,
                    vertical = StoryAnalyticsHelper.getCasinoVerticalName(tabId)
                )
            )
        }
    }

    private fun initCarouselWidget() {
        // The carousel observes the view's lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(carouselWidget)
        // Offer actions tapped in the carousel go to the view model rather than straight to the
        // host. They come back as HandleUnifiedOfferAction.
        carouselWidget.initialize(imageUtils, object : Carousel.OfferActionListener {
            override fun handleUnifiedOfferAction(actionDto: UnifiedOfferActionDto, offerId: String) {
                casinoProviderViewModel.onOfferClicked(
                    actionDto,
                    offerId
                )
            }
        })
    }

    /**
     * Builds the main list adapter with the fragment's lifecycleScope, the shared video player
     * pool and the player action flow. Its click listeners are attached before it is set on the
     * RecyclerView.
     */
    private fun initCasinoProviderRecyclerView() {

        val fetchFooterDataOperation = FetchFooterDataOperation(networkServiceControllerIf)
        casinoProviderAdapter = CasinoProviderAdapter(
            viewFactory,
            fetchFooterDataOperation,
            imageUtils,
            casinoFavouritesHelper,
            dateFormatHelper,
            timeWrapper,
            sbCasinoUserHelper,
            localConfiguration,
            lifecycleScope,
            dispatcherProvider,
            videoPlayerPool,
            videoPlayerActions,
        )
        setAdapterListeners()

        context?.let {
            // Runs before the layout manager below is set. It already attaches the adapter once,
            // and the apply block then sets it again.
            setRecyclerViewOrientation(it.resources.configuration.orientation)
        }

        casinoProviderRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = RecyclerViewAnimator(false)
            adapter = casinoProviderAdapter
            isNestedScrollingEnabled = true
        }

        // This fragment receives the footer callbacks: navigateToWebView, navigateToMyAccount,
        // onFooterLogoClicked and showLiveChat.
        casinoProviderAdapter?.setFooterListeners(this)
    }

    /**
     * Sets up the horizontal shortcuts row. It is filled later by setNavigationShortcuts, and taps
     * go to the view model.
     */
    private fun initNavigationShortcutsRecyclerView() {

        val recyclerView = navigationShortcutsRecyclerView

        recyclerView.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.itemAnimator = RecyclerViewAnimator(false)
        recyclerView.isNestedScrollingEnabled = true

        // Add spacing between shortcuts
        val shortcutMargin =
            recyclerView.resources.getDimensionPixelSize(R.dimen.generic_margin_large)
        // Gives every item, the last one included, a right offset of shortcutMargin and no other
        // offset.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                outRect.right = shortcutMargin
            }
        })

        navigationShortcutsAdapter = CasinoNavigationShortcutsAdapter(
            imageUtils,
            object : CasinoNavigationShortcutsAdapter.NavigationShortcutsAdapterListener {
                override fun onNavigationShortcutClicked(navigationShortcut: NavigationShortcut) {
                    // A tap that arrives before onViewCreated has created the view model is
                    // ignored.
                    if (::casinoProviderViewModel.isInitialized) {
                        casinoProviderViewModel.onNavigationShortcutSelected(navigationShortcut)
                    }
                }

                override fun showNewShortcutTooltip(
                    shortcut: NavigationShortcut.NavigationShortcutLocalRedirection,
                    anchorView: View
                ) {
                    // One flag per shortcut. For example, a shortcut with id 7 uses the key
                    // new_shortcut_tooltip_shown_7.
                    val sharedPrefKey = "$PREF_KEY_NEW_SHORTCUT_TOOLTIP_SHOWN${shortcut.id}"
                    val wasTooltipAlreadyShown = SharedPreferencesHelper.getBoolean(sharedPrefKey, false)
                    // Nothing is shown once the flag is set, or when H.isLandscape() returns true.
                    if (wasTooltipAlreadyShown || H.isLandscape()) return

                    // Any tooltip already showing is dismissed first, so at most one is held at a
                    // time.
                    shortcutTooltip?.dismiss()
                    shortcutTooltip = createNewShortcutTooltip(
                        shortcut,
                        anchorView
                    )

                    // The flag is written only when the user touches outside the tooltip. Until
                    // then, the adapter's next request may show it again.
                    shortcutTooltip?.show(
                        followAnchorView = true,
                        onUserTouchOutside = {
                            SharedPreferencesHelper.addPreference(sharedPrefKey, true)
                        }
                    )
                }

            }
        )
        recyclerView.adapter = navigationShortcutsAdapter
    }

    /**
     * Only the id matched by the single branch gets a tooltip, placed below the anchor and centred
     * on it. Any other id returns null, and the ?. call in the caller then shows nothing.
     */
    private fun createNewShortcutTooltip(
        shortcut: NavigationShortcut.NavigationShortcutLocalRedirection,
        anchorView: View
    ): TooltipWindow? {
        return when (shortcut.id) {
            3 -> {
                val tooltipText =
                    H.getString(R.string.casino___lobby_loyalty_new_shortcut_tooltip_text)
                val tooltipData = TooltipInfo(title = tooltipText)
                val tooltipOptions = TooltipOptions(
                    verticalPosition = TooltipVerticalPosition.BELOW_ANCHOR,
                    horizontalPosition = TooltipHorizontalPosition.CENTER_TO_ANCHOR_CENTER,
                    arrowPosition = TooltipArrowPosition.CENTER,
                    theme = TooltipTheme.MOON
                )
                TooltipWindow(
                    anchorView = anchorView,
                    tooltipInfo = tooltipData,
                    options = tooltipOptions
                )
            }
            else -> null // Extend logic for other shortcuts
        }
    }

    /**
     * Maps each adapter callback to one view model handler. The view model turns these into the
     * Actions that handleAction dispatches.
     */
    private fun setAdapterListeners() {
        casinoProviderAdapter?.setAdapterListeners(object : CasinoProviderAdapter.CasinoProviderAdapterListeners {
            override fun onShowAllJackpotsClicked(slug: String, title: String) =
                casinoProviderViewModel.onShowAllProviderJackpotsClicked(
                    slug,
                    title
                )

            override fun onProviderJackpotClicked(
                provider: GameProvider,
                position: Int,
                slug: String
            ) =
                casinoProviderViewModel.onProviderJackpotClicked(provider, slug, position)

            override fun onShowAllEventsClicked() =
                casinoProviderViewModel.onShowAllTournamentSelected()

            override fun onJoinButtonClicked(eventId: String) =
                casinoProviderViewModel.onJoinTournamentClicked(eventId)

            override fun onEventClicked(eventId: String) =
                casinoProviderViewModel.onTournamentSelected(eventId)

            override fun onCategoryClicked(category: CasinoCategory, position: Int) =
                casinoProviderViewModel.onCategoryFromMoreCategoriesCollectionSelected(
                    category,
                    position
                )

            override fun onGameProviderClicked(
                gameProvider: GameProvider,
                clickOrigin: CasinoProviderViewModel.GameProviderClickOrigin
            ) {
                // Only clicks from the game providers section reach the view model. Other origins
                // are ignored here.
                if (clickOrigin is CasinoProviderViewModel.GameProviderClickOrigin.GameProvidersSection) {
                    casinoProviderViewModel.onShowGameProviderClicked(gameProvider, clickOrigin.position)
                }
            }

            override fun onGameClicked(
                game: CasinoGameViewModel,
                clickOrigin: CasinoProviderViewModel.GameClickOrigin
            ) =
                casinoProviderViewModel.onOpenGameSelected(game, clickOrigin)

            override fun onShowAllGameProvidersClicked() =
                casinoProviderViewModel.onShowAllGameProvidersClicked()

            override fun onPlaySomethingClicked() =
                casinoProviderViewModel.onPlaySomethingClicked()

            override fun onSearchClicked(sharedElement: View) =
                casinoProviderViewModel.onSearchClicked(sharedElement)

            override fun onAllGamesClicked(category: CasinoCategory) =
                casinoProviderViewModel.onAllGamesOfCategorySelected(category)

            override fun onShareTopWinnerClicked(topWinner: TopWinner) {
                casinoProviderViewModel.onShareTopWinnerClicked(topWinner)
            }
        })
    }

    /**
     * On true, the skeleton appears only while no content exists yet. For example, on a refresh
     * with the list already in the Normal state, the skeleton stays hidden, but dragging, nested
     * scrolling and swipe refresh are still turned off until loading ends.
     */
    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            val shouldShowLoading = when {
                // An already visible skeleton needs no change. A missing view model counts as the
                // first load, and otherwise the list's Initializing state decides.
                skeletonViewsAreVisible() -> {
                    false
                }
                !::casinoProviderViewModel.isInitialized -> {
                    true
                }
                else -> {
                    casinoProviderViewModel.listState.value is CasinoProviderViewModel.ListState.Initializing
                }
            }
            if (shouldShowLoading) {
                navigationShortcutsSkeleton.visibility = View.VISIBLE
                navigationShortcutsRecyclerView.visibility = View.GONE
            }
            // Disable touch interaction with recycler view.
            setAppBarScrolling(false)
            // With nested scrolling off, list scrolls are not passed up to the app bar.
            casinoProviderRecyclerView.isNestedScrollingEnabled = false
            enableDisableSwipeRefresh(false)
            isInLoadingState = true
            return
        }

        // The same skeleton-to-row swap as in setNavigationShortcuts. Whichever runs first
        // performs it, and the other then finds the skeleton gone.
        if (navigationShortcutsSkeleton.visibility == View.VISIBLE) {
            navigationShortcutsSkeleton.stopPulsing()
            navigationShortcutsSkeleton.visibility = View.GONE
            navigationShortcutsRecyclerView.visibility = View.VISIBLE
        }
        setAppBarScrolling(true)

        casinoProviderRecyclerView.isNestedScrollingEnabled = true
        enableDisableSwipeRefresh(true)
        isInLoadingState = false
    }

    /**
     * Each call installs a new drag callback capturing the flag, replacing the previous one. If
     * the app bar has no AppBarLayout.Behavior, nothing changes.
     */
    private fun setAppBarScrolling(scrollingEnabled: Boolean) {
        val appBarLayoutParams = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val appBarBehavior = appBarLayoutParams.behavior as AppBarLayout.Behavior?
        appBarBehavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = scrollingEnabled
        })
    }

    /**
     * Checks the same view as navigationShortcutSkeletonAreVisible.
     */
    private fun skeletonViewsAreVisible(): Boolean {
        return navigationShortcutsSkeleton.visibility == View.VISIBLE
    }

    private fun navigationShortcutSkeletonAreVisible(): Boolean {
        return navigationShortcutsSkeleton.visibility == View.VISIBLE
    }

    /**
     * Enabling or disabling the SwipeRefreshLayout decides whether a pull can start a refresh at
     * all.
     */
    private fun enableDisableSwipeRefresh(enable: Boolean) {
        binding.srlRefresh.isEnabled = enable
    }

    /**
     * Does nothing when the host activity is not a BaseActivity.
     */
    override fun navigateToWebView(url: String) {
        (activity as? BaseActivity)?.navigateToWebView(activity as BaseActivity?, url, null, true)
    }

    override fun navigateToMyAccount(url: String) {
        (activity as? BaseActivity)?.navigateToMyAccount(url)
    }

    override fun onFooterLogoClicked(url: String) {
        // Opens the URL with whatever app handles ACTION_VIEW. Nothing happens when the fragment
        // has no context.
        context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Run for the RestoreUiState action, which the view model can send after resetHandler calls
     * onRestoreUIStateSelected.
     */
    private fun restoreUiState() {
        casinoProviderRecyclerView.smoothScrollToPosition(0)
        appBarLayout.setExpanded(true, true)
    }

    private fun refreshUiAfterChangeInFavourites() {
        // While loading is in progress, the adapter is not asked to redraw for favourites.
        if (isInLoadingState) {
            return
        }
        casinoProviderAdapter?.reDrawContentAffectedByChangeInFavourites()
    }

    override fun orientationChanged(orientation: Int): Boolean {
        // Both tracking methods hand off to one helper, created with the Lobby label.
        return orientationTrackingHelper.orientationChanged(orientation)
    }

    override fun getOrientationTrackingAnalyticEvent(orientation: Int): AnalyticsEvent {
        return orientationTrackingHelper.getOrientationTrackingAnalyticEvent(orientation)
    }

    override fun showLiveChat() = Unit

    /**
     * Back presses are never consumed by this fragment.
     */
    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Implemented by the host and set through setListener. handleAction is the only caller of
     * these methods in this class.
     */
    interface OnCasinoProviderFragmentActionListener {

        fun onLoginCalled()

        fun navigateToFavourites(tabId: Int)

        fun onAllGamesOpened(tabId: Int, casinoCategory: CasinoCategory?)

        fun openCasinoGame(casinoGame: CasinoGameViewModel?)

        fun handleUnifiedOfferAction(
            unifiedOfferAction: UnifiedOfferActionDto?,
            offerId: String?
        )

        fun navigateToProviderJackpots(
            tabId: Int,
            casinoCategory: CasinoCategory,
            preselectedProvider: GameProvider?,
        )

        fun navigateToTournamentsHomepage()

        fun navigateToSearch(sharedElement: View?)

        fun navigateToPlaySomething()

        fun navigateToGameProvidersPage(tabId: Int)

        fun navigateToGameProviderPage(gameProvider: GameProvider?)

        fun navigateToTournamentPage(eventId: String?)

        fun navigateToShareTopWinner(topWinner: TopWinner)

        fun navigateToAllCategoriesPage(
            categoryShortcuts: List<NavigationShortcut.NavigationShortcutCategory>,
            title: String,
            listener: CasinoAllCategoriesFragment.CasinoAllCategoriesFragmentListener
        )

        fun navigateToLoyalty(campaignId: Int)

        fun navigateToGamesForYou()

        fun handleUrlClick(url: String)

        fun openStory(
            storyGroupPosition: Int,
            transitionName: String,
            storyGroups: List<StoryGroup>,
            sharedElement: View,
            vertical: String
        )
    }

    companion object {

        /**
         * Upper bound for the video player pool. The codec count can lower it further in onCreate.
         */
        private const val DESIRED_VIDEO_PLAYER_POOL_SIZE = 3
        /**
         * The shortcut id is appended to this prefix to form a per-shortcut preference key.
         */
        private const val PREF_KEY_NEW_SHORTCUT_TOOLTIP_SHOWN = "new_shortcut_tooltip_shown_"

        private const val TAB_ID = "tab_id"
        private const val TITLE = "title"

        /**
         * Stores a null title as an empty string, and onCreate reads the title back with the same
         * empty default.
         */
        @JvmStatic
        fun newInstance(title: String?, tabId: Int): CasinoProviderFragment {
            val fragment = CasinoProviderFragment()
            val args = Bundle()
            args.putString(TITLE, title ?: "")
            args.putInt(TAB_ID, tabId)
            fragment.arguments = args
            return fragment
        }
    }

}
