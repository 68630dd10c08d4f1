/*
 * Shows a refreshable list of special bets. Dependencies are injected in onAttach. onCreateView
 * then builds the binding, a view model created from the optional navigation action, a
 * LeagueAdapter and the list, and starts observing the view model's state. Fetches are started by
 * pull-to-refresh, by the fragment becoming visible, by a sport change in the adapter's spinner
 * and by the connection-lost retry. After a Success or Error state is rendered, the view model is
 * asked to clear its state.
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
import androidx.recyclerview.widget.LinearLayoutManager
import arch.navigation_actions.NavigationAction
import arch.states.UiState
import common.dependencyinjection.ViewFactory
import common.helpers.DateFormatHelper
import common.helpers.H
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
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.animations.RecyclerViewAnimator
import gr.valdelor.sportsbook.databinding.FragmentLeagueViewNoFiltersBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.state.SpecialFragmentState
import gr.valdelor.sportsbook.viewModels.SpecialFragmentViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class SpecialFragment : BaseFragment() {

    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var fetchFooterDataOperation: FetchFooterDataOperation

    @Inject
    lateinit var dateFormatHelper: DateFormatHelper

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var imageUtilsIf: ImageUtilsIf

    @Inject
    lateinit var assetsImageUtils: AssetsImageUtils

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    @Inject
    lateinit var viewModelFactory: SpecialFragmentViewModel.ViewModelAssistedFactory

    /**
     * Null until onCreateView assigns it, so every use goes through a safe call.
     */
    var viewModel: SpecialFragmentViewModel? = null

    /**
     * Evaluated lazily, first when onCreateView passes it to the view model factory. It is null
     * when the fragment came from the no-argument newInstance or was given a null action.
     */
    private val action: NavigationAction.Special? by lazy {
        arguments?.getParcelable(SPECIALS_ACTION)
    }

    init {
        // Runs at construction, so the title is set before any lifecycle callback.
        setTitle(H.getString(R.string.app_sections___specials))
    }

    private var binding: FragmentLeagueViewNoFiltersBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLeagueViewNoFiltersBinding.inflate(inflater)
        // Scoped to this fragment, so the same view model instance is returned when the view is
        // recreated and the action is only used when it is first created.
        viewModel = ViewModelProvider(
            this,
            SpecialFragmentViewModel.Factory(viewModelFactory, action)
        )[SpecialFragmentViewModel::class.java]

        // Pull-to-refresh requests all sports (null) with false, unlike the true passed on
        // visibility and sport changes.
        binding?.srlRefresh?.setOnRefreshListener {
            viewModel?.fetchLeagueSpecials(null, false)
        }

        // Order matters: the adapter must exist before setupRecyclerView attaches it.
        setupAdapter()
        setupRecyclerView()
        observeViewModel()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties the image helper's work to the view's lifecycle rather than the fragment's.
        assetsImageUtils.setScope(viewLifecycleOwner.lifecycleScope)
    }

    private var mLeagueViewAdapter: LeagueAdapter? = null

    private fun setupAdapter() {
        // Positional arguments; the trailing nulls leave those adapter collaborators unset.
        mLeagueViewAdapter = LeagueAdapter(
            context, 1, viewFactory, fetchFooterDataOperation,
            imageUtilsIf,
            mAnalyticsEngine, this, pushNotificationHelper,
            dateFormatHelper, null, localConfiguration, null, null, null, null
        )

        // Only the sport, event, market and selection names are used, tagged with the specials
        // label and the special page type.
        mLeagueViewAdapter?.setAddToBetSlipAnalyticsEventListener { _, sportName, eventName, marketName, selectionName, _, _, _, _ ->
            BettingActivityEvent.getAddToBetSlipEvent(
                BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_SPECIALS.eventLabel,
                sportName,
                eventName,
                marketName,
                selectionName,
                AnalyticsPageType.SPECIAL.fragmentName
            )
        }

        // Opens the event only when the host is an SbActivity with a non-null sportsbookFlow;
        // otherwise the click does nothing.
        mLeagueViewAdapter?.setOnEventClickedListener { eventID, sportId, leagueId, _, isLive ->
            (activity as? SbActivity)?.sportsbookFlow?.let { showEventFragment(eventID, sportId, leagueId, isLive, it) }
        }

        mLeagueViewAdapter?.setOnBaseMarketAdapterListener { url ->
            (activity as? BaseActivity)?.navigateToWebView(url, "", true)
        }

        // A sport change refetches specials for that sport; both tab callbacks are deliberately
        // empty.
        mLeagueViewAdapter?.setOnSpinnerChangedListener(object :
            LeagueAdapter.OnSpinnerChangedListener {
            override fun onSportChanged(sport: String?) {
                viewModel?.fetchLeagueSpecials(sport, true)
            }

            override fun onTabChanged(tab: Int) {
            }

            override fun onTabChanged(tabType: String?) {
            }
        })
    }

    private fun setupRecyclerView() {
        val manager = LinearLayoutManager(context)

        binding?.rvLeagueView?.apply {
            layoutManager = manager
            // An anonymous subclass, since RecyclerViewAnimator is used only through an object
            // expression here.
            itemAnimator = object : RecyclerViewAnimator(false) {}
            adapter = mLeagueViewAdapter
        }
    }

    override fun isBecomingVisible() {
        super.isBecomingVisible()

        // The list stays hidden until handleSuccessState shows it again after the refetch.
        binding?.rvLeagueView?.hide()
        viewModel?.fetchLeagueSpecials(null, true)

        // Analytics are recorded only while the fragment is attached to an activity.
        if (activity != null) {
            H.recordScreenGoogleAnalytics(FRAGMENT_NAME, SPECIAL)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fills the lateinit fields before onCreateView reads them; this relies on the host
        // implementing DiActivityComponent.
        if (activity is DiActivityComponent) {
            (activity as DiActivityComponent).activityDiComponent.inject(this)
        }
    }

    private fun observeViewModel() {
        // Collection is bound to the STARTED state through the repeatWithLifecycle helper.
        repeatWithLifecycle(Lifecycle.State.STARTED) {
            launch {
                viewModel?.state?.collect { state ->
                    when (state) {
                        is UiState.Success -> {
                            handleSuccessState(state)
                            viewModel?.clearState()
                        }

                        is UiState.Loading -> handleLoadingState()
                        is UiState.Error -> {
                            handleErrorState()
                            viewModel?.clearState()
                        }
                        // A null state triggers no UI change.
                        null -> {}
                    }
                }
            }
        }
    }

    /**
     * Hides the loader, reveals the list, hands the possibly null adapter model to the adapter,
     * stops the refresh spinner and removes any connection-lost overlay.
     */
    private fun handleSuccessState(state: UiState.Success<SpecialFragmentState>) {
        binding?.loader?.flLoadingFull?.hide()
        binding?.rvLeagueView?.show()

        mLeagueViewAdapter?.createLeagueAdapterViewItems(state.data?.leagueAdapterModel)
        binding?.srlRefresh?.setRefreshing(false)
        removeConnectionLostOverlay()
    }

    /**
     * Only shows the loader; the list keeps whatever visibility it already had.
     */
    private fun handleLoadingState() {
        binding?.loader?.flLoadingFull?.show()
    }

    private fun handleErrorState() {
        // Acts only when the loader binding exists; the overlay's retry refetches all sports with
        // false, like pull-to-refresh.
        binding?.loader?.let {
            binding?.srlRefresh?.setRefreshing(false)
            it.flLoadingFull.hide()
            inflateConnectionLostOverlay {
                viewModel?.fetchLeagueSpecials(null, false)
            }
        }
    }

    companion object {
        const val FRAGMENT_NAME = "Fragment name"
        const val SPECIAL = "Special"
        const val SPECIALS_ACTION = "SPECIALS_ACTION"

        /**
         * Delegates to the no-argument factory and then stores the action under SPECIALS_ACTION,
         * even when it is null.
         */
        fun newInstance(specialsAction: NavigationAction.Special?): SpecialFragment {
            val fragment =newInstance()

            val args = Bundle()
            args.putParcelable(SPECIALS_ACTION, specialsAction)
            fragment.arguments = args

            return fragment
        }

        fun newInstance(): SpecialFragment {
            return SpecialFragment()
        }
    }

}
