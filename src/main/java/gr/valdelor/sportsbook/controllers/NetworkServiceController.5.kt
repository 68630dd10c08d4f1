package gr.valdelor.sportsbook.controllers

import android.content.Context
import arch.states.NetworkState
import com.android.volley.VolleyError
import common.controllers.factories.CommonServiceControllerFactoryIf
import common.controllers.factories.WhitelistedServiceControllerFactoryIf
import common.helpers.RunnableWithObject
import common.helpers.coroutines.DispatcherProvider
import common.models.BaseResponse
import common.models.CommonSbCasinoConfiguration
import common.models.VelveTecDecryptedResponseDto
import common.models.VelveTecLoggingDto
import common.models.VelveTecPreCheckConfigDto
import common.models.VelvetecLicenceDto
import common.models.GeolocationBehaviorConfigDto
import common.models.PaypalCreatePaymentDto
import common.models.RealTimeConfigurationDto
import common.models.TerritoryDto
import common.models.UserDto
import common.models.options.PushNotificationOptions
import common.network.coroutines.CoroutineNetworkCalls
import gr.valdelor.sportsbook.controllers.factories.ServiceControllerFactoryIf
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.CustomerPushConfigurationDto
import gr.valdelor.sportsbook.models.HomeDto
import gr.valdelor.sportsbook.models.SignalRBaseResponse
import gr.valdelor.sportsbook.models.SportDto
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.events.LiveEventHolderDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualAllResultsDto
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume

// Wraps the service controllers' callback-based network calls, forwarding results to the
// given callbacks or, for suspending calls, to a NetworkState on the IO dispatcher.
@Singleton
class NetworkServiceController @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val serviceControllerFactory: ServiceControllerFactoryIf,
    private val commonServiceControllerFactory: CommonServiceControllerFactoryIf,
    private val whitelistedServiceControllerFactory: WhitelistedServiceControllerFactoryIf,
) : NetworkServiceControllerIf, CoroutineNetworkCalls {

    /**
     * Every callback is forwarded in the same order, and the nullable ones reach the controller as
     * null when not given. onSuccess receives the whole BaseResponse, not just the UserDto.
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
        // The controller is read from the factory on every call rather than kept in a field, so
        // each request goes through whatever the factory returns at that moment. The same holds
        // for every method here.
        commonServiceControllerFactory.controller.login(
            context,
            token,
            customerId,
            { response -> onSuccess(response) },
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

    override fun logout(
        options: PushNotificationOptions?,
        onSuccess: (UserDto) -> Unit,
        onError: () -> Unit,
    ): Boolean {
        // The Boolean comes from the controller's logout and is returned unchanged. onError takes
        // no argument, so no failure detail reaches the caller.
        return commonServiceControllerFactory.controller.logout(
            options,
            { user -> onSuccess(user) },
            { onError() },
        )
    }

    override fun fetchVelveTecLicence(
        forceRefresh: Boolean,
        onSuccess: (VelvetecLicenceDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) {
        commonServiceControllerFactory.controller.fetchVelveTecLicence(
            forceRefresh,
            { licence -> onSuccess(licence) },
            { error -> onError(error) },
        )
    }

    override fun fetchVelveTecDecryptedResponse(
        dataToDecrypt: String,
        onSuccess: (VelveTecDecryptedResponseDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) {
        commonServiceControllerFactory.controller.fetchVelveTecDecryptedResponse(
            dataToDecrypt,
            { decrypted -> onSuccess(decrypted) },
            { error -> onError(error) },
        )
    }

    override fun fetchGeolocationBehaviorConfigResponse(
        onSuccess: RunnableWithObject<BaseResponse<GeolocationBehaviorConfigDto>>,
        onError: RunnableWithObject<VolleyError>?
    ) {
        // Both RunnableWithObject callbacks are handed over directly without wrapping, and a null
        // onError reaches the controller as null.
        commonServiceControllerFactory.controller.fetchGeolocationBehaviorConfigResponse(
            onSuccess,
            onError
        )
    }

    override fun postVelvetecLog(
        loggingData: VelveTecLoggingDto,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        commonServiceControllerFactory.controller.postVelvetecLog(
            loggingData,
            { result -> onSuccess(result) },
            { onError() },
        )
    }

    override fun fetchVelveTecPreCheckKeys(
        onSuccess: (VelveTecPreCheckConfigDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        commonServiceControllerFactory.controller.fetchVelveTecPreCheckKeys(
            { config -> onSuccess(config) },
            { error -> onError(error) }
        )
    }

    override fun getPaymentApprovalUrl(
        url: String,
        paymentData: String,
        onSuccess: (PaypalCreatePaymentDto) -> Unit,
        onError: () -> Unit,
    ) {
        commonServiceControllerFactory.controller.getPaymentApprovalUrl(
            url,
            paymentData,
            { payment -> onSuccess(payment) },
            { onError() },
        )
    }

    override fun executePayment(
        url: String,
        paymentData: String,
        onSuccess: (PaypalCreatePaymentDto) -> Unit,
        onError: () -> Unit,
    ) {
        commonServiceControllerFactory.controller.executePayment(
            url,
            paymentData,
            { payment -> onSuccess(payment) },
            { onError() },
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
        whitelistedServiceControllerFactory.controller.fetchTerritories(
            urlToTest,
            countryCode,
            { territories -> onSuccess(territories) },
            { onError() },
        )
    }

    override fun serverConfiguration(
        onSuccess: (CommonSbCasinoConfiguration) -> Unit,
        onError: () -> Unit
    ): Boolean {
        // The Boolean is the controller's own result, passed back unchanged. The request goes
        // through the whitelisted factory, not the common one.
        return whitelistedServiceControllerFactory.controller.serverConfiguration(
            { configuration -> onSuccess(configuration) },
            { onError() },
        )
    }

    override fun fetchPushConfiguration(
        successRunnable: RunnableWithObject<BaseResponse<CustomerPushConfigurationDto>>?,
        onError: RunnableWithObject<VolleyError>?
    ) {
        // Both callbacks may be null and are forwarded unchanged to the sportsbook factory's
        // controller.
        serviceControllerFactory.controller.fetchPushConfiguration(successRunnable, onError)
    }

    /**
     * Success carries the controller's result and failure becomes a bare NetworkState.Error(), so
     * the caller gets no error detail. A continuation can be resumed only once, so the controller
     * must call exactly one of the two callbacks, exactly once. If neither fires, the caller stays
     * suspended.
     */
    override suspend fun realTimeConfiguration(): NetworkState<RealTimeConfigurationDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.fetchRealTimeConfiguration(
                { result -> continuation.resume(NetworkState.Success(result)) },
                { continuation.resume(NetworkState.Error()) }
            )
        }
    }

    override fun fetchHomePage(
        tag: String,
        onSuccess: (HomeDto?) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.controller.fetchHomePage(
            tag,
            { home -> onSuccess(home) },
            { onError() },
        )
    }

    /**
     * Delegates to the suspending fetchHomePage with cache = 2. The name ties that value to the
     * cache length.
     */
    override suspend fun fetchHomePageWith2MinuteCache(tag: String): NetworkState<HomeDto> {
        return fetchHomePage(tag, 2)
    }

    /**
     * Same Success/Error mapping as realTimeConfiguration, so the controller must call exactly one
     * callback, once.
     */
    override suspend fun fetchHomePage(tag: String, cache: Int): NetworkState<HomeDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.fetchHomePage(
                tag,
                cache,
                { result -> continuation.resume(NetworkState.Success(result)) },
                { continuation.resume(NetworkState.Error()) }
            )
        }
    }

    /**
     * Same shape as fetchHomePage(tag, cache), but calls the controller's fetchHomeLite, which
     * returns the same HomeDto type.
     */
    override suspend fun fetchHomeLite(tag: String, cache: Int): NetworkState<HomeDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.fetchHomeLite(
                tag,
                cache,
                { result -> continuation.resume(NetworkState.Success(result)) },
                { continuation.resume(NetworkState.Error()) }
            )
        }
    }

    override fun fetchHomePage(
        tag: String,
        cache: Int,
        onSuccess: (HomeDto?) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.controller.fetchHomePage(
            tag,
            cache,
            { home -> onSuccess(home) },
            { onError() },
        )
    }

    override fun fetchLiveCalendar(
        onSuccess: (List<EventDto>?) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.controller.fetchLiveCalendar(
            { events -> onSuccess(events) },
            { onError() },
        )
    }

    override fun fetchSportTree(
        contextToTag: String,
        onSuccess: (List<SportsTreeDto>?) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.controller.fetchSportTree(
            contextToTag,
            { sportsTree -> onSuccess(sportsTree) },
            { onError() },
        )
    }

    /**
     * Suspending form of the callback-based fetchLiveHome below. It resolves to Success or a
     * detail-free Error.
     */
    override suspend fun fetchLiveHome(): NetworkState<SignalRBaseResponse<List<SportDto>>> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.fetchLiveHome(
                { result -> continuation.resume(NetworkState.Success(result)) },
                { continuation.resume(NetworkState.Error()) }
            )
        }
    }

    /**
     * leagueId is forwarded unchecked. The result mapping matches the other suspending calls.
     */
    override suspend fun fetchVirtualResults(leagueId: String): NetworkState<VirtualAllResultsDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.fetchVirtualResults(
                leagueId,
                { result -> continuation.resume(NetworkState.Success(result)) },
                { continuation.resume(NetworkState.Error()) }
            )
        }
    }

    override fun fetchLiveHome(
        onSuccess: (SignalRBaseResponse<List<SportDto>>?) -> Unit,
        onError: () -> Unit,
    ) {
        serviceControllerFactory.controller.fetchLiveHome(
            { liveHome -> onSuccess(liveHome) },
            { onError() },
        )
    }

    /**
     * This has no override, so it isn't declared in NetworkServiceControllerIf and callers must
     * hold this class to use it. Its null check differs from the suspending fetchLiveEvent below.
     */
    fun fetchLiveEvent(
        eventId: String?,
        onSuccess: (LiveEventHolderDto?) -> Unit,
        onError: () -> Unit,
    ) {
        when (eventId) {
            // A null eventId fails at once through onError, on the caller's thread, and no request
            // is made.
            null -> onError.invoke()
            else -> serviceControllerFactory.controller.fetchLiveEvent(
                eventId,
                { liveEvent -> onSuccess(liveEvent) },
                { onError() }
            )
        }
    }

    /**
     * eventId is forwarded as given, null included. The Success/Error mapping matches
     * realTimeConfiguration.
     */
    override suspend fun fetchLiveEvent(eventId: String?): NetworkState<LiveEventHolderDto> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) { continuation ->
            serviceControllerFactory.controller.fetchLiveEvent(
                eventId,
                { result -> continuation.resume(NetworkState.Success(result)) },
                { continuation.resume(NetworkState.Error()) }
            )
        }
    }
}
