/*
 * Shows the sportsbook home feed as a swipe-to-refresh list, with content from
 * HotFragmentViewModel rendered by HotContentAdapter. onAttach injects the dependencies from the
 * host activity's DI component, and onCreate builds the view model. onViewCreated then sets up the
 * refresh layout and the adapter, refreshes push subscriptions for logged-in users, starts
 * observing the view model's state and requests the page. Each UiState drives the loader, the
 * list's visibility and the refresh spinner, and a Success state passes its HomeDto to the
 * adapter. The binding and adapter are cleared when the view is destroyed and rebuilt with the
 * next view.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import arch.states.UiState
import common.activities.CommonActivity
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.disappear
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.interfaces.FullScreenExoPlayerViewInterface
import common.operation.footer.FetchFooterDataOperation
import gr.valdelor.sportsbook.adapters.HotContentAdapter
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.betofday.BetOfDayHelper
import gr.valdelor.sportsbook.databinding.FragmentHotBinding
import gr.valdelor.sportsbook.helpers.ActionHelper
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.MultiBetHelper
import gr.valdelor.sportsbook.helpers.PopularLeaguesHelper
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.HomeDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.viewModels.HotFragmentViewModel
import gr.valdelor.sportsbook.viewholders.hot.model.PopularLeagueTheme
import javax.inject.Inject

class HotFragment : BaseFragment() {

    companion object {
        const val accountPageContact = "contact"
        private const val fragmentTitle = "HotFragment"
        /**
         * Passed through H.getPx before it becomes the pull distance needed to trigger a refresh.
         */
        private const val SWIPE_TO_REFRESH_TRIGGER_DISTANCE_PX = 230

        fun newInstance() = HotFragment()
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access uses safe
     * calls.
     */
    private var binding: FragmentHotBinding? = null
    private var viewModel: HotFragmentViewModel? = null
    /**
     * Created by initAdapter and cleared in onDestroyView, so a recreated view gets a new adapter.
     */
    private var hotContentAdapter: HotContentAdapter? = null

    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var assetsImageUtils: AssetsImageUtils

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var actionHelper: ActionHelper

    @Inject
    lateinit var multiBetHelper: MultiBetHelper

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    @Inject
    lateinit var betOfDayHelper: BetOfDayHelper

    @Inject
    lateinit var sportsBookFlow: SportsbookFlow

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    @Inject
    lateinit var fetchFooterDataOperation: FetchFooterDataOperation

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var popularLeaguesHelper: PopularLeaguesHelper

    @Inject
    lateinit var viewModelFactory: HotFragmentViewModel.ViewModelAssistedFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onAttach runs before onCreate, so the injected assisted factory is already available
        // here; the provider keeps one view model per fragment across view recreation.
        viewModel = ViewModelProvider(this, HotFragmentViewModel.Factory(viewModelFactory)).get(HotFragmentViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        (activity as? DiActivityComponent)?.let {
            it.activityDiComponent?.inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHotBinding.inflate(inflater)
        title = fragmentTitle

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is created before the observer is registered, so a Success state always
        // finds an adapter to fill.
        initSwipeToRefreshLayout()
        initRecyclerView()
        refreshActiveSubscriptions()

        observeViewModel()

        // The first load may use cached data and shows the full-screen loader.
        fetchHomePage(true, true)

        // Gives assetsImageUtils the view's lifecycle scope, which is cancelled when the view is
        // destroyed.
        assetsImageUtils.setScope(this.viewLifecycleOwner.lifecycleScope)
    }

    override fun isBecomingVisible() {
        super.isBecomingVisible()
        // Each time the fragment becomes visible, a logged-in user's subscriptions are reloaded
        // without the cache; on success the adapter updates its notification state, and failures
        // are ignored.
        if (SbCasinoUserHelper.getInstance().isLoggedIn()) {
            pushNotificationHelper.refreshActiveSubscriptions(useCache = false, success = {
                hotContentAdapter?.updateNotificationData()
            }, failure = null)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebinds every row so the views pick up resources for the new configuration.
        hotContentAdapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the fragment does not hold destroyed views.
        binding = null
        hotContentAdapter = null
    }

    /**
     * Hides the list and disables pulling while a full reload runs; onRequestEnd shows and
     * re-enables both once the request succeeds or fails.
     */
    fun refreshHomePage() {
        binding?.rvHotContent?.disappear()
        binding?.srlRefresh?.isEnabled = false
        fetchHomePage(useCache = false, loading = true)
    }

    fun scrollToTop() {
        binding?.rvHotContent?.smoothScrollToPosition(0)
    }

    private fun initSwipeToRefreshLayout() {
        binding?.srlRefresh?.run {
            setDistanceToTriggerSync(H.getPx(SWIPE_TO_REFRESH_TRIGGER_DISTANCE_PX))
            // A pull skips the cache and the full loader, because the layout's own spinner already
            // shows progress.
            setOnRefreshListener { fetchHomePage(useCache = false, loading = false) }
        }
    }

    private fun initRecyclerView() {
        initAdapter()
        binding?.rvHotContent?.run {
            // The list stays hidden until the first request ends and onRequestEnd shows it.
            visibility = View.GONE
            itemAnimator = object : RecyclerViewAnimator(false) {}
            adapter = hotContentAdapter
        }
    }

    private fun refreshActiveSubscriptions() {
        if (SbCasinoUserHelper.getInstance().isLoggedIn()) {
            pushNotificationHelper.refreshActiveSubscriptions(useCache = false, success = null, failure = null)
        }
    }

    private fun initAdapter() {
        // The adapter is built only once per view and only under a CommonActivity; otherwise it
        // stays null and the list stays empty. The footer callback appends an item of type 5 after
        // the content.
        if (hotContentAdapter == null && activity is CommonActivity) {
            hotContentAdapter = HotContentAdapter(
                activity = activity as CommonActivity,
                viewFactory = viewFactory,
                fetchFooterDataOperation = fetchFooterDataOperation,
                imageUtils = imageUtils,
                assetsImageUtils = assetsImageUtils,
                analyticsEngine = analyticsEngine,
                footerArticlesInterfaceListener = this,
                pushNotificationHelper = pushNotificationHelper,
                actionHelper = actionHelper,
                dateFormatHelper = dateFormatHelper,
                betOfDayHelper = betOfDayHelper,
                sportsbookFlow = sportsBookFlow,
                localConfiguration = localConfiguration,
                popularLeaguesTheme = PopularLeagueTheme.LIGHT,
                getFullScreenParentViewCallback = { FullScreenExoPlayerViewInterface.getFullScreenExoPlayerViewFromActivity(activity) },
                onPopularLeagueClicked = popularLeaguesHelper.getOnPopularLeagueClickedCallback(sportsBookFlow),
                hideBetMentor = false,
                multiBetHelper = multiBetHelper,
                addFooterCallback = { listItemList: MutableList<HotContentAdapter.ListItemExtended> ->
                    listItemList.add(HotContentAdapter.ListItemExtended(type = 5))
                }
            )
        }
        // Runs even when the adapter already existed, so the listener is set again on every call.
        hotContentAdapter?.setListener(this)
    }

    private fun fetchHomePage(useCache: Boolean, loading: Boolean) {
        // The class's simple name is passed as the request's identifier.
        viewModel?.fetchHomePage(HotFragment::class.java.simpleName, useCache, loading)
    }

    private fun observeViewModel() {
        // asLiveData turns the state flow into LiveData; observing with viewLifecycleOwner stops
        // delivery when the view is destroyed and resumes for the next view.
        viewModel?.state?.asLiveData()?.observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Success -> {
                    // Data is set before onRequestEnd, so the list is filled before it is shown.
                    setData(state.data?.homeDto)
                    onRequestEnd()
                }

                is UiState.Loading -> {
                    binding?.loader?.root?.show()
                }

                is UiState.Error -> {
                    // An error only restores the controls, and the adapter keeps whatever content
                    // it already had.
                    onRequestEnd()
                }
            }
        }
    }

    private fun onRequestEnd() {
        binding?.run {
            loader.root.hide()
            rvHotContent.show()
            hideAndEnableSwipeRefreshLayout()
        }
    }

    private fun hideAndEnableSwipeRefreshLayout() {
        binding?.srlRefresh?.run {
            isEnabled = true
            // Only stops the spinner if a pull-to-refresh is in progress.
            if (isRefreshing) isRefreshing = false
        }
    }

    private fun setData(response: HomeDto?) {
        // Returns when the activity is null or finishing: a null activity gives null != false,
        // which is true.
        if (activity?.isFinishing != false) return
        // A null response leaves the adapter's current content unchanged.
        response?.let { hotContentAdapter?.setContent(it) }
    }
}
