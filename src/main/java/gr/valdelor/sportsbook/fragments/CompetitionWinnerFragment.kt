/*
 * Shows competition-winner markets in a list fed by a LeagueAdapter and driven by the state flow
 * of CompetitionWinnerFragmentViewModel. onAttach must inject the dependencies before onCreateView
 * runs, because onCreateView builds the ViewModel from viewModelFactory and the navigation action,
 * wires the adapter listeners and then starts collecting state. Fetches are started when the
 * fragment becomes visible, on pull-to-refresh, on a sport spinner change and from the
 * connection-lost overlay's retry. Loading, Success and Error states switch the full-screen
 * loader, the list, the refresh indicator and the overlay.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import arch.navigation_actions.NavigationAction
import arch.states.UiState
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.CommonUtils
import common.helpers.DateFormatHelper
import common.helpers.LocalConfiguration
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.extensions.hide
import common.helpers.extensions.repeatWithLifecycle
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import common.operation.footer.FetchFooterDataOperation
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.BaseActivity
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.databinding.FragmentLeagueViewNoFiltersBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.state.CompetitionWinnerFragmentState
import gr.valdelor.sportsbook.viewModels.CompetitionWinnerFragmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Class that displays the view of comepition winners.
 */
class CompetitionWinnerFragment : BaseFragment() {
    /**
     * the view binding for this fragment, used to easily avoid NPE when referring to views.
     */
    private var binding: FragmentLeagueViewNoFiltersBinding? = null

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper
    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf
    @Inject
    lateinit var viewFactory: ViewFactory
    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper
    @Inject
    lateinit var fetchFooterDataOperation: FetchFooterDataOperation
    @Inject
    lateinit var localConfiguration: LocalConfiguration
    @Inject
    lateinit var imageUtils: ImageUtilsIf

    /**
     * AssistedInject factory for creating [CompetitionWinnerFragmentViewModel] instances.
     */
    @Inject
    lateinit var viewModelFactory: CompetitionWinnerFragmentViewModel.ViewModelAssistedFactory

    /**
     * Primary state-driven ViewModel responsible for fetching, managing, and updating the UI.
     */
    internal var viewModel: CompetitionWinnerFragmentViewModel? = null

    private var mLeagueViewAdapter: LeagueAdapter? = null

    /**
     * Read once from the arguments on first use, and null when the fragment was made with the
     * no-argument newInstance; it is handed to the ViewModel factory.
     */
    private val action : NavigationAction.CompetitionWinner? by lazy {
        arguments?.getParcelable<NavigationAction.CompetitionWinner>(COMPETITION_WINNER_ACTION)
    }

    /**
     * Runs at construction, so the title is set before the fragment is attached or has a view.
     */
    init {
        setTitle(CommonUtils.getString(R.string.app_sections___competition_winners))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentLeagueViewNoFiltersBinding.inflate(inflater)
        // The provider is scoped to this fragment, so a recreated view gets back the existing
        // ViewModel and the factory, with its action, is used only the first time.
        viewModel = ViewModelProvider(this, CompetitionWinnerFragmentViewModel.Factory(viewModelFactory, action))[CompetitionWinnerFragmentViewModel::class.java]

        // Pull-to-refresh asks for all sports (sport = null) and skips the cache.
        binding?.srlRefresh?.setOnRefreshListener {
            viewModel?.fetchLeague(sport = null, useCache = false)
        }
        // The adapter must exist before setupRecyclerView assigns it, and both must exist before
        // observation starts, so the first emitted state has a list to fill.
        setupAdapter()
        setupRecyclerView()
        observeViewModel()

        return binding?.root
    }


    private fun setupAdapter() {
        mLeagueViewAdapter = LeagueAdapter(
            context,
            2,
            viewFactory,
            fetchFooterDataOperation,
            imageUtils,
            mAnalyticsEngine,
            this,
            pushNotificationHelper,
            dateFormatHelper,
            null,
            localConfiguration,
            null,
            null,
            null,
            null
        ).apply {
            // Five of the listener's nine arguments are ignored; the event is built with the
            // competition-winners label and page type.
            setAddToBetSlipAnalyticsEventListener { _, sportName, eventName, marketName, selectionName, _, _, _, _ ->
                BettingActivityEvent.getAddToBetSlipEvent(
                    BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_COMPETITION_WINNERS.eventLabel,
                    sportName,
                    eventName,
                    marketName,
                    selectionName,
                    AnalyticsPageType.COMPETITION_WINNER.fragmentName
                )
            }
        }

        // Market links open in the web view only when the host activity is a BaseActivity; in any
        // other host the click does nothing.
        mLeagueViewAdapter?.setOnBaseMarketAdapterListener { url ->
            if (activity is BaseActivity) (activity as? BaseActivity)?.navigateToWebView(
                url, "", true
            )
        }

        // Only a sport change triggers a fetch, and it may be served from the cache; both tab
        // callbacks are left empty.
        mLeagueViewAdapter?.setOnSpinnerChangedListener(object : LeagueAdapter.OnSpinnerChangedListener {
            override fun onSportChanged(sport: String?) {
                viewModel?.fetchLeague(sport = sport, useCache = true)
            }

            override fun onTabChanged(competitionCode: String?) {}
            override fun onTabChanged(competitionCode: Int) {}
        })

        mLeagueViewAdapter?.setOnSelectionsRowActionsListener(object : BaseEventAdapter.OnShowAllListener {
            // Show-all opens a pre-event themed bottom sheet only when the host is an SbActivity.
            override fun onShowAllClicked(headerDesc: String?, viewParts: MutableList<AdapterViewPart<*>>?) {
                if (activity is SbActivity) (activity as SbActivity).openBottomSheetDrawer(
                    headerDesc, viewParts, null, null, EnumsCommon.Theme.PREEVENT, null
                )
            }
        })
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        binding?.rvLeagueView?.apply {
            this.layoutManager = layoutManager
            itemAnimator = object : RecyclerViewAnimator(false) {}
            adapter = mLeagueViewAdapter
        }
    }

    /**
     * Injection happens only when the activity implements DiActivityComponent; otherwise the
     * lateinit fields stay unset and reading viewModelFactory in onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (activity is DiActivityComponent) {
            (activity as DiActivityComponent).activityDiComponent.inject(this)
        }
    }

    override fun isBecomingVisible() {
        super.isBecomingVisible()
        // The list is hidden before the fetch, so old rows stay out of sight until
        // handleSuccessState shows it again.
        binding?.rvLeagueView?.hide()
        // Becoming visible and a sport change fetch with useCache = true, while pull-to-refresh
        // and the overlay retry pass false.
        viewModel?.fetchLeague(sport = null, useCache = true)
        // The screen is recorded only while the fragment has an activity.
        if (activity != null) CommonUtils.recordScreenGoogleAnalytics(
            FRAGMENT_NAME, COMPETITION_WINNERS
        )
    }

    private fun observeViewModel() {
        // Collection is tied to the STARTED lifecycle state through repeatWithLifecycle.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel?.state?.collect { state ->
                    when (state) {
                        is UiState.Success -> {
                            handleSuccessState(state)

                            // clearState follows Success and Error but not Loading, so the loader
                            // stays up until a result arrives.
                            viewModel?.clearState()
                        }

                        is UiState.Loading -> {
                            handleLoadingState()
                        }

                        is UiState.Error -> {
                            handleErrorState()

                            viewModel?.clearState()
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Hides the loader, shows the list, rebuilds the rows from leagueAdapterModel (passed even
     * when data is null), stops the pull-to-refresh spinner and removes any connection-lost
     * overlay left by an earlier error.
     */
    internal fun handleSuccessState(state: UiState.Success<CompetitionWinnerFragmentState>) {
        binding?.loader?.flLoadingFull?.hide()
        binding?.rvLeagueView?.show()
        mLeagueViewAdapter?.createLeagueAdapterViewItems(state.data?.leagueAdapterModel)
        binding?.srlRefresh?.isRefreshing = false
        removeConnectionLostOverlay()
    }

    internal fun handleLoadingState() {
        binding?.loader?.flLoadingFull?.show()
    }

    /**
     * Stops the refresh spinner and the loader but leaves the list's visibility as it is. After a
     * visibility-triggered fetch fails, the list therefore stays hidden behind the overlay.
     */
    internal fun handleErrorState() {
        binding?.apply {
            srlRefresh.isRefreshing = false
            loader.flLoadingFull.hide()
        }
        // Retrying from the overlay skips the cache, like pull-to-refresh.
        inflateConnectionLostOverlay {
            viewModel?.fetchLeague(sport = null, useCache = false)
        }
    }

    companion object {
        /**
         * FRAGMENT_NAME and COMPETITION_WINNERS are the key and value sent when the screen is
         * recorded in isBecomingVisible.
         */
        const val FRAGMENT_NAME = "Fragment name"
        const val COMPETITION_WINNERS = "Competition Winners"
        const val COMPETITION_WINNER_ACTION = "COMPETITION_WINNER_ACTION"

        /**
         * The action is stored under COMPETITION_WINNER_ACTION even when null; the lazy action
         * property reads it back.
         */
        fun newInstance(action: NavigationAction.CompetitionWinner?): CompetitionWinnerFragment {
            val fragment = newInstance()
            val args = Bundle()
            args.putParcelable(COMPETITION_WINNER_ACTION, action)
            fragment.arguments = args
            return fragment
        }

        /**
         * Leaves arguments unset, so action resolves to null.
         */
        fun newInstance(): CompetitionWinnerFragment {
            return CompetitionWinnerFragment()
        }
    }
}
