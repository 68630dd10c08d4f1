package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.RunnableWithObject
import common.helpers.coroutines.DispatcherProvider
import common.models.BaseResponse
import common.models.FooterDto
import common.models.PushNotificationsForEventDto
import common.models.options.PushNotificationOptions
import common.network.coroutines.CoroutineNetworkCalls
import gr.valdelor.sportsbook.controllers.factories.ServiceControllerFactoryIf
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.ActiveSubscriptionsDto
import gr.valdelor.sportsbook.models.BetOfDaysHolderDto
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.CashoutGuidelineDto
import gr.valdelor.sportsbook.models.CashoutStatusDto
import gr.valdelor.sportsbook.models.DisclaimerDto
import gr.valdelor.sportsbook.models.FrontrunnerDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.MissionArrayHolderDto
import gr.valdelor.sportsbook.models.MissionPollingDto
import gr.valdelor.sportsbook.models.OpCouponDto
import gr.valdelor.sportsbook.models.ScorecastOddsDto
import gr.valdelor.sportsbook.models.SignalRBaseResponse
import gr.valdelor.sportsbook.models.SportsWithNotificationsDto
import gr.valdelor.sportsbook.models.StatsDto
import gr.valdelor.sportsbook.models.events.HighlightEventsDto
import gr.valdelor.sportsbook.models.events.TopMarketsForEventDto
import gr.valdelor.sportsbook.models.events.UpcomingEventsDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto
import javax.inject.Singleton
import kotlin.coroutines.resume

// Forwards network calls to the current service controller, wrapping callbacks
// and exposing coroutine variants through callNetworkApi.
@Singleton
class NetworkServiceController(
    private val dispatcherProvider: DispatcherProvider,
    private val serviceControllerFactory: ServiceControllerFactoryIf,
) : NetworkServiceControllerIf,
    CoroutineNetworkCalls {

    override fun unsubscribeFromEventNotifications(
        options: PushNotificationOptions,
        onSuccess: (status: CashoutStatusDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.controller.unsubscribeFromEventNotifications(
            options,
            { onSuccess(it) },
            { onError() }
        )
    }

    override suspend fun fetchLiveBetOfDay(): NetworkState<SignalRBaseResponse<BetOfDaysHolderDto>> {
        // Unlike getCoupon, the controller is looked up inside the block, on the io dispatcher. No
        // failure detail reaches the caller: every error becomes a bare NetworkState.Error().
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.fetchLiveBetOfDay(
                { continuation.resume(NetworkState.Success(it)) },
                { continuation.resume(NetworkState.Error()) }
            )
        }
    }

    override fun fetchLiveBetOfDay(
        onSuccess: (SignalRBaseResponse<BetOfDaysHolderDto>) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.controller.fetchLiveBetOfDay(
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun fetchFooter(tabId: Int, onSuccess: (FooterDto) -> Unit, onError: (String?) -> Unit) {
        // The wrapped call takes the callbacks first and tabId last, unlike this method's own
        // parameter order.
        serviceControllerFactory.controller.fetchFooter(
            { onSuccess(it) },
            { onError(it) },
            tabId
        )
    }

    override fun fetchUpcomingPersonalisedEvents(
        isLoggedIn: Boolean,
        onSuccess: RunnableWithObject<BaseResponse<UpcomingEventsDto>>?,
        onError: RunnableWithObject<VolleyError>?
    ) {
        // The nullable callbacks are forwarded as they are, without wrapping, so a null reaches
        // the wrapped call unchanged. isLoggedIn goes last.
        serviceControllerFactory.controller.fetchUpcomingPersonalisedEvents(
            onSuccess,
            onError,
            isLoggedIn
        )
    }

    override fun fetchEventTopMarketsPersonalisedEvents(
        eventId: String,
        sportId: String,
        onSuccess: (TopMarketsForEventDto) -> Unit,
        onError: () -> Unit
    ) {
        // eventId and sportId follow the callbacks, in that order. Both are Strings, so swapping
        // them would still compile.
        serviceControllerFactory.controller.fetchEventTopMarketsPersonalisedEvents(
            { onSuccess(it) },
            { onError() },
            eventId,
            sportId
        )
    }

    override fun fetchLiveEventPersonalisationData(
        isLoggedIn: Boolean,
        onSuccess: RunnableWithObject<BaseResponse<HighlightEventsDto>>?,
        onError: RunnableWithObject<VolleyError>?
    ) {
        // Callbacks pass through unwrapped and may be null, as in fetchUpcomingPersonalisedEvents.
        // isLoggedIn goes last.
        serviceControllerFactory.controller.fetchLiveEventPersonalisationData(
            onSuccess,
            onError,
            isLoggedIn
        )
    }

    override suspend fun fetchLiveEventPersonalisationData(isLoggedIn: Boolean): NetworkState<HighlightEventsDto> {
        // Same in-block lookup and bare Error as the suspend fetchLiveBetOfDay. isLoggedIn goes
        // last in the wrapped call.
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.fetchLiveEventPersonalisationData(
                { continuation.resume(NetworkState.Success(it)) },
                { continuation.resume(NetworkState.Error()) },
                isLoggedIn
            )
        }
    }

    override fun fetchOverviewStats(
        sportsBookId: String,
        onSuccess: (StatsDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.controller.fetchOverviewStats(
            sportsBookId,
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun fetchSettledBets(onSuccess: (BetsDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.controller.fetchSettledBets(
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun fetchUnsettledBets(
        updateOnlyData: Boolean,
        headers: MutableMap<String, String>?,
        onSuccess: (BaseResponse<BetsDto>) -> Unit,
        onError: (VolleyError) -> Unit
    ): Boolean {
        // The Boolean from the wrapped call is returned unchanged.
        return serviceControllerFactory.controller.fetchUnsettledBets(
            updateOnlyData,
            headers,
            { onSuccess(it) },
            { onError(it) }
        )
    }


    override fun getCashoutStatus(
        options: List<String>,
        onSuccess: (status: BaseResponse<CashoutStatusDto>) -> Unit,
        onError: () -> Unit
    ) {
        // A new ArrayList copy is passed, so the wrapped call gets its own mutable list and later
        // changes to the caller's list do not reach it.
        serviceControllerFactory.controller.getCashoutStatus(
            ArrayList(options),
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun fetchVirtuals(sk: String?, eventId: String?, onSuccess: (VirtualsDto) -> Unit, onError: () -> Unit) {
        // Either id may be null and is forwarded as null.
        serviceControllerFactory.controller.fetchVirtuals(
            sk,
            eventId,
            { onSuccess(it) },
            { onError() }
        )
    }

    override suspend fun getCoupon(sport: String?, date: String?, latestId: String?, useCache: Boolean): NetworkState<OpCouponDto> {
        // The controller is read here, before callNetworkApi moves work to the io dispatcher, so
        // the request goes to the controller that was current when this function was entered
        // rather than when the block runs.
        val controller = serviceControllerFactory.controller
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            controller.getCoupon(
                sport,
                date,
                latestId,
                useCache,
                { continuation.resume(NetworkState.Success(it)) },
                { continuation.resume(NetworkState.Error()) }
            )
        }
    }

    override suspend fun getFrontRunners(sport: String?, odds: String?, latestId: String?, useCache: Boolean): NetworkState<FrontrunnerDto> {
        // Read before switching dispatchers, as in getCoupon, so a controller change in between
        // cannot redirect this request.
        val controller = serviceControllerFactory.controller
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            controller.getFrontRunners(
                sport,
                odds,
                latestId,
                useCache,
                { continuation.resume(NetworkState.Success(it)) },
                { continuation.resume(NetworkState.Error()) }
            )
        }
    }

    override suspend fun getFullCoupon(latestId: String?, useCache: Boolean): NetworkState<LeagueIdDto> {
        // Same early read of the controller as getCoupon.
        val controller = serviceControllerFactory.controller
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            controller.getFullCoupon(
                latestId,
                useCache,
                { continuation.resume(NetworkState.Success(it)) },
                { continuation.resume(NetworkState.Error()) }
            )
        }
    }

    override fun optinMission(
        missionId: Int,
        onSuccess: (BaseResponse<MissionArrayHolderDto>) -> Unit,
        onError: (VolleyError?) -> Unit
    ) {
        serviceControllerFactory.controller.optinMission(
            missionId,
            { onSuccess(it) },
            { onError(it) }
        )
    }

    override fun getMissionStatus(
        betIds: List<String>,
        tries: Int,
        onSuccess: (MissionPollingDto) -> Unit,
        onError: () -> Unit
    ) {
        // Copied into an ArrayList as in getCashoutStatus. tries is forwarded unchanged, and no
        // retrying is done here.
        serviceControllerFactory.controller.getMissionStatus(
            ArrayList(betIds),
            tries,
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun fetchNotificationsForEvent(
        options: PushNotificationOptions,
        onSuccess: (List<PushNotificationsForEventDto>) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.controller.fetchNotificationsForEvent(
            options,
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun subscribeToEventNotifications(
        options: PushNotificationOptions,
        onSuccess: (status: CashoutStatusDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.controller.subscribeToEventNotifications(
            options,
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun subscribeToEventNotificationsMultiple(
        options: PushNotificationOptions,
        onSuccess: (status: CashoutStatusDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.controller.subscribeToEventNotificationsMultiple(
            options,
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun unsubscribeFromEventNotificationsMultiple(
        options: PushNotificationOptions,
        onSuccess: (status: CashoutStatusDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.controller.unsubscribeFromEventNotificationsMultiple(
            options,
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun getNotificationRegistrationStatus(
        options: PushNotificationOptions,
        onSuccess: (status: Any) -> Unit,
        onError: () -> Unit
    ) {
        // The success value is typed Any and passed on without any check, so callers must inspect
        // its type themselves.
        serviceControllerFactory.controller.getNotificationRegistrationStatus(
            options,
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun getBetNotificationSubscriptions(
        options: PushNotificationOptions,
        onSuccess: (status: CashoutStatusDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.controller.getBetNotificationSubscriptions(
            options,
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun getActiveNotificationSubscriptions(
        deviceId: String,
        platform: Int,
        useCache: Boolean,
        onSuccess: (ActiveSubscriptionsDto) -> Unit,
        onError: () -> Unit
    ) {
        // platform is a plain Int passed straight through, with no range check here.
        serviceControllerFactory.controller.getActiveNotificationSubscriptions(
            deviceId,
            platform,
            useCache,
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun getSportWithNotifications(
        onSuccess: (SportsWithNotificationsDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.controller.getSportWithNotifications(
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun getScorecastPrice(
        betid1: String,
        betid2: String,
        onSuccess: (ScorecastOddsDto) -> Unit,
        onError: () -> Unit
    ) {
        // Both ids are Strings, so only their position keeps them apart: betid1 must stay first.
        serviceControllerFactory.controller.getScorecastPrice(
            betid1,betid2,
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun fetchCashoutGuideline(onSuccess: (CashoutGuidelineDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.controller.fetchCashoutGuideline(
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun fetchDisclaimer(onSuccess: (DisclaimerDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.controller.fetchDisclaimer(
            { onSuccess(it) },
            { onError() }
        )
    }

}
