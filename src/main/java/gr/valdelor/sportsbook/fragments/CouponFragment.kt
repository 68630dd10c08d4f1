/*
 * Shows the coupon screen as one RecyclerView that can hold three kinds of data: the Greek coupon,
 * the full coupon and front runners. onAttach injects the fields, and onCreateView then builds the
 * ViewModel from the navigation action stored in the arguments and wires the adapter, the paging
 * listener, swipe-to-refresh and the back-to-top manager, in that order. Adapter callbacks ask the
 * ViewModel for pages. The ViewModel's state flow is collected while the fragment is STARTED, and
 * each success is routed back into the matching adapter refresh method. The swipe spinner and the
 * loading overlay also act as busy flags that resetHandler reads before it resets the screen.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import arch.navigation_actions.NavigationAction
import arch.states.UiState
import common.dependencyinjection.ViewFactory
import common.helpers.BackToTopManager
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.analytics.coupon.CouponAnalyticsEvent
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.operation.footer.FetchFooterDataOperation
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.CouponAdapter
import gr.valdelor.sportsbook.databinding.FragmentCouponBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.NavItemDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.state.CouponFragmentState
import gr.valdelor.sportsbook.state.CouponFragmentState.FrontRunnerCouponState
import gr.valdelor.sportsbook.state.CouponFragmentState.FullCouponState
import gr.valdelor.sportsbook.state.CouponFragmentState.GreekCouponState
import gr.valdelor.sportsbook.ui.widgets.EndlessRecyclerViewScrollListener
import gr.valdelor.sportsbook.ui.widgets.NonScrollableLinearManager
import gr.valdelor.sportsbook.viewModels.CouponFragmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The init block runs at construction, before onAttach, so the title, icon, tab identifier and
 * reset callback exist before any lifecycle callback.
 */
class CouponFragment : BaseFragment() {

    /**
     * Stays null until onCreateView inflates it, and every use goes through a safe call, so code
     * that runs earlier does nothing.
     */
    private var binding: FragmentCouponBinding? = null
    /**
     * Created in setupAdapter, which must run before setupRecycler, because setupRecycler attaches
     * whatever this holds at that moment.
     */
    private var mRecyclerViewAdapter: CouponAdapter? = null
    
    /**
     * Combined with the navigation action inside CouponFragmentViewModel.Factory so the ViewModel
     * receives the action when it is created.
     */
    @Inject
    lateinit var viewModelFactory: CouponFragmentViewModel.ViewModelAssistedFactory
    
    @Inject
    lateinit var fetchFooterDataOperation: FetchFooterDataOperation
    
    @Inject
    lateinit var viewFactory: ViewFactory
    
    @Inject
    lateinit var imageUtils: ImageUtilsIf
    
    @Inject
    lateinit var assetsImageUtils: AssetsImageUtils
    
    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper
    
    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    @Inject
    lateinit var sportsbookFlow : SportsbookFlow

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    private var viewModel: CouponFragmentViewModel? = null
    private var mEndlessRecyclerViewScrollListener: EndlessRecyclerViewScrollListener? = null
    private var backToTopManager: BackToTopManager? = null

    /**
     * Read once on first access; it is null when the fragment came from the no-argument
     * newInstance.
     */
    private val action : NavigationAction.Coupon? by lazy {
        arguments?.getParcelable(COUPON_ACTION)
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The injected lateinit fields are used from onCreateView on, so the host activity must
        // implement DiActivityComponent, or the first access to them throws.
        if (activity is DiActivityComponent) {
            (activity as DiActivityComponent).activityDiComponent.inject(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCouponBinding.inflate(inflater)
        
        // Initialize ViewModel with Assisted Injection
        viewModel = ViewModelProvider(this, CouponFragmentViewModel.Factory(viewModelFactory, action))[CouponFragmentViewModel::class.java]
        
        // setupAdapter must run before setupRecycler, or the RecyclerView gets a null adapter;
        // observeViewModel runs last so states only arrive once the views are wired.
        setupAdapter()
        setupRecycler()
        setupSwipeToRefresh()
        setupBackToTopManager()
        observeViewModel()
        
        return binding?.root
    }

    private fun setupAdapter() {
        // The activity cast requires the host to be an SbActivity, otherwise it throws
        // ClassCastException.
        mRecyclerViewAdapter = CouponAdapter(
            activity as SbActivity, 
            viewFactory,
            fetchFooterDataOperation,
            imageUtils,
            assetsImageUtils,
            this, 
            pushNotificationHelper, 
            dateFormatHelper, 
            mAnalyticsEngine,
            localConfiguration
        )
        
        // The fourth callback argument is ignored.
        mRecyclerViewAdapter?.setOnEventClickedListener { 
            eventId, sportId, leagueId, _, isLive ->
                showEventFragment(eventId, sportId, leagueId, isLive, sportsbookFlow)
        }
        
        mRecyclerViewAdapter?.setOnBaseMarketAdapterListener {
            (activity as? BaseActivity)?.navigateToWebView(it, "", true)
        }

        mRecyclerViewAdapter?.setOnCouponAdapterListener(object : CouponAdapter.OnCouponAdapterListener {
            override fun setMaxListSize(size: Int) {
                // Reads the scroll listener when the callback fires, so it works even though the
                // listener is created after this adapter.
                mEndlessRecyclerViewScrollListener?.setMaxSize(size)
            }
            
            override fun greekCouponRefresh(sportId: String?, selectedDate: String?, latestConsumedId: String?) {
                // Each refresh passes the adapter's latestConsumedId through; when it is null, the
                // success handlers below treat the result as a fresh first page.
                viewModel?.fetchGreekCouponData(sportId, selectedDate, latestConsumedId, false, false)
            }

            override fun frontRunnersRefresh(sportId: String?, selectedPriceRange: String?, latestConsumedId: String?) {
                viewModel?.fetchFrontRunnersData(sportId, selectedPriceRange, latestConsumedId, false, false)
            }

            override fun fullCouponRefresh(latestConsumedId: String?) {
                viewModel?.fetchFullCoupon(latestConsumedId, false, false)
            }
            
            // Analytics events
            override fun onSportMenuClick(headerText: String?, sportDto: NavItemDto?) {
                mAnalyticsEngine.send(CouponAnalyticsEvent.getSportMenuClickEvent(headerText, sportDto?.navItemName))
            }

            override fun onDateMenuClick(dateDto: NavItemDto?, sportDto: NavItemDto?) {
                mAnalyticsEngine.send(CouponAnalyticsEvent.getDateMenuClickEvent(dateDto?.navItemName, sportDto?.navItemId))
            }

            override fun onExtraMarketToggle(switchIsOn: Boolean, headerText: String?, sportDto: NavItemDto?) {
                mAnalyticsEngine.send(CouponAnalyticsEvent.getExtraMarketToggleEvent(switchIsOn,headerText, sportDto?.navItemId))
            }

            override fun onEventOptionsClick(headerText: String?, sportDto: NavItemDto?) {
                mAnalyticsEngine.send(CouponAnalyticsEvent.getEventOptionsClickEvent(headerText, sportDto?.navItemName,sportDto?.navItemId))
            }
        })
    }

    private fun setupRecycler() {
        val linearLayoutManager = NonScrollableLinearManager(activity)
        
        mEndlessRecyclerViewScrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
            // page and totalItemsCount are not used; the adapter decides what to load next.
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                loadMoreResults()
            }

            override fun onAllDataLoaded() {
                // Posted to the view's queue so the adapter is not changed from inside the scroll
                // callback.
                binding?.rvCoupon?.post { mRecyclerViewAdapter?.showFooter() }
            }
        }
        
        binding?.rvCoupon?.apply {
            layoutManager = linearLayoutManager
            adapter = mRecyclerViewAdapter
            mEndlessRecyclerViewScrollListener?.let { addOnScrollListener(it) }
        }
    }

    private fun setupSwipeToRefresh() {
        binding?.srlRefresh?.apply {
            setProgressViewOffset(true, 0, H.getPx(PROGRESS_VIEW_OFFSET_PIXELS))
            // The layout shows its own spinner on a swipe; the success and error handlers switch
            // it off later.
            setOnRefreshListener { mRecyclerViewAdapter?.refreshCalled() }
        }
    }

    private fun setupBackToTopManager() {
        // Built only when the RecyclerView exists; the second entry of the screen dimensions is
        // passed along with two null arguments.
        binding?.rvCoupon?.let { rvCoupon ->
            backToTopManager = BackToTopManager(
                rvCoupon,
                binding?.root as ViewGroup,
                H.getScreenDimensions(activity)[1],
                null,
                null
            )
        }
    }
    
    private fun observeViewModel() {
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                // Collection runs inside repeatWithLifecycle at STARTED, so it is tied to the
                // STARTED state.
                viewModel?.state?.collect { state ->
                    when (state) {
                        is UiState.Success -> {
                            handleSuccessState(state.data)
                            // Success and Error are consumed once: clearState follows each of
                            // them, and null values fall through to the empty branch. Loading is
                            // not cleared.
                            viewModel?.clearState()
                        }
                        is UiState.Loading -> handleLoadingState()
                        is UiState.Error -> {
                            handleErrorState()
                            viewModel?.clearState()
                        }
                        null -> {}
                    }
                }
            }
        }
    }
    
    private fun handleSuccessState(data: CouponFragmentState) {
        // Each subtype of the sealed state goes to its own handler.
        when (data) {
            is GreekCouponState -> handleGreekCoupon(data)
            is FullCouponState -> handleFullCoupon(data)
            is FrontRunnerCouponState -> handleFrontRunners(data)
        }
    }
    
    private fun handleGreekCoupon(greekCouponState: GreekCouponState) {
        mRecyclerViewAdapter?.let { adapter ->
            if (greekCouponState.latestId == null) {
                mEndlessRecyclerViewScrollListener?.resetTotalItemCount()
            }

            adapter.refreshCoupon(
                greekCouponState.greekCouponDto,
                greekCouponState.date == null,
                greekCouponState.latestId == null,
                greekCouponState.sportPosition,
                greekCouponState.datePosition
            )
            // After a success, the loading overlay and swipe spinner are cleared and the
            // connection-lost overlay from the base class is removed.
            binding?.flLoading?.hide()
            handleSwipeToRefresh()
            removeConnectionLostOverlay()
        }
    }
    
    private fun handleFrontRunners(frontRunnerCouponState: FrontRunnerCouponState) {
        mRecyclerViewAdapter?.let { adapter ->
            if (frontRunnerCouponState.latestId == null) {
                mEndlessRecyclerViewScrollListener?.resetTotalItemCount()
            }
            
            // For a deep-link action, the tab is switched before the data is applied, so the data
            // lands on the requested tab.
            if (frontRunnerCouponState.isDeepLinkAction) adapter.changeTab(frontRunnerCouponState.tabPosition)
            adapter.refreshFrontRunners(
                frontRunnerCouponState.frontrunnerDto,
                frontRunnerCouponState.odds == null,
                frontRunnerCouponState.latestId == null,
                frontRunnerCouponState.sportPosition,
                frontRunnerCouponState.priceRangePosition
            )
            handleSwipeToRefresh()
            binding?.flLoading?.hide()
            removeConnectionLostOverlay()
        }
    }
    
    private fun handleFullCoupon(fullCouponState: FullCouponState) {
        mRecyclerViewAdapter?.let { adapter ->
            if (fullCouponState.latestId == null) {
                mEndlessRecyclerViewScrollListener?.resetTotalItemCount()
            }

            if (fullCouponState.isDeepLinkAction) adapter.changeTab(fullCouponState.tabPosition)
            // The full coupon gets only its DTO and the first-page flag; no sport or filter
            // positions.
            adapter.refreshFullCoupon(
                fullCouponState.fullCouponDto,
                fullCouponState.latestId == null
            )
            handleSwipeToRefresh()
            binding?.flLoading?.hide()
            removeConnectionLostOverlay()
        }
    }
    
    private fun handleLoadingState() {
        binding?.flLoading?.show()
    }
    
    private fun handleSwipeToRefresh() {
        if (binding?.srlRefresh?.isRefreshing == true) {
            binding?.srlRefresh?.isRefreshing = false
        }
    }
    
    private fun handleErrorState() {
        // The paging counter is reset only when a swipe refresh failed, and a failed load-more
        // keeps it. Either way the adapter switches to its no-results state.
        if (binding?.srlRefresh?.isRefreshing == true) {
            binding?.srlRefresh?.isRefreshing = false
            mEndlessRecyclerViewScrollListener?.resetTotalItemCount()
        }
        binding?.flLoading?.hide()
        mRecyclerViewAdapter?.setToNoResultsState()
    }
    
    private fun loadMoreResults() {
        try {
            mRecyclerViewAdapter?.loadMoreCalled()
        } catch (ex: Exception) {
            // Exceptions from the adapter's load-more are handed to H.handleEx instead of leaving
            // the scroll callback.
            H.handleEx(ex)
        }
    }

    override fun refreshCalled() {
        // Does nothing when the view is gone or the fragment is not added. The post lets the
        // spinner and refresh run on the view's queue after the current frame.
        if (binding?.srlRefresh != null && isAdded) {
            binding?.srlRefresh?.post {
                binding?.srlRefresh?.isRefreshing = true
                mRecyclerViewAdapter?.refreshCalled()
            }
        }
    }

    override fun isBecomingVisible() {
        super.isBecomingVisible()
        // When the tab becomes visible, subscriptions are refreshed, and on completion the
        // adapter's notification data is updated.
        pushNotificationHelper.refreshActiveSubscriptions(
            false,
            { mRecyclerViewAdapter?.updateNotificationsData() },
            null
        )
    }

    /**
     * Returns false while the screen cannot be reset: a view or the adapter is missing, a refresh
     * is running, or the loading overlay is visible. Otherwise it returns true even if nothing
     * moved. Example: tab 2 with a scroll offset of 500 switches to the first tab and scrolls to
     * the top, while tab 0 at offset 0 does nothing and still returns true.
     */
    private fun resetHandler(): Boolean {
        val srlRefresh = binding?.srlRefresh
        val flLoading = binding?.flLoading
        val rvCoupon = binding?.rvCoupon
        return if (srlRefresh == null ||
            flLoading == null ||
            rvCoupon == null ||
            mRecyclerViewAdapter == null
        ) {
            false
        } else {
            // we're mid load more or refresh, please hold on.
            if (srlRefresh.isRefreshing || flLoading.visibility == View.VISIBLE) {
                false
            } else {
                if (mRecyclerViewAdapter?.selectedTab != 0) {
                    mRecyclerViewAdapter?.moveSelectionToFirstTab()
                }
                if (rvCoupon.computeVerticalScrollOffset() != 0) {
                    rvCoupon.smoothScrollToPosition(0)
                }
                true
            }
        }//handled
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the image helper's work to the view lifecycle scope instead of the fragment's.
        assetsImageUtils.setScope(viewLifecycleOwner.lifecycleScope)
    }

    init {
        setTitle(H.getString(R.string.app_sections___coupon))
        setIcon(R.drawable.coupon)
        //setting the TabId to a R.id resource
        setIdentifier(R.id.sb_tab_coupon)
        // Inside the lambda, resetHandler() resolves to the private method, not to the property
        // being assigned.
        resetHandler = { resetHandler() }
    }

    override fun onResume() {
        super.onResume()

        // Trigger the extra Phermina action while the adapter has not been initialized yet
        val shouldSendExtraPharminaData = mRecyclerViewAdapter?.isInitialized?.not() ?: true
        if (shouldSendExtraPharminaData) {
            viewModel?.handleExtraPherminaAction()
        }

        // The screen is recorded only while attached to an activity.
        if (activity != null) {
            H.recordScreenGoogleAnalytics(FRAGMENT_NAME, COUPON)
        }
    }

    companion object {
        const val PROGRESS_VIEW_OFFSET_PIXELS = 72
        const val FRAGMENT_NAME = "Fragment name"
        const val COUPON = "Coupon"
        const val COUPON_ACTION = "COUPON_ACTION"

        fun newInstance(coupon: NavigationAction.Coupon?): CouponFragment {
            return newInstance().apply {
                // The coupon is stored even when null; the lazy action then reads null.
                val args = Bundle().apply {
                  putParcelable(COUPON_ACTION, coupon)
                }
                arguments = args
            }
        }

        /**
         * Creates the fragment with no arguments, so action stays null.
         */
        fun newInstance(): CouponFragment {
            return CouponFragment()
        }
    }
}
