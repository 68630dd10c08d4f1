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

/**
 * This is a single shared instance. It turns service-controller callbacks into Kotlin lambdas, and
 * for the suspend methods into NetworkState results. callNetworkApi comes from the
 * CoroutineNetworkHelper delegate. Every method reads factory.controller at call time rather than
 * caching it, so each request uses whatever controller the factory returns then.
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
    override fun fetchHubContent(
        onSuccess: (HubContentDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller
            .fetchHubContent({ response -> onSuccess(response) }, { error -> onError(error) })
    }

    override fun fetchLeaguesForSport(
        sportId: String,
        contextToTag: String?,
        onSuccess: (SportsIdDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller
            .fetchSportLeague(
                sportId,
                contextToTag,
                { response -> onSuccess(response) },
                { error -> onError(error) }
            )
    }

    override fun fetchOffers(onSuccess: (OffersDto) -> Unit, onError: (VolleyError) -> Unit) {
        serviceControllerFactory.controller.fetchOfferPage(
            { response -> onSuccess(response) },
            { error -> onError(error) }
        )
    }

    override fun fetchVirtualEvent(
        eventId: String,
        sportId: String,
        regionId: String,
        onSuccess: (List<VirtualEventDto>) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller.fetchVirtualEvent(
            eventId,
            sportId,
            regionId,
            { response -> onSuccess(response) },
            { error -> onError(error) }
        )
    }

    /**
     * This suspending form runs through callNetworkApi on the IO dispatcher. Unlike
     * loadSelfExclusionState, it reads the controller inside the block. A VolleyError becomes
     * NetworkState.Error rather than an exception.
     */
    override suspend fun fetchChatOptions(): NetworkState<ChatOptionsDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            commonServiceControllerFactory.controller.getChatOptions(
                { response -> continuation.resume(NetworkState.Success(response)) },
                { error -> continuation.resume(NetworkState.Error(error)) }
            )
        }
    }

    override fun fetchChatOptions(
        onSuccess: (ChatOptionsDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        commonServiceControllerFactory.controller.getChatOptions(
            { response -> onSuccess(response) },
            { error -> onError(error) }
        )
    }

    /**
     * The failure carries no details, because the error argument of the controller's callback is
     * discarded.
     */
    override fun fetchInstantGames(onSuccess: (InstantGamesContentDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.controller
            .fetchInstantGames(
                { response -> onSuccess(response) },
                { onError() }
            )
    }

    /**
     * The numeric code and message from the controller are forwarded unchanged.
     */
    override fun fetchInstantGame(
        gameCode: String,
        onSuccess: (InstantGameContainerDto) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        serviceControllerFactory.controller
            .fetchInstantGame(
                gameCode,
                { response -> onSuccess(response) },
                { code, message -> onError(code, message) }
            )
    }

    /**
     * The caller's type is written onto the response before onSuccess runs, so the receiver always
     * sees the type it asked with. Any type already on the response is overwritten. Loss and
     * deposit limits follow the same rule.
     */
    override fun fetchTimeLossLimits(
        limitsDto: RequestLimitsContainerDto,
        type: Int,
        onSuccess: (ResponseLimitsContainerDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller
            .fetchTimeLossLimits(
                limitsDto,
                { response ->
                    response.type = type
                    onSuccess(response)
                },
                { error -> onError(error) }
            )
    }

    override fun fetchLossLimits(
        limitsDto: RequestLimitsContainerDto,
        type: Int,
        onSuccess: (ResponseLimitsContainerDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller
            .fetchLossLimits(
                limitsDto,
                { response ->
                    response.type = type
                    onSuccess(response)
                },
                { error -> onError(error) }
            )
    }

    override fun fetchDepositLimits(
        limitsDto: RequestLimitsContainerDto,
        type: Int,
        onSuccess: (ResponseLimitsContainerDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller
            .fetchDepositLimits(
                limitsDto,
                { response ->
                    response.type = type
                    onSuccess(response)
                },
                { error -> onError(error) }
            )
    }

    /**
     * The request carries only the device id from H. The controller's result values are dropped,
     * so callers learn only success or failure.
     */
    override fun incomeAccessNotifyInstallationEvent(onSuccess: () -> Unit, onError: () -> Unit) {
        IncomeAccessOptions(H.getDeviceId())
            .also {
                serviceControllerFactory.controller.notifyOnInstallationEvent(
                    it,
                    { onSuccess() },
                    { onError() }
                )
            }
    }

    /**
     * Unlike the installation event, this request carries the player id alongside the device id.
     */
    override fun incomeAccessNotifyRegistrationEvent(
        playerId: String,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        IncomeAccessOptions(H.getDeviceId(), playerId)
            .also {
                serviceControllerFactory.controller.notifyOnRegisterEvent(
                    it,
                    { onSuccess() },
                    { onError() }
                )
            }
    }

    override fun fetchSelfExclusionState(
        onSuccess: (SelfExclusionHolderDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller
            .fetchExclusionState(
                { response -> onSuccess(response) },
                { error -> onError(error) }
            )
    }

    /**
     * The controller is read once, before callNetworkApi runs, on the caller's context. The block
     * then uses that captured instance. Both outcomes resume the continuation with a NetworkState,
     * so a failure comes back as NetworkState.Error and is not thrown.
     */
    override suspend fun loadSelfExclusionState(): NetworkState<SelfExclusionHolderDto> {
        return serviceControllerFactory.controller
            .let { service ->
                callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
                    service.fetchExclusionState(
                        { response -> continuation.resume(NetworkState.Success(response)) },
                        { error -> continuation.resume(NetworkState.Error(error)) }
                    )
                }
            }
    }

    override fun updateSelfExclusionState(
        request: PanicButtonProductRequestDto,
        onSuccess: (SelfExclusionUpdateDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller
            .updateSelfExclusionState(
                request,
                { response -> onSuccess(response) },
                { error -> onError(error) }
            )
    }

    /**
     * This is the suspending counterpart of updateSelfExclusionState. It sends the same request
     * and returns the outcome as a NetworkState instead of through callbacks.
     */
    override suspend fun enableSelfExclusion(request: PanicButtonProductRequestDto): NetworkState<SelfExclusionUpdateDto> {
        return serviceControllerFactory.controller
            .let { service ->
                callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
                    service.updateSelfExclusionState(
                        request,
                        { response -> continuation.resume(NetworkState.Success(response)) },
                        { error -> continuation.resume(NetworkState.Error(error)) }
                    )
                }
            }
    }

    override suspend fun loadSelfExclusionPreConfirmationInfo(): NetworkState<SelfExclusionPreConfirmationInfoDto> {
        return serviceControllerFactory.controller
            .let { service ->
                callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
                    service.fetchSelfExclusionPreConfirmationInfo(
                        { response -> continuation.resume(NetworkState.Success(response)) },
                        { error -> continuation.resume(NetworkState.Error(error)) }
                    )
                }
            }
    }

    override fun fetchEvent(
        eventId: String,
        tab: Int,
        isChecked: Boolean,
        marketSort: String,
        useCache: Boolean,
        onSuccess: ((EventIdDto) -> Unit)?,
        onError: ((VolleyError) -> Unit)?
    ) {
        // Only the data of the BaseResponse reaches onSuccess, and the wrapper is dropped. Either
        // callback may be null, and then that outcome is silently ignored.
        serviceControllerFactory.controller.fetchEvent(
            eventId,
            tab,
            isChecked,
            marketSort,
            useCache,
            { response -> onSuccess?.invoke(response.data) },
            { error -> onError?.invoke(error) }
        )
    }

    override fun fetchEvent(
        eventId: String,
        tab: Int,
        isChecked: Boolean,
        marketSort: String,
        useCache: Boolean,
        onSuccess: RunnableWithObject<BaseResponse<EventIdDto>>?,
        onError: RunnableWithObject<VolleyError>?
    ) {
        // The RunnableWithObject callbacks are passed through untouched, so onSuccess receives the
        // whole BaseResponse, not just its data.
        serviceControllerFactory.controller.fetchEvent(
            eventId,
            tab,
            isChecked,
            marketSort,
            useCache,
            onSuccess,
            onError
        )
    }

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

    override fun fetchEventWithoutTab(
        eventId: String,
        isChecked: Boolean,
        marketSort: String,
        useCache: Boolean,
        onSuccess: RunnableWithObject<BaseResponse<EventIdDto>>?,
        onError: RunnableWithObject<VolleyError>?
    ) {
        // -1: no specific tab
        fetchEvent(eventId, -1, isChecked, marketSort, useCache, onSuccess, onError)
    }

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
        // The fifth argument is 10 when paging and -1 otherwise, and it comes before sortType, so
        // the argument order here differs from this method's parameter order. Keep that order if
        // parameters are added.
        serviceControllerFactory.controller.getUpcomingEvents(
            sportId,
            hours,
            addNextHoursTabs,
            latestId,
            if (isUsingPaging) 10 else -1,
            sortType,
            cacheMinutes,
            { response -> onSuccess(response) },
            { error -> onError(error) }
        )
    }

}
