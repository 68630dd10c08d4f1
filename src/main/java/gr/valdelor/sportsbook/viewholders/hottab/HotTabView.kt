/*
 * Assembles the Hot tab as one ConcatAdapter of seven section adapters and a trailing spacer, with
 * setters that feed each section its data. The expected order is setStateToLoading first, which
 * shows skeletons and remembers the configured components, then the set*Items calls as data
 * arrives. Each of those calls builds a HotTabTitleUIModel whose redirect tab is looked up in the
 * remembered components. clearAdapters empties every section, and addFooterAndBetMentor appends a
 * LeagueAdapter passed in from outside after the spacer.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import android.content.Context
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.adapters.LeagueAdapter
import gr.valdelor.sportsbook.adapters.PromoMarketRecyclerAdapter
import gr.valdelor.sportsbook.adapters.hottab.HotTabCrossPromotionsHolderAdapter
import gr.valdelor.sportsbook.adapters.hottab.HotTabSpecialBetsHolderAdapter
import gr.valdelor.sportsbook.adapters.hottab.HotTabStandingsHolderAdapter
import gr.valdelor.sportsbook.adapters.jalridex.EmptySpaceAdapter
import gr.valdelor.sportsbook.constants.C
import gr.valdelor.sportsbook.enums.HotTabComponentModel
import gr.valdelor.sportsbook.enums.HotTabType
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.interfaces.OnParticipantClickedListener
import gr.valdelor.sportsbook.interfaces.OnStatsClickedListener
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionUIModel
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionsContainerUIModel
import gr.valdelor.sportsbook.viewModels.hottab.HotTabTitleUIModel
import gr.valdelor.sportsbook.viewModels.hottab.MatchesContainerUIModel
import gr.valdelor.sportsbook.viewModels.hottab.SkeletonDataObject
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetsContainerUIModel
import gr.valdelor.sportsbook.viewModels.hottab.StandingsContainerUIModel
import gr.valdelor.sportsbook.viewModels.hottab.TopGoalscorerUIModel
import gr.valdelor.sportsbook.viewholders.hot.model.PromotionMarketsUIModel

const val SPACE_AT_THE_END = 10
const val WIDTH_PERCENT = 0.7

/**
 * Every section adapter is wired to these callbacks and listeners once, in createAdapters during
 * init, so the listener properties are read only at construction.
 */
class HotTabView(
    private val imageUtils: ImageUtilsIf,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory,
    private val context: Context?,
    private val pushNotificationHelper: PushNotificationHelper,
    private val dateFormatHelper: DateFormatHelper,
    private val localConfiguration: LocalConfiguration,
    private val assetsImageUtils: AssetsImageUtils,
    private val leagueAdapterForFooterAndBetMentor: LeagueAdapter?,
    private val deepLinkCallback: (CrossPromotionUIModel) -> Unit,
    private val onViewAllClickedCallback: (String) -> Unit,
    private val onEventCardClick: ((String?, String?, String?, String?, Boolean) -> Unit)?,
    private val onStatsIconClick: ((String?) -> Unit)?,
    private val onSelectionsRowActionsListener: ((String, List<AdapterViewPart<*>>) -> Unit)?,
    private var onStatsClickedListener: OnStatsClickedListener? = null,
    private var onParticipantClickedListener: OnParticipantClickedListener? = null,
    private var addToBetSlipAnalyticsEventListener: BaseEventAdapter.AddToBetSlipAnalyticsEventListener? = null
) {
    /**
     * All section adapters are nullable only in type: createAdapters assigns each one from init,
     * and every setter reaches them through safe calls.
     */
    private var matchesAdapter: LeagueAdapter? = null
    private var topGoalscorerAdapter: LeagueAdapter? = null
    private var competitionWinnersAdapter: LeagueAdapter? = null
    private var standingsAdapter: HotTabStandingsHolderAdapter? = null
    private var specialBetsAdapter: HotTabSpecialBetsHolderAdapter<DiffUtilModel>? = null
    private var smartPicksAdapter: PromoMarketRecyclerAdapter<DiffUtilModel>? = null
    private var crossPromotionsAdapter: HotTabCrossPromotionsHolderAdapter<DiffUtilModel>? = null
    /**
     * Written by setStateToLoading and read by createTitleModel to find each section's redirect
     * tab; null until the first loading call.
     */
    private var hotTabComponents: List<HotTabComponentModel>? = null
    private var finalAdapter: ConcatAdapter? = null

    init {
        createAdapters()
    }

    private fun createAdapters() {
        specialBetsAdapter = createSpecialBetsAdapter()
        smartPicksAdapter = createSmartPicksAdapter()
        crossPromotionsAdapter = createCrossPromotionAdapter()
        competitionWinnersAdapter = createLeagueAdapter()
        matchesAdapter = createLeagueAdapter()
        topGoalscorerAdapter = createLeagueAdapter()
        standingsAdapter = createStandingsAdapter()
        // This array order is the on-screen order, whatever order the components list uses:
        // special bets, matches, cross promotions, standings, smart picks, competition winners,
        // top goalscorers, then the spacer added in createFinalAdapter.
        finalAdapter = createFinalAdapter(
            adapters = arrayOf(
                specialBetsAdapter,
                matchesAdapter,
                crossPromotionsAdapter,
                standingsAdapter,
                smartPicksAdapter,
                competitionWinnersAdapter,
                topGoalscorerAdapter
            ))
    }

    fun setSpecialBetsItems(containerUIModel: SpecialBetsContainerUIModel) {
        // The title reads the current hotTabComponents, so calling this before setStateToLoading
        // leaves its redirectTab null. A null or empty bets list gives listHasItems false.
        val specialBetsTitle =  createTitleModel(14, HotTabType.SPECIAL_BETS, containerUIModel.specialBetsList?.isNotEmpty() == true)
        // The adapter gets a two-item list, with the title first and the container second.
        specialBetsAdapter?.setData(listOf(specialBetsTitle, containerUIModel))
    }

    fun setSmartPicksItems(containerUIModel: PromotionMarketsUIModel) {
        val smartPicksTitle = createTitleModel(9, HotTabType.SMART_PICKS, containerUIModel.promotionMarketTabContainerViewModels.isNotEmpty())
        smartPicksAdapter?.setData(listOf(smartPicksTitle, containerUIModel))
    }

    fun setCrossPromotionsItems(containerUIModel: CrossPromotionsContainerUIModel) {
        // Cross promotions get no title model, only their container.
        crossPromotionsAdapter?.setData(listOf(containerUIModel))
    }

    fun setCompetitionWinnersItems(competitionWinners: MutableList<EventViewModel>) {
        val competitionWinnerTitle = createTitleModel(
            11,
            HotTabType.COMPETITION_WINNER,
            competitionWinners.isNotEmpty()
        )
        // The title and the items go to the LeagueAdapter as separate arguments rather than as one
        // list.
        competitionWinnersAdapter?.addCompetitionWinnerItems(
            competitionWinners,
            competitionWinnerTitle
        )
    }

    fun setMatchesItems(matchesUIModel: MatchesContainerUIModel) {
        val matchesTitle = createTitleModel(12, HotTabType.MATCHES, matchesUIModel.eventViewModelList?.isNotEmpty() == true)
        matchesAdapter?.addMatchesItems(matchesUIModel, matchesTitle)
    }

    fun setTopGoalscorersItems(topGoalscorer: TopGoalscorerUIModel?) {
        // listHasItems checks only that the nested topGoalscorer value is non-null, and a null
        // argument also gives false.
        val topGoalscorerTitle = createTitleModel(
            leagueType = 13,
            hotTabType = HotTabType.TOP_GOALSCORER,
            listHasItems = topGoalscorer?.topGoalscorer != null
        )
        topGoalscorerAdapter?.addTopGoalscorerItems(topGoalscorer, topGoalscorerTitle)
    }

    fun setStandingsItems(
        standingsModel: StandingsContainerUIModel?,
        leagueAdapterMapper: LeagueAdapterMapper,
        shouldShowTeamIcons: Boolean
    ) {
        // The subtitle is the name of the phase's first market type, or null when the model, the
        // phase or its market types are missing or empty.
        val standingsTitle = createTitleModel(
            leagueType = 15,
            hotTabType = HotTabType.STANDINGS,
            listHasItems = standingsModel?.hasItems() == true,
            subtitle = standingsModel?.phase?.getMarketTypes()?.firstOrNull()?.name
        )
        // A null standingsModel still goes into the list after the title. The mapper is a copy
        // made for this phase with the team-icon flag; when there is no phase, null is passed as
        // the new mapper.
        standingsAdapter?.setData(
            data = listOf(standingsTitle, standingsModel),
            newLeagueAdapterMapper = standingsModel?.phase?.let {
                leagueAdapterMapper.copyWithPhase(it, shouldShowTeamIcons)
            }
        )
    }

    private fun createSpecialBetsAdapter() =
        HotTabSpecialBetsHolderAdapter<DiffUtilModel>(
            0.7,
            analyticsEngine,
            viewFactory,
            imageUtils,
            context,
            pushNotificationHelper,
            dateFormatHelper,
            localConfiguration,
            onViewAllClickedCallback
        ).apply {
            setAddToBetSlipAnalyticsEventListener(addToBetSlipAnalyticsEventListener)
        }

    /**
     * The smart picks card callback has four parameters, so an empty string fills the third of
     * onEventCardClick's five arguments, the slot the league adapters fill with sportDescription.
     */
    private fun createSmartPicksAdapter() =
        PromoMarketRecyclerAdapter<DiffUtilModel>(
            context = context,
            viewFactory = viewFactory,
            analyticsEngine = analyticsEngine,
            pushNotificationHelper = pushNotificationHelper,
            localConfiguration = localConfiguration,
            onViewAllClickedCallback = onViewAllClickedCallback,
            onEventCardClick = { eventId, marketId, outcomeId, isLive ->
                onEventCardClick?.invoke(eventId, marketId, "", outcomeId, isLive)
            }
        )

    private fun createCrossPromotionAdapter() =
        HotTabCrossPromotionsHolderAdapter<DiffUtilModel>(
            analyticsEngine,
            viewFactory,
            imageUtils,
            context,
            pushNotificationHelper,
            dateFormatHelper,
            localConfiguration,
            deepLinkCallback
        )

    private fun createStandingsAdapter() =
        HotTabStandingsHolderAdapter(
            context,
            imageUtils,
            analyticsEngine,
            viewFactory,
            pushNotificationHelper,
            dateFormatHelper,
            localConfiguration,
            assetsImageUtils,
            onViewAllClickedCallback,
            onParticipantClickedListener,
            addToBetSlipAnalyticsEventListener
        )

    /**
     * Called three times, so matches, competition winners and top goalscorers each get their own
     * LeagueAdapter with identical wiring; the sections differ only in the data calls each one
     * receives later.
     */
    private fun createLeagueAdapter() =
        LeagueAdapter(
            context,
            viewFactory,
            null,
            0,
            imageUtils,
            analyticsEngine,
            null,
            pushNotificationHelper,
            dateFormatHelper,
            assetsImageUtils,
            localConfiguration
        ).apply {
            // Choosing a match type filter is handled as a view-all request, with the type
            // forwarded as the target tab.
            setOnMatchTypeFilterListener { type -> onViewAllClickedCallback(type) }
            setOnSelectionsRowActionsListener { headerTitle, viewParts ->
                onSelectionsRowActionsListener?.invoke(headerTitle, viewParts)
            }
            setOnStatsListener(onStatsClickedListener)
            setOnParticipantClickedListener(onParticipantClickedListener)
            setAddToBetSlipAnalyticsEventListener(addToBetSlipAnalyticsEventListener)
            // When onEventCardClick is null the adapter gets a null listener instead of a wrapper;
            // otherwise the five arguments are passed on unchanged. The stats-icon listener below
            // follows the same rule.
            setOnEventClickedListener(onEventCardClick?.let { callback ->
                { eventId, marketId, sportDescription, outcomeId, isLive ->
                    callback(
                        eventId,
                        marketId,
                        sportDescription,
                        outcomeId,
                        isLive
                    )
                }
            })
            setOnBaseMarketAdapterListener(onStatsIconClick?.let { callback ->
                { marketTypeId -> callback(marketTypeId) }
            })
        }

    /**
     * Returns the ConcatAdapter built during init, which is non-null from then on despite the
     * nullable type.
     */
    fun getFinalAdapter(): ConcatAdapter? {
        return finalAdapter
    }

    /**
     * Null adapters are dropped before concatenating, and an EmptySpaceAdapter built with
     * H.getPx(10) is added last, staying last until addFooterAndBetMentor appends after it.
     */
    private fun createFinalAdapter(vararg adapters: RecyclerView.Adapter<RecyclerView.ViewHolder>?) =
        ConcatAdapter(
            adapters
                .filterNotNull()
                .plus(EmptySpaceAdapter(H.getPx(10)))
        )

    fun setStateToLoading(
        components: List<HotTabComponentModel>?,
        leagueAdapterMapper: LeagueAdapterMapper
    ) {
        // Only sections named in components get a skeleton; the rest keep what they held, and
        // unlisted types fall to the empty else branch. A null list skips the loop but still sets
        // hotTabComponents to null.
        components?.forEach {
            when (it.type) {
                HotTabType.SPECIAL_BETS -> {
                    specialBetsAdapter?.setData(listOf(SkeletonDataObject))
                }
                HotTabType.CROSS_PROMOTION -> {
                    crossPromotionsAdapter?.setData(listOf(SkeletonDataObject))
                }
                HotTabType.MATCHES -> {
                    // The league-based sections receive the mapper before their skeleton call,
                    // while the standings holder adapter takes it together with the skeleton list.
                    matchesAdapter?.setLeagueAdapterMapper(leagueAdapterMapper)
                    matchesAdapter?.showMatchesSkeleton()
                }
                HotTabType.SMART_PICKS -> {
                    smartPicksAdapter?.setData(listOf(SkeletonDataObject))
                }
                HotTabType.COMPETITION_WINNER -> {
                    competitionWinnersAdapter?.setLeagueAdapterMapper(leagueAdapterMapper)
                    competitionWinnersAdapter?.showGenericStandingsSkeletonView()
                }
                HotTabType.TOP_GOALSCORER -> {
                    topGoalscorerAdapter?.setLeagueAdapterMapper(leagueAdapterMapper)
                    topGoalscorerAdapter?.showGenericStandingsSkeletonView()
                }
                HotTabType.STANDINGS -> {
                    standingsAdapter?.setData(listOf(SkeletonDataObject), leagueAdapterMapper)
                }
                else -> {}
            }
        }
        // Stored after the skeletons are set, so later createTitleModel calls can look up redirect
        // tabs.
        this.hotTabComponents = components
    }

    private fun createTitleModel(
        leagueType: Int,
        hotTabType: HotTabType,
        listHasItems: Boolean,
        subtitle: String? = null
    ): HotTabTitleUIModel {
        // When C.LeagueType has no pair for leagueType, a default HotTabTitleUIModel comes back
        // and the other arguments, including listHasItems and subtitle, are ignored. Otherwise the
        // pair's first element is used as the icon and the second as the title resource.
        val drawableTitlePair = C.LeagueType.getDrawableTitlePair(leagueType) ?: return HotTabTitleUIModel()
        // The first component with a matching type wins, and with no match or no components the
        // redirectTab is null.
        val component = hotTabComponents?.find { it.type == hotTabType }
        return HotTabTitleUIModel(
            titleResId = drawableTitlePair.second,
            iconResId = drawableTitlePair.first,
            redirectTab = component?.redirectTab,
            listHasItems = listHasItems,
            subtitle = subtitle
        )
    }

    /**
     * Empties all seven sections but keeps hotTabComponents and the footer adapter, so titles
     * built afterwards still find their redirect tabs.
     */
    fun clearAdapters() {
        specialBetsAdapter?.setData(emptyList())
        crossPromotionsAdapter?.setData(emptyList())
        smartPicksAdapter?.setData(emptyList())
        standingsAdapter?.setData(data = emptyList(), newLeagueAdapterMapper = null)
        competitionWinnersAdapter?.clearAllItems()
        matchesAdapter?.clearAllItems()
        topGoalscorerAdapter?.clearAllItems()
    }

    /**
     * Passes addBetMentor to the footer adapter's own mapper and replaces its whole item list with
     * the result. A null mapper leaves the list null. The adapter is then told everything changed
     * and is appended to the ConcatAdapter after the spacer. A null footer adapter makes the
     * method do nothing.
     */
    fun addFooterAndBetMentor(addBetMentor: Boolean) {
        //Footer and possibly bet mentor view
        leagueAdapterForFooterAndBetMentor?.apply {
            this.mListItems = leagueAdapterMapper?.addFooterAndBetMentor(addBetMentor) as ArrayList<Any?>?
        }
        // notify lan adapter items have completely changed
        leagueAdapterForFooterAndBetMentor?.notifyDataSetChanged()
        //Add leagueAdapter
        leagueAdapterForFooterAndBetMentor?.let { finalAdapter?.addAdapter(it) }
    }
}
