/*
 * Builds and publishes the bet lists for two tabs: unsettled bets on tab 0 and settled bets on tab
 * 2. Incoming BetsDto data goes through unsettledUpdated or settledUpdated, where it is filtered
 * and wrapped in BetViewModel objects. It then reaches setVisibleBetList, which copies the list
 * into visibleBetList and emits it on a shared flow, but only when the tab matches currentTab, so
 * selectTab should run before an update for that tab. On unsettled refreshes, bet view models are
 * reused across passes through two maps keyed by betId. Stream, pitch, replay, notification and
 * pin actions go to helpers and send analytics, and a separate state flow tracks the book code
 * input.
 */
package gr.valdelor.sportsbook.viewModels

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.LocalConfiguration
import common.helpers.RunnableWithObject
import common.helpers.StatsProviderHelper
import common.helpers.analytics.myBets.MyBetsAnalyticsEvent
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.BetFinalResult
import gr.valdelor.sportsbook.helpers.AccaBonusFormatHelper
import gr.valdelor.sportsbook.helpers.AccaBonusHelper
import gr.valdelor.sportsbook.helpers.AppConstants
import gr.valdelor.sportsbook.helpers.BetBuilderBoosterFormatter
import gr.valdelor.sportsbook.helpers.BetsExpandCollapseHelper
import gr.valdelor.sportsbook.helpers.BetsHelper
import gr.valdelor.sportsbook.helpers.BetsOfferHelper
import gr.valdelor.sportsbook.helpers.BetsStreamPitchHelper
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.StreamPlayerProvider
import gr.valdelor.sportsbook.interfaces.BetsActionsDelegate
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.LiveStreamDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult
import gr.valdelor.sportsbook.models.events.EventDto
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements BetsActionsDelegate; its override members answer filter, stream, pitch, pin and
 * empty-message queries from this view model's state or by passing the call through to
 * streamPitchHelper or betsHelper.
 */
class BetsViewModel @Inject constructor(
    private val betsHelper: BetsHelper,
    private val accaBonusHelper: AccaBonusHelper,
    private val betsOfferHelper: BetsOfferHelper,
    private val accaBonusFormatHelper: AccaBonusFormatHelper,
    private val betBuilderBoosterFormatter: BetBuilderBoosterFormatter,
    private val streamPitchHelper: BetsStreamPitchHelper,
    private val pushNotificationHelper: PushNotificationHelper,
    private val localConfiguration: LocalConfiguration,
    private val appConstants: AppConstants,
    private val networkServiceControllerIf: NetworkServiceControllerIf,
    private val analyticsEngine: AnalyticsEngine,
) : ViewModel(), BetsActionsDelegate {

    companion object {
        /**
         * Passed as the notification id in both the subscribe and the unsubscribe calls made by
         * notificationClicked.
         */
        const val NOTIFICATION_ID = 8
        /**
         * Path segment that getBetHistoryRoute appends to the account base URL, followed by
         * "/open" or "/settled".
         */
        private const val BETHISTORY = "bethistory"
        /**
         * Inclusive length bounds checked by validateBookCode: a code of 6 to 10 characters
         * enables loading, while lengths 5 or 11 disable it.
         */
        private const val BOOK_CODE_LOWER_BOUND = 6
        private const val BOOK_CODE_UPPER_BOUND = 10

        /**
         * Counts bets that have at least one live leg item; getBetsCount uses this when the
         * live-only filter is on.
         */
        fun List<BetViewModel>.getLiveCount(): Int {
            return this.count { hasLiveLeg(it.bet) }
        }

        /**
         * Counts bets whose cashoutStatus is anything other than 2, the same test that
         * filterCashout applies.
         */
        fun List<BetViewModel>.getCashoutCount(): Int {
            return this.count { it.bet.cashoutStatus != 2 }
        }

        /**
         * Returns true only when betFinalResult equals the result string of WIN, LOSE, CASHOUT or
         * VOID; a null or any other string gives false.
         */
        fun isSettled(bet: BetDto): Boolean {
            return (bet.betFinalResult != null
                    && (bet.betFinalResult == BetFinalResult.WIN.resultString
                    || bet.betFinalResult == BetFinalResult.LOSE.resultString
                    || bet.betFinalResult == BetFinalResult.CASHOUT.resultString
                    || bet.betFinalResult == BetFinalResult.VOID.resultString))
        }

        /**
         * True when any item of any leg is flagged live; a bet with no legs, or legs with no
         * items, gives false.
         */
        private fun hasLiveLeg(bet: BetDto): Boolean {
            return bet.legs.any {
                it.legItems.any {
                    it.live
                }
            }
        }
    }

    /**
     * Holds the list shown for currentTab and is replaced in place by setVisibleBetList. Each
     * emitted BetsVisibleList wraps this same instance, so collectors see any later change to it.
     */
    val visibleBetList = mutableListOf<BetViewModel>()
    /**
     * Together with clearedMap, keeps BetViewModel objects alive across unsettled refreshes.
     * clearedMap gathers the view models used in the current pass, and resetBetViewModelMaps then
     * moves them here so the next pass can reuse them by betId.
     */
    private val totalMap = mutableMapOf<String, BetViewModel>()
    private val clearedMap = mutableMapOf<String, BetViewModel>()

    /**
     * With no replay and one extra buffer slot set to DROP_OLDEST, emit never suspends. A slow
     * collector loses older lists and keeps the newest, and a new collector receives nothing until
     * the next emission.
     */
    private val _betsMutableStateFlow =
        MutableSharedFlow<BetsVisibleList>(
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    /**
     * Starts from a default LoadBookCodeUIModel; the book code methods change it only through
     * update with copy, so fields they don't set keep their values.
     */
    private val _loadBookCodeStateFlow = MutableStateFlow(
        LoadBookCodeUIModel()
    )
    val loadBookCodeStateFlow: StateFlow<LoadBookCodeUIModel> = _loadBookCodeStateFlow.asStateFlow()

    /**
     * Each read wraps the same underlying flow in a read-only view.
     */
    val betsSharedFlow: SharedFlow<BetsVisibleList>
        get() = _betsMutableStateFlow.asSharedFlow()


    /**
     * Set to the last list published for tab 0, inside the launched coroutine. It can therefore
     * lag behind visibleBetList, which is updated synchronously.
     */
    var unsettledBetsList = listOf<BetViewModel>()
        private set
    var settledBetsList = listOf<BetViewModel>()
        private set

    /**
     * Reset to true at each unsettled refresh and set to false by handleStreamState when any shown
     * bet has openStream; the value is handed to streamClearAfterRefresh.
     */
    var shouldCloseStream = true
        private set

    /**
     * Only tabs 0 and 2 have behaviour here; any other value makes updates, counts, messages and
     * routes fall into their empty or default branches.
     */
    var currentTab = 0
        private set

    private var isCashoutBetFilter = false
    var isOnlyLiveFilter = false
        private set

    /**
     * Last non-null BetsDto received by either update method; the filter toggles re-run filtering
     * from it without a new fetch.
     */
    private var mBetsDto: BetsDto? = null

    /**
     * Null means no result filter, so every settled bet passes filterSettledResult.
     */
    var settledBetsResultFilter: BetFinalResult? = null
        private set

    /**
     * Clears replay state in streamPitchHelper before the base class cleanup runs.
     */
    override fun onCleared() {
        streamPitchHelper.replaysClear()
        super.onCleared()
    }

    /**
     * Tab 0 counts either the live-only or the cashout filter, tab 2 counts the result filter, and
     * every other tab reports false.
     */
    val hasFiltersActive: Boolean
        get() = when (currentTab) {
            0 -> isOnlyLiveFilter || isCashoutBetFilter
            2 -> settledBetsResultFilter != null
            else -> false
        }

    /**
     * Only records the tab and does not rebuild any list. Later updates for the other tab are then
     * dropped by setVisibleBetList, and getBetsCount returns 0 for it.
     */
    fun selectTab(tab: Int) {
        currentTab = tab
    }

    /**
     * Only tabs 0 and 2 send an event; any other tab sends nothing.
     */
    fun recordTabSelectedAnalytics(tab: Int) {
        when (tab) {
            0 -> {
                analyticsEngine.send(MyBetsAnalyticsEvent.getOpenTabClickEvent())
            }
            2 -> {
                analyticsEngine.send(MyBetsAnalyticsEvent.getSettledTabClickEvent())
            }
            else -> {

            }
        }
    }

    /**
     * On success it stores the bets in betsHelper, refreshes the collapsed state, rebuilds the
     * settled list and then requests promotions. onSuccess is called right after getAccaBonus
     * returns. onError is handed straight to the fetch.
     */
    fun refreshSettledBets(onSuccess: () -> Unit, onError: () -> Unit) {
        networkServiceControllerIf.fetchSettledBets({
            betsHelper.setSettledBets(it)
            BetsExpandCollapseHelper.refreshCollapsedSettled(it)
            settledUpdated(it)
            getAccaBonus(it)
            onSuccess()
        }, onError)
    }

    /**
     * A null DTO publishes an empty settled list. Unlike the unsettled path, it builds fresh
     * BetViewModel objects every time, and it leaves the tab check to setVisibleBetList.
     */
    fun settledUpdated(betsDto: BetsDto?) {
        if (betsDto == null) {
            setVisibleBetList(2, listOf())
            return
        }
        mBetsDto = betsDto

        // For example, with the filter set to WIN, only bets whose betFinalResult equals WIN's
        // result string are kept, and each is marked settled.
        val visibleList: List<BetViewModel> = betsDto.bets.asSequence()
            .filter {
                filterSettledResult(settledBetsResultFilter, it)
            }.map { betDto -> BetViewModel(betDto, betsHelper, accaBonusFormatHelper, betBuilderBoosterFormatter) }
            .onEach { it.updateBetViewModelState(isSettled = true) }
            .toList()

        setVisibleBetList(2, visibleList)
    }

    /**
     * Promotions come back keyed by betId, and an empty result is ignored. The promotions are
     * always stored in betsHelper, but they are attached to visible view models and re-emitted
     * only while tab 2 is current.
     */
    private fun getAccaBonus(betsDto: BetsDto?) {
        betsOfferHelper.getPromotions(betsDto) {
            if (it.isEmpty()) return@getPromotions
            betsHelper.setBonusBets(it)
            if (currentTab != 2) return@getPromotions
            // A bet without an entry is left unchanged; the entry's type decides whether it sets
            // the acca bonus field or the bet builder booster field.
            visibleBetList.forEach { betViewModel ->
                it[betViewModel.betId]?.let { betslipBonusType ->
                    when (betslipBonusType) {
                        is AccaBonusResultModel -> betViewModel.accaBonusResultModel = betslipBonusType
                        is BetBuilderBoosterResult -> betViewModel.betBuilderBooster = betslipBonusType
                    }
                }
            }

            // Re-emits the same list instance so collectors redraw with the bonus fields now set.
            viewModelScope.launch {
                _betsMutableStateFlow.emit(BetsVisibleList.SettledBets(this@BetsViewModel.visibleBetList))
            }
        }
    }

    /**
     * A null filter accepts every bet; otherwise the bet's result string must match the filter's
     * string exactly.
     */
    private fun filterSettledResult(settledBetsResultFilter: BetFinalResult?, bet: BetDto): Boolean =
        settledBetsResultFilter == null || bet.betFinalResult == settledBetsResultFilter.resultString

    /**
     * Hides the settled filters only when no result filter is set and the list is empty. A filter
     * that yields an empty list keeps them visible.
     */
    override fun getSettledFiltersVisibility() =
        if (this.settledBetsResultFilter == null && visibleBetList.isEmpty()) View.GONE else View.VISIBLE

    /**
     * Ignored on tab 2 or when the DTO is null. On any other tab besides 0, the maps are still
     * rebuilt, but setVisibleBetList drops the result.
     */
    fun unsettledUpdated(betsDto: BetsDto?) {
        if (currentTab == 2 || betsDto == null) {
            return
        }
        mBetsDto = betsDto

        val visibleList = mutableListOf<BetViewModel>()
        // Index where the next favourite is inserted, so favourites gather at the top in the order
        // they arrive.
        var pinnedBetPosition = 0

        // Must run before the loop, so that getBetViewModel finds the view models kept from the
        // previous pass in totalMap.
        resetBetViewModelMaps()

        shouldCloseStream = true

        //Get memorised stream and pitch if exists (before adapter refresh)
        val openStreamViewModel = with(BetViewModel) { visibleBetList.getOpenStreamViewModel() }
        val openPitchViewModel = with(BetViewModel) { visibleBetList.getOpenPitchViewModel() }

        betsDto.bets.asSequence()
            .filter { filterLive(isOnlyLiveFilter, it) && filterCashout(isCashoutBetFilter, it) }
            .map { betDto ->
                getBetViewModel(betDto)
            }
            .forEach { betViewModel ->
                betViewModel.updateBetViewModelState(
                    isSettled = false
                )
                handleStreamState(betViewModel)
                // For example, with bets A (favourite), B and C (favourite): A goes to index 0 and
                // the position becomes 1, B is appended to give [A, B], then C is inserted at
                // index 1 to give [A, C, B] and the position becomes 2.
                addElement(visibleList, betViewModel, pinnedBetPosition)
                pinnedBetPosition = getNewFavoritesPosition(betViewModel.isFavourite(), pinnedBetPosition)
                // Only bets that pass the filters land in clearedMap, so the view models of
                // filtered-out bets are discarded at the next reset and rebuilt fresh later.
                clearedMap[betViewModel.betId] = betViewModel
                totalMap.remove(betViewModel.betId)
            }

        //Clear stream if needed (after adapter refresh)
        streamPitchHelper.streamClearAfterRefresh(
            visibleList,
            shouldCloseStream,
            openStreamViewModel,
            openPitchViewModel
        )

        // Published only when tab 0 is current.
        setVisibleBetList(0, visibleList)
    }

    /**
     * Create BetViewModel or use the one from totalMap.
     * Also updateBetDto and bet legs state to ignore toggle state
     */
    private fun getBetViewModel(betDto: BetDto): BetViewModel {
        // The !! cannot fail, because containsKey was checked just before. A reused object keeps
        // its own state, such as openStream, and gets the new DTO and refreshed leg state.
        val betViewModel = if (totalMap.containsKey(betDto.betId)) {
            totalMap[betDto.betId]!!.apply {
                updateBetDto(betDto, false)
                updateLegsState()
            }
        } else {
            BetViewModel(betDto, betsHelper, accaBonusFormatHelper, betBuilderBoosterFormatter)
        }
        return betViewModel
    }

    /**
     * Replace totalMap contents with clearedMap and clear clearedMap
     */
    private fun resetBetViewModelMaps() {
        // Clearing first and then copying makes totalMap hold exactly the previous pass's view
        // models, and emptying clearedMap lets the coming pass refill it from scratch.
        totalMap.clear()
        totalMap.putAll(clearedMap)
        clearedMap.clear()
    }

    /**
     * The flag is set before the re-run so the new filter applies, and analytics is sent
     * afterwards; the same order holds in the cashout toggle below.
     */
    fun toggleUnsettledOnlyLiveFilter(isOnlyLive: Boolean) {
        this.isOnlyLiveFilter = isOnlyLive
        unsettledUpdated(mBetsDto)
        analyticsEngine.send(MyBetsAnalyticsEvent.getLiveFilterToggleEvent(isOnlyLive))
    }

    fun toggleUnsettledCashoutFilter(isCashout: Boolean) {
        this.isCashoutBetFilter = isCashout
        unsettledUpdated(mBetsDto)
        analyticsEngine.send(MyBetsAnalyticsEvent.getCashoutFilterToggleEvent(isCashout))
    }

    /**
     * Clearing the filter with null rebuilds the list but sends no analytics event.
     */
    fun toggleSettledBetsFilter(filterResult: BetFinalResult?) {
        this.settledBetsResultFilter = filterResult
        settledUpdated(mBetsDto)
        filterResult?.let {
            analyticsEngine.send(
                MyBetsAnalyticsEvent.getSettledFilterClickEvent(it.resultString)
            )
        }
    }

    /**
     * Passes every bet when the filter is off; otherwise it needs at least one live leg item.
     */
    private fun filterLive(isOnlyLiveFilter: Boolean, betDto: BetDto): Boolean {
        return !isOnlyLiveFilter || hasLiveLeg(betDto)
    }

    /**
     * Passes every bet when the filter is off; otherwise the cashoutStatus must differ from 2.
     */
    private fun filterCashout(isCashoutBetFilter: Boolean, betDto: BetDto): Boolean {
        return !isCashoutBetFilter || betDto.cashoutStatus != 2
    }

    /**
     * Does nothing unless tab matches currentTab. visibleBetList is updated at once, while the
     * public list field and the emission happen later in a coroutine.
     */
    private fun setVisibleBetList(tab: Int, list: List<BetViewModel>) {
        if (currentTab != tab) return
        visibleBetList.clear()
        visibleBetList.addAll(list)
        viewModelScope.launch {
            when (tab) {
                0 -> {
                    unsettledBetsList = list
                    _betsMutableStateFlow.emit(BetsVisibleList.UnsettledBets(visibleBetList))
                }
                2 -> {
                    settledBetsList = list
                    _betsMutableStateFlow.emit(BetsVisibleList.SettledBets(visibleBetList))
                }
            }
        }
    }

    fun onStreamIconClicked(
        betViewModel: BetViewModel,
        streamEnabled: Boolean,
        eventId: String?,
        streamPlayerProvider: StreamPlayerProvider?
    ) {
        // The stream toggle is always delegated, but analytics is sent only while tab 0 is
        // current.
        streamPitchHelper.onStreamIconClicked(
            streamEnabled, betViewModel, eventId, streamPlayerProvider
        )
        if (currentTab == 0) {
            val betType = betViewModel.bet.betType

            analyticsEngine.send(MyBetsAnalyticsEvent.getToggleStreamOpenBetsEvent(streamEnabled, betType))
        }
    }

    fun streamRecycled(streamPlayerProvider: StreamPlayerProvider?) {
        streamPitchHelper.streamRecycled(streamPlayerProvider)
    }

    fun clearStreamPlay() {
        streamPitchHelper.clearStreamPlay()
    }

    override fun clearOldStreamAndReturnPosition(visibleBetList: List<BetViewModel>): Int {
        return streamPitchHelper.clearOldStreamAndReturnPosition(visibleBetList)
    }

    /**
     * A single shown bet with an open stream is enough to keep the stream from being closed after
     * the refresh.
     */
    private fun handleStreamState(betViewModel: BetViewModel) {
        if (betViewModel.openStream) shouldCloseStream = false
    }

    fun onPitchIconClicked(betViewModel: BetViewModel, pitchEnabled: Boolean, eventId: String?) {
        // Delegates the pitch toggle, then reports it to analytics only on tab 0, as the stream
        // handler does.
        streamPitchHelper.onPitchIconClicked(pitchEnabled, eventId, betViewModel)
        if (currentTab == 0) {
            val betType = betViewModel.bet.betType
            analyticsEngine.send(
                MyBetsAnalyticsEvent.getTogglePitchOpenBetsEvent(pitchEnabled, betType)
            )
        }
    }

    fun destroyStreamsAndPitches() {
        // Passes the current visible list so the helper can act on the bets shown now.
        streamPitchHelper.destroyStreamsAndPitches(visibleBetList)
    }

    override fun clearOldPitchAndReturnPosition(visibleBetList: List<BetViewModel>): Int {
        return streamPitchHelper.clearOldPitchAndReturnPosition(visibleBetList)
    }

    override fun hasStreamOrPitchOpen(): Boolean {
        return streamPitchHelper.hasStreamOrPitchOpen
    }

    fun fullscreenBackHandle():Boolean {
        return streamPitchHelper.fullscreenBackHandle()
    }

    fun recycledStreamsPitches(streamBet: BetViewModel) {
        streamPitchHelper.recycledStreamsPitches(streamBet)
    }

    //REPLAYS SECTION: BEGIN
    fun initialiseReplays() {
        // Passing viewModelScope ties replay work to this view model, since that scope is
        // cancelled when the view model is cleared.
        streamPitchHelper.initialiseReplays(viewModelScope)
    }

    fun onStreamReplaysRequested(liveStreamDto: LiveStreamDto?, eventDto: EventDto?) {
        streamPitchHelper.onStreamReplaysRequested(liveStreamDto, eventDto)
    }

    fun onStreamReplayClick(replayId: String, incidentTitle: String) {
        streamPitchHelper.onStreamReplayClick(replayId, incidentTitle)
    }

    fun onStreamReplayCloseClick() {
        streamPitchHelper.onStreamReplayCloseClick()
    }

    fun onStreamReplaysButtonClick() {
        streamPitchHelper.onStreamReplaysButtonClick()
    }

    fun onStreamClick(replaysClosed: Boolean) {
        streamPitchHelper.onStreamClick(replaysClosed)
    }

    fun replaysStop() {
        streamPitchHelper.replaysStop()
    }
    //REPLAYS SECTION: END

    fun onBetExpand(isExpanded: Boolean, betType: String) {
        // Tabs 0 and 2 send different toggle events; other tabs send none.
        when (currentTab) {
            0 -> {
                analyticsEngine.send(
                    MyBetsAnalyticsEvent.getOpenToggleEvent(
                        isExpanded,
                        betType
                    )
                )
            }
            2 -> {
                analyticsEngine.send(
                    MyBetsAnalyticsEvent.getSettledToggleEvent(
                        isExpanded,
                        betType
                    )
                )
            }
        }
    }

    fun notificationClicked(
        betViewModel: BetViewModel,
        subscribeRunnableWithObject: RunnableWithObject<Unit>,
        unsubscribeRunnableWithObject: RunnableWithObject<Unit>,
        isSubscribed: Boolean
    ) {
        // The two callbacks swap argument positions between subscribe and unsubscribe. Analytics
        // reports the new state, !isSubscribed, and only on tab 0.
        if (!isSubscribed) {
            pushNotificationHelper.subscribe(
                betViewModel.betId,
                NOTIFICATION_ID,
                subscribeRunnableWithObject,
                unsubscribeRunnableWithObject
            )
        } else {
            pushNotificationHelper.unsubscribe(
                betViewModel.betId,
                NOTIFICATION_ID,
                unsubscribeRunnableWithObject,
                subscribeRunnableWithObject
            )
        }
        if (currentTab == 0) {
            val betType = betViewModel.bet.betType
            analyticsEngine.send(
                MyBetsAnalyticsEvent.getToggleNotificationOpenBetsEvent(
                    !isSubscribed,
                    betType
                )
            )
        }
    }

    override fun getCashoutBetFilter(): Boolean {
        return isCashoutBetFilter
    }

    /**
     * Returns -1 for a null view model, or when the helper's position lies outside visibleBetList.
     * Otherwise it moves the bet to that position and returns it. currentPosition must be a valid
     * index, because removeAt throws otherwise.
     */
    override fun pinBetAndReturnNewPosition(betViewModel: BetViewModel?, isFavorite: Boolean, currentPosition: Int): Int {
        if (betViewModel == null) {
            return -1
        }

        val position =
            betsHelper.getPositionForPinAction(betViewModel.betId, isFavorite, "", isOnlyLiveFilter)

        if (position >= 0 && position < visibleBetList.size) {
            // Works on a copy because setVisibleBetList clears visibleBetList before adding the
            // new list; passing visibleBetList itself would empty it. For example, [A, B, C] with
            // currentPosition 2 and position 0 becomes [C, A, B].
            visibleBetList.toMutableList().apply {
                add(position, removeAt(currentPosition))
                if (currentTab == 0) {
                    val betType = betViewModel.bet.betType
                    analyticsEngine.send(
                        MyBetsAnalyticsEvent.getTogglePinOpenBetsEvent(
                            isFavorite,
                            betType
                        )
                    )
                }
                // Published as the tab 0 list, so the reorder is dropped when another tab is
                // current, while the position is still returned.
                setVisibleBetList(0,this)
            }
            return position
        }
        return -1
    }

    private fun addElement(list: MutableList<BetViewModel>, betViewModel: BetViewModel, position: Int) {
        // The position is always within 0..size, since pinnedBetPosition grows only with
        // favourites already added. Non-favourites are appended at the end.
        if (position in 0..list.size) {
            if (betViewModel.isFavourite()) list.add(position, betViewModel) else list.add(betViewModel)
        }
    }

    private fun getNewFavoritesPosition(isFavorite: Boolean, currentPosition: Int): Int {
        // Each favourite moves the insertion point one step down, and non-favourites leave it
        // unchanged.
        return if (isFavorite) currentPosition + 1 else currentPosition
    }

    fun getStatsUrl(betRadarId: Int, eventId: String, sportId: String): String {
        // Builds a throwaway EventDto carrying only the three ids, with betRadarId widened to
        // Long. Each call also sends the final score analytics event.
        val tempEvent = EventDto()
        tempEvent.eventId = eventId
        tempEvent.sportId = sportId
        tempEvent.betRadarId = betRadarId.toLong()

        recordFinalScoreAnalytics()

        return StatsProviderHelper.getStats(tempEvent).url
    }

    override fun getNotAvailableMessageText(selectedCategory: Int): String {
        var message = ""

        // On tab 0, both filters give the combined-filter message and the cashout filter alone
        // gives the cashout message. The live filter alone keeps the default open-bets message.
        when (selectedCategory) {
            0 -> {
                message = H.getString(R.string.bets__no_open_bets)
                if (isOnlyLiveFilter && isCashoutBetFilter) {
                    message = H.getString(R.string.bets___no_open_bets_filters)
                } else if (isCashoutBetFilter) {
                    message = H.getString(R.string.cashout___no_bet_available)
                }
            }
            2 -> {
                message = H.getString(R.string.bets__no_settled_bets)
                if (settledBetsResultFilter != null) {
                    message = H.getString(R.string.bets___no_settled_bets_filters)
                }
            }
            else -> {
                message = H.getString(R.string.search___noresults)
            }
        }

        return message
    }

    fun rebetClicked(betViewModel: BetViewModel) {
        val betType = betViewModel.bet.betType
        analyticsEngine.send(MyBetsAnalyticsEvent.getRebetClickEvent(currentTab, betType))
    }

    fun getBetsCount(selectedTab: Int): Int {
        // Returns 0 for any tab other than the current one. On tab 0 the live filter takes
        // priority over the cashout filter, and both counts run over a list that was already
        // filtered.
        if(currentTab != selectedTab) return 0

        return when (selectedTab) {
            0 -> {
                if (isOnlyLiveFilter) {
                    visibleBetList.getLiveCount()
                } else if (isCashoutBetFilter) {
                    visibleBetList.getCashoutCount()
                } else {
                    visibleBetList.size
                }
            }
            2 -> {
                // visibleBetList was built with this same predicate, so the count equals its size
                // unless the filter changed after the list was built.
                visibleBetList.count {
                    filterSettledResult(settledBetsResultFilter, it.bet)
                }
            }
            else -> {
                0
            }
        }
    }

    fun recordFinalScoreAnalytics() {
        analyticsEngine.send(MyBetsAnalyticsEvent.getFinalScoreClickEvent())
    }

    fun shareBetClicked(betViewModel: BetViewModel) {
        val betType = betViewModel.bet.betType
        analyticsEngine.send(MyBetsAnalyticsEvent.getShareBetClickEvent(currentTab, betType))
    }

    /**
     * The segment is appended with no separator added, giving the base URL followed by
     * "bethistory/open" or "bethistory/settled". Any other tab returns an empty string.
     */
    fun getBetHistoryRoute(currentSelectedTab: Int): String =
        when (currentSelectedTab) {
            0 -> localConfiguration.getMyAccountBaseUrl().plus("$BETHISTORY/open")
            2 -> localConfiguration.getMyAccountBaseUrl().plus("$BETHISTORY/settled")
            else -> ""
        }

    fun getAiCardsRoute(betViewModel: BetViewModel): String {
        // Joins the base URL, "ai-cards/" and the betId with no encoding.
        return localConfiguration.getMyAccountBaseUrl() + "ai-cards/" + betViewModel.betId
    }

    fun onAiCardsClicked() {
        analyticsEngine.send(MyBetsAnalyticsEvent.getAiCardsClickEvent())
    }

    fun getCashoutInfoUrl(): String {
        // A missing guideline DTO, a missing guideline, or a null or empty URL all return an empty
        // string.
        return appConstants.getGuidelineDto()?.guideline?.cashoutUrl.let {
            if (it.isNullOrEmpty()) "" else it
        }
    }

    /**
     * Within this class only UnsettledBets and SettledBets are emitted, each wrapping
     * visibleBetList.
     */
    sealed class BetsVisibleList {
        object Empty : BetsVisibleList()
        class UnsettledBets(val list: List<BetViewModel>) : BetsVisibleList()
        class SettledBets(val list: List<BetViewModel>) : BetsVisibleList()
    }

    //region Book Code
    fun expandLoadBookCode(isExpanded: Boolean) {
        // update retries its transform until it applies, and copy keeps every field except
        // expanded.
        _loadBookCodeStateFlow.update {
            it.copy(
                expanded = isExpanded
            )
        }
    }

    /**
     * Only the length is checked: for example, "ABC123" (6 characters) enables loading and "ABC12"
     * (5 characters) disables it.
     */
    fun validateBookCode(bookCode: String) {
        _loadBookCodeStateFlow.update {
            it.copy(
                currentState = if (bookCode.length in BOOK_CODE_LOWER_BOUND..BOOK_CODE_UPPER_BOUND) {
                    LoadBookCodeState.LoadCodeEnabled
                } else {
                    LoadBookCodeState.LoadCodeDisabled
                }
            )
        }
    }

    /**
     * A null error string sets Success, and any non-null string sets Error carrying that text.
     */
    fun updateBookCodeErrorState(errorString: String?) {
        _loadBookCodeStateFlow.update {
            it.copy(
                currentState = errorString?.let { LoadBookCodeState.Error(it) } ?: LoadBookCodeState.Success,
            )
        }
    }

    /**
     * Sets Loading and sends analytics only; the result is applied separately through
     * updateBookCodeErrorState.
     */
    fun loadBookCode() {
        _loadBookCodeStateFlow.update {
            it.copy(
                currentState = LoadBookCodeState.Loading
            )
        }
        analyticsEngine.send(
            MyBetsAnalyticsEvent.ShareBookingCode.LoadCode.generateEvent()
        )
    }

    //endregion Book Code
}
