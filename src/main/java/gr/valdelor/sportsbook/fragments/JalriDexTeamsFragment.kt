/*
 * Shows a special competition's team markets in a pull-to-refresh list, with optional navigation
 * tabs that switch between market views and a brackets screen. The subdomain and relative URL
 * arrive in the arguments bundle; refreshMarkets passes them to TeamsViewModel and asks it to
 * fetch. The teams LiveData observer ends the loading state, builds a new LeagueAdapter and
 * rebuilds the tabs. Selecting a tab either fetches markets again with the tab id as a query
 * parameter, or swaps a BracketsFragment into the child container. Injection happens in onAttach,
 * so the injected fields are ready before onCreateView and onViewCreated use them.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import brackets.fragment.BracketsFragment
import com.google.android.material.tabs.TabLayout
import common.constants.Enums
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.LocalConfiguration
import common.helpers.coroutines.DispatcherProvider
import common.helpers.extensions.hide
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
import gr.valdelor.sportsbook.interfaces.OnStatsClickedListener
import gr.valdelor.sportsbook.listeners.AdapterColumnHeaderListener
import gr.valdelor.sportsbook.models.MarketTabDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.statistics.StatisticsEntryType
import gr.valdelor.sportsbook.statistics.StatisticsPresenter
import gr.valdelor.sportsbook.statistics.StatisticsView
import gr.valdelor.sportsbook.statistics.StatisticsViewContext
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.TeamsViewModel
import javax.inject.Inject

/**
 * Implements the adapter, stats, tab and column-header callbacks so that the list, the bottom
 * sheet and the tab bar all report back to this one fragment.
 */
class JalriDexTeamsFragment : BaseFragment(), BaseEventAdapter.OnShowAllListener, OnStatsClickedListener,
    TabLayout.OnTabSelectedListener, AdapterColumnHeaderListener {

    @Inject
    lateinit var imageUtils: ImageUtilsIf
    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper
    @Inject
    lateinit var sportsbookFlow: SportsbookFlow
    @Inject
    lateinit var analyticsEngine: AnalyticsEngine
    @Inject
    lateinit var localConfiguration: LocalConfiguration
    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf
    @Inject
    lateinit var teamsViewModelFactory: TeamsViewModel.Factory
    @Inject
    lateinit var dispatcherProvider: DispatcherProvider
    @Inject
    lateinit var viewFactory: ViewFactory


    private lateinit var teamsViewModel: TeamsViewModel
    /**
     * Null until the first teams emission creates it, so switchMarket does nothing before data has
     * loaded.
     */
    private var leagueBlockAdapter: LeagueAdapter? = null
    private lateinit var teamsMarketsRecycler: RecyclerView
    private lateinit var loader: View
    private lateinit var bracketsContainer: ViewGroup
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var navigationTabLayout: TabLayout

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_special_competition_teams, container, false)
        title = "JalriDexTeams"
        loader = view.findViewById(R.id.loader)
        bracketsContainer = view.findViewById(R.id.container)
        teamsMarketsRecycler = view.findViewById(R.id.rv_teams_markets)
        teamsMarketsRecycler.layoutManager = LinearLayoutManager(context)
        swipeRefreshLayout = view.findViewById(R.id.srl_refresh)
        navigationTabLayout = view.findViewById(R.id.tl_teams_navigation)
        // Pull-to-refresh uses the default arguments, so it fetches without cache and without a
        // tab query parameter.
        swipeRefreshLayout.setOnRefreshListener {
            refreshMarkets()
        }
        return view
    }

    /**
     * While loading, the whole swipe layout is hidden behind the loader. On finish, the refresh
     * spinner is cleared as well, so a pull-triggered load does not leave it spinning.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            loader.show()
            swipeRefreshLayout.hide()
        } else {
            swipeRefreshLayout.isRefreshing = false
            loader.hide()
            swipeRefreshLayout.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here rather than in onCreateView, and before refreshMarkets, which calls into
        // teamsViewModel and would otherwise hit an uninitialized lateinit.
        teamsViewModel =
                ViewModelProvider(this, teamsViewModelFactory).get(TeamsViewModel::class.java)
        // Bound to viewLifecycleOwner so emissions stop with the view. A null mapper still ends
        // loading, and initTabs(null) hides the tab bar.
        teamsViewModel.teams.observe(viewLifecycleOwner) { mapper ->
            setLoadingState(false)
            mapper?.let { setTeamsToAdapter(mapper) }
            initTabs(mapper?.navigationTabs)
        }

        refreshMarkets()
    }

    private fun setTeamsToAdapter(teamsHolder_: LeagueAdapterMapper?) {

        teamsHolder_ ?: return

        // A fresh adapter is built for every emission and replaces the previous one on the
        // recycler, instead of updating it in place.
        leagueBlockAdapter = LeagueAdapter(
            context,
            viewFactory,
            7,
            true,
            imageUtils,
            analyticsEngine,
            pushNotificationHelper,
            dateFormatHelper,
            activity as? OnParticipantClickedListener,
            this,
            localConfiguration
        ).apply {
            setOnBaseMarketAdapterListener { url -> sportsbookFlow.navigateToWebView(url, "", true) }
            setOnSelectionsRowActionsListener(this@JalriDexTeamsFragment)
            setOnStatsListener(this@JalriDexTeamsFragment)
            // The two middle callback values are ignored, and no extra argument is passed to the
            // event screen.
            setOnEventClickedListener { eventId, sportId, _, _, isLiveNow ->
                showEventFragment(eventId, sportId, null, isLiveNow, sportsbookFlow)
            }
            createLeagueAdapterViewItems(teamsHolder_)
        }
        teamsMarketsRecycler.adapter = leagueBlockAdapter
    }

    private fun initTabs(tabList: List<MarketTabDto>?) {
        // The tab bar appears only when there are at least two tabs; a single tab is hidden along
        // with an empty or null list.
        if (tabList.isNullOrEmpty() || tabList.size <= 1) {
            navigationTabLayout.hide()
            return
        }

        navigationTabLayout.show()

        // The listener is detached while tabs are rebuilt, because addTab with selected true fires
        // onTabSelected. That would start another fetch, whose emission would rebuild the tabs
        // again, creating a loop.
        navigationTabLayout.removeOnTabSelectedListener(this)
        navigationTabLayout.removeAllTabs()

        for (tabDto in tabList) {
            val newTab: TabLayout.Tab = navigationTabLayout.newTab()
            newTab.text = tabDto.tabName
            newTab.tag = tabDto.id
            // A null currentTab counts as not selected.
            navigationTabLayout.addTab(newTab, tabDto.currentTab ?: false)
        }

        navigationTabLayout.addOnTabSelectedListener(this)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens only when the host activity exposes a DI component; otherwise every
        // lateinit field stays unset and the first access throws.
        if (activity is DiActivityComponent) {
            (activity as DiActivityComponent).activityDiComponent.inject(this)
        }
    }

    override fun onShowAllClicked(headerTitle: String?, viewParts: List<AdapterViewPart<*>>?) {
        // Runs only when the host is an SbActivity and arguments are present. It opens the bottom
        // sheet with a fixed theme and this fragment as its listener.
        if (activity !is SbActivity) return
        val bundle = arguments
        if (bundle != null) {
            (activity as SbActivity).openBottomSheetDrawer(
                headerTitle,
                viewParts,
                activity as? OnParticipantClickedListener,
                null,
                EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR,
                this
            )
        }
    }

    override fun statsClicked(
        view: View,
        participantId: String,
        participantType: Enums.ParticipantType,
        marketType: String,
        statsUrl: String,
        participantName: String
    ) {
        // The popup is built with a presenter that receives only the dispatcher. Its entry type
        // comes from the participant and the subdomain argument, with a null result replaced by an
        // empty string.
        val args = arguments
        if (args != null) {
            val statsPresenter = StatisticsPresenter(dispatcherProvider, null, null, null)
            val statsEntryType = StatisticsEntryType.toEntryType(
                participantType,
                participantId,
                args.getString(SPECIAL_COMPETITION_SUBDOMAIN, "") ?: ""
            )
            val statsView = StatisticsView(statsPresenter, view, StatisticsViewContext(activity), statsEntryType)
            statsView.showPopupWindow()
        }
    }

    /**
     * Without arguments nothing happens, because the subdomain and URL come only from the bundle.
     * Tab selection calls this with cache enabled and the tab id as queryParam.
     */
    private fun refreshMarkets(useCache: Boolean = false, queryParam: String? = null) {
        val bundle = arguments

        if (bundle != null) {
            // Brings the list view back in case a brackets tab had replaced it.
            swipeRefreshLayout.isEnabled = true
            bracketsContainer.hide()
            teamsMarketsRecycler.show()

            val subDomain = bundle.getString(SPECIAL_COMPETITION_SUBDOMAIN, "")
            val relativeUrl = bundle.getString(RELATIVE_URL, "")
            // The URL values are set before fetchTeams, so each fetch uses the current arguments.
            teamsViewModel.setUrlValues(subDomain, relativeUrl)

            // Loading starts before the fetch, and the teams observer is what turns it off.
            setLoadingState(true)

            teamsViewModel.fetchTeams(useCache, queryParam)
        }
    }

    /**
     * Does not touch the loading state or the view model; the brackets content is owned entirely
     * by the child fragment.
     */
    private fun refreshBrackets() {
        val args = arguments
        if (args != null) {
            bracketsContainer.show()
            teamsMarketsRecycler.hide()

            val subDomain = args.getString(SPECIAL_COMPETITION_SUBDOMAIN, "")
            val relativeUrl = args.getString(RELATIVE_URL, "")

            val bracketsFragment = BracketsFragment.newInstance(subDomain, relativeUrl)

            val transaction = childFragmentManager.beginTransaction()
            // Replace keeps at most one BracketsFragment in the container, yet each selection
            // still creates a new instance.
            transaction.replace(R.id.container, bracketsFragment, "brackets_home_fragment")
            transaction.commit()
        }

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Only non-empty tags act. A tag equal to BRACKETS_QUERY_PARAM opens brackets; any other
        // tab id reloads markets with cache and that id as the query.
        if (tab?.tag != null && (tab.tag as String).isNotEmpty()) {
            if (tab.tag == BRACKETS_QUERY_PARAM) {
                refreshBrackets()
            } else {
                refreshMarkets(true, tab.tag as? String)
            }
        }
    }

    /**
     * Left empty, so reselecting the current tab triggers no reload.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Forwards a market switch from a column header to the current adapter, if one exists.
     */
    override fun switchMarket(bindingAdapterPosition: Int, marketType: String?) {
        leagueBlockAdapter?.switchMarket(bindingAdapterPosition, marketType)
    }

    /**
     * Argument keys shared by newInstance, refreshMarkets, refreshBrackets and statsClicked;
     * BRACKETS_QUERY_PARAM is the tab id that selects the brackets view.
     */
    companion object {
        private const val SPECIAL_COMPETITION_SUBDOMAIN = "special_competition_subdomain"
        private const val RELATIVE_URL = "special_competition_relative_url"
        private const val BRACKETS_QUERY_PARAM = "knockout"

        @JvmStatic
        fun newInstance(subDomain: String, relativeUrl: String) : JalriDexTeamsFragment {
            val jalriDexTeamsFragment = JalriDexTeamsFragment()
            val args = Bundle()
            args.putString(SPECIAL_COMPETITION_SUBDOMAIN, subDomain)
            args.putString(RELATIVE_URL, relativeUrl)
            jalriDexTeamsFragment.arguments = args
            return jalriDexTeamsFragment
        }
    }
}
