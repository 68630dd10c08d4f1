/*
 * Turns a HomeDto into one flat, typed row list for a RecyclerView and renders each row with its
 * own view holder. setContent builds the view models and keeps their tab selections,
 * updateItemList flattens them into listItemList in a fixed section order, and getItemCount,
 * getItemViewType and onBindViewHolder all read that one list. View holders are given this adapter
 * and call back into it. A sport tab click swaps only the affected event rows in place and sends
 * ranged notifications, or rebinds the single promotion row. Footer rows are appended by the owner
 * through addFooterCallback, and each footer type gets its own holder.
 */
package gr.valdelor.sportsbook.adapters

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import arch.adapters.AdapterContract
import common.activities.CommonActivity
import common.adapters.BaseAdapter
import common.constants.Enums
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.analytics.betslip.BettingActivityEvent
import common.helpers.analytics.sportsfragment.SportsFragmentAnalyticsEvent
import common.image_processing.ImageUtilsIf
import common.interfaces.OnSportsPagerListener
import common.operation.footer.FetchFooterDataOperation
import common.viewholders.FooterLegalViewHolder
import common.views.footer.FooterViewInterface
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.BetOfDayHelper
import gr.valdelor.sportsbook.betofday.BetOfDayRecyclerAdapter
import gr.valdelor.sportsbook.constants.C
import gr.valdelor.sportsbook.databinding.RowPopularLeaguesHotBinding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.SixpackContainerOptions
import gr.valdelor.sportsbook.helpers.ActionHelper
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.MultiBetHelper
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData
import gr.valdelor.sportsbook.live.adapter.footer.FooterHolder
import gr.valdelor.sportsbook.models.BetAdDto
import gr.valdelor.sportsbook.models.HomeDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow
import gr.valdelor.sportsbook.viewModels.CategorizedMarketViewModel
import gr.valdelor.sportsbook.viewModels.CategorizedTabsViewModel
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewholders.betmentor.BetMentorViewHolder
import gr.valdelor.sportsbook.viewholders.betmentor.BetMentorViewHolderFactory
import gr.valdelor.sportsbook.viewholders.events.RegularEventViewHolder
import gr.valdelor.sportsbook.viewholders.events.RegularEventViewHolderV2
import gr.valdelor.sportsbook.viewholders.events.SixPackViewHolder
import gr.valdelor.sportsbook.viewholders.events.SixPackViewHolderV2
import gr.valdelor.sportsbook.viewholders.hot.BetOfDayViewHolder
import gr.valdelor.sportsbook.viewholders.hot.CategorizedMarketTitleViewHolder
import gr.valdelor.sportsbook.viewholders.hot.CategorizedTabsViewHolder
import gr.valdelor.sportsbook.viewholders.hot.PopularLeaguesHotViewHolder
import gr.valdelor.sportsbook.viewholders.hot.model.CategorizedMarketTitleUIModel
import gr.valdelor.sportsbook.viewholders.hot.model.PopularLeagueTheme
import gr.valdelor.sportsbook.viewholders.hot.model.PopularLeagueUIModel
import gr.valdelor.sportsbook.viewholders.hot.model.PopularLeaguesHotUIModel
import gr.valdelor.sportsbook.viewholders.hot.model.PromotionMarketsUIModel
import jalriDex.viewholders.PromoMarketWithTabViewHolder

/**
 * Every holder created with this@HotContentAdapter can reach back through the overrides at the
 * bottom: tab clicks, bet-of-day scroll position, refresh and item notifications. Optional
 * constructor arguments that are left null turn features off: no multiBetHelper means no bet
 * mentor row, and no getHomeFooterViewCallback means the home footer falls back to the legal
 * footer.
 */
class HotContentAdapter(private val activity: CommonActivity, viewFactory: ViewFactory, fetchFooterDataOperation: FetchFooterDataOperation,
                        private val imageUtils: ImageUtilsIf, private val assetsImageUtils: AssetsImageUtils, analyticsEngine: AnalyticsEngine,
                        footerArticlesInterfaceListener: FooterViewInterface.FooterViewCommonProductClickListener,
                        pushNotificationHelper: PushNotificationHelper, private val actionHelper: ActionHelper,
                        dateFormatHelper: DateFormatHelper, private val betOfDayHelper: BetOfDayHelper, private val sportsbookFlow: SportsbookFlow,
                        localConfiguration: LocalConfiguration, private val popularLeaguesTheme: PopularLeagueTheme,
                        private val getFullScreenParentViewCallback: () -> FrameLayout?,
                        private val onPopularLeagueClicked: (PopularLeagueUIModel) -> Unit,
                        private val hideBetMentor: Boolean = false,
                        private val multiBetHelper: MultiBetHelper? = null,
                        private val addFooterCallback: (MutableList<ListItemExtended>) -> Unit,
                        private val getHomeFooterViewCallback: ((ViewGroup) -> FooterViewInterface?)? = null,
                        private val footerHandler: Handler? = null,
                        private val footerViewCommonProductClickListener: FooterViewInterface.FooterViewCommonProductClickListener? = null,
                        private val footerViewSbOnlyListener: FooterViewInterface.FooterViewSbOnlyListener? = null): BaseEventAdapter<RecyclerView.ViewHolder>(activity, viewFactory, fetchFooterDataOperation, pushNotificationHelper, dateFormatHelper, analyticsEngine, localConfiguration), InternalAdapterListeners, AdapterContract {

    // It may be null. Every use goes through ?., so clicks that happen before setListener are
    // dropped. BetOfDayViewHolder receives the value that is current when the holder is created.
    private var listener: OnSportsPagerListener? = null
    // An empty list means no bet-of-day row at all. A non-empty list always gives exactly one row,
    // whatever its size.
    private var betsOfDay: List<BetAdDto> = emptyList()
    // A null model means its title, tab and event rows are all left out of listItemList.
    private var topEvents: CategorizedMarketViewModel? = null
    private var enhancedOdds: CategorizedMarketViewModel? = null
    private var promotionMarketsSportsTabs: CategorizedTabsViewModel? = null
    // It is replaced on every non-null setContent, even when promotionMarkets is absent. Its row
    // is only added when promotionMarketsSportsTabs is non-null.
    private var promotionMarketsUIModel: PromotionMarketsUIModel? = null
    private var popularLeaguesHotUIModel: PopularLeaguesHotUIModel? = null
    // It is cached so each rebind of the bet-of-day row reuses the same inner adapter. setContent
    // clears it so that new ads get a fresh one.
    private var betOfDayAdapter: BetOfDayRecyclerAdapter? = null
    // onBetOfDayScrollPositionChanged stores the value and it is handed back on every bind, so the
    // carousel keeps its place when its row is recycled.
    private var betOfDayScrollPosition = 0
    // This is the single source for row count, view types and bound data. It must be changed
    // before the matching notify call is made.
    private var listItemList: MutableList<ListItemExtended> = mutableListOf()
    // The value is read once from server configuration in init. It picks the V2 or the older
    // holder classes for regular and six-pack event rows.
    private var useNewDesign = true

    init {
        // The lambdas read listener when they run, not when they are created, so a later
        // setListener still takes effect for these base-adapter callbacks.
        mOnEventClickedListener = BaseEventAdapter.OnEventClickedListener { eventId, sportId, leagueId, marketId, isLive ->
            listener?.showEvent(eventId, sportId, leagueId, marketId, isLive, sportsbookFlow)
        }
        mOnBaseMarketAdapterListener = BaseEventAdapter.OnBaseEventAdapterListener { url ->
            listener?.onStartWebView(url)
        }
        this.fetchFooterDataOperation = fetchFooterDataOperation
        this.footerArticlesInterfaceListener = footerArticlesInterfaceListener
        // Only isEnhancedOdds decides the label. Every other add-to-betslip is reported as a
        // top-events add, and all of them are tagged with the hot-content page.
        setAddToBetSlipAnalyticsEventListener { _, sportName, eventName, marketName, selectionName, _, _, isEnhancedOdds, _ ->
            val eventLabel = if (isEnhancedOdds) {
                BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_PRELIVE_ENHANCED_ODDS.eventLabel
            } else {
                BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_PRELIVE_TOP_EVENTS.eventLabel
            }

            BettingActivityEvent.getAddToBetSlipEvent(eventLabel, sportName, eventName, marketName, selectionName, AnalyticsPageType.HOT_CONTENT.fragmentName)
        }
        useNewDesign = localConfiguration.getServerConfiguration().useNewEventCardDesign();
    }

    fun setListener(listener: OnSportsPagerListener?) {
        this.listener = listener
    }

    // Null content keeps every previously stored model and just rebuilds and redraws the rows. An
    // empty list is only shown if nothing was ever set.
    fun setContent(content: HomeDto?) {
        if (content == null) {
            updateItemList()
            notifyDataSetChanged()
            return
        }
        // The adapter is dropped before the new ads are stored, so the next bind builds an inner
        // adapter for this content.
        betOfDayAdapter = null
        betsOfDay = content.adsOfDay ?: emptyList()

        // The tab selection is kept across reloads. If the user was on tab 2, the new model also
        // starts at tab 2. If the new content has no topEvents, the old index is discarded along
        // with the model.
        val oldTopEventsTabIndex = topEvents?.tabIndex
        topEvents = content.topEvents?.let {
            CategorizedMarketViewModel(6, it, pushNotificationHelper, dateFormatHelper)
        }
        oldTopEventsTabIndex?.let {
            topEvents?.tabIndex = it.toInt()
        }

        val oldEnhancedOddsTabIndex = enhancedOdds?.tabIndex
        enhancedOdds = content.enhancedOdds?.let {
            CategorizedMarketViewModel(5, it, pushNotificationHelper, dateFormatHelper)
        }
        oldEnhancedOddsTabIndex?.let {
            enhancedOdds?.tabIndex = it.toInt()
        }

        // One saved index is applied to both the tab strip model and the UI model, so the tabs and
        // the shown promotion markets stay on the same tab.
        val oldPromotionMarketsIndex = promotionMarketsSportsTabs?.tabIndex
        promotionMarketsSportsTabs = content.promotionMarkets?.let {
            CategorizedTabsViewModel(9, it.sports)
        }
        promotionMarketsUIModel = PromotionMarketsUIModel(content)
        oldPromotionMarketsIndex?.let {
            promotionMarketsSportsTabs?.tabIndex = it.toInt()
            promotionMarketsUIModel?.tabIndex = it.toInt()
        }

        popularLeaguesHotUIModel = with(PopularLeaguesHotUIModel) { content.popularLeagues.toPopularLeaguesHotUIModel(popularLeaguesTheme) }
        // The list is rebuilt before a full notifyDataSetChanged. Sections can appear or vanish
        // here, so ranged notifications would not be enough.
        updateItemList()
        notifyDataSetChanged()
    }

    // It does nothing for a logged-out user. Otherwise it refreshes both event models and redraws
    // everything.
    fun updateNotificationData() {
        if (SbCasinoUserHelper.getInstance().isLoggedIn()) {
            topEvents?.updateNotificationData()
            enhancedOdds?.updateNotificationData()
            notifyDataSetChanged()
        }
    }

    // The order here is the on-screen order. For example, with 2 ads, multibet on, no popular
    // leagues, 3 top events and promotion markets, the rows are: bet of day 0, mentor 1, title 2,
    // tabs 3, events 4 to 6, title 7, tabs 8, promo 9, then any footer rows.
    private fun updateItemList() {
        listItemList.clear()

        handleBetOfDay()
        // The mentor row needs both hideBetMentor false and multiBetHelper reporting multibet
        // enabled.
        if (!hideBetMentor) {
            handleBetMentor()
        }
        handlePopularLeagues()
        handleTopEvents()
        handleEnhancedOdds()
        handlePromotionMarkets()
        handleFooter()
    }

    private fun handleBetOfDay() {
        if (betsOfDay.isNotEmpty()) {
            listItemList.add(ListItemExtended(LIST_ITEM_TYPE_BET_OF_DAY, null))
        }
    }

    private fun handleBetMentor() {
        if (multiBetHelper?.isMultiBetEnabled() == true) {
            listItemList.add(ListItemExtended(LIST_ITEM_TYPE_BET_MENTOR, null))
        }
    }

    // Only this title gets the theme text color. The other sections build their title from the
    // number alone.
    private fun handlePopularLeagues() {
        if (popularLeaguesHotUIModel != null) {
            listItemList.add(ListItemExtended(LIST_ITEM_TYPE_CATEGORIZED_MARKET_TITLE, CategorizedMarketTitleUIModel(8, popularLeaguesTheme.textColorLeagueTheme)))
            listItemList.add(ListItemExtended(LIST_ITEM_TYPE_POPULAR_LEAGUES, popularLeaguesHotUIModel))
        }
    }

    private fun handleTopEvents() {
        if (topEvents != null) {
            listItemList.add(ListItemExtended(LIST_ITEM_TYPE_CATEGORIZED_MARKET_TITLE, CategorizedMarketTitleUIModel(6)))
            listItemList.add(ListItemExtended(LIST_ITEM_TYPE_CATEGORIZED_TAB, topEvents))
            // Each event becomes its own row. SIX_PACK layouts get the six-pack view type and
            // every other layout gets the regular event type.
            topEvents?.events?.apply {
                listItemList.addAll(map {
                    ListItemExtended(if(it.layoutType == Enums.EventTypes.SIX_PACK) LIST_ITEM_TYPE_SIXPACK_EVENT else LIST_ITEM_TYPE_EVENT, it)
                })
            }
        }
    }

    private fun handleEnhancedOdds() {
        if (enhancedOdds != null) {
            listItemList.add(ListItemExtended(LIST_ITEM_TYPE_CATEGORIZED_MARKET_TITLE, CategorizedMarketTitleUIModel(5)))
            listItemList.add(ListItemExtended(LIST_ITEM_TYPE_CATEGORIZED_TAB, enhancedOdds))
            enhancedOdds?.events?.apply {
                listItemList.addAll(
                        map { ListItemExtended(if(it.layoutType == Enums.EventTypes.SIX_PACK) LIST_ITEM_TYPE_SIXPACK_EVENT else LIST_ITEM_TYPE_EVENT, it) })
            }
        }
    }

    // There is one promo row for the whole section. Switching tabs changes what it shows, not how
    // many rows exist.
    private fun handlePromotionMarkets() {
        if (promotionMarketsSportsTabs != null) {
            listItemList.add(ListItemExtended(LIST_ITEM_TYPE_CATEGORIZED_MARKET_TITLE, CategorizedMarketTitleUIModel(9)))
            listItemList.add(ListItemExtended(LIST_ITEM_TYPE_CATEGORIZED_TAB, promotionMarketsSportsTabs))
            listItemList.add(ListItemExtended(LIST_ITEM_TYPE_PROMOTION_MARKETS, promotionMarketsUIModel))
        }
    }

    // This returns a predicate rather than a boolean, so it can be passed to indexOfFirst, count
    // and removeAll. The event model's type keeps top-event rows (6) apart from enhanced-odds rows
    // (5), which share the same view types.
    private fun isEvent(leagueType: Int) = { item: ListItemExtended ->
        (item.type == LIST_ITEM_TYPE_EVENT || item.type == LIST_ITEM_TYPE_SIXPACK_EVENT) && (item.data as EventViewModel).type == leagueType
    }

    // This matches the tab strip row of a given section by comparing the model's type with
    // leagueType.
    private fun isTabs(leagueType: Int) = { item: ListItemExtended ->
        item.type == LIST_ITEM_TYPE_CATEGORIZED_TAB && (item.data as CategorizedMarketViewModel).type == leagueType
    }

    // The function removes every event row of the clicked section, then inserts
    // oddsContainer.events as read at click time. Example: tabs at 3 and events at 4 to 6 give
    // notifyItemRangeRemoved(4, 3). Five new events then go into 4 to 8, and
    // notifyItemRangeInserted(4, 5) follows.
    private fun onSportTabClickForTopEventsOrEnhancedOdds(leagueType: Int) {
        val oddsContainer = if (leagueType == 6) {
            topEvents
        } else enhancedOdds
        val events = oddsContainer?.events

        // remove anything already there
        val  index = listItemList.indexOfFirst(isEvent(leagueType))
        val deletedEventsCount  = listItemList.count(isEvent(leagueType))
        if (index >= 0) {
            listItemList.removeAll(isEvent(leagueType))
            notifyItemRangeRemoved(index, deletedEventsCount)
        }

        // add
        if (events?.isNotEmpty() == true) {
            // When the section had no event rows, insertion starts right after its tab row. If no
            // tab row is found, indexOfFirst gives -1 and the position becomes 0.
            var position = if (index < 0) listItemList.indexOfFirst(isTabs(leagueType)) + 1 else index
            val startPosition = position

            events.forEach {
                listItemList.add(position, ListItemExtended(if(it.layoutType == Enums.EventTypes.SIX_PACK) LIST_ITEM_TYPE_SIXPACK_EVENT else LIST_ITEM_TYPE_EVENT, it))
                position++
            }

            // All of this section's events were removed first, so this count equals the number
            // just inserted.
            val insertedEventsCount  = listItemList.count(isEvent(leagueType))

            notifyItemRangeInserted(startPosition, insertedEventsCount)
        }

        // The analytics event is sent even when the new tab has no events.
        sendAnalyticsForSportTabClick(oddsContainer)
    }

    // Only the tab index changes. The one promotion row is rebound to show the markets for that
    // tab, and the row count never changes.
    private fun onSportTabClickForPromotionMarkets(position: Int) {
        promotionMarketsUIModel?.tabIndex = position
        val index = listItemList.indexOfFirst { it.type == LIST_ITEM_TYPE_PROMOTION_MARKETS }
        if (index != -1) {
            notifyItemChanged(index)
        }
        sendAnalyticsForSportTabClick(promotionMarketsSportsTabs)
    }

    // It returns early for a null model. The section name comes from the second element of the
    // pair from C.LeagueType, and it becomes null when no pair exists.
    private fun sendAnalyticsForSportTabClick(categorizedMarket: CategorizedTabsViewModel?) {
        categorizedMarket ?: return
        val drawableTitlePair = C.LeagueType.getDrawableTitlePair(categorizedMarket.type)
        analyticsEngine.send(SportsFragmentAnalyticsEvent.getCategorizedMarketSportTabClickEvent(
                drawableTitlePair?.second?.let { H.getString(it) },
                categorizedMarket.tabName
        ))
    }

    // The owner gets the live mutable list and may append footer rows. This runs last, so footers
    // always end the list.
    private fun handleFooter() {
        addFooterCallback(listItemList)
    }

    override fun getItemCount() = listItemList.size

    override fun getItemViewType(position: Int) = listItemList[position].type

    // Each view type maps to exactly one holder class, or to one of two classes chosen by
    // useNewDesign. Any type not listed here throws, including the default -1 of ListItemExtended.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            LIST_ITEM_TYPE_BET_OF_DAY -> BetOfDayViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.betofday_container, parent, false), this@HotContentAdapter, listener, sportsbookFlow)
            // The callback fetches the user helper when it is clicked, not when the holder is
            // created.
            LIST_ITEM_TYPE_BET_MENTOR -> BetMentorViewHolderFactory.createBetMentorViewHolder(parent) {
                listener?.openMultiBet(SbCasinoUserHelper.getInstance())
            }
            LIST_ITEM_TYPE_CATEGORIZED_MARKET_TITLE -> CategorizedMarketTitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hot_events_generic_title, parent, false))
            LIST_ITEM_TYPE_EVENT -> {
                if (useNewDesign) {
                    RegularEventViewHolderV2(
                        baseEventAdapter = this@HotContentAdapter,
                        dateFormatHelper = dateFormatHelper,
                        view = LayoutInflater.from(parent.context).inflate(R.layout.row_regular_event_v2, parent, false),
                        theme = EnumsCommon.Theme.PREEVENT,
                        analyticsEngine = analyticsEngine,
                        assetsImageUtils = assetsImageUtils
                    )
                } else {
                    RegularEventViewHolder(
                        baseEventAdapter = this@HotContentAdapter,
                        pushNotificationHelper = pushNotificationHelper,
                        dateFormatHelper = dateFormatHelper,
                        view = LayoutInflater.from(parent.context).inflate(R.layout.row_regular_event, parent, false),
                        theme = EnumsCommon.Theme.PREEVENT,
                        analyticsEngine = analyticsEngine,
                        assetsImageUtils = assetsImageUtils,
                        viewFactory = viewFactory
                    ) { eventViewModel: EventViewModel -> onEventOptionsClicked(eventViewModel) }
                }
            }
            // The footer type constants are public, and this file never adds rows of those types
            // itself. They can only arrive through addFooterCallback.
            LIST_ITEM_TYPE_EEEP_FOOTER -> getHotFooter(parent)
            LIST_ITEM_TYPE_SIXPACK_EVENT -> {
                if (useNewDesign) {
                    SixPackViewHolderV2(
                        eventAdapter = this@HotContentAdapter,
                        pushNotificationHelper = pushNotificationHelper,
                        dateFormatHelper = dateFormatHelper,
                        view = LayoutInflater.from(parent.context).inflate(R.layout.row_six_pack_event_v2, parent, false),
                        sixpackContainerOptions = SixpackContainerOptions.LEAGUE,
                        analyticsEngine = analyticsEngine
                    )
                } else {
                    SixPackViewHolder(
                        eventAdapter = this@HotContentAdapter,
                        pushNotificationHelper = pushNotificationHelper,
                        dateFormatHelper = dateFormatHelper,
                        view = LayoutInflater.from(parent.context).inflate(R.layout.row_six_pack_event, parent, false),
                        sixpackContainerOptions = SixpackContainerOptions.LEAGUE,
                        analyticsEngine = analyticsEngine
                    )
                }
            }
            LIST_ITEM_TYPE_POPULAR_LEAGUES -> PopularLeaguesHotViewHolder(
                RowPopularLeaguesHotBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                imageUtils,
                onPopularLeagueClicked
            )
            LIST_ITEM_TYPE_CATEGORIZED_TAB -> CategorizedTabsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hot_events_generic_holder, parent, false), this@HotContentAdapter)
            LIST_ITEM_TYPE_PROMOTION_MARKETS -> PromoMarketWithTabViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.promo_market_container_with_tabs, parent, false),
                    EnumsCommon.Theme.PREEVENT,
                    this@HotContentAdapter,
                    { eventId, sportId, marketId, isLive ->
                        listener?.showEvent(
                                eventId,
                                sportId,
                                null,
                                marketId,
                                isLive,
                                sportsbookFlow
                        )
                    },
                    analyticsEngine,
                    viewFactory,
                    true,
                    false,
                    null)
            // When no home footer view is available, this type is still rendered, using the legal
            // footer holder.
            LIST_ITEM_TYPE_LIVE_OVERVIEW_FOOTER -> getHomeFooter(parent)
            else -> throw RuntimeException("Unhandled case in onCreateViewHolder")
        }
    }

    // Only regular event holders, old or V2, react here. onAttach on attach pairs with
    // cancelTeamFlagsJob on detach, so flag loading stops while a row is off screen.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is RegularEventViewHolder) {
            holder.onAttach()
        } else if (holder is RegularEventViewHolderV2){
            holder.onAttach()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is RegularEventViewHolder) {
            holder.cancelTeamFlagsJob()
        } else if (holder is RegularEventViewHolderV2){
            holder.cancelTeamFlagsJob()
        }
    }

    // The switch is on holder class, not view type, so each cast assumes updateItemList stored the
    // matching data for that type. Bet of day and the footers ignore the row data and bind from
    // adapter state or fresh footer data.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BetOfDayViewHolder -> holder.onBind(betsOfDay, getBetOfDayAdapter(), betOfDayScrollPosition)
            is BetMentorViewHolder -> holder.bind()
            is CategorizedMarketTitleViewHolder -> holder.onBind(listItemList[position].data as CategorizedMarketTitleUIModel)
            is CategorizedTabsViewHolder -> holder.onBind(listItemList[position].data as CategorizedTabsViewModel)
            is RegularEventViewHolder -> holder.bindEvent(listItemList[position].data as EventViewModel)
            is RegularEventViewHolderV2 -> holder.bindEvent(listItemList[position].data as EventViewModel)
            is FooterLegalViewHolder -> holder.bindLegalViewAndData()
            is SixPackViewHolderV2 -> holder.onBind(listItemList[position].data as EventViewModel)
            is SixPackViewHolder -> holder.onBind(listItemList[position].data as EventViewModel)
            is PopularLeaguesHotViewHolder -> holder.bind(listItemList[position].data as PopularLeaguesHotUIModel)
            is PromoMarketWithTabViewHolder -> holder.onBind((listItemList[position].data as PromotionMarketsUIModel).activeMarketTabContainerViewModel)
            is FooterHolder -> holder.bind(ViewHoldersData.createLiveOverviewFooter())
        }
    }

    // Type numbers here are section (league) types, not the view types in the companion object,
    // even where the values overlap. Position is used only for type 9, and other types are
    // ignored.
    override fun onSportTabClicked(type: Int, position: Int) {
        when (type) {
            5, 6 -> onSportTabClickForTopEventsOrEnhancedOdds(type)
            9 -> onSportTabClickForPromotionMarkets(position)
        }
    }

    override fun onBetOfDayScrollPositionChanged(position: Int) {
        betOfDayScrollPosition = position
    }

    // Only top-event rows (type 6) send this event, and the tab name and sport come from the
    // section model, not from the clicked event.
    private fun onEventOptionsClicked(eventViewModel: EventViewModel) {
        if (eventViewModel.type == 6) {
            topEvents?.let {topEvents ->
                val drawableTitlePair = C.LeagueType.getDrawableTitlePair(topEvents.type)
                analyticsEngine.send(SportsFragmentAnalyticsEvent.getEventOptionsClickEvent(
                        drawableTitlePair?.second?.let { H.getString(it) },
                        topEvents.tabName,
                        topEvents.sportId))
            }
        }
    }

    // It creates the adapter only once per content, but resets the width on every bind. The first
    // element of H.getScreenDimensions is passed as the screen width.
    private fun getBetOfDayAdapter(): BetOfDayRecyclerAdapter {
        val adapter = betOfDayAdapter ?: BetOfDayRecyclerAdapter(viewFactory, imageUtils,analyticsEngine, actionHelper, dateFormatHelper, betOfDayHelper, getFullScreenParentViewCallback)
        adapter.setScreenWidth(H.getScreenDimensions(activity)[0])
        betOfDayAdapter = adapter
        return adapter
    }

    private fun getHotFooter(parent: ViewGroup): FooterLegalViewHolder {
        // eeepData comes from the base adapter. This holder is also the fallback in getHomeFooter.
        return FooterLegalViewHolder(viewFactory.getLegalView(parent, imageUtils), eeepData, fetchFooterDataOperation, footerArticlesInterfaceListener)
    }

    // It falls back to the legal footer when the callback is absent or returns null. Each footer
    // listener is registered only when it was supplied.
    private fun getHomeFooter(parent: ViewGroup): RecyclerView.ViewHolder {
        return getHomeFooterViewCallback?.let {
            val footerView = it.invoke(parent)
            if (footerView != null) {
                footerViewCommonProductClickListener?.let { listener ->
                    footerView.registerCommonListener(listener)
                }
                footerViewSbOnlyListener?.let { listener ->
                    footerView.registerSbListener(listener)
                }
                FooterHolder(
                    footerView,
                    this,
                    fetchFooterDataOperation,
                    footerHandler
                )
            } else null
        } ?: getHotFooter(parent)
    }

    // The list is rebuilt without any notify, so the caller must still trigger the matching
    // RecyclerView update.
    override fun onRefresh() {
        updateItemList()
    }

    // These forward holder-reported changes to RecyclerView unchanged. The positions must already
    // match listItemList.
    override fun onItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    override fun onItemInserted(position: Int) {
        notifyItemInserted(position)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        notifyItemRangeInserted(positionStart, itemCount)
    }

    override fun onItemRemoved(position: Int) {
        notifyItemRemoved(position)
    }

    // data is untyped and has to match the cast used in onBindViewHolder for the row's type. Types
    // come from the constants below.
    class ListItemExtended(type: Int = -1, val data: Any? = null) : BaseAdapter.ListItem(type)

    // These are view types, used by getItemViewType and onCreateViewHolder. Each value must stay
    // unique.
    companion object {
        private const val LIST_ITEM_TYPE_BET_OF_DAY = 1
        private const val LIST_ITEM_TYPE_BET_MENTOR = 2
        private const val LIST_ITEM_TYPE_CATEGORIZED_MARKET_TITLE = 3
        private const val LIST_ITEM_TYPE_EVENT = 4
        const val LIST_ITEM_TYPE_EEEP_FOOTER = 5
        private const val LIST_ITEM_TYPE_SIXPACK_EVENT = 6
        private const val LIST_ITEM_TYPE_POPULAR_LEAGUES = 7
        private const val LIST_ITEM_TYPE_CATEGORIZED_TAB = 8
        private const val LIST_ITEM_TYPE_PROMOTION_MARKETS = 9
        const val LIST_ITEM_TYPE_LIVE_OVERVIEW_FOOTER = 10
    }
}
