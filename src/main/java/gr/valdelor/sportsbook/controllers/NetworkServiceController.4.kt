package gr.valdelor.sportsbook.controllers

import android.content.Context
import arch.states.NetworkState
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.VolleyError
import common.controllers.factories.CommonServiceControllerFactoryIf
import common.helpers.RunnableWithObject
import common.helpers.coroutines.DispatcherProvider
import common.interfaces.UserHelperIf
import common.models.BalanceSeamlessBonusArrayDto
import common.models.BaseResponse
import common.models.DelightedResponseDto
import common.models.FreeSpinsReminderDto
import common.models.LiveChatDto
import common.models.TerritoryDto
import common.models.ThreatMetrixSessionDto
import common.models.UserDto
import common.models.options.PushNotificationOptions
import common.network.coroutines.CoroutineNetworkCalls
import gr.valdelor.sportsbook.controllers.factories.ServiceControllerFactoryIf
import gr.valdelor.sportsbook.controllers.factories.StringServiceControllerFactoryIf
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.AmityTokenDto
import gr.valdelor.sportsbook.models.AmityUserBanDto
import gr.valdelor.sportsbook.models.SearchResultsDto
import gr.valdelor.sportsbook.models.SportCallerGamesDto
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.models.TopNotificationDto
import gr.valdelor.sportsbook.models.missions.MissionDetailsDto
import gr.valdelor.sportsbook.models.missions.MissionsFragmentDto
import gr.valdelor.sportsbook.models.options.LiveLeaguesOptions
import kotlinx.coroutines.CancellableContinuation
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume

/**
 * Singleton that forwards each call to the controller of one of four factories. The `controller`
 * property is read on every call, not cached, so each request goes to whatever controller the
 * factory hands out at that moment.
 */
@Singleton
class NetworkServiceController @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val serviceControllerFactory: ServiceControllerFactoryIf,
    private val commonServiceControllerFactory: CommonServiceControllerFactoryIf,
    private val stringServiceControllerFactory: StringServiceControllerFactoryIf,
    private val casinoServiceControllerFactory: casino.controllers.factories.ServiceControllerFactoryIf
) : CoroutineNetworkCalls, NetworkServiceControllerIf {

    override fun setFavouriteLeagues(
        liveLeagueOptions: LiveLeaguesOptions,
        onSuccess: () -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller.addFavouriteLiveLeagues(
            liveLeagueOptions,
            { onSuccess() },
            { onError(it) }
        )
    }

    /**
     * Only the success callback reaches the caller. The controller's error callback is an empty
     * lambda, so a caller waiting on onSuccess gets no signal on failure.
     */
    override fun getSportCallerUrl(
        defaultGame: String,
        gameSuffix: String,
        onSuccess: (SportCallerGamesDto) -> Unit
    ) {
        serviceControllerFactory.controller.getSportCallerUrlWithSportCallerDefault(
            { onSuccess(it) },
            { }
        )
    }

    /**
     * As with the sport caller request, failures reach no caller code. Only a success result is
     * delivered.
     */
    override fun getMissionsHomePage(onSuccess: (MissionsFragmentDto) -> Unit) {
        serviceControllerFactory.controller.fetchMissionsFragmentContent(
            { onSuccess(it) },
            { }
        )
    }

    /**
     * The result may be null. onSuccess can run with no details even when the request completes.
     */
    override fun getMissionDetails(missionId: String, onSuccess: (MissionDetailsDto?) -> Unit) {
        serviceControllerFactory.controller.fetchMissionDetails(
            missionId,
            { onSuccess(it) },
            { }
        )
    }

    override fun getAmityAuthToken(
        onSuccess: (AmityTokenDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller.getAmityToken(
            { onSuccess(it) },
            { onError(it) }
        )
    }

    override fun getAmityUserBanStatus(
        token: String,
        onSuccess: (AmityUserBanDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller.getAmityUserBanStatus(
            token,
            { onSuccess(it) },
            { onError(it) }
        )
    }

    /**
     * Failures reach no caller code. onSuccess is the only outcome a caller can observe.
     */
    override fun addBetIdsToBetFriend(betIds: List<String>, onSuccess: () -> Unit) {
        serviceControllerFactory.controller.addBetIdsToBetFriend(
            betIds,
            { onSuccess() },
            { }
        )
    }

    /**
     * Issues a GET through the string controller, so the body arrives as a raw String and is not
     * parsed. getHeaders receives the whole NetworkResponse for callers that need response
     * headers.
     */
    override fun fetchJavascriptFile(
        url: String,
        extraHeaders: Map<String, String>?,
        tag: String?,
        onSuccess: (String) -> Unit,
        onError: (VolleyError) -> Unit,
        getHeaders: (NetworkResponse) -> Unit
    ) {
        stringServiceControllerFactory.controller.executeJsonRequest(
            url,
            Request.Method.GET,
            tag,
            extraHeaders,
            false,
            { onSuccess(it) },
            { onError(it) },
            { getHeaders(it) }
        )
    }

    override fun fetchTopNotifications(onSuccess: (TopNotificationDto?) -> Unit, onError: (VolleyError) -> Unit) {
        serviceControllerFactory.controller.fetchTopNotification(
            { onSuccess(it) },
            { onError(it) }
        )
    }

    override fun checkIfCountryLegal(
        country: String?,
        onSuccess: RunnableWithObject<BaseResponse<Any>>,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller.checkIfCountryLegal(
            country,
            onSuccess,
            { onError(it) }
        )
    }

    override fun getFreeSpinReminder(
        onSuccess: (FreeSpinsReminderDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        casinoServiceControllerFactory.controller.getFreeSpinReminder(
            { onSuccess(it) },
            { onError(it) }
        )
    }

    /**
     * The onError of the push registration calls carries no argument, so any error detail from the
     * controller is dropped here.
     */
    override fun registerUserForPushNotifications(
        options: PushNotificationOptions,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.controller.registerUserForPushNotifications(
            options,
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun unregisterUserForPushNotifications(
        options: PushNotificationOptions,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.controller.unregisterUserForPushNotifications(
            options,
            { onSuccess(it) },
            { onError() }
        )
    }

    /**
     * Bridges the callback-style search to a suspend result. Failures come back as
     * NetworkState.Error instead of being thrown. A continuation may be resumed only once, so the
     * controller must call exactly one of the two callbacks, exactly once. A second resume throws
     * IllegalStateException.
     */
    override suspend fun search(query: String): NetworkState<SearchResultsDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) { resume: CancellableContinuation<NetworkState<SearchResultsDto>> ->
            serviceControllerFactory.controller.search(
                query,
                { resume.resume(NetworkState.Success(it)) },
                { resume.resume(NetworkState.Error(it)) }
            )
        }

    override fun getMaintenanceCheckViaSports(
        onSuccess: (List<SportsTreeDto>) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        commonServiceControllerFactory.controller.getMaintenanceCheckViaSports(
            { onSuccess(it) },
            { onError(it) }
        )
    }

    /**
     * Makes the same call on the same controller as checkIfCountryLegal. Both overrides behave
     * identically.
     */
    override fun checkIfCountryLegalCommon(
        country: String?,
        onSuccess: RunnableWithObject<BaseResponse<Any>>,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller.checkIfCountryLegal(
            country,
            onSuccess,
            { onError(it) }
        )
    }

    /**
     * Same request as registerUserForPushNotifications. The Common variants of register and
     * unregister only differ by the interface member they implement.
     */
    override fun registerUserForPushNotificationsCommon(
        options: PushNotificationOptions,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.controller.registerUserForPushNotifications(
            options,
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun unregisterUserForPushNotificationsCommon(
        options: PushNotificationOptions,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.controller.unregisterUserForPushNotifications(
            options,
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun getNotificationRegistrationStatusCommon(
        options: PushNotificationOptions,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        serviceControllerFactory.controller.getNotificationRegistrationStatus(
            options,
            { onSuccess(it) },
            { onError() }
        )
    }

    /**
     * Both RunnableWithObject callbacks are passed through unchanged, so the controller calls the
     * caller's objects directly.
     */
    override fun validateLoggingSession(
        loggingSession: String,
        onSuccess: RunnableWithObject<BaseResponse<Any>>,
        onError: RunnableWithObject<VolleyError>
    ) {
        serviceControllerFactory.controller.validateLoggingSession(loggingSession, onSuccess, onError)
    }

    /**
     * The balance result may be null on success. Callers must handle a null onSuccess separately
     * from onError.
     */
    override fun fetchBalanceSeamless(
        helper: UserHelperIf,
        onSuccess: (BalanceSeamlessBonusArrayDto?) -> Unit,
        onError: () -> Unit
    ) {
        commonServiceControllerFactory.controller.fetchBalanceSeamless(
            helper,
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun getLiveChat(onSuccess: (LiveChatDto) -> Unit, onError: (String) -> Unit) {
        serviceControllerFactory.controller.getLiveChat(
            { onSuccess(it) },
            { onError(it) }
        )
    }

    override fun getThreatMetrixSessionId(
        userHelper: UserHelperIf,
        onSuccess: (ThreatMetrixSessionDto) -> Unit,
        onError: () -> Unit
    ) {
        commonServiceControllerFactory.controller.getThreatMetrixSessionId(
            userHelper,
            { onSuccess(it) },
            { onError() }
        )
    }

    /**
     * The id is passed on as given. This method does not check that it came from
     * getThreatMetrixSessionId.
     */
    override fun profileThreatMetrix(
        userHelper: UserHelperIf,
        id: String,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        commonServiceControllerFactory.controller.profileThreatMetrix(
            userHelper,
            id,
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun setUserCulture(
        userHelper: UserHelperIf,
        culture: String,
        onSuccess: (Any) -> Unit,
        onError: () -> Unit
    ) {
        commonServiceControllerFactory.controller.setUserCulture(
            userHelper,
            culture,
            { onSuccess(it) },
            { onError() }
        )
    }

    /**
     * The response may be null on success. Callers must tell a null onSuccess apart from onError.
     */
    override fun getDelighted(
        onSuccess: (DelightedResponseDto?) -> Unit,
        onError: () -> Unit
    ) {
        commonServiceControllerFactory.controller.getDelighted(
            { onSuccess(it) },
            { onError() }
        )
    }

    override fun submitDelighted(
        delightedResponseDto: DelightedResponseDto,
        onSuccess: (DelightedResponseDto?) -> Unit,
        onError: () -> Unit
    ) {
        commonServiceControllerFactory.controller.submitDelighted(
            delightedResponseDto,
            { onSuccess(it) },
            { onError() }
        )
    }

    /**
     * Only onSuccess is wrapped. All other callbacks, including the nullable ones, are passed
     * through as is, so a null here reaches the controller as null. Argument order must match the
     * controller's login exactly, because several neighbouring parameters share the types String?
     * and RunnableWithObject<String> and a swap would still compile.
     */
    override fun login(
        context: Context,
        user: String,
        pass: String,
        socialKey: String?,
        type: String,
        authCode: String?,
        guid: String?,
        onSuccess: (BaseResponse<UserDto>?) -> Unit,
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
        commonServiceControllerFactory.controller.login(
            context,
            user,
            pass,
            socialKey,
            type,
            authCode,
            guid,
            { onSuccess(it) },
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

}
