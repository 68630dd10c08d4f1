package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.helpers.coroutines.DispatcherProvider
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
import common.network.coroutines.CoroutineNetworkCalls
import common.network.coroutines.CoroutineNetworkHelper
import gr.valdelor.sportsbook.blog.model.BlogArticlesResponseDto
import gr.valdelor.sportsbook.controllers.factories.MyAccountServiceControllerFactoryIf
import gr.valdelor.sportsbook.controllers.factories.ServiceControllerFactoryIf
import gr.valdelor.sportsbook.controllers.factories.StringServiceControllerFactoryIf
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.danae.DanaeLayoutDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.EventSyncDto
import gr.valdelor.sportsbook.models.danae.LiveOverviewDto
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import telroTec.model.dto.TelroTecTokenDto

// Network calls routed through the service controller factories; callback-based
// controller APIs are bridged to coroutines via callNetworkApi.
@Singleton
class NetworkServiceController @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val serviceControllerFactory: ServiceControllerFactoryIf,
    private val stringServiceControllerFactory: StringServiceControllerFactoryIf,
    private val myAccountServiceControllerFactory: MyAccountServiceControllerFactoryIf,
    networkHelper: CoroutineNetworkHelper
) : NetworkServiceControllerIf, CoroutineNetworkCalls by networkHelper {

    /**
     * The continuation is resumed from either the success or the error callback, and a
     * continuation can be resumed only once, so the controller must call just one of them, and
     * only once. callNetworkApi comes from the CoroutineNetworkCalls delegation to networkHelper
     * and is given the IO dispatcher.
     */
    override suspend fun fetchReplayUrl(requestDto: ReplayUrlRequestDto): NetworkState<ReplayLaunchersDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { callback ->
            serviceControllerFactory.controller.fetchReplayUrl(
                requestDto,
                { response -> callback.resume(NetworkState.Success(response)) },
                { error -> callback.resume(NetworkState.Error(error)) })
        }

    /**
     * This overload reports only failures; there is no success callback.
     */
    override fun executeRedirectRequest(url: String, onError: (VolleyError) -> Unit) {
        // The controller is read from the factory on every call rather than captured at
        // construction, so each request uses whichever controller the factory returns at that
        // moment.
        stringServiceControllerFactory.controller.executeRedirectRequest(
            url,
            { error -> onError(error) })
    }

    /**
     * Failures arrive here as a code and message pair, not as a VolleyError as in the
     * single-callback overload.
     */
    override fun executeRedirectRequest(
        url: String,
        onSuccess: (String) -> Unit,
        onError: (Int, String) -> Unit
    ) {
        stringServiceControllerFactory.controller.executeRedirectRequest(
            url,
            { response -> onSuccess(response) },
            { code, message -> onError(code, message) })
    }

    /**
     * The Danae and live-overview fetches are already suspend functions on the string controller,
     * so they bypass callNetworkApi and pick no dispatcher here; the thread they run on is decided
     * by the controller.
     */
    override suspend fun fetchLiveOverview(
        version: String,
        url: String,
        isInit: Boolean,
        headers: Map<String, String>?,
        includesVirtuals: Boolean
    ): NetworkState<LiveOverviewDto> =
        stringServiceControllerFactory.controller.fetchLiveOverView(version, url, isInit, headers, includesVirtuals)

    override suspend fun fetchLiveOverviewLatest(
        url: String,
        headers: Map<String, String>?,
        includesVirtual: Boolean
    ): NetworkState<LiveOverviewDto> =
        stringServiceControllerFactory.controller.fetchLiveOverViewLatest(url, headers, includesVirtual)

    override suspend fun syncSingleDanaeEvent(
        path: String,
        eventId: String,
        version: String,
        headers: Map<String, String>?
    ): NetworkState<EventSyncDto> =
        stringServiceControllerFactory.controller.syncSingleDanaeEvent(path, eventId, version, headers)

    /**
     * The controller method is named fetchLiveLayout, not fetchLayoutLive.
     */
    override suspend fun fetchLayoutLive(
        url: String,
        headers: Map<String, String>?
    ): NetworkState<DanaeLayoutDto> =
        stringServiceControllerFactory.controller.fetchLiveLayout(url, headers)

    override suspend fun fetchLiveEventLatest(
        url: String,
        headers: Map<String, String>?
    ): NetworkState<DanaeLiveEventDto> =
        stringServiceControllerFactory.controller.fetchLiveEventLatest(url, headers)

    override suspend fun fetchLiveEvent(
        version: String,
        eventId: String,
        url: String,
        isInit: Boolean,
        headers: Map<String, String>?
    ): NetworkState<DanaeLiveEventDto> =
        stringServiceControllerFactory.controller.fetchLiveEvent(version, eventId, url, isInit, headers)

    /**
     * The same resume-once rule as fetchReplayUrl applies to every callNetworkApi bridge below.
     */
    override suspend fun getFullStorySamplingResponse(samplingUrl: String): NetworkState<FullStorySamplingResponseDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.getFullStorySamplingResponse(
                samplingUrl,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) })
        }

    /**
     * refreshToken is passed through unchanged; this class does not decide when a refresh is
     * needed.
     */
    override suspend fun getSybeMexToken(refreshToken: Boolean): NetworkState<SybeMexTokenDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.getSybeMexToken(
                refreshToken,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) })
        }

    override suspend fun getSybeMexInviteLink(melsaTorData: SybeMexInviteRequestDto): NetworkState<SybeMexInviteDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.getSybeMexInviteLink(
                melsaTorData,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) })
        }

    override suspend fun getSybeMexInviteData(sybeMexId: String): NetworkState<SybeMexInvitationLinkDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.getSybeMexInviteData(
                sybeMexId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) })
        }

    override suspend fun fetchAssets(url: String): NetworkState<AssetsDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.fetchAssets(
                url,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) })
        }

    override suspend fun fetchTelroTecToken(eventId: String): NetworkState<TelroTecTokenDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.fetchTelroTecToken(
                eventId,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) })
        }

    override fun googlePayDepositComplete(
        relativeUrl: String,
        paymentData: String,
        onSuccess: (GooglePayDepositDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // A null response from the controller is turned into onError with a new, empty
        // VolleyError, so onSuccess only ever receives a non-null GooglePayDepositDto and every
        // outcome reaches exactly one callback.
        val completion = GooglePayDepositCompletion(paymentData)
        myAccountServiceControllerFactory.controller.googlePayDepositComplete(
            relativeUrl,
            completion,
            { response -> if (response == null) onError(VolleyError()) else onSuccess(response) },
            { error -> onError(error) })
    }

    override fun googlePayDepositCancellation(
        relativeUrl: String,
        cancelledByCustomer: Boolean,
        onSuccess: (GooglePayDepositDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        // As with the completion, a null cancellation response is routed to onError with an empty
        // VolleyError instead of reaching onSuccess.
        val cancellation = GooglePayDepositCancellation(cancelledByCustomer)
        myAccountServiceControllerFactory.controller.googlePayDepositCancellation(
            relativeUrl,
            cancellation,
            { response -> if (response == null) onError(VolleyError()) else onSuccess(response) },
            { error -> onError(error) })
    }

    /**
     * Unlike the bridges above, the account calls stay callback-based and are not moved to the IO
     * dispatcher here.
     */
    override fun getSocialProviderRedirectionUrl(
        socialProviderData: SocialProviderRequestDto,
        onSuccess: (String) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        myAccountServiceControllerFactory.controller.getSocialProviderRedirectionUrl(
            socialProviderData,
            { response -> onSuccess(response) },
            { error -> onError(error) })
    }

    override fun verifyAccountWithMitId(
        token: String,
        onSuccess: (SocialAccountVerificationDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        myAccountServiceControllerFactory.controller.verifyAccountWithMitId(
            token,
            { response -> onSuccess(response) },
            { error -> onError(error) })
    }

    override fun getTrustedDevice(
        onSuccess: (TrustedDeviceResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        myAccountServiceControllerFactory.controller.getTrustedDevice(
            { response -> onSuccess(response) },
            { error -> onError(error) })
    }

    override fun updateTrustedDevice(
        onSuccess: (TrustedDeviceResponseDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        myAccountServiceControllerFactory.controller.updateTrustedDevice(
            { response -> onSuccess(response) },
            { error -> onError(error) }
        )
    }

    /**
     * currentPage and pageSize are passed through without checks, so their ranges and whether
     * paging starts at zero or one are left to the controller and the server.
     */
    override suspend fun fetchBlogArticles(path : String,currentPage: Int,pageSize : Int) : NetworkState<BlogArticlesResponseDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher){
            serviceControllerFactory.controller.fetchBlogArticles(path,currentPage,pageSize,
                { response -> it.resume(NetworkState.Success(response)) },{ error -> it.resume(NetworkState.Error(error)) })
        }
}
