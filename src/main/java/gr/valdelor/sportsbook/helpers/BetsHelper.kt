/*
 * Instances are built only through the companion's init and reached through getInstance.
 * Collaborators are attached afterwards by setters, and each method checks the ones it needs,
 * returning early or skipping a step when one is missing. A refresh goes from the repeating task
 * through refreshBets and the network controller to the success or failure handlers. On success,
 * setUnSettledBets stores the bets in betsHelperData, rebuilds its indexes, publishes them on the
 * StateFlow, and then the observers are notified. While the push connection is up, the polling
 * stops and push messages trigger single fetches instead. A LiveInfoManager, created on demand,
 * patches live data into the stored bets.
 */
package gr.valdelor.sportsbook.helpers

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import android.os.Handler
import com.android.volley.VolleyError
import com.google.gson.Gson
import common.constants.BetsHelperLifeCycleCodeEnums
import common.helpers.BackgroundManager
import common.helpers.FullStoryHelper
import common.helpers.H
import common.helpers.LiveInfoManager
import common.helpers.LiveInfoManagerFactoryIf
import common.helpers.LocalConfiguration
import common.helpers.PollingManagerFactory
import common.helpers.TimeWrapper
import common.helpers.UserPreferences
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.helpers.pushcashout.PushCashOutLiveHelperIf
import common.interfaces.UserHelperIf
import common.models.CashoutError
import common.models.CashoutUpdateDto
import gr.valdelor.sportsbook.helpers.serializers.BetsHelperData
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.BetDto
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.CashoutStatusDto
import gr.valdelor.sportsbook.models.HistoryLegItemDto
import gr.valdelor.sportsbook.models.LiveEventInfoDto
import gr.valdelor.sportsbook.models.betslip.BetslipReceiptDto
import gr.valdelor.sportsbook.models.betslipBonus.BetslipBonusType
import gr.valdelor.sportsbook.models.options.CashoutStatusOptions
import gr.valdelor.sportsbook.signalR.LiveDataHelper
import gr.valdelor.sportsbook.signalR.SignalRController
import gr.valdelor.sportsbook.viewModels.LiveInfoConfigViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Observable

/**
 * Holds the user's open and settled bets. Open bets are fetched on a repeating task (or refreshed
 * by push cash-out messages while the push connection is up), cash-outs are placed and followed
 * to their final status, and live data of the events in open bets is kept by a LiveInfoManager.
 * Observers get null after a bets change and a CashoutStatusDto after a cash-out result.
 */
class BetsHelper private constructor(
    private val backgroundManager: BackgroundManager,
    private val refreshHandler: Handler,
    private val cashoutHandler: Handler,
    private val betsHelperData: BetsHelperData,
    private val gson: Gson,
    private val shareBetMapper: ShareBetMapper
) : Observable(), BetsHelperIf {

    /**
     * This helper is also observed for login and logout through update. Null counts as logged out,
     * so no refresh or live connection starts until it is set.
     */
    private var userHelper: UserHelperIf? = null
    private var networkServiceControllerIf: NetworkServiceControllerIf? = null
    private var realTimeConfigurationHelper: RealTimeConfigurationHelper? = null
    private var pushCashOutHelper: PushCashOutLiveHelperIf? = null
    private var liveInfoManagerFactory: LiveInfoManagerFactoryIf? = null
    private var pollingManagerFactory: PollingManagerFactory? = null
    private var liveEventHandler: Handler? = null
    /**
     * Created by createLiveInfoManager on the first connect and dropped on every disconnect, so a
     * reconnect always builds a new one.
     */
    private var liveInfoManager: LiveInfoManager? = null
    /**
     * When this is unset, UserFavourites.getInstance() is used wherever favourites are read.
     */
    private var userFavourites: UserFavourites? = null
    private var localConfiguration: LocalConfiguration? = null
    private var signalRController: SignalRController? = null
    private var liveDataHelper: LiveDataHelper? = null
    private var accaBonusHelper: AccaBonusHelper? = null
    private var betsOfferHelper: BetsOfferHelper? = null
    private var fullStoryHelper: FullStoryHelper? = null
    private var timeWrapper: TimeWrapper? = null

    /**
     * Kept only here, not in betsHelperData, and cleared on logout.
     */
    private var settledBets: BetsDto? = null
    private var betsViewActive = false
    /**
     * Lets a stop send its lifecycle event once per running period: a second stop in a row sends
     * nothing.
     */
    private var refreshTaskRunning = false
    /**
     * True from onConnected until a retry, close, error or disconnect. In onBecameForeground it
     * allows a still-fresh refresh to be skipped.
     */
    private var pushCashoutConnected = false
    /**
     * Stops a second connect from registering twice. The fetch success handler reconnects only
     * while this is true.
     */
    private var liveEventInfoConnected = false
    /**
     * Raised by each recoverOpenBets call and set back to 0 by a successful fetch or by a manual
     * refresh with checkDisplayEx.
     */
    private var recoverOpenBetsTries = 0
    /**
     * elapsedRealtime taken when a request starts, not when it answers; it stays 0 without a
     * timeWrapper.
     */
    private var lastRefreshTimestamp = 0L
    /**
     * The X- headers of the last successful answer, sent with the next fetch. Null before the
     * first success and after logout.
     */
    private var unsettledBetsHeaders: Map<String, String>? = null
    /**
     * Mirrors betsHelperData.unSettledBets. As a StateFlow, it does not re-emit a value equal to
     * the current one.
     */
    private val unSettledBetsFlow = MutableStateFlow<BetsDto?>(null)
    /**
     * Live info by event id. The manager's callback adds to it, and it is emptied on disconnect.
     */
    private val liveEventsInfoMapInternal = HashMap<String, LiveEventInfoDto>()

    /** True while live data of open bets comes through the SignalR live event info subscription. */
    var isLiveDataSubscriptionEnabled: Boolean = false
        private set

    /**
     * Returns the same map, not a copy, so readers see later changes.
     */
    val liveEventsInfoMap: Map<String, LiveEventInfoDto>
        get() = liveEventsInfoMapInternal

    /**
     * The delay is read right after the request is sent, before it answers, so it comes from the
     * previously stored bets.
     */
    private val refreshTask = object : Runnable {
        override fun run() {
            refreshBets()
            refreshHandler.postDelayed(this, getRefreshInterval())
        }
    }

    /**
     * Registers this helper for the foreground and background callbacks handled below.
     */
    init {
        backgroundManager.addListener(this)
    }

    /**
     * The old helper stops being observed before it is replaced, so only one helper's login
     * updates arrive. A helper that is not an Observable sends none.
     */
    override fun setUserHelper(userHelper: UserHelperIf) {
        (this.userHelper as? Observable)?.deleteObserver(this)
        this.userHelper = userHelper
        (userHelper as? Observable)?.addObserver(this)
    }

    override fun setNetworkServiceControllerIf(networkServiceControllerIf: NetworkServiceControllerIf) {
        this.networkServiceControllerIf = networkServiceControllerIf
    }

    fun setRealTimePollingManager(realTimeConfigurationHelper: RealTimeConfigurationHelper) {
        this.realTimeConfigurationHelper = realTimeConfigurationHelper
    }

    override fun setPushCashOutHelper(pushCashOutHelper: PushCashOutLiveHelperIf) {
        this.pushCashOutHelper = pushCashOutHelper
    }

    /**
     * createLiveInfoManager needs both of these and the factory, otherwise no live info manager is
     * built.
     */
    override fun setLiveEventInfoHelper(pollingManagerFactory: PollingManagerFactory, handler: Handler) {
        this.pollingManagerFactory = pollingManagerFactory
        this.liveEventHandler = handler
    }

    override fun setLiveInfoManagerFactory(liveInfoManagerFactory: LiveInfoManagerFactoryIf) {
        this.liveInfoManagerFactory = liveInfoManagerFactory
    }

    fun setUserFavourites(userFavourites: UserFavourites) {
        this.userFavourites = userFavourites
    }

    fun setLocalConfiguration(localConfiguration: LocalConfiguration) {
        this.localConfiguration = localConfiguration
    }

    fun setSignalRController(signalRController: SignalRController) {
        this.signalRController = signalRController
    }

    fun setLiveDataHelper(liveDataHelper: LiveDataHelper) {
        this.liveDataHelper = liveDataHelper
    }

    fun setAccaBonusHelper(accaBonusHelper: AccaBonusHelper) {
        this.accaBonusHelper = accaBonusHelper
    }

    fun setBetslipOfferHelper(betsOfferHelper: BetsOfferHelper) {
        this.betsOfferHelper = betsOfferHelper
    }

    fun setFullStoryHelper(fullStoryHelper: FullStoryHelper) {
        this.fullStoryHelper = fullStoryHelper
    }

    fun setTimeWrapper(timeWrapper: TimeWrapper) {
        this.timeWrapper = timeWrapper
    }

    /* Bets */

    override fun getUnSettledBets(): BetsDto? = betsHelperData.unSettledBets

    /**
     * The indexes are rebuilt before the flow emits, so collectors reading betsHelperData see
     * indexes that match the emitted bets. Null empties all the indexes.
     */
    override fun setUnSettledBets(bets: BetsDto?) {
        betsHelperData.unSettledBets = bets
        indexUnsettledBets(bets)
        unSettledBetsFlow.value = bets
    }

    fun getUnSettleBetsStateFlow(): StateFlow<BetsDto?> = unSettledBetsFlow

    override fun getSettledBets(): BetsDto? = settledBets

    override fun setSettledBets(bets: BetsDto?) {
        settledBets = bets
    }

    override fun getOpenBetsCount(): Int = betsHelperData.unSettledBets?.bets?.size ?: 0

    override fun getCashoutCount(): Int = betsHelperData.unSettledBets?.bets?.count { it.isCashoutAvailable } ?: 0

    /**
     * This is the list built in indexUnsettledBets; it is null when no cash-out bet has a leg in
     * the event.
     */
    override fun getCashoutBetsForEvent(eventId: String): ArrayList<BetDto>? =
        betsHelperData.getCashoutAvailableForEvent(eventId)

    /**
     * Null when the receipt has no betId or no open bet has it.
     */
    fun getBetFromReceipt(receipt: BetslipReceiptDto): BetDto? =
        receipt.betId?.let { betsHelperData.getUnsettledBet(it) }

    override fun getBetsForChatShare(): List<BetPayload> =
        shareBetMapper.toChatShareBets(betsHelperData.unSettledBets)

    fun setBonusBets(bonusBets: Map<String, BetslipBonusType>) = betsHelperData.addBonusBets(bonusBets)

    fun getBonusBet(betId: String): BetslipBonusType? = betsHelperData.getBonusBet(betId)

    override fun setBetsViewActive(active: Boolean) {
        betsViewActive = active
    }

    override fun isBetsViewActive(): Boolean = betsViewActive

    fun getRecoverOpenBetsTries(): Int = recoverOpenBetsTries

    /** Fetches the open bets again after an empty result, counting the tries until one succeeds. */
    fun recoverOpenBets() {
        recoverOpenBetsTries++
        refreshBets()
    }

    /** A pull to refresh: with checkDisplayEx the failure count starts over. */
    fun manualBetsRefresh(checkDisplayEx: Boolean) {
        if (checkDisplayEx) {
            recoverOpenBetsTries = 0
        }
        // Cancels the pending run and fetches at once. Does nothing while logged out.
        startRefreshRepeatingTask(true)
    }

    /**
     * Moves the bet among the favourites (pinned first, in list order) and returns its new index
     * in the list that the caller shows: only the bets of eventId when it is not empty, only bets
     * with a live leg when isOnlyLive. -1 when the bet is not in that list.
     */
    override fun getPositionForPinAction(betId: String, isFavorite: Boolean, eventId: String?, isOnlyLive: Boolean): Int {
        // The favourite change is stored before the list is built, so the bet's new state decides
        // its position.
        val favourites = userFavourites ?: UserFavourites.getInstance()
        if (isFavorite) favourites.addFavouriteBet(betId) else favourites.removeFavouriteBet(betId)
        val shown = betsHelperData.unSettledBets?.bets.orEmpty().filter { bet ->
            val legItems = bet.legs.orEmpty().flatMap { it.legItems.orEmpty() }
            (eventId.isNullOrEmpty() || legItems.any { it.eventId == eventId }) &&
                (!isOnlyLive || legItems.any { it.live })
        }
        // Example: shown bets A, B and C with B a favourite. Pinning C gives the order B, C, A and
        // returns 1. Favourites keep list order, not pin order.
        val ordered = shown.filter { favourites.isFavouriteBet(it.betId) } + shown.filterNot { favourites.isFavouriteBet(it.betId) }
        return ordered.indexOfFirst { it.betId == betId }
    }

    /** True when the live event info holds live data for the leg's event. */
    fun hasLiveData(legItemDto: HistoryLegItemDto): Boolean =
        liveEventsInfoMapInternal[legItemDto.eventId]?.liveData != null

    /* Refresh of open bets */

    override fun startRefreshRepeatingTask(instantRefreshBet: Boolean) {
        // Does nothing while logged out or while no user helper is set.
        if (userHelper?.isLoggedIn() != true) return
        // Removing the task first leaves one pending run, so repeated starts never stack runs.
        refreshHandler.removeCallbacks(refreshTask)
        refreshTaskRunning = true
        refreshHandler.postDelayed(refreshTask, if (instantRefreshBet) 0L else getRefreshInterval())
    }

    /**
     * STOP_1 is sent only if the task was running; START_5 is always sent.
     */
    override fun restartRefreshRepeatingTask() {
        stopRefreshRepeatingTask(BetsHelperLifeCycleCodeEnums.STOP_1)
        sendLifeCycleEvent(BetsHelperLifeCycleCodeEnums.START_5)
        startRefreshRepeatingTask(true)
    }

    private fun stopRefreshRepeatingTask(code: BetsHelperLifeCycleCodeEnums) {
        refreshHandler.removeCallbacks(refreshTask)
        if (refreshTaskRunning) sendLifeCycleEvent(code)
        refreshTaskRunning = false
    }

    override fun refreshBets() {
        // Skipped without a controller or a login; no lifecycle event is sent then.
        val controller = networkServiceControllerIf ?: return
        if (userHelper?.isLoggedIn() != true) return
        lastRefreshTimestamp = timeWrapper?.elapsedRealtime ?: 0L
        sendLifeCycleEvent(BetsHelperLifeCycleCodeEnums.REQUEST_START)
        val onSuccess = RefreshBetsSuccessCallback(this)
        val onError = RefreshBetsFailureCallback(this)
        // A null body goes to the failure path with a null error, which the failure handler also
        // reports as no connectivity.
        controller.fetchUnsettledBets(
            false,
            unsettledBetsHeaders,
            { response: BetsDto?, newHeaders: Map<String, String> ->
                if (response != null) onSuccess(response, newHeaders) else onError(null)
            },
            { error: VolleyError? -> onError(error) }
        )
    }

    internal fun onFetchUnsettledBetsSuccess(response: BetsDto, headers: Map<String, String>) {
        sendLifeCycleEvent(BetsHelperLifeCycleCodeEnums.REQUEST_SUCCESS)
        // The next request hands back the server's own (X-) headers of this answer, not those that
        // describe the answer itself: a GET that carried its Content-Length would leave the server
        // waiting for a body, and the next request on the connection would be read as that body.
        unsettledBetsHeaders = headers.filterKeys { it.startsWith("X-", ignoreCase = true) }
        recoverOpenBetsTries = 0
        // The live events per bet are taken before the new list replaces the index, so a change
        // can be detected after setUnSettledBets.
        val eventsBefore = betsHelperData.getEventsPerBet()
        // Patched only when a manager exists and has gathered some live info; otherwise the raw
        // response is stored.
        val patched = liveInfoManager?.takeIf { liveEventsInfoMapInternal.isNotEmpty() }
            ?.liveInfoPatcher(response, liveEventsInfoMapInternal) ?: response
        setUnSettledBets(patched)
        notifyChange(null)
        // The promotions answer may come later. Observers are notified a second time only when it
        // has at least one bonus bet.
        betsOfferHelper?.getPromotions(patched) { bonusBets ->
            if (bonusBets.isNotEmpty()) {
                setBonusBets(bonusBets)
                notifyChange(null)
            }
        }
        // Reconnecting builds a new manager for the new set of live events, but only when the live
        // info was already connected.
        if (eventsBefore != betsHelperData.getEventsPerBet() && liveEventInfoConnected) {
            reconnectToLiveEventInfo()
        }
    }

    internal fun onFetchUnsettledBetsFailure(volleyError: VolleyError?) {
        sendLifeCycleEvent(BetsHelperLifeCycleCodeEnums.REQUEST_ERROR)
        // A null error or one without a network response also sends NO_CONNECTIVITY. An HTTP error
        // answer sends only REQUEST_ERROR.
        if (volleyError == null || volleyError.networkResponse == null) {
            sendLifeCycleEvent(BetsHelperLifeCycleCodeEnums.NO_CONNECTIVITY)
        }
        // Observers are told even on failure; the stored bets stay as they were.
        notifyChange(null)
    }

    /** The interval that the server sends with the open bets, in seconds; 10 s until then. */
    private fun getRefreshInterval(): Long {
        // Example: an interval of 5 gives 5000 ms. An interval of 0, a negative one, or no bets
        // gives 10000 ms.
        val seconds = betsHelperData.unSettledBets?.cashoutPollingInterval ?: 0
        return (if (seconds > 0) seconds else DEFAULT_REFRESH_SECONDS) * 1000L
    }

    private fun indexUnsettledBets(betsDto: BetsDto?) {
        // These three indexes are rebuilt from scratch on every call, including after each pushed
        // cash-out update.
        betsHelperData.clearEventsPerBet()
        betsHelperData.clearFavoriteBets()
        betsHelperData.clearCashoutsAvailableForEvent()
        val favourites = userFavourites ?: UserFavourites.getInstance()
        betsDto?.bets.orEmpty().forEach { bet ->
            betsHelperData.addUnSettledBet(bet)
            if (favourites.isFavouriteBet(bet.betId)) betsHelperData.addFavouriteBet(bet)
            val legItems = bet.legs.orEmpty().flatMap { it.legItems.orEmpty() }
            // Only live legs count, so a bet without one gets no entry. isEventsPerBetsEmpty is
            // then true when no open bet has a live leg.
            val liveEventIds = legItems.filter { it.live }.map { it.eventId }
            if (liveEventIds.isNotEmpty()) betsHelperData.addEventsPerBet(bet.betId, liveEventIds)
            if (bet.isCashoutAvailable) {
                // Example: legs in events E1, E1 and E2 list the bet once under E1 and once under
                // E2.
                legItems.map { it.eventId }.distinct().forEach { eventId ->
                    val list = betsHelperData.getCashoutAvailableForEvent(eventId) ?: ArrayList<BetDto>().also {
                        betsHelperData.addCashoutAvailableForEvent(eventId, it)
                    }
                    list.add(bet)
                }
            }
        }
    }

    /* Cash-out */

    override fun setCashOutBet(cashOutBet: BetDto?) {
        betsHelperData.cashOutBet = cashOutBet
    }

    override fun getCashOutBet(): BetDto? = betsHelperData.cashOutBet

    /**
     * Sends the cash-out of the bet at its current amount. A pending answer is followed through
     * the status call, with its parameters kept under CASHOUT_STATUS_PARAMS until the result is
     * shown; observers get the final status.
     */
    override fun doCashout(bet: BetDto) {
        val controller = networkServiceControllerIf ?: return
        // No refresh runs while the cash-out is open. getCashoutStatus(status) restarts the
        // refresh at once when the result is final.
        stopRefreshRepeatingTask(BetsHelperLifeCycleCodeEnums.STOP_3)
        setCashOutBet(bet)
        // The request body holds the bet id, no second value, and the current cash-out amount as a
        // Float.
        val options = gson.toJson(CashoutStatusOptions(bet.betId, null, bet.cashoutAmount.toFloat()))
        controller.doCashout(
            options,
            { response: CashoutStatusDto? ->
                if (response != null && isPending(response)) {
                    val params = arrayListOf("betId=${bet.betId}", "cashoutId=${response.cashoutId}")
                    UserPreferences.saveToPrefs(CASHOUT_STATUS_PARAMS, gson.toJson(params))
                    // Status polling runs on cashoutHandler, one second after the pending answer.
                    cashoutHandler.postDelayed({ getCashoutStatus(params) }, CASHOUT_STATUS_DELAY_MS)
                } else {
                    getCashoutStatus(response)
                }
            },
            { _: VolleyError? -> getCashoutStatus(null as CashoutStatusDto?) }
        )
    }

    /**
     * Polls once a second for as long as the answers stay pending; this code sets no limit on the
     * tries.
     */
    override fun getCashoutStatus(params: ArrayList<String>) {
        val controller = networkServiceControllerIf ?: return
        controller.getCashoutStatus(
            params,
            { response: CashoutStatusDto? ->
                if (response != null && isPending(response)) {
                    cashoutHandler.postDelayed({ getCashoutStatus(params) }, CASHOUT_STATUS_DELAY_MS)
                } else {
                    getCashoutStatus(response)
                }
            },
            { _: VolleyError? -> getCashoutStatus(null as CashoutStatusDto?) }
        )
    }

    /** Hands a final cash-out result (or none, on a failed call) to the observers and refreshes. */
    override fun getCashoutStatus(status: CashoutStatusDto?) {
        // Observers always get a CashoutStatusDto here, an empty one when the call failed. That
        // tells them apart from the null sent on a bets change.
        setCashOutBet(null)
        notifyChange(status ?: CashoutStatusDto())
        startRefreshRepeatingTask(true)
    }

    /**
     * Example: "Pending" is pending. "Accepted", "Cancelled" and a null status are final. The
     * comparison is case-sensitive, so "accepted" counts as pending.
     */
    private fun isPending(status: CashoutStatusDto): Boolean =
        status.cashoutStatus != null && status.cashoutStatus != ACCEPTED && status.cashoutStatus != CANCELLED

    /* Push cash-out */

    override fun connectPushCashout() {
        // Polling starts at once and stops only when onConnected arrives.
        pushCashOutHelper?.registerPushCashoutListener(this)
        sendLifeCycleEvent(BetsHelperLifeCycleCodeEnums.START_4)
        startRefreshRepeatingTask(true)
    }

    override fun disconnectFromPushCashout() {
        pushCashOutHelper?.unregisterPushCashoutListener(this)
        pushCashoutConnected = false
        // Polling is not restarted here; the next start comes from a login, the foreground, a
        // manual refresh or a cash-out result.
        stopRefreshRepeatingTask(BetsHelperLifeCycleCodeEnums.STOP_2)
    }

    override fun onConnected() {
        // Push messages now carry the changes, so the polling stops after one fresh fetch.
        pushCashoutConnected = true
        refreshBets()
        // The stop cancels only the scheduled task; the request just sent still completes and is
        // stored.
        stopRefreshRepeatingTask(BetsHelperLifeCycleCodeEnums.STOP_4)
    }

    override fun onRetry() {
        pushCashoutConnected = false
        sendLifeCycleEvent(BetsHelperLifeCycleCodeEnums.START_9)
        // Retry, close and error all fall back to polling after a full interval, each with its own
        // lifecycle code.
        startRefreshRepeatingTask(false)
    }

    override fun onConnectionClosed() {
        pushCashoutConnected = false
        sendLifeCycleEvent(BetsHelperLifeCycleCodeEnums.START_10)
        startRefreshRepeatingTask(false)
    }

    override fun onConnectionError() {
        pushCashoutConnected = false
        sendLifeCycleEvent(BetsHelperLifeCycleCodeEnums.START_3)
        startRefreshRepeatingTask(false)
    }

    override fun unknownMessage(message: Any) {
        // Messages of unknown kind change no bet.
    }

    override fun placeUpdate(message: CashoutUpdateDto) {
        sendLifeCycleEvent(BetsHelperLifeCycleCodeEnums.START_6)
        // The message content is not used; every such message triggers a full fetch of the open
        // bets.
        refreshBets()
    }

    override fun openedBetUpdate(message: CashoutUpdateDto) {
        sendLifeCycleEvent(BetsHelperLifeCycleCodeEnums.START_7)
        refreshBets()
    }

    override fun closedBetUpdate(message: CashoutUpdateDto) {
        sendLifeCycleEvent(BetsHelperLifeCycleCodeEnums.START_8)
        refreshBets()
    }

    /** Sets the pushed cash-out amount on the open bet that it names, on the main thread, where the observers draw. */
    override fun cashOutUpdate(message: CashoutUpdateDto) {
        // The update is posted to cashoutHandler, so a logout's removeCallbacksAndMessages also
        // drops updates still waiting.
        cashoutHandler.post {
            betsHelperData.addCashoutUpdate(message)
            // The update is recorded even when no open bet has the id; only the bet changes are
            // skipped.
            val bet = betsHelperData.getUnsettledBet(message.betId.toString()) ?: return@post
            message.cashoutAmount?.let { bet.cashoutAmount = it }
            message.originalCashoutAmount?.let { bet.originalCashoutAmount = it }
            message.status?.let { bet.setCashoutstatus(it) }
            // Example: an amount of 12.5 with no errors makes the bet available; an amount of 0 or
            // any error does not. Without a pushed amount, the bet's previous amount decides.
            bet.isCashoutAvailable = bet.cashoutAmount > 0.0 && message.cashoutErrors.isNullOrEmpty()
            // Availability may have changed, so the per-event cash-out lists are rebuilt.
            indexUnsettledBets(betsHelperData.unSettledBets)
            notifyChange(null)
        }
    }

    /* Live event info of the events in open bets */

    override fun connectToLiveEventInfo() {
        if (liveEventInfoConnected || userHelper?.isLoggedIn() != true) return
        // A default LiveInfoConfigViewModel is used when no configuration has arrived yet.
        val config = realTimeConfigurationHelper?.pollingLiveInfoResult?.value ?: LiveInfoConfigViewModel()
        // The connected flag is set only after a manager exists, so a missing factory piece leaves
        // a later connect free to try again.
        val manager = liveInfoManager ?: createLiveInfoManager() ?: return
        liveEventInfoConnected = true
        // The subscription and the polling are decided separately, so both, either or neither may
        // run.
        isLiveDataSubscriptionEnabled = config.liveEventsInfoSubscriptionEnabled
        if (isLiveDataSubscriptionEnabled) {
            liveDataHelper?.registerOnLiveEventsInfoListener(manager)
            signalRController?.addLiveEventInfoSubscription()?.subscribe()
        }
        if (config.pollLiveEventInfoEnabled) {
            manager.fetchLiveEventData(config.pollLiveEventInfoSeconds)
            manager.startLiveEventPolling()
        }
    }

    override fun reconnectToLiveEventInfo() {
        // The disconnect drops the manager, so the connect that follows creates a new one.
        disconnectFromLiveEventInfo()
        connectToLiveEventInfo()
    }

    override fun disconnectFromLiveEventInfo() {
        liveInfoManager?.let { manager ->
            manager.stopLiveEventPolling()
            liveDataHelper?.unregisterOnLiveEventsInfoListener(manager)
        }
        liveInfoManager = null
        liveEventInfoConnected = false
        isLiveDataSubscriptionEnabled = false
        // With the map empty, the next fetch success stores the bets without patching until new
        // live info arrives.
        liveEventsInfoMapInternal.clear()
    }

    /** Keeps the live event info connected only while some open bet has a live event. */
    override fun checkStateOfEventsPerBet() {
        if (betsHelperData.isEventsPerBetsEmpty()) {
            disconnectFromLiveEventInfo()
        } else {
            connectToLiveEventInfo()
        }
    }

    /**
     * Returns null when any of the three pieces is missing.
     */
    private fun createLiveInfoManager(): LiveInfoManager? {
        val factory = liveInfoManagerFactory ?: return null
        val polling = pollingManagerFactory ?: return null
        val handler = liveEventHandler ?: return null
        return factory.getLiveInfoManager(polling, handler, betsHelperData) { info ->
            liveEventsInfoMapInternal.putAll(info)
            val current = betsHelperData.unSettledBets
            if (current != null) {
                // The field is read here, so info arriving after a disconnect has set it to null
                // patches nothing.
                liveInfoManager?.let { setUnSettledBets(it.liveInfoPatcher(current, liveEventsInfoMapInternal)) }
            }
            notifyChange(null)
        }.also { liveInfoManager = it }
    }

    /* Foreground, background and login */

    override fun onBecameForeground() {
        if (userHelper?.isLoggedIn() != true) return
        // Example: a 10000 ms interval, last start at 50000 and now 57000 gives 7000. With push
        // connected, the refresh is skipped; without it, the refresh runs anyway.
        val elapsed = (timeWrapper?.elapsedRealtime ?: 0L) - lastRefreshTimestamp
        if (!pushCashoutConnected || elapsed >= getRefreshInterval()) {
            startRefreshRepeatingTask(true)
        }
        // The live info check runs even when the refresh is skipped.
        checkStateOfEventsPerBet()
    }

    override fun onBecameBackground() {
        // The push cash-out registration is left as it is.
        stopRefreshRepeatingTask(BetsHelperLifeCycleCodeEnums.STOP_1)
        disconnectFromLiveEventInfo()
    }

    /** The user helper reports login (true) and logout (false). */
    override fun update(observable: Observable?, arg: Any?) {
        // Any other kind of argument is ignored.
        if (arg !is Boolean) return
        if (arg) {
            startRefreshRepeatingTask(true)
        } else {
            stopRefreshRepeatingTask(BetsHelperLifeCycleCodeEnums.STOP_1)
            // Drops pending cash-out status polls and posted cash-out updates.
            cashoutHandler.removeCallbacksAndMessages(null)
            unsettledBetsHeaders = null
            settledBets = null
            setUnSettledBets(null)
            setCashOutBet(null)
            notifyChange(null)
        }
    }

    private fun notifyChange(arg: Any?) {
        // Observable notifies only when the changed flag is set.
        setChanged()
        notifyObservers(arg)
    }

    private fun sendLifeCycleEvent(code: BetsHelperLifeCycleCodeEnums) {
        // Does nothing without a FullStoryHelper.
        fullStoryHelper?.sendEventForSession(code.type, code.position)
    }

    companion object {
        private const val DEFAULT_REFRESH_SECONDS = 10
        private const val CASHOUT_STATUS_DELAY_MS = 1000L
        private const val CASHOUT_STATUS_PARAMS = "CASHOUT_STATUS_PARAMS"
        /**
         * Both are compared exactly, with case, in isPending.
         */
        private const val ACCEPTED = "Accepted"
        private const val CANCELLED = "Cancelled"

        /**
         * A write from init becomes visible to other threads that call getInstance.
         */
        @Volatile
        private var instance: BetsHelper? = null

        @JvmStatic
        fun init(
            backgroundManager: BackgroundManager,
            refreshHandler: Handler,
            cashoutHandler: Handler,
            betsHelperData: BetsHelperData,
            gson: Gson,
            shareBetMapper: ShareBetMapper
        ) {
            // Each call builds a new instance and replaces the previous one.
            instance = BetsHelper(backgroundManager, refreshHandler, cashoutHandler, betsHelperData, gson, shareBetMapper)
        }

        /** Null until init has run. */
        @JvmStatic
        fun getInstance(): BetsHelper? = instance

        /**
         * The text for one cash-out error: the description that the bet's own error with this code
         * (and selection) carries, or the common text when several selections are suspended.
         */
        fun getErrorDescription(errorCode: Int, cashoutError: CashoutError, bet: BetDto?, count: Int = 1): String {
            // With more than one selection, the shared text is returned whatever the code; a
            // missing string gives "".
            if (count > 1) {
                return H.getString(gr.valdelor.sportsbook.R.string.pushCashout_error___many_selections_suspended) ?: ""
            }
            // Example: errors with code 5 for selections S1 and S2, asked for S2, give S2's text.
            // Asked for S3, they give S1's text; with no error of that code, or no bet, the result
            // is "".
            val errors = bet?.errors.orEmpty().filter { it.errorCode == errorCode }
            val error = errors.firstOrNull { it.selectionId == cashoutError.selectionId } ?: errors.firstOrNull()
            return error?.errorDescription ?: ""
        }
    }
}
