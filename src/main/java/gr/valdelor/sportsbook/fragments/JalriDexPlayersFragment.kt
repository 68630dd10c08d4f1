/*
 * Shows, for one competition, a list with a popular-players roster row above league betting
 * blocks; the competition is picked by a subdomain and a relative URL passed as arguments.
 * onAttach injects dependencies from the host activity's component. onCreateView inflates the
 * layout, sets up the recycler and swipe-to-refresh, and shows the loader. onViewCreated gets
 * TeamsViewModel, observes its teams, hands over the URL values and starts the first fetch. Every
 * emission rebuilds both adapters and joins them in a ConcatAdapter, while stats clicks and market
 * switches come back through the listener methods.
 */
package gr.valdelor.sportsbook.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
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
import gr.valdelor.sportsbook.detailedinfo.adapter.TeamDetailedInfoRosterAdapter
import gr.valdelor.sportsbook.detailedinfo.mapper.RosterMapper
import gr.valdelor.sportsbook.detailedinfo.model.TeamRosterDto
import gr.valdelor.sportsbook.detailedinfo.model.roster.TeamRoster
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener
import gr.valdelor.sportsbook.interfaces.OnStatsClickedListener
import gr.valdelor.sportsbook.listeners.AdapterColumnHeaderListener
import gr.valdelor.sportsbook.models.LeagueBlockTabDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.statistics.StatisticsEntryType
import gr.valdelor.sportsbook.statistics.StatisticsPresenter
import gr.valdelor.sportsbook.statistics.StatisticsView
import gr.valdelor.sportsbook.statistics.StatisticsViewContext
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.TeamsViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

class JalriDexPlayersFragment : BaseFragment(), AdapterColumnHeaderListener,
    OnStatsClickedListener {

    companion object {
        /**
         * Argument keys written by newInstance and read back in onViewCreated and statsClicked.
         */
        private const val RELATIVE_URL = "special_competition_relative_url"
        private const val SPECIAL_COMPETITION_SUBDOMAIN = "special_competition_subdomain"

        @JvmStatic
        fun newInstance(subDomain: String, relativeUrl: String) = JalriDexPlayersFragment().apply {
            arguments = Bundle().apply {
                putString(SPECIAL_COMPETITION_SUBDOMAIN, subDomain)
                putString(RELATIVE_URL, relativeUrl)
            }
        }
    }

    /**
     * The injected fields below are filled in onAttach; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewFactory: ViewFactory

    @Inject
    lateinit var imageUtils: ImageUtilsIf

    @Inject
    lateinit var pushNotificationHelper: PushNotificationHelper

    @Inject
    lateinit var networkServiceController: NetworkServiceControllerIf

    @Inject
    lateinit var sportsbookFlow: SportsbookFlow

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var analyticsEngine: AnalyticsEngine

    @Inject
    lateinit var teamsViewModelFactory: TeamsViewModel.Factory

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    /**
     * Assigned in onViewCreated; the refresh lambda only reads it when the user pulls to refresh.
     */
    private lateinit var teamsViewModel: TeamsViewModel

    private lateinit var teamsMarketsRecycler: RecyclerView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Replaced on every teams emission; switchMarket uses a safe call, so it does nothing before
     * the first emission.
     */
    var leagueBlockAdapter: LeagueAdapter? = null
    private var loader: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(
            R.layout.fragment_special_competition_players,
            container, false
        )
        setTitle("JalriDexPlayers")

        teamsMarketsRecycler = view.findViewById(R.id.rv_teams_markets)
        teamsMarketsRecycler.layoutManager = LinearLayoutManager(context)

        swipeRefreshLayout = view.findViewById(R.id.srl_refresh)


        loader = view.findViewById(R.id.loader)
        // Stays visible until the teams observer receives its first value.
        loader?.show()


        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is not stopped here but in createLeagueAdapter, so it keeps spinning
            // until new data is emitted.
            teamsViewModel.fetchTeams(false, null)
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        teamsViewModel = ViewModelProvider(this, teamsViewModelFactory).get(
            TeamsViewModel::class.java
        )
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // added again for a new view.
        teamsViewModel.teams.observe(viewLifecycleOwner, Observer { teamsHolder ->
            initRecyclerAdapter(teamsHolder)
            loader?.hide()
        })

        // Without arguments no URL values are set and nothing is fetched, so the loader is never
        // hidden.
        val args = arguments ?: return

        // A missing key yields the empty-string default.
        val subDomain = args.getString(SPECIAL_COMPETITION_SUBDOMAIN, "")
        val relativeUrl = args.getString(RELATIVE_URL, "")

        teamsViewModel.setUrlValues(subDomain, relativeUrl)
        // first parameter keeps its default value
        teamsViewModel.fetchTeams(queryParam = null)
    }

    /**
     * A null holder leads to an empty league list and a default TeamRosterDto, so an empty
     * emission still replaces the adapter.
     */
    private fun initRecyclerAdapter(teamsHolder: LeagueAdapterMapper?) {
        val blockTabs = teamsHolder?.blockTabs
        val leagueBlocks: MutableList<LeagueBlockTabDto> =
            if (blockTabs != null) {
                // Only each tab's leagueBlockDto is kept; for example, three block tabs give a
                // list of three LeagueBlockTabDto.
                val list = ArrayList<LeagueBlockTabDto>(blockTabs.size)
                for (model in blockTabs) {
                    list.add(model.leagueBlockDto)
                }
                list
            } else {
                ArrayList()
            }
        leagueBlockAdapter = createLeagueAdapter(leagueBlocks)
        // A null popularPlayers is swapped for a default TeamRosterDto, so the roster row is built
        // even then.
        val teamRoster: TeamRosterDto = teamsHolder?.popularPlayers ?: TeamRosterDto()
        val rosterAdapter = createRosterAdapter(teamRoster)

        val concatAdapter = ConcatAdapter(leagueBlockAdapter!!)
        if (rosterAdapter != null) {
            // Inserting at index 0 puts the roster row above all league block rows.
            concatAdapter.addAdapter(0, rosterAdapter)
        }
        teamsMarketsRecycler.adapter = concatAdapter
    }

    private fun createLeagueAdapter(leagueBlociks: MutableList<LeagueBlockTabDto>): LeagueAdapter {
        val adapter = LeagueAdapter(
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
        )
        // Routes a post id to the web view, passing an empty string and true as the other two
        // arguments.
        adapter.setOnBaseMarketAdapterListener { topPostId -> sportsbookFlow.navigateToWebView(topPostId, "", true) }
        adapter.setOnSelectionsRowActionsListener(object : BaseEventAdapter.OnShowAllListener {
            override fun onShowAllClicked(headerTitle: String?, viewParts: List<AdapterViewPart<*>>?) {
                // The bottom sheet opens only when the host is SbActivity and arguments exist;
                // otherwise the tap is ignored.
                if (activity is SbActivity && arguments != null) {
                    (activity as SbActivity).openBottomSheetDrawer(
                        headerTitle, viewParts, activity as? OnParticipantClickedListener,
                        null, EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR,
                        this@JalriDexPlayersFragment
                    )
                }
            }
        })

        // Only id, marketKey and the filter label are forwarded; selectionId and the requested
        // session data are dropped, and null goes in their place.
        adapter.setOnEventClickedListener { id, marketKey, selectionId, matchSessionsListRequestedData, matchSessionFilterLabel ->
            showEventFragment(id, marketKey, null, matchSessionFilterLabel, sportsbookFlow)
        }

        // Stats taps come back to statsClicked below.
        adapter.setOnStatsListener(this)

        // Concatenates the league blocks of every tab, so tabs holding 2 and 3 blocks give one
        // list of 5.
        val leagueIdDto = LeagueIdDto(ArrayList(leagueBlociks.flatMap { it.getLeagueBlocks() }))
        // Runs on each emission, which ends a pull-to-refresh started in onCreateView.
        swipeRefreshLayout.isRefreshing = false
        // The conversion uses the extension declared in LeagueAdapterMapper's companion, which is
        // why it sits inside with.
        adapter.createLeagueAdapterViewItems(
            with(LeagueAdapterMapper) {
                leagueIdDto.toLeagueAdapterViewModel(
                    pushNotificationHelper,
                    false, true, false, false,
                    true, true, dateFormatHelper = dateFormatHelper
                )
            }
        )
        return adapter
    }

    /**
     * Returns null only for a null roster; otherwise the adapter starts with an empty TeamRoster
     * and is filled later.
     */
    private fun createRosterAdapter(roster: TeamRosterDto?): TeamDetailedInfoRosterAdapter? = roster?.let {
        TeamDetailedInfoRosterAdapter(TeamRoster()) { }.apply {
            // The row shows loading until the players are mapped; with none it goes.
            viewLifecycleOwner.lifecycleScope.launch {
                // Mapping suspends inside the view's lifecycle scope, so it is cancelled if the
                // view is destroyed before it finishes.
                setRoster(RosterMapper(dispatcherProvider).toTeamRoster(it.list))
                setIsLoading(false)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens only when the host activity implements DiActivityComponent; every
        // lateinit injected field depends on it.
        if (activity is DiActivityComponent) {
            (activity as DiActivityComponent).activityDiComponent.inject(this)
        }
    }

    override fun statsClicked(view: View, participantId: String, participantType: Enums.ParticipantType,
                              marketType: String, statsUrl: String, participantName: String) {
        // Without arguments no popup is shown.
        val args = arguments ?: return

        val holder = StatisticsPresenter(dispatcherProvider, null, null, null)
        val context = StatisticsViewContext(activity)
        // Both a missing key and a stored null end up as an empty subdomain.
        val subDomain = args.getString(SPECIAL_COMPETITION_SUBDOMAIN, "") ?: ""
        // Only participant type, id and subdomain choose the entry; marketType, statsUrl and
        // participantName are not used here.
        val type = StatisticsEntryType.toEntryType(participantType, participantId, subDomain)
        // The tapped view is passed to StatisticsView together with a new presenter and the
        // activity context.
        val statistics = StatisticsView(holder, view, context, type)
        statistics.showPopupWindow()
    }

    override fun switchMarket(bindingAdapterPosition: Int, marketType: String?) {
        // Forwards to the current league adapter; before the first emission the safe call skips
        // it.
        leagueBlockAdapter?.switchMarket(bindingAdapterPosition, marketType);
    }
}
