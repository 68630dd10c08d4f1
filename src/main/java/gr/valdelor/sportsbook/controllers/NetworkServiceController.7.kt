package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.coroutines.DispatcherProvider
import common.models.ActiveSessionInfoDto
import common.models.BaseResponse
import common.models.DeactivateActiveSessionDto
import common.models.LiveChatDto
import common.models.ReplaysDto
import common.models.ReplaysRequestDto
import common.models.SessionTimerDto
import common.models.SessionTimerInfoDto
import common.network.coroutines.CoroutineNetworkCalls
import gr.valdelor.sportsbook.controllers.factories.ServiceControllerFactoryIf
import gr.valdelor.sportsbook.controllers.factories.StreamControllerFactoryIf
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.AvailabilityDto
import gr.valdelor.sportsbook.models.BetOfDaysHolderDto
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
import gr.valdelor.sportsbook.models.SignalRBaseResponse
import gr.valdelor.sportsbook.models.options.JackpotSubmitOptions
import gr.valdelor.sportsbook.viewModels.LiveStreamViewModel
import javax.inject.Singleton
import kotlin.coroutines.resume

/*
 * Forwards network calls for session timers, reality checks, jackpots, live chat, streams,
 * multibets and replays to the service and stream controllers. The suspending variants
 * resume the caller with a NetworkState built from the controller's callbacks.
 */
@Singleton
class NetworkServiceController(
    private val dispatcherProvider: DispatcherProvider,
    private val serviceControllerFactory: ServiceControllerFactoryIf,
    private val streamControllerFactory: StreamControllerFactoryIf,
) : NetworkServiceControllerIf, CoroutineNetworkCalls {

    override fun getSessionTimer(onSuccess: (SessionTimerDto) -> Unit, onError: () -> Unit) {
        // Reads the controller from the factory on every call rather than holding it in a field.
        // The callback form drops the error detail; use the suspending overload when the cause
        // matters.
        serviceControllerFactory.controller.getSessionTimer({ onSuccess(it) }, { onError() })
    }

    /**
     * The caller stays suspended until one of the two controller callbacks runs. Success wraps the
     * DTO; failure passes the controller's error into NetworkState.Error. callNetworkApi runs the
     * request on the IO dispatcher. If neither callback ever fires, the coroutine does not resume.
     */
    override suspend fun getSessionTimer(): NetworkState<SessionTimerDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.getSessionTimer(
                { response -> continuation.resume(NetworkState.Success(response)) },
                { error -> continuation.resume(NetworkState.Error(error)) })
        }

    override fun getRealityCheck(onSuccess: (SessionTimerDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.controller.getRealityCheck({ onSuccess(it) }, { onError() })
    }

    override suspend fun getRealityCheck(): NetworkState<SessionTimerDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.getRealityCheck(
                { response -> continuation.resume(NetworkState.Success(response)) },
                { error -> continuation.resume(NetworkState.Error(error)) })
        }

    override fun getSessionTimerInfo(
        onSuccess: (SessionTimerInfoDto) -> Unit,
        onError: () -> Unit,
    ) {
        // The info DTO comes from the controller's getSessionTimerText request, which is the same
        // call the suspending variant makes.
        serviceControllerFactory.controller.getSessionTimerText(
            { onSuccess(it) }, { onError() })
    }

    /**
     * Same request as the callback overload above, but the error is kept in the returned
     * NetworkState.
     */
    override suspend fun getSessionTimerInfo(): NetworkState<SessionTimerInfoDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.getSessionTimerText(
                { response -> continuation.resume(NetworkState.Success(response)) },
                { error -> continuation.resume(NetworkState.Error(error)) })
        }

    override suspend fun getActiveSessionInfo(): NetworkState<ActiveSessionInfoDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.getActiveSessionInfo(
                { response -> continuation.resume(NetworkState.Success(response)) },
                { error -> continuation.resume(NetworkState.Error(error)) })
        }

    /**
     * Unlike the other session calls, this one has no callback overload in this class, and neither
     * does getActiveSessionInfo.
     */
    override suspend fun deactivateActiveSession(): NetworkState<DeactivateActiveSessionDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.deactivateActiveSession(
                { response -> continuation.resume(NetworkState.Success(response)) },
                { error -> continuation.resume(NetworkState.Error(error)) },
            )
        }

    override fun getRealityCheckText(
        onSuccess: (SessionTimerInfoDto) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.controller.getRealityCheckText({ onSuccess(it) }, { onError() })
    }

    /**
     * The success value is typed Any, so callers must check its type themselves.
     */
    override fun validateLoggingSession(loggingSession: String, onSuccess: (Any) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.controller.validateLoggingSession(loggingSession, { onSuccess(it) }, { onError() })
    }

    override fun getJackpot(
        jackpotId: String,
        onSuccess: (JackPotDto) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.controller.getJackpot(jackpotId, { onSuccess(it) }, { onError() })
    }

    override fun getJackpotPopup(onSuccess: (JackPotPopupDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.controller.getJackpotPopup({ onSuccess(it) }, { onError() })
    }

    override fun submitJackpotAnswers(
        options: JackpotSubmitOptions,
        jackpotId: String,
        onSuccess: (JackPotSubmitResponseDto) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.controller.submitJackpotAnswers(options, jackpotId, { onSuccess(it) }, { onError() })
    }

    override fun getLiveChatSb(
        onSuccess: (LiveChatDto) -> Unit,
        onError: (String) -> Unit,
    ) {
        // Live chat failures arrive as a String message, which is forwarded to onError unchanged.
        serviceControllerFactory.controller.getLiveChat({ onSuccess(it) }, { onError(it) })
    }

    override fun getEnhancedHeader(
        eventId: String,
        onSuccess: (LiveHeaderDto) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.controller.getEnhancedHeader(eventId, { onSuccess(it) }, { onError() });
    }

    override fun getCountryFlag(
        regionId: String,
        onSuccess: (CountryFlagDto) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.controller.getCountryFlag(regionId, { onSuccess(it) }, { onError() })
    }

    override fun fetchCrossSell(onSuccess: (CrossSellDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.controller.fetchCrossSell({ onSuccess(it) }, { onError() })
    }

    override fun getSpecialLeagueAvailability(onSuccess: (AvailabilityDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.controller.getSpecialLeagueAvailability({ onSuccess(it) }, { onError() })
    }

    override fun getRoadToGloryInfo(
        onSuccess: (BaseResponse<RoadToGloryInfoHolderDto>) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.controller.getRoadToGloryInfo(
            { onSuccess(it) }, { onError() })
    }

    override fun fetchSpecialLeagueLiveBetOfDay(
        onSuccess: (SignalRBaseResponse<BetOfDaysHolderDto>) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.controller.fetchSpeciaLeagueLiveBetOfDay(
            { onSuccess(it) }, { onError() })
    }

    override fun getMultibetSuggestions(
        stakeAmount: Float,
        winningsFrom: Float,
        winningsTo: Float,
        onSuccess: (MultibetDto) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.controller.getMultibetSuggestions(stakeAmount, winningsFrom, winningsTo,
            { onSuccess(it) }, { onError() })
    }

    override fun getMultibetSuggestionsChange(
        encodedPayloadPrediction: String,
        encodedPayloadReplacement: String,
        onSuccess: (MultibetDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) {
        // Both encoded payloads are passed through unchanged, and the VolleyError reaches the
        // caller, unlike getMultibetSuggestions.
        serviceControllerFactory.controller.getMultibetSuggestionsChange(encodedPayloadPrediction, encodedPayloadReplacement,
            { onSuccess(it) }, { onError(it) });
    }

    override fun getMultibetRanges(onSuccess: (MultibetRangesDto) -> Unit, onError: () -> Unit) {
        serviceControllerFactory.controller.getMultibetRanges({ onSuccess(it) }, { onError() })
    }

    override fun updateCustomerWithBtag(
        btag: String,
        customerId: String,
        onSuccess: () -> Unit,
        onError: (VolleyError) -> Unit,
    ) {
        // Success carries no body. Failure forwards the VolleyError.
        serviceControllerFactory.controller.updateCustomerWithBtag(btag, customerId, { onSuccess() }, { onError(it) })
    }

    override fun resolveStreamUrlForEvent(
        eventId: String?,
        customIp: String?,
        providerId: Int?,
        resolveIp: Boolean?,
        onSuccess: (LiveStreamViewModel) -> Unit,
        onError: (VolleyError) -> Unit,
    ) {
        // Null arguments are given defaults here: a missing providerId becomes -1 and a missing
        // resolveIp becomes false. eventId and customIp are passed on as they are, null included.
        // This request goes to the stream controller; every other call in this class uses the
        // service controller.
        streamControllerFactory.controller.resolveStreamUrlForEvent(eventId, customIp, providerId ?: -1, resolveIp ?: false,
            { onSuccess(it) }, { onError(it) })
    }

    override fun fetchLiveEventTabs(
        onSuccess: (MarketsFilterDto) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.controller.fetchLiveEventTabs({ onSuccess(it) }, { onError() })
    }

    /**
     * The request DTO is passed straight to the controller. Results and errors are wrapped as in
     * the session calls.
     */
    override suspend fun fetchReplays(requestDto: ReplaysRequestDto): NetworkState<ReplaysDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.fetchReplays(requestDto,
                { response -> continuation.resume(NetworkState.Success(response)) },
                { error -> continuation.resume(NetworkState.Error(error)) })
        }
}
