/*
 * Gives the app one injectable entry point for its backend requests. Each method picks one of
 * eight injected controller factories, asks it for a controller typed to the expected response,
 * and hands that controller the request arguments plus wrapped callbacks. Two delivery styles sit
 * side by side, often for the same endpoint. Callback methods take Kotlin lambdas or raw
 * RunnableWithObject instances and return at once. Suspend methods give a CancellableContinuation
 * to callNetworkApi on the IO dispatcher and return the NetworkState it yields, except the
 * live-overview and Danae calls, which return the string controller's own suspend results. Beyond
 * the constructor references the class holds no mutable state.
 */
package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.controllers.factories.CommonAppServiceControllerFactoryIf
import common.controllers.factories.CommonServiceControllerFactoryIf
import common.controllers.factories.WhitelistedServiceControllerFactoryIf
import common.helpers.H
import common.helpers.RunnableWithObject
import common.helpers.coroutines.DispatcherProvider
import common.models.BaseResponse
import common.models.ChatOptionsDto
import common.models.PanicButtonProductRequestDto
import common.models.SelfExclusionPreConfirmationInfoDto
import common.models.options.IncomeAccessOptions
import common.network.coroutines.CoroutineNetworkCalls
import common.network.coroutines.CoroutineNetworkHelper
import gr.valdelor.sportsbook.controllers.factories.MyAccountServiceControllerFactoryIf
import gr.valdelor.sportsbook.controllers.factories.ServiceControllerFactoryIf
import gr.valdelor.sportsbook.controllers.factories.StreamControllerFactoryIf
import gr.valdelor.sportsbook.controllers.factories.StringServiceControllerFactoryIf
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.EventIdDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.OffersDto
import gr.valdelor.sportsbook.models.RequestLimitsContainerDto
import gr.valdelor.sportsbook.models.ResponseLimitsContainerDto
import gr.valdelor.sportsbook.models.SelfExclusionHolderDto
import gr.valdelor.sportsbook.models.SelfExclusionUpdateDto
import gr.valdelor.sportsbook.models.SportsIdDto
import gr.valdelor.sportsbook.models.hub.HubContentDto
import gr.valdelor.sportsbook.models.virtuals.instantgames.InstantGameContainerDto
import gr.valdelor.sportsbook.models.virtuals.instantgames.InstantGamesContentDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import common.models.GenericBooleanDto
import common.models.UnifiedOffersHolderDto
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.BookCodeDto
import gr.valdelor.sportsbook.models.BookCodeResponseDto
import gr.valdelor.sportsbook.models.CashoutStatusDto
import gr.valdelor.sportsbook.models.HotPromotionSportsContainerDto
import gr.valdelor.sportsbook.models.JackPotAvailabilityDto
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.models.CasinoWebUrlDto
import gr.valdelor.sportsbook.models.LiveLeagueDto
import com.google.gson.JsonObject
import common.models.social.SocialProviderResponseDto
import gr.valdelor.sportsbook.models.hottab.HotTabCrossPromotionsDto
import gr.valdelor.sportsbook.models.hottab.HotTabEventListDto
import gr.valdelor.sportsbook.models.hottab.HotTabSpecialBetsDto
import gr.valdelor.sportsbook.models.jalriDex.JalriDexHotDto
import gr.valdelor.sportsbook.models.sportsstats.PhaseDto
import gr.valdelor.sportsbook.models.sportsstats.playerStats.PlayerStatsDto
import common.constants.Enums
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeamDto
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto
import gr.valdelor.sportsbook.detailedinfo.model.TeamRosterPlayerDto
import gr.valdelor.sportsbook.models.LeagueBlockTabsDto
import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import gr.valdelor.sportsbook.models.LiveEventInfoDto
import gr.valdelor.sportsbook.models.jalriDex.JalriDexOffersHolderDto
import gr.valdelor.sportsbook.models.jalriDex.JalriDexTeamHolderDto
import android.content.Context
import com.android.volley.NetworkResponse
import com.android.volley.Request
import common.interfaces.UserHelperIf
import common.models.BalanceSeamlessBonusArrayDto
import common.models.DelightedResponseDto
import common.models.FreeSpinsReminderDto
import common.models.LiveChatDto
import common.models.TerritoryDto
import common.models.ThreatMetrixSessionDto
import common.models.UserDto
import common.models.options.PushNotificationOptions
import gr.valdelor.sportsbook.models.AmityTokenDto
import gr.valdelor.sportsbook.models.AmityUserBanDto
import gr.valdelor.sportsbook.models.SearchResultsDto
import gr.valdelor.sportsbook.models.SportCallerGamesDto
import gr.valdelor.sportsbook.models.TopNotificationDto
import gr.valdelor.sportsbook.models.missions.MissionDetailsDto
import gr.valdelor.sportsbook.models.missions.MissionsFragmentDto
import gr.valdelor.sportsbook.models.options.LiveLeaguesOptions
import kotlinx.coroutines.CancellableContinuation
import common.models.CommonSbCasinoConfiguration
import common.models.VelveTecDecryptedResponseDto
import common.models.VelveTecLoggingDto
import common.models.VelveTecPreCheckConfigDto
import common.models.VelvetecLicenceDto
import common.models.GeolocationBehaviorConfigDto
import common.models.PaypalCreatePaymentDto
import common.models.RealTimeConfigurationDto
import gr.valdelor.sportsbook.models.CustomerPushConfigurationDto
import gr.valdelor.sportsbook.models.HomeDto
import gr.valdelor.sportsbook.models.SignalRBaseResponse
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.events.LiveEventHolderDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualAllResultsDto
import common.models.FooterDto
import common.models.PushNotificationsForEventDto
import gr.valdelor.sportsbook.models.ActiveSubscriptionsDto
import gr.valdelor.sportsbook.models.BetOfDaysHolderDto
import gr.valdelor.sportsbook.models.CashoutGuidelineDto
import gr.valdelor.sportsbook.models.DisclaimerDto
import gr.valdelor.sportsbook.models.FrontrunnerDto
import gr.valdelor.sportsbook.models.MissionArrayHolderDto
import gr.valdelor.sportsbook.models.MissionPollingDto
import gr.valdelor.sportsbook.models.OpCouponDto
import gr.valdelor.sportsbook.models.ScorecastOddsDto
import gr.valdelor.sportsbook.models.SportsWithNotificationsDto
import gr.valdelor.sportsbook.models.StatsDto
import gr.valdelor.sportsbook.models.events.HighlightEventsDto
import gr.valdelor.sportsbook.models.events.TopMarketsForEventDto
import gr.valdelor.sportsbook.models.events.UpcomingEventsDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto
import common.models.ActiveSessionInfoDto
import common.models.DeactivateActiveSessionDto
import common.models.ReplaysDto
import common.models.ReplaysRequestDto
import common.models.SessionTimerDto
import common.models.SessionTimerInfoDto
import gr.valdelor.sportsbook.models.AvailabilityDto
import gr.valdelor.sportsbook.models.CountryFlagDto
import gr.valdelor.sportsbook.models.CrossSellDto
import gr.valdelor.sportsbook.models.JackPotDto
import gr.valdelor.sportsbook.models.JackPotPopupDto
import gr.valdelor.sportsbook.models.JackPotSubmitResponseDto
import gr.valdelor.sportsbook.models.LiveHeaderDto
import gr.valdelor.sportsbook.models.MarketsFilterDto
import gr.valdelor.sportsbook.models.MultibetDto
import gr.valdelor.sportsbook.models.MultibetRangesDto
import gr.valdelor.sportsbook.models.RoadToGloryInfoHolderDto
import gr.valdelor.sportsbook.models.options.JackpotSubmitOptions
import gr.valdelor.sportsbook.viewModels.LiveStreamViewModel
import common.models.AssetsDto
import common.models.FullStorySamplingResponseDto
import common.models.ReplayLaunchersDto
import common.models.ReplayUrlRequestDto
import common.models.SybeMexInvitationLinkDto
import common.models.SybeMexInviteDto
import common.models.SybeMexInviteRequestDto
import common.models.SybeMexTokenDto
import common.models.googlepaydeposit.GooglePayDepositCancellation
import common.models.googlepaydeposit.GooglePayDepositCompletion
import common.models.googlepaydeposit.GooglePayDepositDto
import common.models.social.SocialAccountVerificationDto
import common.models.social.SocialProviderRequestDto
import common.models.social.TrustedDeviceResponseDto
import gr.valdelor.sportsbook.blog.model.BlogArticlesResponseDto
import gr.valdelor.sportsbook.models.danae.DanaeLayoutDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.EventSyncDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import telroTec.model.dto.TelroTecTokenDto

/**
 * This is a single shared instance. It turns service-controller callbacks into Kotlin lambdas, and
 * for the suspend methods into NetworkState results. callNetworkApi comes from the
 * CoroutineNetworkHelper delegate. Every method calls the factory's getController() at call time rather than
 * caching it, so each request uses whatever controller the factory returns then.
 *
 * Forwards network requests to the service controllers and returns the results
 * through callbacks or coroutines.
 *
 * Singleton that puts one surface over the factory's current controller. Callback methods pass
 * results straight through. Suspend methods return a NetworkState holding either a Success or an
 * Error.
 *
 * Singleton that forwards each call to the controller of one of its factories. The controller
 * is fetched with getController() on every call, not cached, so each request goes to whatever controller the
 * factory hands out at that moment.
 *
 * Wraps the service controllers' callback-based network calls, forwarding results to the
 * given callbacks or, for suspending calls, to a NetworkState on the IO dispatcher.
 *
 * Forwards network calls to the current service controller, wrapping callbacks
 * and exposing coroutine variants through callNetworkApi.
 *
 * Forwards network calls for session timers, reality checks, jackpots, live chat, streams,
 * multibets and replays to the service and stream controllers. The suspending variants
 * resume the caller with a NetworkState built from the controller's callbacks.
 *
 * Network calls routed through the service controller factories; callback-based
 * controller APIs are bridged to coroutines via callNetworkApi.
 */
@Singleton
class NetworkServiceController @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val serviceControllerFactory: ServiceControllerFactoryIf,
    private val commonServiceControllerFactory: CommonServiceControllerFactoryIf,
    private val commonAppServiceControllerFactory: CommonAppServiceControllerFactoryIf,
    private val stringServiceControllerFactory: StringServiceControllerFactoryIf,
    private val whitelistedServiceControllerFactory: WhitelistedServiceControllerFactoryIf,
    private val streamControllerFactory: StreamControllerFactoryIf,
    private val casinoServiceControllerFactory: casino.controllers.factories.ServiceControllerFactoryIf,
    private val myAccountServiceControllerFactory: MyAccountServiceControllerFactoryIf
) : NetworkServiceControllerIf, CoroutineNetworkCalls by CoroutineNetworkHelper {
    /**
     * Callback form with no request arguments. The lambdas are not passed to the controller
     * directly; each is wrapped in a listener object of the kind the controller accepts. Nothing
     * here switches threads, so the lambdas run wherever the controller fires those listeners.
     */
    override fun fetchHubContent(
        onSuccess: (HubContentDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // The controller is fetched on every call, and the type argument names the response type
        // it is asked for. Any change to the DTO this endpoint returns has to be made in the type
        // argument as well as in the lambda signature.
        serviceControllerFactory.getController<HubContentDto>()
            .fetchHubContent(HubContentSuccessListener(onSuccess), HubContentErrorListener(onError))
    }

    /**
     * contextToTag is nullable and is forwarded unchanged, so a null here reaches fetchSportLeague
     * as null. The request itself is keyed only by sportId.
     */
    override fun fetchLeaguesForSport(
        sportId: String,
        contextToTag: String?,
        onSuccess: (SportsIdDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // The public name fetchLeaguesForSport maps onto the controller method fetchSportLeague,
        // and the result type is SportsIdDto, not a league DTO. Search for the controller method
        // under that name when tracing this call.
        serviceControllerFactory.getController<SportsIdDto>()
            .fetchSportLeague(
                sportId,
                contextToTag,
                FetchLeaguesForSportSuccess(onSuccess),
                FetchLeaguesForSportError(onError)
            )
    }

    /**
     * The public name differs from the controller call: fetchOffers issues fetchOfferPage. No
     * arguments besides the wrapped callbacks are sent.
     */
    override fun fetchOffers(onSuccess: (OffersDto) -> Unit, onError: (VolleyError) -> Unit) {
        serviceControllerFactory.getController<OffersDto>().fetchOfferPage(
            OffersSuccessListener(onSuccess),
            OffersErrorListener(onError)
        )
    }

    /**
     * eventId, sportId and regionId are passed in the same order they are declared. The success
     * wrapper is what hands the caller a List<VirtualEventDto>.
     */
    override fun fetchVirtualEvent(
        eventId: String,
        sportId: String,
        regionId: String,
        onSuccess: (List<VirtualEventDto>) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<VirtualsDto>().fetchVirtualEvent(
            eventId,
            sportId,
            regionId,
            VirtualEventSuccessCallback(onSuccess),
            VirtualEventErrorCallback(onError)
        )
    }

    /**
     * Suspend variant of the chat options request. The controller is looked up inside the block
     * passed to callNetworkApi, so the lookup happens when that block runs, not before. Both
     * wrappers receive the same continuation, and the NetworkState that continuation ends with is
     * what this method returns.
     */
    override suspend fun fetchChatOptions(): NetworkState<ChatOptionsDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            commonServiceControllerFactory.getController<ChatOptionsDto>().getChatOptions(
                ChatOptionsContinuationSuccessRunnable(continuation),
                ChatOptionsContinuationErrorRunnable(continuation)
            )
        }
    }

    /**
     * Callback twin of the suspend fetchChatOptions above. Both call getChatOptions on the common
     * factory's controller and differ only in the wrapper classes. A change to the request must be
     * made in both.
     */
    override fun fetchChatOptions(
        onSuccess: (ChatOptionsDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        commonServiceControllerFactory.getController<ChatOptionsDto>().getChatOptions(
            ChatOptionsSuccessRunnable(onSuccess),
            ChatOptionsErrorRunnable(onError)
        )
    }

    /**
     * onError takes no arguments, so a caller of this method never sees the VolleyError or any
     * status; it only learns that the request failed.
     */
    override fun fetchInstantGames(onSuccess: (InstantGamesContentDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.getController<InstantGamesContentDto>()
            .fetchInstantGames(
                InstantGamesSuccessListener(onSuccess),
                InstantGamesErrorListener(onError)
            )
    }

    /**
     * Unlike most error callbacks here, onError receives an Int and a String rather than a
     * VolleyError. Producing those two values from the controller's failure is left to
     * InstantGameErrorListener.
     */
    override fun fetchInstantGame(
        gameCode: String,
        onSuccess: (InstantGameContainerDto) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        serviceControllerFactory.getController<InstantGameContainerDto>()
            .fetchInstantGame(
                gameCode,
                InstantGameSuccessListener(onSuccess),
                InstantGameErrorListener(onError)
            )
    }

    /**
     * type is not part of the request. It goes only to the success handler, together with
     * onSuccess, while the controller receives limitsDto alone. The same split holds for
     * fetchLossLimits and fetchDepositLimits below.
     */
    override fun fetchTimeLossLimits(
        limitsDto: RequestLimitsContainerDto,
        type: Int,
        onSuccess: (ResponseLimitsContainerDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // All three limit methods use a controller typed to ResponseLimitsContainerDto and send
        // the same RequestLimitsContainerDto. They differ only in the controller method they call
        // and in their wrapper classes.
        serviceControllerFactory.getController<ResponseLimitsContainerDto>()
            .fetchTimeLossLimits(
                limitsDto,
                FetchTimeLossLimitsSuccessHandler(type, onSuccess),
                FetchTimeLossLimitsErrorHandler(onError)
            )
    }

    /**
     * Same shape as fetchTimeLossLimits. type is again handed only to LossLimitsSuccessListener,
     * not to the controller.
     */
    override fun fetchLossLimits(
        limitsDto: RequestLimitsContainerDto,
        type: Int,
        onSuccess: (ResponseLimitsContainerDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<ResponseLimitsContainerDto>()
            .fetchLossLimits(
                limitsDto,
                LossLimitsSuccessListener(type, onSuccess),
                LossLimitsErrorListener(onError)
            )
    }

    /**
     * Same shape as the other two limit requests, with the deposit-specific controller method and
     * runnables.
     */
    override fun fetchDepositLimits(
        limitsDto: RequestLimitsContainerDto,
        type: Int,
        onSuccess: (ResponseLimitsContainerDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<ResponseLimitsContainerDto>()
            .fetchDepositLimits(
                limitsDto,
                DepositLimitsSuccessRunnable(type, onSuccess),
                DepositLimitsErrorRunnable(onError)
            )
    }

    /**
     * Both callbacks are no-argument, so the caller gets neither a response body nor a
     * VolleyError.
     */
    override fun incomeAccessNotifyInstallationEvent(onSuccess: () -> Unit, onError: () -> Unit) {
        // The options object is built from the value returned by H.getDeviceId(). also passes it
        // in as it and then returns it. Since this method's body is a plain statement, that
        // returned value is dropped.
        IncomeAccessOptions(H.getDeviceId())
            .also {
                // The controller is typed to String, so the response body is requested as text.
                // The success wrapper then calls the no-argument onSuccess.
                serviceControllerFactory.getController<String>().notifyOnInstallationEvent(
                    it,
                    IncomeAccessNotifyInstallationEventSuccessCallback(onSuccess),
                    IncomeAccessNotifyInstallationEventErrorCallback(onError)
                )
            }
    }

    /**
     * Registration differs from installation in two ways. The options carry playerId as a second
     * argument, and the error callback passes the VolleyError on to the caller instead of hiding
     * it.
     */
    override fun incomeAccessNotifyRegistrationEvent(
        playerId: String,
        onSuccess: () -> Unit,
        onError: (error: VolleyError) -> Unit
    ) {
        IncomeAccessOptions(H.getDeviceId(), playerId)
            .also {
                serviceControllerFactory.getController<String>().notifyOnRegisterEvent(
                    it,
                    IncomeAccessNotifyRegistrationEventSuccessCallback(onSuccess),
                    object : RunnableWithObject<VolleyError>() { override fun run(error: VolleyError) { onError(error) } }
                )
            }
    }

    /**
     * Callback form of the exclusion state request. The suspend loadSelfExclusionState below calls
     * the same controller method, and its wrapper class names are the same, with a continuation
     * passed instead of a lambda.
     */
    override fun fetchSelfExclusionState(
        onSuccess: (SelfExclusionHolderDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<SelfExclusionHolderDto>()
            .fetchExclusionState(
                SelfExclusionStateSuccessListener(onSuccess),
                SelfExclusionStateErrorListener(onError)
            )
    }

    override suspend fun loadSelfExclusionState(): NetworkState<SelfExclusionHolderDto> {
        // The controller is fetched before callNetworkApi is entered, in the caller's coroutine
        // context, and the block captures it through let. The suspend methods that call
        // getController inside the block instead look the controller up only when the block runs.
        return serviceControllerFactory.getController<SelfExclusionHolderDto>()
            .let { service ->
                callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
                    service.fetchExclusionState(
                        SelfExclusionStateSuccessListener(continuation),
                        SelfExclusionStateErrorListener(continuation)
                    )
                }
            }
    }

    /**
     * The success and error wrappers here are the classes named
     * NetworkServiceControllerUpdateSelfExclusionState1 and ...2. The numeric suffix is the only
     * thing that tells the success wrapper (1) from the error wrapper (2).
     */
    override fun updateSelfExclusionState(
        request: PanicButtonProductRequestDto,
        onSuccess: (SelfExclusionUpdateDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<SelfExclusionUpdateDto>()
            .updateSelfExclusionState(
                request,
                NetworkServiceControllerUpdateSelfExclusionState1(onSuccess),
                NetworkServiceControllerUpdateSelfExclusionState2(onError)
            )
    }

    /**
     * Suspend counterpart of updateSelfExclusionState above. It sends the same request through the
     * same controller method, but its wrapper classes take the continuation. The result reaches
     * the caller as a NetworkState rather than through lambdas.
     */
    override suspend fun enableSelfExclusion(request: PanicButtonProductRequestDto): NetworkState<SelfExclusionUpdateDto> {
        return serviceControllerFactory.getController<SelfExclusionUpdateDto>()
            .let { service ->
                callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
                    service.updateSelfExclusionState(
                        request,
                        EnableSelfExclusionSuccessCallback(continuation),
                        EnableSelfExclusionErrorCallback(continuation)
                    )
                }
            }
    }

    /**
     * Follows the same order as loadSelfExclusionState: the controller is fetched first, then the
     * request is issued inside callNetworkApi. The success wrapper's name begins with Load while
     * the error wrapper's begins with SelfExclusion.
     */
    override suspend fun loadSelfExclusionPreConfirmationInfo(): NetworkState<SelfExclusionPreConfirmationInfoDto> {
        return serviceControllerFactory.getController<SelfExclusionPreConfirmationInfoDto>()
            .let { service ->
                callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
                    service.fetchSelfExclusionPreConfirmation(
                        LoadSelfExclusionPreConfirmationInfoCallback(continuation),
                        SelfExclusionPreConfirmationInfoErrorListener(continuation)
                    )
                }
            }
    }

    /**
     * Both lambdas are nullable. They are put into EventSuccessRunnable and EventErrorRunnable as
     * given, so what happens when either is null depends on those wrappers, not on this method.
     */
    override fun fetchEvent(
        eventId: String,
        tab: Int,
        isChecked: Boolean,
        marketSort: String,
        useCache: Boolean,
        onSuccess: ((EventIdDto) -> Unit)?,
        onError: ((VolleyError) -> Unit)?
    ) {
        // The argument order for the controller is eventId, tab, isChecked, marketSort, useCache,
        // then the two wrappers. It is the same order as this method's own parameters.
        serviceControllerFactory.getController<EventIdDto>().fetchEvent(
            eventId,
            tab,
            isChecked,
            marketSort,
            useCache,
            EventSuccessRunnable(onSuccess),
            EventErrorRunnable(onError)
        )
    }

    /**
     * Overload that takes RunnableWithObject instances instead of lambdas and passes them straight
     * through with no wrapping. The controller is typed EventIdDto?, so the success runnable must
     * accept a BaseResponse whose data may be null.
     */
    override fun fetchEvent(
        eventId: String,
        tab: Int,
        isChecked: Boolean,
        marketSort: String,
        useCache: Boolean,
        onSuccess: RunnableWithObject<BaseResponse<EventIdDto?>>?,
        onError: RunnableWithObject<VolleyError?>?
    ) {
        serviceControllerFactory.getController<EventIdDto?>().fetchEvent(
            eventId,
            tab,
            isChecked,
            marketSort,
            useCache,
            onSuccess,
            onError
        )
    }

    /**
     * With lambda arguments this call binds to the lambda overload of fetchEvent above, not the
     * RunnableWithObject one. The nullable onSuccess and onError go on unchanged.
     */
    override fun fetchEventWithoutTab(
        eventId: String,
        isChecked: Boolean,
        marketSort: String,
        useCache: Boolean,
        onSuccess: ((EventIdDto) -> Unit)?,
        onError: ((VolleyError) -> Unit)?
    ) {
        // -1: no specific tab
        fetchEvent(eventId, -1, isChecked, marketSort, useCache, onSuccess, onError)
    }

    /**
     * This overload calls the controller directly rather than delegating to fetchEvent. Its
     * success runnable is typed BaseResponse<EventIdDto>, non-null data, while the
     * RunnableWithObject fetchEvent overload expects BaseResponse<EventIdDto?>.
     */
    override fun fetchEventWithoutTab(
        eventId: String,
        isChecked: Boolean,
        marketSort: String,
        useCache: Boolean,
        onSuccess: RunnableWithObject<BaseResponse<EventIdDto>>?,
        onError: RunnableWithObject<VolleyError?>?
    ) {
        // -1: no specific tab
        serviceControllerFactory.getController<EventIdDto>().fetchEvent(eventId, -1, isChecked, marketSort, useCache, onSuccess, onError)
    }

    /**
     * cacheMinutes is forwarded as given. latestId and sportId may be null and are passed as is.
     */
    override fun fetchUpcomingEvents(
        sportId: String?,
        hours: Int,
        addNextHoursTabs: Boolean,
        latestId: String?,
        sortType: String?,
        isUsingPaging: Boolean,
        cacheMinutes: Int,
        onSuccess: (LeagueIdDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // The controller receives a page size, not the isUsingPaging flag, and receives it between
        // latestId and sortType. That differs from this method's own parameter order, where
        // sortType comes before isUsingPaging. For example, isUsingPaging = true sends 10 in that
        // slot and false sends -1.
        serviceControllerFactory.getController<LeagueIdDto>().getUpcomingEvents(
            sportId,
            hours,
            addNextHoursTabs,
            latestId,
            if (isUsingPaging) 10 else -1,
            sortType,
            cacheMinutes,
            UpcomingEventsSuccessCallback(onSuccess),
            UpcomingEventsErrorCallback(onError)
        )
    }

    /**
     * An expression body, so this method returns whatever fetchUnifiedOffers returns. Its inferred
     * type has to stay compatible with the interface declaration it overrides.
     */
    override fun fetchUnifiedOffers(
        onSuccess: (UnifiedOffersHolderDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.getController<UnifiedOffersHolderDto>().fetchUnifiedOffers(
        UnifiedOffersSuccessCallback(onSuccess),
        UnifiedOffersErrorCallback(onError),
    )

    /**
     * The public name says JalriDexSections, but the controller method is
     * getSpecialLeagueSections. Subdomain and useCache go first, then the two listeners.
     */
    override fun fetchJalriDexSections(
        subdomain: String,
        useCache: Boolean,
        onSuccess: (List<SportsTreeDto>) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.getController<List<SportsTreeDto>>().getSpecialLeagueSections(
        subdomain,
        useCache,
        JalriDexSectionsSuccessListener(onSuccess),
        JalriDexSectionsErrorListener(onError),
    )

    /**
     * Unlike fetchUnifiedOffers, this request uses commonAppServiceControllerFactory. The detailed
     * offer and the list of offers therefore come from controllers of different factories.
     */
    override fun fetchUnifiedDetailedOffer(
        offerId: String,
        onSuccess: (BetAdUnifiedOfferDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = commonAppServiceControllerFactory.getController<BetAdUnifiedOfferDto>().fetchUnifiedDetailedOffer(
        offerId,
        FetchUnifiedDetailedOfferSuccessHandler(onSuccess),
        UnifiedDetailedOfferErrorCallback(onError),
    )

    /**
     * Same layout as fetchJalriDexSections, but through getSpecialLeagueHot and with a
     * JalriDexHotDto result.
     */
    override fun fetchJalriDexHot(
        subdomain: String,
        useCache: Boolean,
        onSuccess: (JalriDexHotDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.getController<JalriDexHotDto>().getSpecialLeagueHot(
        subdomain,
        useCache,
        JalriDexHotSuccessListener(onSuccess),
        JalriDexHotErrorListener(onError),
    )

    /**
     * offerId is used twice: once as a request argument and once as a constructor argument of the
     * success listener. That way the listener has the offer id next to the GenericBooleanDto
     * result.
     */
    override fun participateInOffer(
        offerId: String,
        type: Int,
        url: String,
        onSuccess: (GenericBooleanDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = commonAppServiceControllerFactory.getController<GenericBooleanDto>().participateInOffer(
        offerId,
        type,
        url,
        ParticipateInOfferSuccessListener(offerId, onSuccess),
        ParticipateInOfferErrorListener(onError),
    )

    /**
     * The unified offer refresh goes through the default factory, while fetchUnifiedDetailedOffer
     * uses the common app factory, even though both produce BetAdUnifiedOfferDto.
     */
    override fun refreshUnifiedOfferActions(
        offerId: String,
        url: String,
        onSuccess: (BetAdUnifiedOfferDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.getController<BetAdUnifiedOfferDto>().refreshUnifiedOfferActions(
        offerId,
        url,
        RefreshUnifiedOfferActionsSuccessListener(onSuccess),
        RefreshUnifiedOfferActionsErrorListener(onError),
    )

    /**
     * relativeUrl may be null and is forwarded untouched. The caller's onSuccess receives a
     * String, while the controller is typed to CasinoWebUrlDto.
     */
    override fun getCasinoWebUrlFromRelativePath(
        relativeUrl: String?,
        onSuccess: (String) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.getController<CasinoWebUrlDto>().getCasinoWebUrlFromRelativePath(
        relativeUrl,
        CasinoWebUrlSuccessCallback(onSuccess),
        CasinoWebUrlErrorCallback(onError),
    )

    /**
     * Expression-bodied pass-through. The return value is whatever getJackpotAvailability returns.
     */
    override fun getJackpotAvailability(
        onSuccess: (JackPotAvailabilityDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.getController<JackPotAvailabilityDto>().getJackpotAvailability(
        JackpotAvailabilitySuccessRunnable(onSuccess),
        JackpotAvailabilityErrorRunnable(onError),
    )

    /**
     * This suspend overload carries timeFilter, regionId, selectedLeague and isBetBuilder, which
     * the callback fetchLeague further down does not take. Callers that need those filters must
     * use this form.
     */
    override suspend fun fetchLeague(
        sportId: String,
        leagueId: String,
        timeFilter: Int,
        regionId: String,
        selectedLeague: String,
        tabType: String,
        useCache: Boolean,
        isBetBuilder: Boolean
    ): NetworkState<LeagueIdDto> {
        // Work runs on the IO dispatcher. The success and error wrappers are built around the same
        // continuation supplied by callNetworkApi. The NetworkState is returned to the
        // caller unchanged.
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<LeagueIdDto>().fetchLeague(
                sportId,
                leagueId,
                timeFilter,
                regionId,
                selectedLeague,
                tabType,
                useCache,
                isBetBuilder,
                FetchLeagueSuccessRunnable(continuation),
                FetchLeagueErrorRunnable(continuation)
            )
        }
    }

    /**
     * Same pattern as the suspend fetchLeague: IO dispatcher, one continuation shared by both
     * wrappers.
     */
    override suspend fun fetchLeagueStandings(useCache: Boolean, url: String): NetworkState<PhaseDto> {
        // The controller takes useCache before url, in the same order as this method's parameters.
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<PhaseDto>().fetchLeagueStandings(
                useCache,
                url,
                FetchLeagueStandingsSuccessRunnable(continuation),
                FetchLeagueStandingsErrorRunnable(continuation)
            )
        }
    }

    /**
     * FetchPlayerStatsSuccessRunnable is given onError as well as onSuccess, unlike the other success wrappers.
     * Keep both arguments when changing this call.
     */
    override fun fetchLeaguePlayerStats(
        url: String,
        onSuccess: (PlayerStatsDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.getController<PlayerStatsDto>().fetchLeaguePlayerStats(
        url,
        FetchPlayerStatsSuccessRunnable(onError, onSuccess),
        FetchPlayerStatsErrorRunnable(onError),
    )

    /**
     * The controller is obtained while the block object is being built, as an argument expression,
     * so getController runs before callNetworkApi is entered. The block object then holds that
     * controller along with url and useCache. The four methods below follow the same pattern.
     */
    override suspend fun fetchHotTabSpecialBets(url: String, useCache: Boolean): NetworkState<HotTabSpecialBetsDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher, block = HotTabSpecialBetsLambda(serviceControllerFactory.getController<HotTabSpecialBetsDto>(), url, useCache))

    /**
     * Smart picks have a result type of HotPromotionSportsContainerDto; the other hot tab calls
     * here each use a DTO named for their own section.
     */
    override suspend fun fetchHotTabSmartPicks(url: String, useCache: Boolean): NetworkState<HotPromotionSportsContainerDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher, block = HotTabSmartPicksLambda(serviceControllerFactory.getController<HotPromotionSportsContainerDto>(), url, useCache))

    /**
     * The block class here is named ...Block rather than ...Lambda, but it is built and passed in
     * the same way as its neighbours.
     */
    override suspend fun fetchHotTabCrossPromotions(url: String, useCache: Boolean): NetworkState<HotTabCrossPromotionsDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher, block = FetchHotTabCrossPromotionsBlock(serviceControllerFactory.getController<HotTabCrossPromotionsDto>(), url, useCache))

    /**
     * Same pattern: controller typed HotTabEventListDto, then url and useCache are captured in
     * HotTabEventListLambda.
     */
    override suspend fun fetchHotTabEventList(url: String, useCache: Boolean): NetworkState<HotTabEventListDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher, block = HotTabEventListLambda(serviceControllerFactory.getController<HotTabEventListDto>(), url, useCache))

    /**
     * The top goalscorer section reuses PlayerStatsDto, the same result type as
     * fetchLeaguePlayerStats.
     */
    override suspend fun fetchHotTabTopGoalscorer(url: String, useCache: Boolean): NetworkState<PlayerStatsDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher, block = HotTabTopGoalscorerLambda(serviceControllerFactory.getController<PlayerStatsDto>(), url, useCache))

    /**
     * Callback form with only sportId, leagueId, tabType and useCache. It calls a four-argument
     * controller fetchLeague, not the eight-argument one used by the suspend overload.
     */
    override fun fetchLeague(
        sportId: String,
        leagueId: String,
        tabType: String,
        useCache: Boolean,
        onSuccess: (LeagueIdDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.getController<LeagueIdDto>().fetchLeague(
        sportId,
        leagueId,
        tabType,
        useCache,
        FetchLeagueSuccessCallback(onSuccess),
        FetchLeagueErrorCallback(onError),
    )

    /**
     * Delegates to the callback fetchLeague with an empty string as tabType. For example,
     * fetchLeagueWithoutTab("1", "2", true, s, e) becomes fetchLeague("1", "2", "", true, s, e).
     * The lambda types make the call bind to the callback overload, not the suspend one.
     */
    override fun fetchLeagueWithoutTab(
        sportId: String,
        leagueId: String,
        useCache: Boolean,
        onSuccess: (LeagueIdDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = fetchLeague(
        sportId,
        leagueId,
        "",
        useCache,
        onSuccess,
        onError,
    )

    /**
     * The controller is fetched when the action object is constructed, before callNetworkApi
     * starts. FetchLeagueSpecialsAction then holds it together with sportId and useCache.
     */
    override suspend fun fetchLeagueSpecials(sportId: String, useCache: Boolean): NetworkState<LeagueIdDto> =
        callNetworkApi(
            dispatcherProvider.ioDispatcher,
            block = FetchLeagueSpecialsAction(serviceControllerFactory.getController<LeagueIdDto>(), sportId, useCache)
        )

    /**
     * Same construction as fetchLeagueSpecials: the controller typed LeagueIdDto is captured
     * eagerly in FetchCompetitionWinnerAction.
     */
    override suspend fun fetchLeagueCompetitionWinner(
        sportId: String,
        useCache: Boolean
    ): NetworkState<LeagueIdDto> = callNetworkApi(
        dispatcherProvider.ioDispatcher,
        block = FetchCompetitionWinnerAction(serviceControllerFactory.getController<LeagueIdDto>(), sportId, useCache)
    )

    /**
     * Returns the Boolean that the controller's fetchUnsettledBets returns. onSuccess gets a
     * String map next to the BetsDto, and headers may be null on the way in.
     */
    override fun fetchUnsettledBets(
        updateOnlyData: Boolean,
        headers: Map<String, String>?,
        onSuccess: (BetsDto, Map<String, String>) -> Unit,
        onError: (VolleyError) -> Unit,
    ): Boolean = serviceControllerFactory.getController<BetsDto>().fetchUnsettledBets(
        updateOnlyData,
        headers,
        UnsettledBetsSuccessCallback(onSuccess),
        UnsettledBetsErrorCallback(onError),
    )

    /**
     * The cashout options travel as a single String. Any encoding of them is done before this
     * call.
     */
    override fun doCashout(
        options: String,
        onSuccess: (CashoutStatusDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.getController<CashoutStatusDto>().doCashout(
        options,
        DoCashoutSuccessCallback(onSuccess),
        DoCashoutErrorCallback(onError),
    )

    /**
     * This overload takes an ArrayList and passes that same instance on. The List-based overload
     * further down copies its input into a fresh ArrayList instead.
     */
    override fun getCashoutStatus(
        params: ArrayList<String>,
        onSuccess: (CashoutStatusDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.getController<CashoutStatusDto>().getCashoutStatus(
        params,
        CashoutStatusSuccessCallback(onSuccess),
        CashoutStatusErrorCallback(onError),
    )

    /**
     * Suspend-only request; there is no callback form of book code generation in this class. Both
     * wrappers share the continuation created by callNetworkApi.
     */
    override suspend fun generateBookCode(bookCodeDto: BookCodeDto): NetworkState<BookCodeResponseDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<BookCodeResponseDto>().generateBookCode(
                bookCodeDto,
                BookCodeSuccessCallback(continuation),
                BookCodeErrorCallback(continuation),
            )
        }
    }

    /**
     * Public name fetchMatches maps to getSpecialLeagueMatches. marketTabId is an Int sent between
     * matchesUrl and useCache.
     */
    override fun fetchMatches(
        subdomain: String,
        matchesUrl: String,
        marketTabId: Int,
        useCache: Boolean,
        onSuccess: (LeagueIdDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) = serviceControllerFactory.getController<LeagueIdDto>().getSpecialLeagueMatches(
        subdomain,
        matchesUrl,
        marketTabId,
        useCache,
        MatchesSuccessListener(onSuccess),
        MatchesErrorListener(onError),
    )

    /**
     * tabQueryParam is nullable and is forwarded after useCache. The parameter is named teamsUrl
     * here and in the two methods below, although there it points to offers and groups.
     */
    override fun fetchSpecialTeams(
        subdomain: String,
        teamsUrl: String,
        useCache: Boolean,
        tabQueryParam: String?,
        onSuccess: (JalriDexTeamHolderDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) {
        // Arguments follow this method's parameter order exactly: subdomain, teamsUrl, useCache,
        // tabQueryParam.
        serviceControllerFactory.getController<JalriDexTeamHolderDto>().getSpecialLeagueTeams(
            subdomain,
            teamsUrl,
            useCache,
            tabQueryParam,
            SpecialTeamsSuccessListener(onSuccess),
            SpecialTeamsErrorListener(onError)
        )
    }

    /**
     * Same inputs as fetchSpecialTeams minus tabQueryParam, sent to getSpecialLeagueOffers.
     */
    override fun fetchSpecialOffers(
        subdomain: String,
        teamsUrl: String,
        useCache: Boolean,
        onSuccess: (JalriDexOffersHolderDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<JalriDexOffersHolderDto>().getSpecialLeagueOffers(
            subdomain,
            teamsUrl,
            useCache,
            SpecialOffersSuccessListener(onSuccess),
            SpecialOffersErrorListener(onError)
        )
    }

    /**
     * Group data comes back as LeagueBlockTabsDto through getSpecialLeagueGroup; the inputs are
     * the same as for fetchSpecialOffers.
     */
    override fun fetchSpecialGroup(
        subdomain: String,
        teamsUrl: String,
        useCache: Boolean,
        onSuccess: (LeagueBlockTabsDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<LeagueBlockTabsDto>().getSpecialLeagueGroup(
            subdomain,
            teamsUrl,
            useCache,
            SpecialGroupSuccessListener(onSuccess),
            SpecialGroupErrorListener(onError)
        )
    }

    /**
     * it is the continuation supplied by callNetworkApi. Both handlers get it, and the controller
     * is looked up inside the block.
     */
    override suspend fun fetchTeamStatistics(
        teamId: String,
        leagueId: String,
        useCache: Boolean
    ): NetworkState<TeamPlayerStatisticsDto> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        serviceControllerFactory.getController<TeamPlayerStatisticsDto>().getTeamStatistics(
            teamId,
            leagueId,
            useCache,
            FetchTeamStatisticsSuccessHandler(it),
            FetchTeamStatisticsErrorHandler(it)
        )
    }

    /**
     * Player statistics mirror team statistics: same result type, with playerId in place of teamId
     * and a different controller method.
     */
    override suspend fun fetchPlayerStatistics(
        playerId: String,
        leagueId: String,
        useCache: Boolean
    ): NetworkState<TeamPlayerStatisticsDto> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        serviceControllerFactory.getController<TeamPlayerStatisticsDto>().getPlayerStatistics(
            playerId,
            leagueId,
            useCache,
            PlayerStatisticsSuccessListener(it),
            PlayerStatisticsErrorListener(it)
        )
    }

    /**
     * Statistics addressed by a URL rather than by ids. The success wrapper is named
     * ...ResumeListener but receives the same continuation as the error handler.
     */
    override suspend fun fetchStatisticsFromUrl(
        url: String,
        useCache: Boolean
    ): NetworkState<TeamPlayerStatisticsDto> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        serviceControllerFactory.getController<TeamPlayerStatisticsDto>().getStatisticsFromUrl(
            url,
            useCache,
            StatisticsFromUrlResumeListener(it),
            FetchStatisticsFromUrlErrorHandler(it)
        )
    }

    /**
     * The result is a list; the controller is requested with List<TeamRosterPlayerDto> as its type
     * argument.
     */
    override suspend fun fetchTeamRoster(
        teamId: String
    ): NetworkState<List<TeamRosterPlayerDto>> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        serviceControllerFactory.getController<List<TeamRosterPlayerDto>>().getTeamRoster(
            teamId,
            FetchTeamRosterSuccessHandler(it),
            FetchTeamRosterErrorHandler(it)
        )
    }

    /**
     * Same result as fetchTeamRoster, but the roster is addressed by url through
     * getTeamRosterFromUrl.
     */
    override suspend fun fetchTeamRosterFromUrl(
        url: String
    ): NetworkState<List<TeamRosterPlayerDto>> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        serviceControllerFactory.getController<List<TeamRosterPlayerDto>>().getTeamRosterFromUrl(
            url,
            FetchTeamRosterFromUrlSuccessHandler(it),
            FetchTeamRosterFromUrlErrorHandler(it)
        )
    }

    /**
     * Both the NetworkState type and the controller's type argument use a nullable
     * TeamPlayerDetailedInfoDto. A success may therefore carry null data.
     */
    override suspend fun fetchDetailedInfoMarkets(
        url: String
    ): NetworkState<TeamPlayerDetailedInfoDto?> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        serviceControllerFactory.getController<TeamPlayerDetailedInfoDto?>().getDetailedInfoMarketsFromUrl(
            url,
            DetailedInfoMarketsContinuationSuccessRunnable(it),
            DetailedInfoMarketsContinuationErrorRunnable(it)
        )
    }

    /**
     * Block body with an explicit return, unlike the expression-bodied neighbours. Behaviour is
     * the same: lookup and request happen inside the callNetworkApi block.
     */
    override suspend fun fetchLeagueActiveTeams(leagueId: String): NetworkState<List<LeagueActiveTeamDto>> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<List<LeagueActiveTeamDto>>().getLeagueActiveTeams(
                leagueId,
                FetchLeagueActiveTeamsSuccessRunnable(it),
                FetchLeagueActiveTeamsErrorRunnable(it)
            )
        }
    }

    /**
     * Both runnables are passed straight to getLiveEventInfo without wrapping, and both may be
     * null. events is sent as the caller's list.
     */
    override fun fetchLiveEventsInfo(
        events: List<String>,
        successRunnable: RunnableWithObject<BaseResponse<List<LiveEventInfoDto>>>?,
        onError: RunnableWithObject<VolleyError?>?
    ) {
        serviceControllerFactory.getController<List<LiveEventInfoDto>>().getLiveEventInfo(events, successRunnable, onError)
    }

    /**
     * tabQueryParam is non-null here, unlike fetchSpecialTeams and
     * fetchJalriDexParticipantStatsForMarketType.
     */
    override suspend fun fetchTournamentTree(
        subdomain: String,
        relativeUrl: String,
        tabQueryParam: String
    ): NetworkState<JalriDexTeamHolderDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<JalriDexTeamHolderDto>().getSpecialLeagueTournamentTree(
                subdomain,
                relativeUrl,
                tabQueryParam,
                FetchTournamentTreeSuccessHandler(it),
                FetchTournamentTreeErrorHandler(it)
            )
        }

    /**
     * The declared result is NetworkState<TeamPlayerStatisticsDto?>, while the controller is typed
     * to non-null TeamPlayerStatisticsDto. participantType is the enum value from
     * Enums.ParticipantType, forwarded as is.
     */
    override suspend fun fetchJalriDexParticipantStatsForMarketType(
        subdomain: String,
        participantType: Enums.ParticipantType,
        participantId: String,
        tabQueryParam: String?
    ): NetworkState<TeamPlayerStatisticsDto?> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        serviceControllerFactory.getController<TeamPlayerStatisticsDto>().getJalriDexPlayerStatsForMarket(
            subdomain,
            participantType,
            participantId,
            tabQueryParam,
            ParticipantStatsResumeOnSuccess(it),
            ParticipantStatsResumeOnError(it)
        )
    }

    /**
     * Parameters arrive as playerId, leagueId, sportId, useCache.
     */
    override suspend fun fetchPlayerDetailedInfoMarkets(
        playerId: String,
        leagueId: String,
        sportId: String,
        useCache: Boolean
    ): NetworkState<TeamPlayerDetailedInfoDto> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        // The controller takes sportId before leagueId, so the two are swapped on the way through.
        // For example, playerId "p", leagueId "L", sportId "S" are sent as "p", "S", "L".
        serviceControllerFactory.getController<TeamPlayerDetailedInfoDto>().getPlayerDetailedInfoMarkets(
            playerId,
            sportId,
            leagueId,
            useCache,
            PlayerDetailedInfoMarketsSuccessListener(it),
            PlayerDetailedInfoMarketsErrorListener(it)
        )
    }

    /**
     * The parameter order here (useCache before sportId) differs from
     * fetchPlayerDetailedInfoMarkets. The arguments below follow the controller's order (sportId
     * before leagueId) despite that.
     */
    override suspend fun fetchTeamDetailedInfoMarkets(
        teamId: String,
        leagueId: String,
        useCache: Boolean,
        sportId: String
    ): NetworkState<TeamPlayerDetailedInfoDto> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        serviceControllerFactory.getController<TeamPlayerDetailedInfoDto>().getTeamDetailedInfoMarkets(
            teamId,
            sportId,
            leagueId,
            useCache,
            FetchTeamDetailedInfoMarketsSuccessHandler(it),
            FetchTeamDetailedInfoMarketsErrorHandler(it)
        )
    }

    /**
     * The caller receives List<LeagueDescriptionDto>, while the controller is requested with
     * LiveLeagueDto. The public name drops the Live that appears in getFavouriteLiveLeagues.
     */
    override fun getFavouriteLeagues(
        onSuccess: (List<LeagueDescriptionDto>) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<LiveLeagueDto>().getFavouriteLiveLeagues(
            FavouriteLeaguesSuccessRunnable(onSuccess),
            FavouriteLeaguesErrorRunnable(onError)
        )
    }

    /**
     * setFavouriteLeagues calls addFavouriteLiveLeagues on a controller typed Any. The response
     * body is not handed on: onSuccess takes no arguments.
     */
    override fun setFavouriteLeagues(
        liveLeagueOptions: LiveLeaguesOptions,
        onSuccess: () -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<Any>().addFavouriteLiveLeagues(
            liveLeagueOptions,
            NetworkServiceControllerSetFavouriteLeagues1(onSuccess),
            NetworkServiceControllerSetFavouriteLeagues2(onError)
        )
    }

    /**
     * There is no error callback for the caller. SportCallerUrlEmptyListener is built without
     * arguments, so a failure does not reach the caller through this method.
     */
    override fun getSportCallerUrl(
        defaultGame: String,
        gameSuffix: String,
        onSuccess: (SportCallerGamesDto) -> Unit
    ) {
        // The inline success runnable unwraps the BaseResponse and passes only response.data to
        // onSuccess.
        serviceControllerFactory.getController<SportCallerGamesDto>().getSportCallerUrl(
            defaultGame, gameSuffix,
            object : RunnableWithObject<BaseResponse<SportCallerGamesDto>>() { override fun run(response: BaseResponse<SportCallerGamesDto>) { onSuccess(response.data) } },
            SportCallerUrlEmptyListener()
        )
    }

    /**
     * Success only: the inline runnable forwards response.data, and GetMissionsHomePageError takes
     * no caller callback.
     */
    override fun getMissionsHomePage(onSuccess: (MissionsFragmentDto) -> Unit) {
        serviceControllerFactory.getController<MissionsFragmentDto>().fetchMissionsFragmentContent(
            object : RunnableWithObject<BaseResponse<MissionsFragmentDto>>() { override fun run(response: BaseResponse<MissionsFragmentDto>) { onSuccess(response.data) } },
            GetMissionsHomePageError()
        )
    }

    /**
     * onSuccess accepts a nullable MissionDetailsDto, matching the nullable controller type. As
     * with the missions home page, errors are not passed to the caller.
     */
    override fun getMissionDetails(missionId: String, onSuccess: (MissionDetailsDto?) -> Unit) {
        serviceControllerFactory.getController<MissionDetailsDto?>().fetchMissionDetails(
            missionId,
            GetMissionDetailsSuccess(onSuccess),
            GetMissionDetailsError()
        )
    }

    /**
     * The inline runnable passes response.data to onSuccess, while the VolleyError path goes
     * through AmityAuthTokenErrorCallback.
     */
    override fun getAmityAuthToken(
        onSuccess: (AmityTokenDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<AmityTokenDto>().getAmityToken(
            object : RunnableWithObject<BaseResponse<AmityTokenDto>>() { override fun run(response: BaseResponse<AmityTokenDto>) { onSuccess(response.data) } },
            AmityAuthTokenErrorCallback(onError)
        )
    }

    /**
     * The token is sent as the only request argument. Success is unwrapped to response.data the
     * same way as for the auth token.
     */
    override fun getAmityUserBanStatus(
        token: String,
        onSuccess: (AmityUserBanDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<AmityUserBanDto>().getAmityUserBanStatus(
            token,
            object : RunnableWithObject<BaseResponse<AmityUserBanDto>>() { override fun run(response: BaseResponse<AmityUserBanDto>) { onSuccess(response.data) } },
            AmityUserBanErrorCallback(onError)
        )
    }

    /**
     * Only success is surfaced to the caller. AddBetIdsToBetFriendErrorCallback is built without a
     * caller lambda, and the controller is typed Any.
     */
    override fun addBetIdsToBetFriend(betIds: List<String>, onSuccess: () -> Unit) {
        serviceControllerFactory.getController<Any>().addBetIdsToBetFriend(
            betIds,
            AddBetIdsToBetFriendSuccessCallback(onSuccess),
            AddBetIdsToBetFriendErrorCallback()
        )
    }

    /**
     * getHeaders is a third callback, separate from onSuccess, that receives the raw
     * NetworkResponse through FetchJavascriptFileRunnable.
     */
    override fun fetchJavascriptFile(
        url: String,
        extraHeaders: Map<String, String>?,
        tag: String?,
        onSuccess: (String) -> Unit,
        onError: (VolleyError) -> Unit,
        getHeaders: (NetworkResponse) -> Unit
    ) {
        // The string factory's getController takes no type argument. The request is always sent as
        // Request.Method.GET, with the tag and extraHeaders as given and a literal false in the
        // fifth position.
        stringServiceControllerFactory.getController().executeJsonRequest(
            url,
            Request.Method.GET,
            tag,
            extraHeaders,
            false,
            JavascriptFileSuccessListener(onSuccess),
            JavascriptFileErrorListener(onError),
            FetchJavascriptFileRunnable(getHeaders)
        )
    }

    /**
     * onSuccess accepts null, so a success may carry no notification.
     */
    override fun fetchTopNotifications(onSuccess: (TopNotificationDto?) -> Unit, onError: (VolleyError) -> Unit) {
        serviceControllerFactory.getController<TopNotificationDto>().fetchTopNotification(
            FetchTopNotificationsSuccessHandler(onSuccess),
            FetchTopNotificationsErrorHandler(onError)
        )
    }

    /**
     * onSuccess is passed through as a raw RunnableWithObject, while onError is wrapped. The two
     * paths therefore reach the caller in different forms.
     */
    override fun checkIfCountryLegal(
        country: String?,
        onSuccess: RunnableWithObject<BaseResponse<Any>>,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<Any>().checkIfCountryLegal(
            country,
            onSuccess,
            CheckIfCountryLegalErrorCallback(onError)
        )
    }

    /**
     * The only call in this class that goes through casinoServiceControllerFactory, the factory
     * type from the casino package.
     */
    override fun getFreeSpinReminder(
        onSuccess: (FreeSpinsReminderDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        casinoServiceControllerFactory.getController<FreeSpinsReminderDto>().getFreeSpinReminder(
            FreeSpinReminderSuccessRunnable(onSuccess),
            FreeSpinReminderErrorRunnable(onError)
        )
    }

    /**
     * Both callbacks are wrapped. The success wrapper has a descriptive name, while the error
     * wrapper uses the numbered NetworkServiceController...2 naming.
     */
    override fun registerUserForPushNotifications(
        options: PushNotificationOptions,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<Any>().registerUserForPushNotifications(
            options,
            RegisterPushNotificationsSuccessListener(onSuccess),
            NetworkServiceControllerRegisterUserForPushNotifications2(onError)
        )
    }

    /**
     * Unregistration mirrors registration, with numbered wrappers for both paths.
     */
    override fun unregisterUserForPushNotifications(
        options: PushNotificationOptions,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<Any>().unregisterUserForPushNotifications(
            options,
            NetworkServiceControllerUnregisterUserForPushNotifications1(onSuccess),
            NetworkServiceControllerUnregisterUserForPushNotifications2(onError)
        )
    }

    /**
     * The continuation is named resume and given an explicit CancellableContinuation type. That
     * type is the parameter type the other callNetworkApi blocks receive implicitly.
     */
    override suspend fun search(query: String): NetworkState<SearchResultsDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { resume: CancellableContinuation<NetworkState<SearchResultsDto>> ->
            serviceControllerFactory.getController<SearchResultsDto>().search(
                query,
                NetworkServiceControllerSearch21(resume),
                NetworkServiceControllerSearch22(resume)
            )
        }

    /**
     * Maintenance status is read from the sports tree returned through the common factory. The
     * caller receives the list of SportsTreeDto.
     */
    override fun getMaintenanceCheckViaSports(
        onSuccess: (List<SportsTreeDto>) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        commonServiceControllerFactory.getController<List<SportsTreeDto>>().getMaintenanceCheckViaSports(
            GetMaintenanceCheckViaSportsSuccess(onSuccess),
            GetMaintenanceCheckViaSportsError(onError)
        )
    }

    /**
     * Despite the Common suffix, this method uses serviceControllerFactory and the same
     * checkIfCountryLegal call as the method above. Only the error wrapper class differs.
     */
    override fun checkIfCountryLegalCommon(
        country: String?,
        onSuccess: RunnableWithObject<BaseResponse<Any>>,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<Any>().checkIfCountryLegal(
            country,
            onSuccess,
            CheckIfCountryLegalCommonErrorCallback(onError)
        )
    }

    /**
     * Also goes through serviceControllerFactory, not commonServiceControllerFactory. It differs
     * from registerUserForPushNotifications only in its wrapper classes.
     */
    override fun registerUserForPushNotificationsCommon(
        options: PushNotificationOptions,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<Any>().registerUserForPushNotifications(
            options,
            NetworkServiceControllerRegisterUserForPushNotificationsCommon1(onSuccess),
            NetworkServiceControllerRegisterUserForPushNotificationsCommon2(onError)
        )
    }

    /**
     * Same controller and method as unregisterUserForPushNotifications; only the wrapper classes
     * carry the Common suffix.
     */
    override fun unregisterUserForPushNotificationsCommon(
        options: PushNotificationOptions,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<Any>().unregisterUserForPushNotifications(
            options,
            NetworkServiceControllerUnregisterUserForPushNotificationsCommon1(onSuccess),
            NetworkServiceControllerUnregisterUserForPushNotificationsCommon2(onError)
        )
    }

    /**
     * Same factory and controller method as getNotificationRegistrationStatus further down; the
     * Common variant differs only in its wrappers.
     */
    override fun getNotificationRegistrationStatusCommon(
        options: PushNotificationOptions,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<Any>().getNotificationRegistrationStatus(
            options,
            GetNotificationRegistrationStatusCommonSuccess(onSuccess),
            GetNotificationRegistrationStatusCommonError(onError)
        )
    }

    /**
     * RunnableWithObject overload, passed straight through. The later lambda overload of
     * validateLoggingSession wraps its callbacks instead. The success runnable accepts a nullable
     * BaseResponse holding nullable data.
     */
    override fun validateLoggingSession(
        loggingSession: String,
        onSuccess: RunnableWithObject<BaseResponse<Any?>?>,
        onError: RunnableWithObject<VolleyError?>
    ) {
        serviceControllerFactory.getController<Any?>().validateLoggingSession(loggingSession, onSuccess, onError)
    }

    /**
     * The UserHelperIf instance is forwarded to the controller as the first argument. onError
     * takes no arguments.
     */
    override fun fetchBalanceSeamless(
        helper: UserHelperIf,
        onSuccess: (BalanceSeamlessBonusArrayDto?) -> Unit,
        onError: () -> Unit
    ) {
        commonServiceControllerFactory.getController<BalanceSeamlessBonusArrayDto>().fetchBalanceSeamless(
            helper,
            FetchBalanceSeamlessSuccessCallback(onSuccess),
            FetchBalanceSeamlessErrorCallback(onError)
        )
    }

    /**
     * onError receives a String, not a VolleyError. getLiveChatSb further down calls the same
     * controller method with differently named wrappers.
     */
    override fun getLiveChat(onSuccess: (LiveChatDto) -> Unit, onError: (String) -> Unit) {
        serviceControllerFactory.getController<LiveChatDto>().getLiveChat(
            GetLiveChatSuccess(onSuccess),
            GetLiveChatError(onError)
        )
    }

    /**
     * The helper is forwarded, and the caller's onError gets no details.
     */
    override fun getThreatMetrixSessionId(
        userHelper: UserHelperIf,
        onSuccess: (ThreatMetrixSessionDto) -> Unit,
        onError: () -> Unit
    ) {
        commonServiceControllerFactory.getController<ThreatMetrixSessionDto>().getThreatMetrixSessionId(
            userHelper,
            ThreatMetrixSessionSuccessCallback(onSuccess),
            ThreatMetrixSessionErrorCallback(onError)
        )
    }

    /**
     * Sends the helper and the given id to profileThreatMetrix on a controller typed Any.
     */
    override fun profileThreatMetrix(
        userHelper: UserHelperIf,
        id: String,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        commonServiceControllerFactory.getController<Any>().profileThreatMetrix(
            userHelper,
            id,
            ProfileThreatMetrixSuccessListener(onSuccess),
            ProfileThreatMetrixErrorListener(onError)
        )
    }

    /**
     * The culture string is sent along with the helper. The response is typed Any and handed to
     * onSuccess through the numbered wrapper.
     */
    override fun setUserCulture(
        userHelper: UserHelperIf,
        culture: String,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        commonServiceControllerFactory.getController<Any>().setUserCulture(
            userHelper,
            culture,
            NetworkServiceControllerSetUserCulture1(onSuccess),
            NetworkServiceControllerSetUserCulture2(onError)
        )
    }

    /**
     * Read and submit of the Delighted response share the DelightedResponseDto controller type.
     * Both allow a null DTO on success.
     */
    override fun getDelighted(
        onSuccess: (DelightedResponseDto?) -> Unit,
        onError: () -> Unit
    ) {
        commonServiceControllerFactory.getController<DelightedResponseDto>().getDelighted(
            DelightedSuccessCallback(onSuccess),
            DelightedVoidErrorCallback(onError)
        )
    }

    /**
     * The DTO to submit is the first argument. The submit path uses the numbered wrapper classes.
     */
    override fun submitDelighted(
        delightedResponseDto: DelightedResponseDto,
        onSuccess: (DelightedResponseDto?) -> Unit,
        onError: () -> Unit
    ) {
        commonServiceControllerFactory.getController<DelightedResponseDto>().submitDelighted(
            delightedResponseDto,
            NetworkServiceControllerSubmitDelighted1(onSuccess),
            NetworkServiceControllerSubmitDelighted2(onError)
        )
    }

    /**
     * Only onSuccess is wrapped, in LoginSuccessListener. The remaining callbacks are passed to
     * the controller as given, and each outcome such as a validation error, too many attempts or a
     * two-factor step has its own runnable.
     */
    override fun login(
        context: Context,
        user: String,
        pass: String,
        socialKey: String?,
        type: String,
        authCode: String?,
        guid: String?,
        onSuccess: (BaseResponse<UserDto>) -> Unit,
        defaultRunnable: RunnableWithObject<String>,
        forgotPasswordCallback: Runnable,
        changeTerritory: RunnableWithObject<TerritoryDto>?,
        validationError: RunnableWithObject<String>,
        isKaizen: Runnable?,
        czLimitsError: RunnableWithObject<String>,
        loginAttemptsError: RunnableWithObject<String>?,
        twoFactorAuthNeededError: RunnableWithObject<String>?,
        twoFactorCodeError: RunnableWithObject<String>?
    ) {
        // Arguments are forwarded in declaration order. The nullable ones (socialKey, authCode,
        // guid and several runnables) go on as null when absent.
        commonServiceControllerFactory.getController<UserDto>().login(
            context,
            user,
            pass,
            socialKey,
            type,
            authCode,
            guid,
            LoginSuccessListener(onSuccess),
            defaultRunnable,
            forgotPasswordCallback,
            changeTerritory,
            validationError,
            isKaizen,
            czLimitsError,
            loginAttemptsError,
            twoFactorAuthNeededError,
            twoFactorCodeError
        )
    }

    /**
     * Token-based login overload. It replaces user, pass and the social and auth fields with a
     * token and an Int customerId and keeps the same set of outcome runnables.
     */
    override fun login(
        context: Context,
        token: String,
        customerId: Int,
        onSuccess: (BaseResponse<UserDto>) -> Unit,
        defaultRunnable: RunnableWithObject<String>,
        forgotPasswordCallback: Runnable,
        changeTerritory: RunnableWithObject<TerritoryDto>?,
        validationError: RunnableWithObject<String>,
        isKaizen: Runnable?,
        czLimitsError: RunnableWithObject<String>,
        loginAttemptsError: RunnableWithObject<String>?,
        twoFactorAuthNeededError: RunnableWithObject<String>?,
        twoFactorCodeError: RunnableWithObject<String>?,
    ) {
        // Here onSuccess is wrapped in LoginResponseListener rather than LoginSuccessListener. The
        // other runnables pass through unchanged.
        commonServiceControllerFactory.getController<UserDto>().login(
            context,
            token,
            customerId,
            LoginResponseListener(onSuccess),
            defaultRunnable,
            forgotPasswordCallback,
            changeTerritory,
            validationError,
            isKaizen,
            czLimitsError,
            loginAttemptsError,
            twoFactorAuthNeededError,
            twoFactorCodeError
        )
    }

    /**
     * Returns the Boolean from the controller's logout. options may be null.
     */
    override fun logout(
        options: PushNotificationOptions?,
        onSuccess: (UserDto) -> Unit,
        onError: () -> Unit,
    ): Boolean {
        return commonServiceControllerFactory.getController<UserDto>().logout(
            options,
            LogoutSuccessListener(onSuccess),
            LogoutErrorListener(onError),
        )
    }

    /**
     * forceRefresh is sent as the first argument. The success path unwraps licence.data inline.
     */
    override fun fetchVelveTecLicence(
        forceRefresh: Boolean,
        onSuccess: (VelvetecLicenceDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) {
        commonServiceControllerFactory.getController<VelvetecLicenceDto>().fetchVelveTecLicence(
            forceRefresh,
            object : RunnableWithObject<BaseResponse<VelvetecLicenceDto>>() { override fun run(licence: BaseResponse<VelvetecLicenceDto>) { onSuccess(licence.data) } },
            VelveTecLicenceErrorCallback(onError),
        )
    }

    /**
     * The string to decrypt is forwarded as given, and the inline runnable passes decrypted.data
     * to onSuccess.
     */
    override fun fetchVelveTecDecryptedResponse(
        dataToDecrypt: String,
        onSuccess: (VelveTecDecryptedResponseDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) {
        commonServiceControllerFactory.getController<VelveTecDecryptedResponseDto>().fetchVelveTecDecryptedResponse(
            dataToDecrypt,
            object : RunnableWithObject<BaseResponse<VelveTecDecryptedResponseDto>>() { override fun run(decrypted: BaseResponse<VelveTecDecryptedResponseDto>) { onSuccess(decrypted.data) } },
            VelveTecDecryptedResponseErrorCallback(onError),
        )
    }

    /**
     * Pure pass-through. onError may be null, and neither runnable is wrapped.
     */
    override fun fetchGeolocationBehaviorConfigResponse(
        onSuccess: RunnableWithObject<BaseResponse<GeolocationBehaviorConfigDto>>,
        onError: RunnableWithObject<VolleyError?>?
    ) {
        commonServiceControllerFactory.getController<GeolocationBehaviorConfigDto>().fetchGeolocationBehaviorConfigResponse(
            onSuccess,
            onError
        )
    }

    /**
     * The logging DTO is posted through a controller typed Any, and the response is handed on
     * through PostVelvetecLogSuccessListener.
     */
    override fun postVelvetecLog(
        loggingData: VelveTecLoggingDto,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        commonServiceControllerFactory.getController<Any>().postVelvetecLog(
            loggingData,
            PostVelvetecLogSuccessListener(onSuccess),
            PostVelvetecLogErrorListener(onError),
        )
    }

    /**
     * No request arguments. The inline runnable unwraps config.data, and errors go through
     * VelveTecPreCheckKeysErrorCallback.
     */
    override fun fetchVelveTecPreCheckKeys(
        onSuccess: (VelveTecPreCheckConfigDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        commonServiceControllerFactory.getController<VelveTecPreCheckConfigDto>().fetchVelveTecPreCheckKeys(
            object : RunnableWithObject<BaseResponse<VelveTecPreCheckConfigDto>>() { override fun run(config: BaseResponse<VelveTecPreCheckConfigDto>) { onSuccess(config.data) } },
            VelveTecPreCheckKeysErrorCallback(onError)
        )
    }

    /**
     * Both payment calls use a PaypalCreatePaymentDto controller and forward url and paymentData
     * unchanged. This one asks for the approval URL, and executePayment below runs the payment.
     */
    override fun getPaymentApprovalUrl(
        url: String,
        paymentData: String,
        onSuccess: (PaypalCreatePaymentDto) -> Unit,
        onError: () -> Unit,
    ) {
        commonServiceControllerFactory.getController<PaypalCreatePaymentDto>().getPaymentApprovalUrl(
            url,
            paymentData,
            object : RunnableWithObject<BaseResponse<PaypalCreatePaymentDto>>() { override fun run(payment: BaseResponse<PaypalCreatePaymentDto>) { onSuccess(payment.data) } },
            GetPaymentApprovalUrlError(onError),
        )
    }

    /**
     * Same shape as getPaymentApprovalUrl, with executePayment on the controller and a differently
     * named error wrapper.
     */
    override fun executePayment(
        url: String,
        paymentData: String,
        onSuccess: (PaypalCreatePaymentDto) -> Unit,
        onError: () -> Unit,
    ) {
        commonServiceControllerFactory.getController<PaypalCreatePaymentDto>().executePayment(
            url,
            paymentData,
            object : RunnableWithObject<BaseResponse<PaypalCreatePaymentDto>>() { override fun run(payment: BaseResponse<PaypalCreatePaymentDto>) { onSuccess(payment.data) } },
            ExecutePaymentErrorCallback(onError),
        )
    }

    override fun fetchTerritories(
        urlToTest: String,
        countryCode: String?,
        onSuccess: (ArrayList<TerritoryDto>) -> Unit,
        onError: () -> Unit,
    ) {
        // Territories are fetched through the whitelisted factory, like serverConfiguration, while
        // login, logout and the VelveTecLicence calls use the common factory. countryCode may be
        // null and is passed on as is.
        whitelistedServiceControllerFactory.getController<ArrayList<TerritoryDto>>().fetchTerritories(
            urlToTest,
            countryCode,
            FetchTerritoriesSuccessHandler(onSuccess),
            FetchTerritoriesErrorHandler(onError),
        )
    }

    /**
     * Returns the controller's Boolean. Like fetchTerritories, this goes through the whitelisted
     * factory.
     */
    override fun serverConfiguration(
        onSuccess: (CommonSbCasinoConfiguration) -> Unit,
        onError: () -> Unit
    ): Boolean {
        return whitelistedServiceControllerFactory.getController<CommonSbCasinoConfiguration>().serverConfiguration(
            NetworkServiceControllerServerConfiguration1(onSuccess),
            NetworkServiceControllerServerConfiguration2(onError),
        )
    }

    /**
     * Both runnables may be null and are passed through without wrapping.
     */
    override fun fetchPushConfiguration(
        successRunnable: RunnableWithObject<BaseResponse<CustomerPushConfigurationDto>>?,
        onError: RunnableWithObject<VolleyError>?
    ) {
        serviceControllerFactory.getController<CustomerPushConfigurationDto>().fetchPushConfiguration(successRunnable, onError)
    }

    /**
     * Suspend-only request for the real-time configuration; the controller is looked up inside the
     * block.
     */
    override suspend fun realTimeConfiguration(): NetworkState<RealTimeConfigurationDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<RealTimeConfigurationDto>().fetchRealTimeConfiguration(
                RealTimeConfigurationSuccessListener(continuation),
                RealTimeConfigurationErrorListener(continuation)
            )
        }
    }

    /**
     * Callback form without a cache argument. It calls the two-argument controller fetchHomePage,
     * while the overload further down passes cache as well.
     */
    override fun fetchHomePage(
        tag: String,
        onSuccess: (HomeDto?) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.getController<HomeDto>().fetchHomePage(
            tag,
            FetchHomePageSuccessCallback(onSuccess),
            FetchHomePageErrorCallback(onError),
        )
    }

    /**
     * Fixes the cache argument at 2. For example, fetchHomePageWith2MinuteCache("t") becomes
     * fetchHomePage("t", 2). With no lambdas passed, that binds to the suspend two-argument
     * overload below, not the callback one.
     */
    override suspend fun fetchHomePageWith2MinuteCache(tag: String): NetworkState<HomeDto> {
        return fetchHomePage(tag, 2)
    }

    /**
     * Suspend form with an explicit cache value, sent between tag and the continuation wrappers.
     */
    override suspend fun fetchHomePage(tag: String, cache: Int): NetworkState<HomeDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<HomeDto>().fetchHomePage(
                tag,
                cache,
                FetchHomePageContinuationResponseCallback(continuation),
                FetchHomePageContinuationErrorCallback(continuation)
            )
        }
    }

    /**
     * Same inputs as the suspend fetchHomePage but calls fetchHomeLite. The result type is still
     * HomeDto.
     */
    override suspend fun fetchHomeLite(tag: String, cache: Int): NetworkState<HomeDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<HomeDto>().fetchHomeLite(
                tag,
                cache,
                FetchHomeLiteResponseCallback(continuation),
                FetchHomeLiteErrorCallback(continuation)
            )
        }
    }

    /**
     * Callback form that passes cache. Its wrappers are the Alt classes, separate from those of
     * the tag-only overload.
     */
    override fun fetchHomePage(
        tag: String,
        cache: Int,
        onSuccess: (HomeDto?) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.getController<HomeDto>().fetchHomePage(
            tag,
            cache,
            FetchHomePageAltSuccessCallback(onSuccess),
            FetchHomePageAltErrorCallback(onError),
        )
    }

    /**
     * onSuccess accepts a null list. onError gets no details.
     */
    override fun fetchLiveCalendar(
        onSuccess: (List<EventDto>?) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.getController<List<EventDto>>().fetchLiveCalendar(
            FetchLiveCalendarOnSuccess(onSuccess),
            FetchLiveCalendarOnError(onError),
        )
    }

    /**
     * contextToTag is required here, unlike the nullable one in fetchLeaguesForSport.
     */
    override fun fetchSportTree(
        contextToTag: String,
        onSuccess: (List<SportsTreeDto>?) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.getController<List<SportsTreeDto>>().fetchSportTree(
            contextToTag,
            SportTreeSuccessListener(onSuccess),
            SportTreeErrorListener(onError),
        )
    }

    /**
     * The result stays inside SignalRBaseResponse, so callers unwrap the sport list themselves.
     */
    override suspend fun fetchLiveHome(): NetworkState<SignalRBaseResponse<List<SportDto>>> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<SignalRBaseResponse<List<SportDto>>>().fetchLiveHome(
                FetchLiveHomeSuccessCallback(continuation),
                FetchLiveHomeErrorCallback(continuation)
            )
        }
    }

    /**
     * Suspend-only request for virtual results by leagueId.
     */
    override suspend fun fetchVirtualResults(leagueId: String): NetworkState<VirtualAllResultsDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<VirtualAllResultsDto>().fetchVirtualResults(
                leagueId,
                VirtualResultsSuccessCallback(continuation),
                VirtualResultsErrorCallback(continuation)
            )
        }
    }

    /**
     * Callback twin of the suspend fetchLiveHome above. Both issue the same controller call, and
     * this one allows a null response in onSuccess.
     */
    override fun fetchLiveHome(
        onSuccess: (SignalRBaseResponse<List<SportDto>>?) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.getController<SignalRBaseResponse<List<SportDto>>>().fetchLiveHome(
            FetchLiveHomeOnSuccess(onSuccess),
            LiveHomeErrorListener(onError),
        )
    }

    /**
     * Not an override, so this overload is available on this class only, not through
     * NetworkServiceControllerIf.
     */
    fun fetchLiveEvent(
        eventId: String?,
        onSuccess: (LiveEventHolderDto?) -> Unit,
        onError: () -> Unit,
    ) {
        // A null eventId calls onError straight away on the calling thread and no request is made.
        // In the else branch eventId is smart-cast to String for the controller.
        when (eventId) {
            null -> onError.invoke()
            else -> serviceControllerFactory.getController<LiveEventHolderDto>().fetchLiveEvent(
                eventId,
                FetchLiveEventOnSuccess(onSuccess),
                FetchLiveEventOnError(onError)
            )
        }
    }

    /**
     * Unlike the callback overload, this suspend form does no null check. A null eventId goes to
     * the controller as is.
     */
    override suspend fun fetchLiveEvent(eventId: String?): NetworkState<LiveEventHolderDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<LiveEventHolderDto>().fetchLiveEvent(
                eventId,
                FetchLiveEventSuccessCallback(continuation),
                FetchLiveEventErrorCallback(continuation)
            )
        }
    }

    /**
     * The status arrives as CashoutStatusDto, the same type used by the other event notification
     * subscription calls below.
     */
    override fun unsubscribeFromEventNotifications(
        options: PushNotificationOptions,
        onSuccess: (status: CashoutStatusDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<CashoutStatusDto>().unsubscribeFromEventNotifications(
            options,
            NetworkServiceControllerUnsubscribeFromEventNotifications1(onSuccess),
            NetworkServiceControllerUnsubscribeFromEventNotifications2(onError)
        )
    }

    /**
     * Suspend form of the live bet-of-day request. Its callback twin follows and uses the same
     * controller method.
     */
    override suspend fun fetchLiveBetOfDay(): NetworkState<SignalRBaseResponse<BetOfDaysHolderDto>> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<SignalRBaseResponse<BetOfDaysHolderDto>>().fetchLiveBetOfDay(
                FetchLiveBetOfDaySuccessCallback(continuation),
                FetchLiveBetOfDayErrorCallback(continuation)
            )
        }
    }

    override fun fetchLiveBetOfDay(
        onSuccess: (SignalRBaseResponse<BetOfDaysHolderDto>) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<SignalRBaseResponse<BetOfDaysHolderDto>>().fetchLiveBetOfDay(
            FetchLiveBetOfDayOnSuccess(onSuccess),
            FetchLiveBetOfDayOnError(onError)
        )
    }

    /**
     * tabId comes after the two wrappers in the controller call, not before them as in this
     * method's signature. onError receives a nullable String.
     */
    override fun fetchFooter(tabId: Int, onSuccess: (FooterDto) -> Unit, onError: (String?) -> Unit) {
        serviceControllerFactory.getController<FooterDto>().fetchFooter(
            FooterSuccessRunnable(onSuccess),
            FooterErrorRunnable(onError),
            tabId
        )
    }

    /**
     * Both runnables may be null and pass through unwrapped. isLoggedIn goes last, after them.
     */
    override fun fetchUpcomingPersonalisedEvents(
        isLoggedIn: Boolean,
        onSuccess: RunnableWithObject<BaseResponse<UpcomingEventsDto>>?,
        onError: RunnableWithObject<VolleyError?>?
    ) {
        serviceControllerFactory.getController<UpcomingEventsDto>().fetchUpcomingPersonalisedEvents(
            onSuccess,
            onError,
            isLoggedIn
        )
    }

    /**
     * eventId and sportId follow the wrappers in the controller call, which is the reverse of this
     * method's parameter order.
     */
    override fun fetchEventTopMarketsPersonalisedEvents(
        eventId: String,
        sportId: String,
        onSuccess: (TopMarketsForEventDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<TopMarketsForEventDto>().fetchEventTopMarketsPersonalisedEvents(
            EventTopMarketsPersonalisedSuccessRunnable(onSuccess),
            EventTopMarketsPersonalisedErrorRunnable(onError),
            eventId,
            sportId
        )
    }

    /**
     * Same argument order as fetchUpcomingPersonalisedEvents: runnables first, isLoggedIn last,
     * and no wrapping.
     */
    override fun fetchLiveEventPersonalisationData(
        isLoggedIn: Boolean,
        onSuccess: RunnableWithObject<BaseResponse<HighlightEventsDto>>?,
        onError: RunnableWithObject<VolleyError?>?
    ) {
        serviceControllerFactory.getController<HighlightEventsDto>().fetchLiveEventPersonalisationData(
            onSuccess,
            onError,
            isLoggedIn
        )
    }

    /**
     * Suspend form of the personalisation request. isLoggedIn again follows the two continuation
     * wrappers.
     */
    override suspend fun fetchLiveEventPersonalisationData(isLoggedIn: Boolean): NetworkState<HighlightEventsDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<HighlightEventsDto>().fetchLiveEventPersonalisationData(
                FetchLiveEventPersonalisationSuccessCallback(continuation),
                FetchLiveEventPersonalisationErrorCallback(continuation),
                isLoggedIn
            )
        }
    }

    /**
     * sportsBookId is the only request argument.
     */
    override fun fetchOverviewStats(
        sportsBookId: String,
        onSuccess: (StatsDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<StatsDto>().fetchOverviewStats(
            sportsBookId,
            OverviewStatsSuccessListener(onSuccess),
            OverviewStatsErrorListener(onError)
        )
    }

    /**
     * Settled bets take no arguments and return nothing, unlike fetchUnsettledBets, which returns
     * a Boolean.
     */
    override fun fetchSettledBets(onSuccess: (BetsDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.getController<BetsDto>().fetchSettledBets(
            SettledBetsSuccessListener(onSuccess),
            SettledBetsErrorListener(onError)
        )
    }

    /**
     * Second fetchUnsettledBets overload, told apart by its lambda types. onSuccess gets the whole
     * nullable BaseResponse, not just BetsDto and headers. It returns the controller's Boolean.
     */
    override fun fetchUnsettledBets(
        updateOnlyData: Boolean,
        headers: Map<String, String>?,
        onSuccess: (BaseResponse<BetsDto>?) -> Unit,
        onError: (VolleyError?) -> Unit
    ): Boolean {
        return serviceControllerFactory.getController<BetsDto>().fetchUnsettledBets(
            updateOnlyData,
            headers,
            UnsettledBetsResponseCallback(onSuccess),
            UnsettledBetsFailureCallback(onError)
        )
    }


    /**
     * The same controller method as the ArrayList overload of getCashoutStatus. onSuccess gets the
     * full BaseResponse, and onError takes no arguments.
     */
    override fun getCashoutStatus(
        options: List<String>,
        onSuccess: (status: BaseResponse<CashoutStatusDto>) -> Unit,
        onError: () -> Unit
    ) {
        // ArrayList(options) copies the caller's list, so later changes to it do not affect the
        // request, and a read-only List can be passed.
        serviceControllerFactory.getController<CashoutStatusDto>().getCashoutStatus(
            ArrayList(options),
            CashoutStatusResponseCallback(onSuccess),
            CashoutStatusVoidErrorCallback(onError)
        )
    }

    /**
     * subKey and eventId are both nullable and forwarded as is.
     */
    override fun fetchVirtuals(subKey: String?, eventId: String?, onSuccess: (VirtualsDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.getController<VirtualsDto>().fetchVirtuals(
            subKey,
            eventId,
            VirtualsSuccessCallback(onSuccess),
            VirtualsErrorCallback(onError)
        )
    }

    /**
     * The controller is stored in a local before callNetworkApi is entered, so the lookup happens
     * in the caller's context. The block then uses that captured reference.
     */
    override suspend fun getCoupon(sport: String?, date: String?, latestId: String?, useCache: Boolean): NetworkState<OpCouponDto> {
        val controller = serviceControllerFactory.getController<OpCouponDto>()
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            controller.getCoupon(
                sport,
                date,
                latestId,
                useCache,
                CouponSuccessCallback(continuation),
                CouponErrorCallback(continuation)
            )
        }
    }

    /**
     * Same captured-controller pattern as getCoupon. The odds filter takes the place of date.
     */
    override suspend fun getFrontRunners(sport: String?, odds: String?, latestId: String?, useCache: Boolean): NetworkState<FrontrunnerDto> {
        val controller = serviceControllerFactory.getController<FrontrunnerDto>()
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            controller.getFrontRunners(
                sport,
                odds,
                latestId,
                useCache,
                FrontRunnersSuccessRunnable(continuation),
                FrontRunnersErrorRunnable(continuation)
            )
        }
    }

    /**
     * Also looks up the controller ahead of callNetworkApi. It carries only latestId and useCache.
     */
    override suspend fun getFullCoupon(latestId: String?, useCache: Boolean): NetworkState<LeagueIdDto> {
        val controller = serviceControllerFactory.getController<LeagueIdDto>()
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            controller.getFullCoupon(
                latestId,
                useCache,
                FullCouponSuccessRunnable(continuation),
                FullCouponErrorRunnable(continuation)
            )
        }
    }

    /**
     * onSuccess receives the full BaseResponse, not just the holder DTO.
     */
    override fun optinMission(
        missionId: Int,
        onSuccess: (BaseResponse<MissionArrayHolderDto>) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.getController<MissionArrayHolderDto>().optinMission(
            missionId,
            OptinMissionSuccessListener(onSuccess),
            OptinMissionErrorListener(onError)
        )
    }

    /**
     * betIds is copied into a new ArrayList before sending. tries is forwarded unchanged.
     */
    override fun getMissionStatus(
        betIds: List<String>,
        tries: Int,
        onSuccess: (MissionPollingDto) -> Unit,
        onError: () -> Unit
    ) {
        // The Int tries is passed straight after the copied id list.
        serviceControllerFactory.getController<MissionPollingDto>().getMissionStatus(
            ArrayList(betIds),
            tries,
            GetMissionStatusSuccess(onSuccess),
            GetMissionStatusError(onError)
        )
    }

    /**
     * The result is a list of PushNotificationsForEventDto for the event described by options.
     */
    override fun fetchNotificationsForEvent(
        options: PushNotificationOptions,
        onSuccess: (List<PushNotificationsForEventDto>) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<List<PushNotificationsForEventDto>>().fetchNotificationsForEvent(
            options,
            NotificationsForEventSuccessListener(onSuccess),
            NotificationsForEventErrorListener(onError)
        )
    }

    /**
     * Single-event subscribe; the Multiple variant below calls a separate controller method with
     * the same inputs.
     */
    override fun subscribeToEventNotifications(
        options: PushNotificationOptions,
        onSuccess: (status: CashoutStatusDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<CashoutStatusDto>().subscribeToEventNotifications(
            options,
            NetworkServiceControllerSubscribeToEventNotifications1(onSuccess),
            NetworkServiceControllerSubscribeToEventNotifications2(onError)
        )
    }

    /**
     * Same inputs and status type as subscribeToEventNotifications, sent through
     * subscribeToEventNotificationsMultiple.
     */
    override fun subscribeToEventNotificationsMultiple(
        options: PushNotificationOptions,
        onSuccess: (status: CashoutStatusDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<CashoutStatusDto>().subscribeToEventNotificationsMultiple(
            options,
            NetworkServiceControllerSubscribeToEventNotificationsMultiple1(onSuccess),
            NetworkServiceControllerSubscribeToEventNotificationsMultiple2(onError)
        )
    }

    /**
     * Counterpart of the multiple subscribe above, with its own numbered wrappers.
     */
    override fun unsubscribeFromEventNotificationsMultiple(
        options: PushNotificationOptions,
        onSuccess: (status: CashoutStatusDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<CashoutStatusDto>().unsubscribeFromEventNotificationsMultiple(
            options,
            NetworkServiceControllerUnsubscribeFromEventNotificationsMultiple1(onSuccess),
            NetworkServiceControllerUnsubscribeFromEventNotificationsMultiple2(onError)
        )
    }

    /**
     * Non-Common form of the registration status check. It uses the same factory and method as
     * getNotificationRegistrationStatusCommon.
     */
    override fun getNotificationRegistrationStatus(
        options: PushNotificationOptions,
        onSuccess: (status: Any) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<Any>().getNotificationRegistrationStatus(
            options,
            GetNotificationRegistrationStatusSuccess(onSuccess),
            GetNotificationRegistrationStatusError(onError)
        )
    }

    /**
     * Subscriptions for bets come back as CashoutStatusDto, like the subscribe and unsubscribe
     * calls.
     */
    override fun getBetNotificationSubscriptions(
        options: PushNotificationOptions,
        onSuccess: (status: CashoutStatusDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<CashoutStatusDto>().getBetNotificationSubscriptions(
            options,
            BetNotificationSubscriptionsSuccessCallback(onSuccess),
            BetNotificationSubscriptionsVoidErrorCallback(onError)
        )
    }

    /**
     * deviceId, platform and useCache are forwarded in order. platform is an Int whose values are
     * not interpreted here.
     */
    override fun getActiveNotificationSubscriptions(
        deviceId: String,
        platform: Int,
        useCache: Boolean,
        onSuccess: (ActiveSubscriptionsDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<ActiveSubscriptionsDto>().getActiveNotificationSubscriptions(
            deviceId,
            platform,
            useCache,
            ActiveSubscriptionsSuccessCallback(onSuccess),
            ActiveNotificationSubscriptionsVoidErrorCallback(onError)
        )
    }

    /**
     * No request arguments. Only the result type and wrappers differ from the neighbouring reads.
     */
    override fun getSportWithNotifications(
        onSuccess: (SportsWithNotificationsDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<SportsWithNotificationsDto>().getSportWithNotifications(
            SportWithNotificationsSuccessListener(onSuccess),
            SportWithNotificationsErrorCallback(onError)
        )
    }

    /**
     * Both bet ids are sent in the given order, betid1 first.
     */
    override fun getScorecastPrice(
        betid1: String,
        betid2: String,
        onSuccess: (ScorecastOddsDto) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.getController<ScorecastOddsDto>().getScorecastPrice(
            betid1,betid2,
            ScorecastPriceSuccessListener(onSuccess),
            ScorecastPriceErrorListener(onError)
        )
    }

    /**
     * Read-only request with no arguments.
     */
    override fun fetchCashoutGuideline(onSuccess: (CashoutGuidelineDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.getController<CashoutGuidelineDto>().fetchCashoutGuideline(
            CashoutGuidelineSuccessRunnable(onSuccess),
            CashoutGuidelineErrorRunnable(onError)
        )
    }

    /**
     * Same shape as fetchCashoutGuideline, for the disclaimer.
     */
    override fun fetchDisclaimer(onSuccess: (DisclaimerDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.getController<DisclaimerDto>().fetchDisclaimer(
            DisclaimerSuccessRunnable(onSuccess),
            DisclaimerErrorRunnable(onError)
        )
    }

    /**
     * Callback form. The suspend getSessionTimer below calls the same controller method.
     */
    override fun getSessionTimer(onSuccess: (SessionTimerDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.getController<SessionTimerDto>().getSessionTimer(SessionTimerSuccessListener(onSuccess), SessionTimerErrorListener(onError))
    }

    /**
     * Expression-bodied suspend form. The lookup and request run inside the callNetworkApi block.
     */
    override suspend fun getSessionTimer(): NetworkState<SessionTimerDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<SessionTimerDto>().getSessionTimer(
                SessionTimerSuccessContinuationListener(continuation),
                SessionTimerFailureContinuationListener(continuation))
        }

    /**
     * Reality checks use a SessionTimerDto controller, the same result type as the session timer.
     */
    override fun getRealityCheck(onSuccess: (SessionTimerDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.getController<SessionTimerDto>().getRealityCheck(GetRealityCheckSuccess(onSuccess), RealityCheckErrorListener(onError))
    }

    /**
     * Suspend twin of getRealityCheck with continuation-based wrappers.
     */
    override suspend fun getRealityCheck(): NetworkState<SessionTimerDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<SessionTimerDto>().getRealityCheck(
                RealityCheckSuccessContinuationListener(continuation),
                RealityCheckFailureContinuationListener(continuation))
        }

    /**
     * Session timer info is fetched through getSessionTimerText on a controller typed
     * SessionTimerInfoDto.
     */
    override fun getSessionTimerInfo(
        onSuccess: (SessionTimerInfoDto) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.getController<SessionTimerInfoDto>().getSessionTimerText(
            SessionTimerInfoSuccessListener(onSuccess), SessionTimerInfoErrorListener(onError))
    }

    /**
     * Suspend twin of getSessionTimerInfo, also backed by getSessionTimerText.
     */
    override suspend fun getSessionTimerInfo(): NetworkState<SessionTimerInfoDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<SessionTimerInfoDto>().getSessionTimerText(
                SessionTimerInfoSuccessContinuationListener(continuation),
                SessionTimerInfoFailureContinuationListener(continuation))
        }

    /**
     * Suspend-only read of active session info.
     */
    override suspend fun getActiveSessionInfo(): NetworkState<ActiveSessionInfoDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<ActiveSessionInfoDto>().getActiveSessionInfo(
                ActiveSessionInfoSuccessCallback(continuation),
                ActiveSessionInfoErrorCallback(continuation))
        }

    /**
     * Suspend-only request that deactivates the active session. Success carries a
     * DeactivateActiveSessionDto.
     */
    override suspend fun deactivateActiveSession(): NetworkState<DeactivateActiveSessionDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<DeactivateActiveSessionDto>().deactivateActiveSession(
                DeactivateActiveSessionSuccessCallback(continuation),
                DeactivateActiveSessionErrorCallback(continuation),
            )
        }

    /**
     * Uses getRealityCheckText on the SessionTimerInfoDto controller, paralleling
     * getSessionTimerInfo.
     */
    override fun getRealityCheckText(
        onSuccess: (SessionTimerInfoDto) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.getController<SessionTimerInfoDto>().getRealityCheckText(RealityCheckTextSuccessListener(onSuccess), RealityCheckTextErrorListener(onError))
    }

    /**
     * Lambda overload. It wraps both callbacks in numbered classes, while the RunnableWithObject
     * overload earlier passes them through.
     */
    override fun validateLoggingSession(loggingSession: String, onSuccess: (Any) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.getController<Any>().validateLoggingSession(loggingSession, NetworkServiceControllerValidateLoggingSession1(onSuccess), NetworkServiceControllerValidateLoggingSession2(onError))
    }

    /**
     * The jackpot id is the only request argument.
     */
    override fun getJackpot(
        jackpotId: String,
        onSuccess: (JackPotDto) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.getController<JackPotDto>().getJackpot(jackpotId, JackpotSuccessRunnable(onSuccess), JackpotErrorRunnable(onError))
    }

    /**
     * No arguments; fetches popup content for jackpots.
     */
    override fun getJackpotPopup(onSuccess: (JackPotPopupDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.getController<JackPotPopupDto>().getJackpotPopup(JackpotPopupSuccessRunnable(onSuccess), JackpotPopupErrorRunnable(onError))
    }

    /**
     * options and jackpotId are sent in that order, the reverse of their position relative to the
     * callbacks in other calls.
     */
    override fun submitJackpotAnswers(
        options: JackpotSubmitOptions,
        jackpotId: String,
        onSuccess: (JackPotSubmitResponseDto) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.getController<JackPotSubmitResponseDto>().submitJackpotAnswers(options, jackpotId, NetworkServiceControllerSubmitJackpotAnswers1(onSuccess), NetworkServiceControllerSubmitJackpotAnswers2(onError))
    }

    /**
     * Same controller method as getLiveChat but with separate Sb wrapper classes. onError again
     * takes a String.
     */
    override fun getLiveChatSb(
        onSuccess: (LiveChatDto) -> Unit,
        onError: (String) -> Unit,
    ) {
        serviceControllerFactory.getController<LiveChatDto>().getLiveChat(GetLiveChatSbSuccess(onSuccess), GetLiveChatSbError(onError))
    }

    /**
     * eventId is the only request argument.
     */
    override fun getEnhancedHeader(
        eventId: String,
        onSuccess: (LiveHeaderDto) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.getController<LiveHeaderDto>().getEnhancedHeader(eventId, EnhancedHeaderSuccessRunnable(onSuccess), EnhancedHeaderErrorRunnable(onError));
    }

    /**
     * regionId is the only request argument.
     */
    override fun getCountryFlag(
        regionId: String,
        onSuccess: (CountryFlagDto) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.getController<CountryFlagDto>().getCountryFlag(regionId, CountryFlagSuccessCallback(onSuccess), CountryFlagVoidErrorCallback(onError))
    }

    /**
     * No request arguments.
     */
    override fun fetchCrossSell(onSuccess: (CrossSellDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.getController<CrossSellDto>().fetchCrossSell(CrossSellSuccessRunnable(onSuccess), CrossSellErrorRunnable(onError))
    }

    /**
     * Reads special league availability with no arguments.
     */
    override fun getSpecialLeagueAvailability(onSuccess: (AvailabilityDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.getController<AvailabilityDto>().getSpecialLeagueAvailability(SpecialLeagueAvailabilitySuccessListener(onSuccess), SpecialLeagueAvailabilityErrorListener(onError))
    }

    /**
     * Unlike the other inline success runnables, this one hands onSuccess the whole BaseResponse,
     * not response.data.
     */
    override fun getRoadToGloryInfo(
        onSuccess: (BaseResponse<RoadToGloryInfoHolderDto>) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.getController<RoadToGloryInfoHolderDto>().getRoadToGloryInfo(
            object : RunnableWithObject<BaseResponse<RoadToGloryInfoHolderDto>>() { override fun run(response: BaseResponse<RoadToGloryInfoHolderDto>) { onSuccess(response) } }, RoadToGloryInfoErrorListener(onError))
    }

    /**
     * Callback-only request for the special league bet of the day; the result stays in
     * SignalRBaseResponse.
     */
    override fun fetchSpecialLeagueLiveBetOfDay(
        onSuccess: (SignalRBaseResponse<BetOfDaysHolderDto>) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.getController<SignalRBaseResponse<BetOfDaysHolderDto>>().fetchSpeciaLeagueLiveBetOfDay(
            SpecialLeagueLiveBetOfDaySuccessListener(onSuccess), SpecialLeagueLiveBetOfDayErrorListener(onError))
    }

    /**
     * stakeAmount, winningsFrom and winningsTo are Floats passed in that order with no checking
     * here.
     */
    override fun getMultibetSuggestions(
        stakeAmount: Float,
        winningsFrom: Float,
        winningsTo: Float,
        onSuccess: (MultibetDto) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.getController<MultibetDto>().getMultibetSuggestions(stakeAmount, winningsFrom, winningsTo,
            GetMultibetSuggestionsSuccess(onSuccess), GetMultibetSuggestionsError(onError))
    }

    /**
     * The two encoded payload strings are forwarded unchanged. Unlike getMultibetSuggestions,
     * onError receives the VolleyError.
     */
    override fun getMultibetSuggestionsChange(
        encodedPayloadPrediction: String,
        encodedPayloadReplacement: String,
        onSuccess: (MultibetDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) {
        serviceControllerFactory.getController<MultibetDto>().getMultibetSuggestionsChange(encodedPayloadPrediction, encodedPayloadReplacement,
            GetMultibetSuggestionsChangeSuccess(onSuccess), GetMultibetSuggestionsChangeError(onError));
    }

    /**
     * No arguments; fetches the ranges the multibet suggestion inputs are chosen from.
     */
    override fun getMultibetRanges(onSuccess: (MultibetRangesDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.getController<MultibetRangesDto>().getMultibetRanges(GetMultibetRangesSuccess(onSuccess), GetMultibetRangesError(onError))
    }

    /**
     * The controller is typed to JsonObject, but onSuccess takes no arguments, so the body is not
     * passed on. The error path forwards the VolleyError through an inline runnable.
     */
    override fun updateCustomerWithBtag(
        btag: String,
        customerId: String,
        onSuccess: () -> Unit,
        onError: (VolleyError) -> Unit,
    ) {
        serviceControllerFactory.getController<JsonObject>().updateCustomerWithBtag(btag, customerId, NetworkServiceControllerUpdateCustomerWithBtag1(onSuccess), object : RunnableWithObject<VolleyError>() { override fun run(error: VolleyError) { onError(error) } })
    }

    /**
     * Three inputs are nullable. Two of them get defaults before sending, while eventId and
     * customIp go on as given.
     */
    override fun resolveStreamUrlForEvent(
        eventId: String?,
        customIp: String?,
        providerId: Int?,
        resolveIp: Boolean?,
        onSuccess: (LiveStreamViewModel) -> Unit,
        onError: (VolleyError) -> Unit,
    ) {
        // A null providerId is sent as -1 and a null resolveIp as false. For example, (null, null)
        // becomes (-1, false), while (5, true) is sent unchanged.
        streamControllerFactory.getController<LiveStreamViewModel>().resolveStreamUrlForEvent(eventId, customIp, providerId ?: -1, resolveIp ?: false,
            NetworkServiceControllerResolveStreamUrlForEvent1(onSuccess), object : RunnableWithObject<VolleyError>() { override fun run(error: VolleyError) { onError(error) } })
    }

    /**
     * No arguments; the tabs come back as MarketsFilterDto.
     */
    override fun fetchLiveEventTabs(
        onSuccess: (MarketsFilterDto) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.getController<MarketsFilterDto>().fetchLiveEventTabs(FetchLiveEventTabsOnSuccess(onSuccess), FetchLiveEventTabsOnError(onError))
    }

    /**
     * The request DTO is forwarded unchanged. Both listeners receive the continuation.
     */
    override suspend fun fetchReplays(requestDto: ReplaysRequestDto): NetworkState<ReplaysDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.getController<ReplaysDto>().fetchReplays(requestDto,
                ReplaysSuccessListener(continuation),
                ReplaysErrorListener(continuation))
        }

    /**
     * Here the continuation is named callback, but it is used in the same way as elsewhere.
     */
    override suspend fun fetchReplayUrl(requestDto: ReplayUrlRequestDto): NetworkState<ReplayLaunchersDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { callback ->
            serviceControllerFactory.getController<ReplayLaunchersDto>().fetchReplayUrl(
                requestDto,
                ReplayUrlSuccessListener(callback),
                ReplayUrlErrorListener(callback))
        }

    /**
     * This overload has no success callback: only failures are reported, through
     * ExecuteRedirectRequestErrorCallback.
     */
    override fun executeRedirectRequest(url: String, onError: (VolleyError) -> Unit) {
        stringServiceControllerFactory.getController().executeRedirectRequest(
            url,
            ExecuteRedirectRequestErrorCallback(onError))
    }

    /**
     * This overload reports success with a String, and failure with a nullable Int plus a String
     * rather than a VolleyError.
     */
    override fun executeRedirectRequest(
        url: String,
        onSuccess: (String) -> Unit,
        onError: (Int?, String) -> Unit
    ) {
        stringServiceControllerFactory.getController().executeRedirectRequest(
            url,
            ExecuteRedirectRequestSuccessCallback(onSuccess),
            ExecuteRedirectRequestErrorWithStatusCallback(onError))
    }

    /**
     * Does not use callNetworkApi: the string controller's fetchLiveOverView already returns a
     * NetworkState and is awaited directly. No dispatcher is chosen here.
     */
    override suspend fun fetchLiveOverview(
        version: String,
        url: String,
        isInit: Boolean,
        headers: Map<String, String>?,
        includesVirtuals: Boolean
    ): NetworkState<LiveOverviewDto> =
        stringServiceControllerFactory.getController().fetchLiveOverView(version, url, isInit, headers, includesVirtuals)

    /**
     * Same direct pattern as fetchLiveOverview, without version or isInit.
     */
    override suspend fun fetchLiveOverviewLatest(
        url: String,
        headers: Map<String, String>?,
        includesVirtual: Boolean
    ): NetworkState<LiveOverviewDto> =
        stringServiceControllerFactory.getController().fetchLiveOverViewLatest(url, headers, includesVirtual)

    /**
     * Sync of one Danae event. path, eventId, version and headers are forwarded in order, and the
     * controller's NetworkState is returned as is.
     */
    override suspend fun syncSingleDanaeEvent(
        path: String,
        eventId: String,
        version: String,
        headers: Map<String, String>?
    ): NetworkState<EventSyncDto> =
        stringServiceControllerFactory.getController().syncSingleDanaeEvent(path, eventId, version, headers)

    /**
     * Public name fetchLayoutLive maps to fetchLiveLayout on the string controller.
     */
    override suspend fun fetchLayoutLive(
        url: String,
        headers: Map<String, String>?
    ): NetworkState<DanaeLayoutDto> =
        stringServiceControllerFactory.getController().fetchLiveLayout(url, headers)

    /**
     * Same direct suspend pattern, returning DanaeLiveEventDto.
     */
    override suspend fun fetchLiveEventLatest(
        url: String,
        headers: Map<String, String>?
    ): NetworkState<DanaeLiveEventDto> =
        stringServiceControllerFactory.getController().fetchLiveEventLatest(url, headers)

    /**
     * Suspend fetchLiveEvent overload with version, url, isInit and headers. It goes through the
     * string controller, not the default factory used by the single-argument suspend
     * fetchLiveEvent.
     */
    override suspend fun fetchLiveEvent(
        version: String,
        eventId: String,
        url: String,
        isInit: Boolean,
        headers: Map<String, String>?
    ): NetworkState<DanaeLiveEventDto> =
        stringServiceControllerFactory.getController().fetchLiveEvent(version, eventId, url, isInit, headers)

    /**
     * Back to the callNetworkApi pattern. samplingUrl is the only input.
     */
    override suspend fun getFullStorySamplingResponse(samplingUrl: String): NetworkState<FullStorySamplingResponseDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<FullStorySamplingResponseDto>().getFullStorySamplingResponse(
                samplingUrl,
                FullStorySamplingSuccessRunnable(it),
                FullStorySamplingErrorRunnable(it))
        }

    /**
     * refreshToken is forwarded as the only request argument.
     */
    override suspend fun getSybeMexToken(refreshToken: Boolean): NetworkState<SybeMexTokenDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<SybeMexTokenDto>().getSybeMexToken(
                refreshToken,
                SybeMexTokenSuccessCallback(it),
                SybeMexTokenErrorCallback(it))
        }

    /**
     * The melsaTorData request DTO is forwarded unchanged.
     */
    override suspend fun getSybeMexInviteLink(melsaTorData: SybeMexInviteRequestDto): NetworkState<SybeMexInviteDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<SybeMexInviteDto>().getSybeMexInviteLink(
                melsaTorData,
                SybeMexInviteLinkSuccessCallback(it),
                SybeMexInviteLinkErrorCallback(it))
        }

    /**
     * sybeMexId is the only request argument.
     */
    override suspend fun getSybeMexInviteData(sybeMexId: String): NetworkState<SybeMexInvitationLinkDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<SybeMexInvitationLinkDto>().getSybeMexInviteData(
                sybeMexId,
                SybeMexInviteDataSuccessCallback(it),
                SybeMexInviteDataErrorCallback(it))
        }

    /**
     * url is forwarded unchanged, and the result is AssetsDto.
     */
    override suspend fun fetchAssets(url: String): NetworkState<AssetsDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<AssetsDto>().fetchAssets(
                url,
                FetchAssetsSuccessCallback(it),
                FetchAssetsErrorCallback(it))
        }

    /**
     * eventId is the only request argument.
     */
    override suspend fun fetchTelroTecToken(eventId: String): NetworkState<TelroTecTokenDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.getController<TelroTecTokenDto>().fetchTelroTecToken(
                eventId,
                TelroTecTokenSuccessCallback(it),
                TelroTecTokenErrorCallback(it))
        }

    /**
     * Uses myAccountServiceControllerFactory, as do the other Google Pay, social and trusted
     * device calls below.
     */
    override fun googlePayDepositComplete(
        relativeUrl: String,
        paymentData: String,
        onSuccess: (GooglePayDepositDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // paymentData is put into a GooglePayDepositCompletion before sending; the controller
        // receives that object, not the raw string.
        val completion = GooglePayDepositCompletion(paymentData)
        // GooglePayDepositCompleteCallback gets onError as well as onSuccess, so failures can
        // reach onError from the success path too. Direct VolleyErrors go through the inline
        // runnable.
        myAccountServiceControllerFactory.getController<GooglePayDepositDto>().googlePayDepositComplete(
            relativeUrl,
            completion,
            GooglePayDepositCompleteCallback(onError, onSuccess),
            object : RunnableWithObject<VolleyError>() { override fun run(error: VolleyError) { onError(error) } })
    }

    override fun googlePayDepositCancellation(
        relativeUrl: String,
        cancelledByCustomer: Boolean,
        onSuccess: (GooglePayDepositDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // The Boolean is put into a GooglePayDepositCancellation before sending.
        val cancellation = GooglePayDepositCancellation(cancelledByCustomer)
        // As with completion, the success callback also receives onError.
        myAccountServiceControllerFactory.getController<GooglePayDepositDto>().googlePayDepositCancellation(
            relativeUrl,
            cancellation,
            GooglePayDepositCancellationCallback(onError, onSuccess),
            object : RunnableWithObject<VolleyError>() { override fun run(error: VolleyError) { onError(error) } })
    }

    /**
     * The controller is typed SocialProviderResponseDto, while onSuccess receives a String.
     */
    override fun getSocialProviderRedirectionUrl(
        socialProviderData: SocialProviderRequestDto,
        onSuccess: (String) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        myAccountServiceControllerFactory.getController<SocialProviderResponseDto>().getSocialProviderRedirectionUrl(
            socialProviderData,
            SocialProviderRedirectionSuccessListener(onSuccess),
            object : RunnableWithObject<VolleyError>() { override fun run(error: VolleyError) { onError(error) } })
    }

    /**
     * The token is the only request argument; success goes through a numbered wrapper.
     */
    override fun verifyAccountWithMitId(
        token: String,
        onSuccess: (SocialAccountVerificationDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        myAccountServiceControllerFactory.getController<SocialAccountVerificationDto>().verifyAccountWithMitId(
            token,
            NetworkServiceControllerVerifyAccountWithMitId1(onSuccess),
            object : RunnableWithObject<VolleyError>() { override fun run(error: VolleyError) { onError(error) } })
    }

    /**
     * No request arguments. The VolleyError reaches onError through an inline runnable.
     */
    override fun getTrustedDevice(
        onSuccess: (TrustedDeviceResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        myAccountServiceControllerFactory.getController<TrustedDeviceResponseDto>().getTrustedDevice(
            TrustedDeviceSuccessCallback(onSuccess),
            object : RunnableWithObject<VolleyError>() { override fun run(error: VolleyError) { onError(error) } })
    }

    /**
     * Same shape as getTrustedDevice, through updateTrustedDevice with a numbered success wrapper.
     */
    override fun updateTrustedDevice(
        onSuccess: (TrustedDeviceResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        myAccountServiceControllerFactory.getController<TrustedDeviceResponseDto>().updateTrustedDevice(
            NetworkServiceControllerUpdateTrustedDevice1(onSuccess),
            object : RunnableWithObject<VolleyError>() { override fun run(error: VolleyError) { onError(error) } })
    }

    /**
     * path, currentPage and pageSize are forwarded in that order. No paging values are computed or
     * checked here.
     */
    override suspend fun fetchBlogArticles(path : String,currentPage: Int,pageSize : Int) : NetworkState<BlogArticlesResponseDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher){
            serviceControllerFactory.getController<BlogArticlesResponseDto>().fetchBlogArticles(path,currentPage,pageSize,
                FetchBlogArticlesSuccessCallback(it), BlogArticlesContinuationErrorRunnable(it))
        }
}
