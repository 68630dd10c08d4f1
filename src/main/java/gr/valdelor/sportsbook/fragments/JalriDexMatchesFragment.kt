/*
 * Shows a pull-to-refresh list of matches for one special competition, loaded by MatchesViewModel
 * from the subdomain and relative URL stored in the fragment arguments. onAttach injects
 * dependencies from the host activity, onCreateView inflates and binds the views, and
 * onViewCreated creates the view model, attaches the LeagueAdapter, observes matches and starts
 * the first fetch. Each emitted LeagueIdDto hides the loader and refresh indicator and is mapped
 * into adapter items. Adapter callbacks send event clicks, links and show-all requests to
 * navigation, and send tab changes back to the view model as a new fetch.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.interfaces.DiActivityComponent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener
import gr.valdelor.sportsbook.listeners.AdapterColumnHeaderListener
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.MatchesViewModel
import gr.valdelor.sportsbook.viewModels.factories.MatchesViewModelFactory
import javax.inject.Inject

/**
 * Implements AdapterColumnHeaderListener so the adapter, which receives this fragment as a
 * constructor argument, can call switchMarket back on it.
 */
class JalriDexMatchesFragment : BaseFragment(), AdapterColumnHeaderListener {

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    @Inject
    lateinit var sportsbookFlow: SportsbookFlow

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    private lateinit var matchesViewModel: MatchesViewModel

    private lateinit var eventsRecyclerView: RecyclerView

    private lateinit var loader: View

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout

    private lateinit var adapter: LeagueAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val activity = activity
        if (activity is DiActivityComponent) {
            // The @Inject fields are filled only when the host activity implements
            // DiActivityComponent, and they must be set before onViewCreated builds the view model
            // and adapter.
            activity.activityDiComponent.inject(this)
        }
    }

    /**
     * This call does nothing when onViewCreated has already attached an adapter, because of the
     * guard in initRecyclerAdapter.
     */
    override fun onResume() {
        super.onResume()
        initRecyclerAdapter()
    }

    private fun initRecyclerAdapter() {
        // Keeps an attached adapter and its items from being replaced; eventsRecyclerView must
        // already be bound by setViews.
        if(eventsRecyclerView.adapter != null) return

        adapter = LeagueAdapter(
            context,
            viewFactory,
            7,
            false,
            imageUtils,
            analyticsEngine,
            pushNotificationHelper,
            dateFormatHelper,
            activity as? OnParticipantClickedListener,
            this,
            localConfiguration
        ).apply {
            setOnSelectionsRowActionsListener(object : BaseEventAdapter.OnShowAllListener {
                override fun onShowAllClicked(
                    headerTitle: String?,
                    titles: List<AdapterViewPart<*>>?
                ) {
                    // Only an SbActivity host can open the bottom sheet; with any other host the
                    // show-all click is ignored.
                    if (activity !is SbActivity)
                        return

                    // The sheet opens only when the fragment has arguments, which newInstance
                    // always sets.
                    arguments?.let {
                        (activity as SbActivity).openBottomSheetDrawer(
                            headerTitle,
                            titles,
                            activity as? OnParticipantClickedListener,
                            null,
                            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR,
                            null
                        )
                    }
                }

            })
            // The two ignored parameters are not used for navigation, and null is passed as the
            // third value.
            setOnEventClickedListener { eventId, leagueId, _, _, isLive ->
                showEventFragment(eventId, leagueId, null, isLive, sportsbookFlow)
            }

            // Opens the given URL through sportsbookFlow, passing an empty string and true.
            setOnBaseMarketAdapterListener { url ->
                sportsbookFlow.navigateToWebView(url, "", true)
            }
            setOnSpinnerChangedListener(object : LeagueAdapter.OnSpinnerChangedListener {
                // Sport changes and string-based tab changes are ignored; only the integer tab
                // overload triggers a reload.
                override fun onSportChanged(sport: String?) {}

                // The tab is stored before fetchMatches so the fetch uses the new tab; the loader
                // shown here is hidden by the matches observer.
                override fun onTabChanged(tab: Int) {
                    loader.show()
                    matchesViewModel.selectedTab = tab
                    matchesViewModel.fetchMatches()
                }

                override fun onTabChanged(tabType: String?) {}

            })
        }
        eventsRecyclerView.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_special_competition_matches, container, false)
        setTitle("JalriDexMatches")
        setViews(rootView)
        return rootView
    }

    private fun setViews(parent: View) {
        loader = parent.findViewById(R.id.loader)
        // The loader stays visible from view creation until the first matches emission.
        loader.visibility = View.VISIBLE
        eventsRecyclerView = parent.findViewById(R.id.rv_special_matches)
        swipeRefreshLayout = parent.findViewById(R.id.srl_refresh)
        eventsRecyclerView.layoutManager = LinearLayoutManager(activity)
        // A pull re-fetches with the URL values and tab already held by the view model; the
        // observer stops the spinner.
        swipeRefreshLayout.setOnRefreshListener {
            matchesViewModel.fetchMatches()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The factory passes networkServiceController to the view model, and the provider scopes
        // it to this fragment, so repeated view creation reuses the same instance.
        matchesViewModel = ViewModelProvider(this, MatchesViewModelFactory(
            networkServiceController)).get(MatchesViewModel::class.java)

        // The adapter must exist before the observer is registered, because setDataToAdapter uses
        // it.
        initRecyclerAdapter()

        setEventsObserver()

        // Without arguments no URL values are set and nothing is fetched, so the loader stays
        // visible.
        arguments?.let {
            // A missing key yields an empty string.
            val subdomain = it.getString(SPECIAL_COMPETITION_SUBDOMAIN, "")
            val relativeUrl = it.getString(RELATIVE_URL, "")
            matchesViewModel.setUrlValues(subdomain, relativeUrl)
            matchesViewModel.fetchMatches()
        }
    }

    private fun setEventsObserver() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and the latest
        // value is delivered again to a new view.
        matchesViewModel.matches.observe(viewLifecycleOwner, Observer { leagueBlock ->
            /**
             * Once data arrives, stop the pull-to-refresh indicator and hide the loader.
             * */
            if (swipeRefreshLayout.isRefreshing) {
                swipeRefreshLayout.isRefreshing = false
            }
            if (loader.visibility == View.VISIBLE) {
                loader.visibility = View.GONE
            }
            setDataToAdapter(leagueBlock)
        })
    }

    /**
     * Nothing changes when the fragment has no context or leagueBlocks is null or empty; the
     * adapter keeps its earlier items.
     */
    private fun setDataToAdapter(leagueIdDto: LeagueIdDto) {
        context?.let {
            leagueIdDto.leagueBlocks?.apply {
                if(isNotEmpty()) {
                    get(0).blockName = ""
                    adapter.createLeagueAdapterViewItems(
                            with(LeagueAdapterMapper) {
                                leagueIdDto.toLeagueAdapterViewModel(
                                        pushNotificationHelper,
                                        false,
                                        true,
                                        false,
                                        false,
                                        true,
                                        true,
                                        dateFormatHelper = dateFormatHelper
                                )
                            }
                    )
                }
            }
        }
    }

    companion object {

        /**
         * The keys are private, so only newInstance writes these arguments and only onViewCreated
         * reads them.
         */
        private const val SPECIAL_COMPETITION_SUBDOMAIN = "special_competition_subdomain"
        private const val RELATIVE_URL = "special_competition_relative_url"

        @JvmStatic
        fun newInstance(subDomain: String, relativeUrl: String): JalriDexMatchesFragment {
            return JalriDexMatchesFragment().apply {
                arguments = bundleOf(
                        SPECIAL_COMPETITION_SUBDOMAIN to subDomain,
                        RELATIVE_URL to relativeUrl
                )
            }
        }
    }

    /**
     * Hands the market switch from the column header straight back to the adapter at the same
     * binding position.
     */
    override fun switchMarket(bindingAdapterPosition: Int, marketType: String?) {
        adapter.switchMarket(bindingAdapterPosition, marketType)
    }
}
