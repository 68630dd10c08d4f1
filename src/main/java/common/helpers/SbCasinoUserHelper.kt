/*
 * Keeps the signed-in user session for the app as one shared instance, observable both through
 * java.util.Observable notifications and through StateFlows. Every login variant ends in
 * networkServiceController.login with a success lambda from onLoginSuccess, which stores the user
 * via setLoggedIn and then replays queued requests, refreshes favourites and resumes pending bet
 * statuses; the failure callbacks built here fall back to logout. Logout goes through
 * startUserLogoutProcedure, guarded by mWaitingLogoutResponse, and finishes in afterLogoutCallback
 * (session state) followed by logoutCallback (caches). Balances fetched by refreshBalance are
 * cached in a map and read back per product or under "seamless". The lateinit collaborators come
 * in through the set* methods and must all be set before any login, logout or balance call, or
 * Kotlin throws UninitializedPropertyAccessException.
 */
package common.helpers

import android.content.Context

import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoRecentlyPlayedGamesHelper

import com.velvetec.client.CancelReason
import com.google.firebase.crashlytics.FirebaseCrashlytics

import common.activities.BaseCommonActivity
import common.constants.OpenClassTesting
import common.controllers.ServiceControllerCloneStore
import common.enums.LoginType
import common.helpers.serializers.SerializerHelperIf
import common.interfaces.BalanceInterface
import common.interfaces.SelfDestructingSharedPrefsIf
import common.interfaces.UserHelperIf
import common.models.BalanceSeamlesBonusDto
import common.models.BalanceSeamlessBonusArrayDto
import common.models.BaseResponse
import common.models.MessageDto
import common.models.PopUpDto
import common.models.ReminderLimitVerifiedDto
import common.models.TerritoryDto
import common.models.UserDto
import common.network.BetslipRequestQueue
import common.network.CustomRequestQueue
import common.services.responsible_gaming.ResponsibleGamingNotification

import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.BetsHelperIf
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.helpers.UserFavourites
import gr.valdelor.sportsbook.interfaces.BetslipNetworkServiceControllerIf
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.BetAmountsDto
import gr.valdelor.sportsbook.models.BetslipLoggedInDataDto
import gr.valdelor.sportsbook.models.options.BetSlipOptions
import gr.valdelor.sportsbook.viewModels.BetslipQuickTilesViewModel

import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Observable

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Because the class is a java.util.Observable, every notifyObservers call here needs the
 * setChanged call before it, or observers are not called. One observer stream carries several
 * payload types (a Boolean login status, a balance, popup DTOs, a reminder DTO), so observers must
 * tell them apart by type.
 */
@OpenClassTesting
class SbCasinoUserHelper : Observable(), UserHelperIf {

    /**
     * Balances from the last successful balance fetch, keyed by each entry's ty value. The map is
     * rebuilt wholesale by updateBalanceSeamlessBonus and emptied by logoutCallback, so while it
     * is empty getBalance returns null.
     */
    private val mBalanceSeamlessBonus: HashMap<String, BalanceSeamlesBonusDto> = HashMap()

    /**
     * The current user. setLoggedIn sets it and afterLogoutCallback nulls it, and the popup,
     * message and currency helpers read it.
     */
    private var mUser: UserDto? = null

    /**
     * mUser is declared above and is still null at this point, so this flow starts at false.
     * setLoggedIn and afterLogoutCallback keep it in step with mIsLoggedIn.
     */
    private val _isLoggedInSf = MutableStateFlow(mUser != null)
    fun isLoggedInSf(): StateFlow<Boolean> = _isLoggedInSf.asStateFlow()

    /**
     * In-memory login state. It is true only between a setLoggedIn call with a non-null user and
     * afterLogoutCallback; unlike isSavedLoggedIn, it does not survive a restart.
     */
    private var mIsLoggedIn = false

    /**
     * Betslip data from refreshLoggedInData. When it is null, getLoggedInData builds a default.
     */
    private var mLoggedInData: BetslipLoggedInDataDto? = null
    /**
     * Built lazily by getQuickTileAmounts and rebuilt whenever refreshLoggedInData returns.
     */
    private var mQuickTileAmounts: BetslipQuickTilesViewModel? = null
    /**
     * Copied from each non-null balance response and kept otherwise.
     */
    private var mIsUserBlockedForInteraccountTransfers = false

    /**
     * True while a logout request is outstanding. Every login entry point checks it and returns
     * without calling any callback.
     */
    private var mWaitingLogoutResponse: Boolean = false

    /**
     * Optional helpers. Each use goes through a safe call, so leaving them unset simply skips
     * their login and logout steps.
     */
    private var responsibleGamingHelper: ResponsibleGamingHelper? = null

    private var responsibleGamingNotification: ResponsibleGamingNotification? = null

    private var favouriteLeaguesHelper: FavouriteLeaguesHelper? = null
    private var fullStoryHelper: FullStoryHelper? = null
    private var casinoFavouritesHelper: CasinoFavouritesHelper? = null

    private var casinoRecentlyPlayedGamesHelper: CasinoRecentlyPlayedGamesHelper? = null

    private lateinit var networkServiceController: NetworkServiceControllerIf

    private var unreadMessages: ArrayList<MessageDto>? = ArrayList()

    private var mShouldUpdateMessages: Boolean = false

    /**
     * Set by the trusted-device validation error path and by setSocialLoginRedirection. It is
     * cleared after a successful auto-login and by resetIsSocialRedirection.
     */
    private var mIsSocialLoginRedirection = false

    private var isSocialLoginRedirection = mIsSocialLoginRedirection

    private lateinit var customRequestQueue: CustomRequestQueue
    private lateinit var betslipRequestQueue: BetslipRequestQueue
    private lateinit var betsHelper: BetsHelperIf

    /**
     * Mirrors the balance that getBalance would return. It is refreshed only through
     * notifyBalanceChanged.
     */
    private val _balanceSf = MutableStateFlow<BalanceInterface?>(null)
    val balanceSf: StateFlow<BalanceInterface?> = _balanceSf.asStateFlow()

    /**
     * Emitted by notifyObserversForReminderBanner and never reset to null in this class, so
     * collectors keep the last value after logout.
     */
    private val _reminderLimitVerifiedSf = MutableStateFlow<ReminderLimitVerifiedDto?>(null)
    val reminderLimitVerifiedSf: StateFlow<ReminderLimitVerifiedDto?> = _reminderLimitVerifiedSf.asStateFlow()

    /**
     * Holds the last login popup pushed by notifyHasLoginPopup.
     */
    private val _hasPopupSf = MutableStateFlow<PopUpDto?>(null)
    val hasPopupSf: StateFlow<PopUpDto?> = _hasPopupSf.asStateFlow()


    /**
     * Persisted login needs the IS_LOGGED_IN flag plus a stored username and password. Only null
     * is checked here, so empty credentials still count, while autoLogin rejects them through
     * isUserOrPasswordMissing.
     */
    override fun isSavedLoggedIn(): Boolean {
        return ((sharedPreferences.getBoolean(IS_LOGGED_IN, false)) && UserPreferences.getUsername() != null && UserPreferences.getPassword() != null)
    }

    override fun getLastUsername(): String? {
        return sharedPreferences.getString(LAST_USERNAME, null)
    }

    override fun setLastUsername(username: String?) {
        sharedPreferences.setString(LAST_USERNAME, username, 0L)
    }

    override fun isLoggedIn(): Boolean {
        return mIsLoggedIn
    }

    override fun getUser(): UserDto? {
        return mUser
    }

    /**
     * Internal rather than private, so it is reachable within the module as well as through
     * setAppProperties. Its topActivity is the fallback context for territory retries and the
     * target of language and odds-format switches.
     */
    internal lateinit var appProperties: AppProperties
    private lateinit var sharedPreferences: SelfDestructingSharedPrefsIf
    private lateinit var localConfiguration: LocalConfiguration
    private lateinit var velveTecHelper: VelveTecHelper
    private lateinit var pushNotificationHelper: PushNotificationHelper
    private lateinit var betSlip: BetSlip
    private lateinit var userFavourites: UserFavourites
    private lateinit var serializerHelper: SerializerHelperIf
    private lateinit var configurableCurrencyFormatter: ConfigurableCurrencyFormatter
    private lateinit var userSettings: UserSettings
    private lateinit var betslipNetworkServiceController: BetslipNetworkServiceControllerIf

    /**
     * Overload without a kaizen callback. A territory flagged isKzn therefore falls through to
     * another autoLogin attempt instead of a handover.
     */
    override fun autoLogin(context: BaseCommonActivity?, detourLoggedIn: Boolean
                           , success: Runnable?, onValidationError: Runnable?, czError: RunnableWithObject<String>) {
        autoLogin(context, detourLoggedIn, success, null, onValidationError, czError)
    }

    /**
     * Auto-login with the stored credentials. It may log out instead (see shouldLogout), does
     * nothing when a username or password is missing, and otherwise logs in with LoginType.AUTO.
     * The fail, forgot-password and remaining error slots end in logout, validation errors go to
     * the trusted-device handler, and a territory change retries this method.
     */
    override fun autoLogin(context: BaseCommonActivity?, detourLoggedIn: Boolean, success: Runnable?, kaizen: Runnable?, onValidationError: Runnable?, czError: RunnableWithObject<String>) {
        if (shouldLogout(detourLoggedIn)) {
            logout()
            return
        }
        // Returns without any callback, so a caller waiting on success, validation or error hears
        // nothing.
        if (isUserOrPasswordMissing()) return

        val contextOrDefault = context ?: H.getContext()
        login(contextOrDefault
            , UserPreferences.getUsername()
            , UserPreferences.getPassword()
            , null
            , LoginType.AUTO.type
            , getOnAutoLoginSuccessRunnable(success)
            , getOnDefaultFailureRunnable()
            , getOnDefaultFailureRunnable()
            , getOnTerritoryChangeRunnable(context, detourLoggedIn, success, kaizen, onValidationError, czError)
            , getOnValidationErrorRunnable(onValidationError)
            , getOnDefaultFailureRunnable()
            , czError
            , null
        )
    }

    /**
     * Chooses logout over login when keep-logged-in is off, or when a session already exists and
     * the caller did not ask to detour past it. Example: keep-logged-in on, already logged in and
     * detourLoggedIn false gives true, so the session is logged out; with detourLoggedIn true it
     * gives false and a fresh login is attempted.
     */
    private fun shouldLogout(detourLoggedIn: Boolean) =
        !UserPreferences.hasSelectedKeepLoggedIn() || (!detourLoggedIn && isLoggedIn())

    /**
     * Shared failure handler. Both run forms call logout and ignore the message. Each call builds
     * a new object, so every callback slot gets its own instance.
     */
    private fun getOnDefaultFailureRunnable() = object : RunnableWithObject<String>() {
        override fun run(message: String) {
            run()
        }

        override fun run() {
            logout()
        }
    }

    /**
     * This runs inside onLoginSuccess after setLoggedIn has stored the user, so success already
     * sees isLoggedIn() as true. Afterwards it clears the social-redirection flag that a
     * trusted-device error may have set.
     */
    private fun getOnAutoLoginSuccessRunnable(success: Runnable?) = object : RunnableWithObject<BaseResponse<UserDto>>() {
        override fun run(loginDto: BaseResponse<UserDto>) {
            onLoginSuccess()
            resetIsSocialRedirection()
        }

        private fun onLoginSuccess() {
            success?.run()
        }
    }

    /**
     * Handles a territory change during auto-login. With an isKzn territory and a kaizen callback,
     * control passes to kaizen. Otherwise autoLogin restarts with the same arguments, falling back
     * to appProperties.topActivity when no context was given.
     */
    private fun getOnTerritoryChangeRunnable(
        context: BaseCommonActivity?
        , detourLoggedIn: Boolean
        , success: Runnable?
        , kaizen: Runnable?
        , onValidationError: Runnable? = null
        , czError: RunnableWithObject<String>
    ) = object : RunnableWithObject<TerritoryDto>() {
        override fun run(territory: TerritoryDto) {
            onTerritoryChange(territory)
        }

        private fun onTerritoryChange(territory: TerritoryDto) {
            H.Log("Debug", "IS KAIZEN: " + territory)
            if (territory.isKzn && kaizen != null) {
                kaizen.run()
            } else {
                // The retry uses the overload without kaizen. A further territory change during
                // the retry therefore starts yet another autoLogin rather than taking the kaizen
                // branch.
                autoLogin(context ?: appProperties.topActivity
                    , detourLoggedIn
                    , success
                    , onValidationError
                    , czError
                )
            }
        }
    }

    /**
     * The match ignores case, so any casing of "trusted device error" marks a social redirection
     * before the caller's callback runs. A null message does not match and only forwards to the
     * callback.
     */
    private fun getOnValidationErrorRunnable(onValidationError: Runnable?) = object : RunnableWithObject<String>() {
        override fun run(message: String?) {
            if (message.equals("TRUSTED DEVICE ERROR", false)) {
                mIsSocialLoginRedirection = true
            }
            onValidationError()
        }

        private fun onValidationError() {
            onValidationError?.run()
        }
    }

    /**
     * Full username and password login. It returns without any callback when a logout is pending
     * or either credential is null or empty. The guid is sent only when login counting is enabled
     * (getGuid), and success is wrapped by onLoginSuccess so the user is stored before the
     * caller's callback runs.
     */
    override fun login(
        context: Context,
        username: String?,
        password: String?,
        socialKey: String?,
        type: String,
        success: RunnableWithObject<BaseResponse<UserDto>>,
        fail: RunnableWithObject<String>,
        forgotPasswordCallback: Runnable,
        changeTerritory: RunnableWithObject<TerritoryDto>?,
        validationError: RunnableWithObject<String>,
        isKaizen: Runnable?,
        czError: RunnableWithObject<String>,
        loginAttemptsError: RunnableWithObject<String>?,
        twoFactorAuthNeededError: RunnableWithObject<String>?,
        twoFactorCodeError: RunnableWithObject<String>?,
        multifactorAuthenticationCode: String?
    ) {
        if (mWaitingLogoutResponse || username.isNullOrEmpty() || password.isNullOrEmpty()) {
            return
        }

        networkServiceController.login(
            context,
            username,
            password,
            null,
            type,
            multifactorAuthenticationCode,
            getGuid(),
            onLoginSuccess(context, success),
            fail,
            forgotPasswordCallback,
            changeTerritory,
            validationError,
            isKaizen,
            czError,
            loginAttemptsError,
            twoFactorAuthNeededError,
            twoFactorCodeError)
    }


    /**
     * Shorthand that passes null for the two-factor code callback and for the multifactor code.
     */
    override fun login(context: Context,
                       username: String?, password: String?, socialKey: String?, type: String,
                       success: RunnableWithObject<BaseResponse<UserDto>>,
                       fail: RunnableWithObject<String>,
                       forgotPasswordCallback: Runnable,
                       changeTerritory: RunnableWithObject<TerritoryDto>?,
                       validationError: RunnableWithObject<String>,
                       isKaizen: Runnable?,
                       czError: RunnableWithObject<String>,
                       loginAttemptsError: RunnableWithObject<String>?,
                       twoFactorAuthNeededError: RunnableWithObject<String>?) {
        login(context,
              username,
              password,
              null,
              type,
              success,
              fail,
              forgotPasswordCallback,
              changeTerritory,
              validationError,
              isKaizen,
              czError,
              loginAttemptsError,
              twoFactorAuthNeededError,
              null, null)
    }

    /**
     * Shorthand that also passes null for the two-factor-needed callback.
     */
    override fun login(context: Context,
                       username: String?, password: String?, socialKey: String?, type: String,
                       success: RunnableWithObject<BaseResponse<UserDto>>,
                       fail: RunnableWithObject<String>,
                       forgotPasswordCallback: Runnable,
                       changeTerritory: RunnableWithObject<TerritoryDto>?,
                       validationError: RunnableWithObject<String>,
                       isKaizen: Runnable?,
                       czError: RunnableWithObject<String>,
                       loginAttemptsError: RunnableWithObject<String>?) {
        login(context,
              username,
              password,
              null,
              type,
              success,
              fail,
              forgotPasswordCallback,
              changeTerritory,
              validationError,
              isKaizen,
              czError,
              loginAttemptsError,
              null,
              null, null)
    }

    /**
     * Token login for a known customer id. Every failure slot, including the territory change,
     * logs out, so the caller hears only about success. Unlike the other logins, its success
     * wrapper does not refresh localConfiguration at the end.
     */
    override fun login(context: Context, token: String, customerId: Int, success: (BaseResponse<UserDto>) -> Unit) {
        if (mWaitingLogoutResponse) return
        networkServiceController.login(
            context, token, customerId
            , onLoginSuccess(context, success)
            , getOnDefaultFailureRunnable()
            , getOnDefaultFailureRunnable()
            , onTerritoryChangeDefaultRunnable()
            , getOnDefaultFailureRunnable()
            , getOnDefaultFailureRunnable()
            , getOnDefaultFailureRunnable()
            , null, null, null)
    }

    /**
     * Territory changes in token login are not retried; they log out through the default failure
     * handler.
     */
    private fun onTerritoryChangeDefaultRunnable() = object : RunnableWithObject<TerritoryDto>() {
        override fun run(territory: TerritoryDto?) {
            getOnDefaultFailureRunnable().run()
        }
    }

    /**
     * Social login. It returns silently while a logout is pending or when socialKey is null or
     * empty. It sends empty strings for username and password alongside the social key, with the
     * same guid and success wrapping as the credential login.
     */
    override fun loginWithSocial(
        context: Context
        , socialKey: String?
        , type: String
        , success: RunnableWithObject<BaseResponse<UserDto>>
        , fail: RunnableWithObject<String>
        , forgotPasswordCallback: Runnable
        , changeTerritory: RunnableWithObject<TerritoryDto>?
        , validationError: RunnableWithObject<String>
        , isKaizen: Runnable?
        , czError: RunnableWithObject<String>
        , loginAttemptsError: RunnableWithObject<String>?
        , twoFactorAuthNeededError: RunnableWithObject<String>?
        , twoFactorCodeError: RunnableWithObject<String>?
        , multifactorAuthenticationCode: String?
    ) {
        if (mWaitingLogoutResponse || socialKey.isNullOrEmpty()) {
            return
        }

        networkServiceController.login(
            context
            , ""
            , ""
            , socialKey
            , type
            , multifactorAuthenticationCode
            , getGuid()
            , onLoginSuccess(context, success)
            , fail
            , forgotPasswordCallback
            , changeTerritory
            , validationError
            , isKaizen
            , czError
            , loginAttemptsError
            , twoFactorAuthNeededError
            , twoFactorCodeError
        )
    }

    /**
     * Shorthand passing null for the two-factor code callback and for the multifactor code.
     */
    override fun loginWithSocial(
        context: Context
        , socialKey: String?
        , type: String
        , success: RunnableWithObject<BaseResponse<UserDto>>
        , fail: RunnableWithObject<String>
        , forgotPasswordCallback: Runnable
        , changeTerritory: RunnableWithObject<TerritoryDto>?
        , validationError: RunnableWithObject<String>
        , isKaizen: Runnable?
        , czError: RunnableWithObject<String>
        , loginAttemptsError: RunnableWithObject<String>?
        , twoFactorAuthNeededError: RunnableWithObject<String>?
    ) {
        loginWithSocial(
            context
            , socialKey
            , type
            , success
            , fail
            , forgotPasswordCallback
            , changeTerritory
            , validationError
            , isKaizen
            , czError
            , loginAttemptsError
            , twoFactorAuthNeededError
            , null
            , null
        )
    }

    override fun autologinWithSocial(context: BaseCommonActivity?, socialKey: String?, success: Runnable?, czError: RunnableWithObject<String>, twoFactorAuthNeededError: RunnableWithObject<String>?) {
        autologinWithSocial(context, socialKey, success, null, czError, twoFactorAuthNeededError)
    }

    /**
     * Social auto-login. Here validation errors log out instead of going through the
     * trusted-device handler. A territory change retries through autoLogin with detourLoggedIn
     * true, so the retry uses the stored username and password, and an existing session does not
     * by itself cause a logout.
     */
    override fun autologinWithSocial(context: BaseCommonActivity?, socialKey: String?, success: Runnable?, kaizen: Runnable?, czError: RunnableWithObject<String>, twoFactorAuthNeededError: RunnableWithObject<String>?) {
        val contextOrDefault = context ?: H.getContext()

        loginWithSocial(
            contextOrDefault,
            socialKey,
            LoginType.SOCIAL.type,
            getOnAutoLoginSuccessRunnable(success),
            getOnDefaultFailureRunnable(),
            getOnDefaultFailureRunnable(),
            getOnTerritoryChangeRunnable(context, true, success, kaizen, czError = czError),
            getOnDefaultFailureRunnable(),
            getOnDefaultFailureRunnable(),
            czError,
            null,
            twoFactorAuthNeededError)
    }


    /**
     * Pushes the user's logoutPopup to observers without logging out. The payload is null when
     * there is no user or no popup.
     */
    override fun showSessionInfoPopup() {
        val logoutPopup = getUser()?.logoutPopup
        setChanged()
        notifyObservers(logoutPopup)
    }

    /**
     * With USER_PRESSED_BUTTON, the logoutPopup is shown if the user has one, and the logout
     * starts only when there is none. READY logs out at once; any other reason is ignored.
     */
    override fun logoutWithReason(logoutReason: UserHelperIf.LogoutReason) {
        when (logoutReason) {
            UserHelperIf.LogoutReason.USER_PRESSED_BUTTON -> {
                getUser()?.logoutPopup?.let {
                    showSessionInfoPopup()
                } ?: startUserLogoutProcedure()
            }
            UserHelperIf.LogoutReason.READY -> startUserLogoutProcedure()
            else -> {}
        }
    }

    @Deprecated(
        "Use logoutWithReason() to consume information regarding the origin of the logout event",
        ReplaceWith("logoutWithReason(UserHelperIf.LogoutReason.READY)")
    )
    override fun logout() {
        startUserLogoutProcedure()
    }

    /**
     * Re-entry guard: while a logout request is in flight, further logouts return here and every
     * login entry point returns early. logoutCallback clears the flag, or it is cleared here when
     * the logout request is not sent.
     */
    private fun startUserLogoutProcedure() {
        if (mWaitingLogoutResponse) return
        mWaitingLogoutResponse = true

        // Read before the provider unregistration below, and read even when the session check then
        // finds nothing to log out.
        val pushNotificationOptionsForLogout = pushNotificationHelper.getPushNotificationOptionsForLogout()

        // Either the in-memory or the persisted session is enough to send a logout request. A
        // persisted IS_LOGGED_IN left from an earlier run is therefore cleared too, through
        // afterLogoutCallback.
        if (isLoggedIn() || isSavedLoggedIn()) {
            pushNotificationHelper.unregisterFromProvider()
            // A false return means no request went out. Only afterLogoutCallback runs, and the
            // flag is released here because no response callback will release it.
            if (!networkServiceController.logout(pushNotificationOptionsForLogout, getOnLogoutSuccess(), getOnLogoutError())) {
                afterLogoutCallback.run()
                mWaitingLogoutResponse = false
            }
        } else mWaitingLogoutResponse = false
    }

    /**
     * Stricter than isSavedLoggedIn, since empty strings count as missing too.
     */
    private fun isUserOrPasswordMissing(): Boolean {
        return UserPreferences.getUsername().isNullOrEmpty() || UserPreferences.getPassword().isNullOrEmpty()
    }

    /**
     * Compares the device's default language with the user's culture from the response. A
     * non-empty culture that differs, for example "de" against "en", makes the top activity switch
     * language and returns true. Since this check runs first in onLoginSuccess, changeOddsFormat
     * is not evaluated in that case.
     */
    private fun changeLanguage(loginDto: BaseResponse<UserDto>): Boolean {
        val appLanguage = Locale.getDefault().language
        val userLanguage = loginDto.getData().culture

        val remoteLanguageIsAvailable = !userLanguage.isNullOrEmpty() && appLanguage != userLanguage
        val mustChangeLanguage = remoteLanguageIsAvailable

        if (mustChangeLanguage)
            appProperties.topActivity.changeLanguage(this, localConfiguration.lastSavedTerritory, userLanguage, false)

        return mustChangeLanguage
    }

    /**
     * The server's oddsFormat is lowercased before the comparison, so "Decimal" against a current
     * "decimal" means no change. A null or empty format never triggers a switch.
     */
    private fun changeOddsFormat(loginDto: BaseResponse<UserDto>): Boolean {
        var userOddFormat : String = ""

        if(loginDto.getData().oddsFormat!=null){
            userOddFormat = loginDto.getData().oddsFormat.lowercase(Locale.getDefault())
        }

        val currentOddsFormat = ConfigurableOddFormatter.currencyOddFormat

        val remoteOddsFormatIsAvailable = !userOddFormat.isEmpty() && currentOddsFormat != userOddFormat
        val mustChangeOddsFormat = remoteOddsFormatIsAvailable

        if (mustChangeOddsFormat)
            appProperties.topActivity.changeOddsFormat(userOddFormat.lowercase(Locale.getDefault()), false)

        return mustChangeOddsFormat
    }

    /**
     * The session id is stored only when login counting is enabled and the response carries one.
     * This matches getGuid, which sends the guid under the same flag.
     */
    private fun updateSessionId(loginDto: BaseResponse<UserDto>) {
        if (localConfiguration.serverConfiguration.isCurrentLoginCountEnabled && loginDto.getData().sid != null) {
            userSettings.setSessionId(loginDto.getData().sid)
        }
    }

    /**
     * Passes the companion singleton rather than this. It is called only after setLoggedIn in
     * onLoginSuccess, so queued requests are replayed once the user is stored.
     */
    private fun executePendingRequests() {
        customRequestQueue.executePendingRequests(instance)
        betslipRequestQueue.executePendingRequests(instance)
    }

    /**
     * Empties both queues and the cloned service controllers. It runs last in logoutCallback, so
     * requests queued before a logout are not replayed by a later login.
     */
    private fun clearAllRequests() {
        customRequestQueue.clearAllRequests()
        betslipRequestQueue.clearAllRequests()
        ServiceControllerCloneStore.clearClones()
    }


    /**
     * The check goes through the fully qualified sportsbook UserSettings singleton, not the
     * injected userSettings field. Without enabled push notifications, no registration happens.
     */
    private fun registerUser() {
        if (gr.valdelor.sportsbook.helpers.UserSettings.getInstance().hasEnabledPushNotifications()) {
            pushNotificationHelper.registerUser()
        }
    }

    /**
     * Skipped when the casino helper is unset or reports the feature as disabled;
     * refreshRecentlyPlayedGames below follows the same rule.
     */
    private fun fetchFavouriteGames() {
        casinoFavouritesHelper?.also { helper ->
            if (helper.isFavouritesFunctionalityEnabled()) {
                helper.fetchFavouriteGames()
            }
        }
    }

    private fun refreshRecentlyPlayedGames() {
        casinoRecentlyPlayedGamesHelper?.also { helper ->
            if (helper.isRecentlyPlayedGamesFunctionalityEnabled()) {
                helper.refreshRecentlyPlayedGames()
            }
        }
    }

    private fun refreshFavouriteLeagues() {
        favouriteLeaguesHelper?.refreshFavouriteLeagues(null)
    }

    /**
     * Passes the customerId to fullStoryHelper. Nothing happens when the response has no data or
     * no helper is set.
     */
    private fun identifyUser(loginDto: BaseResponse<UserDto>) {
        loginDto.data?.let {
            fullStoryHelper?.identifyUser(it.customerId)
        }
    }

    /**
     * The responsible-gaming configuration is refreshed only when the server's timeLimits setting
     * is off.
     */
    private fun updateResponsibleGamingConfiguration() {
        if (!localConfiguration.serverConfiguration.responsibleGamingConfiguration.timeLimits) {
            responsibleGamingHelper?.also { helper ->
                helper.let { it?.refreshResponsibleGamingConfiguration() }
            }
        }
    }

    /**
     * A null guid is sent whenever login counting is disabled.
     */
    private fun getGuid(): String? {
        return if (localConfiguration.serverConfiguration.isCurrentLoginCountEnabled) {
            userSettings.guid
        } else null
    }

    // The rest of the login flow is skipped when the login switches language or odds format.
    private fun onLoginSuccess(context: Context, success: RunnableWithObject<BaseResponse<UserDto>>?): (BaseResponse<UserDto>) -> Unit {

        // setLoggedIn runs before the caller's success callback so the callback sees the stored
        // user. Pending requests, push registration, favourites, recent games, identification and
        // responsible gaming follow. Pending cashout and placement statuses are resumed last,
        // before the configuration refresh.
        return { loginDto ->
            if (changeLanguage(loginDto) || changeOddsFormat(loginDto))
                Unit
            else {
                updateSessionId(loginDto)

                setLoggedIn(loginDto.getData())
                success?.run(loginDto)
                executePendingRequests()
                registerUser()
                refreshFavouriteLeagues()
                fetchFavouriteGames()
                refreshRecentlyPlayedGames()
                identifyUser(loginDto)
                updateResponsibleGamingConfiguration()

                handlePendingStatuses(context)
                localConfiguration.refresh()
            }
        }
    }

    /**
     * Lambda-callback variant used by token login. It runs the same sequence as the one above
     * except the final localConfiguration.refresh().
     */
    private fun onLoginSuccess(context: Context, success: (BaseResponse<UserDto>) -> Unit): (BaseResponse<UserDto>) -> Unit {

        return { loginDto ->
            if (changeLanguage(loginDto) || changeOddsFormat(loginDto))
                Unit
            else {
                updateSessionId(loginDto)

                setLoggedIn(loginDto.data)
                success(loginDto)
                executePendingRequests()
                registerUser()
                refreshFavouriteLeagues()
                fetchFavouriteGames()
                refreshRecentlyPlayedGames()
                identifyUser(loginDto)
                updateResponsibleGamingConfiguration()

                handlePendingStatuses(context)
            }
        }
    }

    private fun setCrashlyticsUserId(userId: String) {
        FirebaseCrashlytics.getInstance().setCustomKey("USER_ID", userId)
    }

    /**
     * A missing user or customer id is recorded as an empty string, the same value that
     * afterLogoutCallback writes.
     */
    private fun setCrashlyticsUserId(userDto: UserDto?) {
        val userId = userDto?.customerId?.toString() ?: ""
        FirebaseCrashlytics.getInstance().setCustomKey("USER_ID", userId)
    }

    private fun unsetFirebaseUserId() {
        AnalyticsHelper.setFirebaseUserId(null)
    }

    /**
     * Unlike the Crashlytics key, a missing id is passed here as null.
     */
    private fun setFirebaseUserId(userDto: UserDto?) {
        val userId = userDto?.customerId?.toString()
        AnalyticsHelper.setFirebaseUserId(userId)
    }

    /**
     * The two notifications exclude each other, and a login popup takes precedence. Example: a
     * user with both a loginPopup and a czechLimitForVerifiedUser gets only the popup
     * notification.
     */
    private fun onSetLoggedInNotify(user: UserDto?) {
        when {
            user?.loginPopup != null -> {
                notifyHasLoginPopup()
            }
            user?.czechLimitForVerifiedUser != null -> {
                notifyObserversForReminderBanner()
            }
        }
    }

    /**
     * The single point that stores a user or clears one. It updates the fields and login flow,
     * sets the Crashlytics and analytics ids, tells observers, persists IS_LOGGED_IN through the
     * Boolean overload, pushes any popup and starts a balance refresh. Passing null marks the
     * session as logged out but still issues the balance fetch.
     */
    fun setLoggedIn(user: UserDto?) {
        mUser = user
        mIsLoggedIn = user != null
        _isLoggedInSf.value = user != null

        CrashlyticsHelper.setLoggedInState(user != null)
        notifyObservableLoginStatusChanged()
        setCrashlyticsUserId(user)
        setFirebaseUserId(user)

        setLoggedIn(getUser() != null)
        onSetLoggedInNotify(user)
        refreshBalance()
    }

    /**
     * Observers receive a Boolean here, the current in-memory login state.
     */
    override fun notifyObservableLoginStatusChanged() {
        setChanged()
        notifyObservers(isLoggedIn())
    }

    /**
     * Persists only the flag; isSavedLoggedIn also needs stored credentials.
     */
    fun setLoggedIn(isLoggedIn: Boolean) {
        sharedPreferences.setBoolean(IS_LOGGED_IN, isLoggedIn, 0L)
    }

    private fun resetCachedData() {
        responsibleGamingHelper?.resetCachedData()
    }

    private fun clearCachedFavourites() {
        casinoFavouritesHelper?.clearCachedFavourites()
    }

    private fun anonymize() {
        fullStoryHelper?.anonymize()
    }

    private fun clearLocalCache() {
        casinoRecentlyPlayedGamesHelper?.clearLocalCache()
    }

    /**
     * A getter, so each access builds a new Runnable. It clears caches and user-scoped data and
     * runs after afterLogoutCallback in both the success and error logout paths. The balance
     * notification comes after the map is cleared, so observers and balanceSf receive null.
     */
    private val logoutCallback: Runnable
        get() = Runnable {
            mWaitingLogoutResponse = false
            mBalanceSeamlessBonus.clear()

            mLoggedInData = null
            betSlip.clear()
            notifyBalanceChanged()
            resetCachedData()
            clearCachedFavourites()
            anonymize()
            clearLocalCache()

            userFavourites.setFavouriteLeagues(null)
            UserPreferences.clearLoggedInData()
            clearAllRequests()
        }

    /**
     * Stops the VelveTec service, both timers and any current request, with USER_CANCELS as the
     * cancel reason.
     */
    private fun cancelVelveTec() {
        velveTecHelper.stopMyIpService()
        velveTecHelper.cancelLicenceTimer()
        velveTecHelper.cancelActionTimer()
        velveTecHelper.cancelCurrentRequest(CancelReason.USER_CANCELS)
    }

    /**
     * Resets the session itself: user, flags, login flow, persisted IS_LOGGED_IN, Crashlytics and
     * analytics ids, cookies, push device and VelveTec, and notifies observers with false. It is
     * also run alone when the logout request could not be sent.
     */
    private val afterLogoutCallback: Runnable
        get() = Runnable {
            mUser = null
            mIsLoggedIn = false
            _isLoggedInSf.value = false
            mLoggedInData = null
            AmityHelper.setTncStatus(null)
            setLoggedIn(false)
            CrashlyticsHelper.setLoggedInState(false)
            notifyObservableLoginStatusChanged()
            H.clearCookies()
            setCrashlyticsUserId("")
            unsetFirebaseUserId()
            pushNotificationHelper.resetLastDevice()
            cancelVelveTec()
        }

    /**
     * Success runs both callbacks and then refreshes localConfiguration. The error path below does
     * the same without the refresh, so a failed logout request still ends the local session.
     */
    private fun getOnLogoutSuccess(): (UserDto?) -> Unit {
        return { _ ->
            afterLogoutCallback.run()
            logoutCallback.run()
            localConfiguration.refresh()
        }
    }

    private fun getOnLogoutError(): () -> Unit {
        return {
            afterLogoutCallback.run()
            logoutCallback.run()
        }
    }

    /**
     * Resumes a cashout status check whose parameters were saved under "CASHOUT_STATUS_PARAMS".
     * When nothing is stored or nothing deserializes, the step is skipped.
     */
    private fun updateCashoutStatus() {
        val cashoutStatusParams = serializerHelper
            .deserialize<ArrayList<String>>(UserPreferences.getFromPrefs("CASHOUT_STATUS_PARAMS", null), ArrayList::class.java)
        if (cashoutStatusParams != null) {
            betsHelper.getCashoutStatus(cashoutStatusParams)
        }
    }

    /**
     * The same for bet placement, from "PLACEBET_STATUS_PARAMS". The context is passed on to
     * getPlacementStatus.
     */
    private fun updatePlacementStatus(context: Context) {
        val betSlipOptions = serializerHelper
            .deserialize<BetSlipOptions>(
                UserPreferences.getFromPrefs("PLACEBET_STATUS_PARAMS", null),
                BetSlipOptions::class.java
            )
        if (betSlipOptions != null) {
            betSlip.getPlacementStatus(betSlipOptions, context)
        }
    }

    /**
     * Runs after a successful login, so status checks whose parameters remain in preferences
     * continue under the new session.
     */
    private fun handlePendingStatuses(context: Context) {
        updateCashoutStatus()
        updatePlacementStatus(context)
    }

    override fun refreshBalance() {
        this.refreshBalance(null, null)
    }

    /**
     * Starts the balance fetch and the betslip logged-in data fetch together. The given callbacks
     * apply only to the balance request.
     */
    override fun refreshBalance(successCallback: Runnable?, errorCallback: Runnable?) {
        networkServiceController.fetchBalanceSeamless(
            instance
            , getRefreshBalanceOnSuccessRunnable(successCallback)
            , getRefreshBalanceOnErrorRunnable(errorCallback)
        )
        refreshLoggedInData()
    }

    /**
     * With the double-balance flag on, the balance is looked up under the key that H.getProduct()
     * returns; otherwise it is looked up under "seamless". A missing key yields null.
     */
    override fun getBalance(): BalanceInterface? {
        return if (localConfiguration.serverConfiguration.isDoubleBalanceCasinoSportsbook) {
            mBalanceSeamlessBonus[H.getProduct()]
        } else {
            mBalanceSeamlessBonus["seamless"]
        }
    }

    override fun isUserBlockedForInteraccountTransfers(): Boolean {
        return mIsUserBlockedForInteraccountTransfers
    }

    /**
     * Same choice as getBalance but with the caller's product. With the flag off, the argument is
     * ignored.
     */
    override fun getBalanceOfProduct(product: String): BalanceInterface? {
        return if (localConfiguration.serverConfiguration.isDoubleBalanceCasinoSportsbook)
            mBalanceSeamlessBonus[product]
        else
            mBalanceSeamlessBonus["seamless"]
    }

    /**
     * Observers and balanceSf receive the same lookup that getBalance makes.
     */
    fun notifyBalanceChanged() {
        setChanged()
        notifyObservers(getBalance())
        updateBalanceStateFlow()
    }

    private fun updateBalanceStateFlow() {
        if (localConfiguration.serverConfiguration?.isDoubleBalanceCasinoSportsbook == true) {
            _balanceSf.value = mBalanceSeamlessBonus[H.getProduct()]
        } else {
            _balanceSf.value = mBalanceSeamlessBonus["seamless"]
        }
    }

    /**
     * Clearing first drops entries missing from the new response. If two entries share a ty value,
     * the later one wins.
     */
    private fun updateBalanceSeamlessBonus(balanceDto: BalanceSeamlessBonusArrayDto) {
        mBalanceSeamlessBonus.clear()
        for (balanceBonusDto in balanceDto.balances) {
            mBalanceSeamlessBonus[balanceBonusDto.ty] = balanceBonusDto
        }
    }

    /**
     * A null response leaves the cached balances and the transfer-block flag unchanged, but the
     * success callback still runs.
     */
    private fun getRefreshBalanceOnSuccessRunnable(successCallback: Runnable?): (BalanceSeamlessBonusArrayDto?) -> Unit {
        return { balanceDto: BalanceSeamlessBonusArrayDto? ->
            if (balanceDto != null) {
                mIsUserBlockedForInteraccountTransfers = balanceDto.isUserBlockedforInterAccountTransfers
                updateBalanceSeamlessBonus(balanceDto)
                notifyBalanceChanged()
            }
            successCallback?.run()
        }
    }

    private fun getRefreshBalanceOnErrorRunnable(errorCallback: Runnable?): () -> Unit {
        return {
            errorCallback?.run()
        }
    }

    /**
     * Replaces mLoggedInData with the response, even a null one, and rebuilds the quick tiles. It
     * also hands bonus-token validation to the betslip; tokens are set only when client validation
     * is on and the H.hasObjects check passes.
     */
    override fun refreshLoggedInData() {
        betslipNetworkServiceController.fetchLoggedInData { loggedInData ->
            mLoggedInData = loggedInData
            refreshQuickTileAmounts()

            mLoggedInData?.let {
                betSlip.setBonusTokenClientSideValidation(it.isBonusTokenClientValidation)

                if (it.isBonusTokenClientValidation && H.hasObjects(it.bonusTokens))
                    betSlip.setBonusTokens(it.bonusTokens)
            }
        }
    }

    /**
     * Default data with autoAmount set to true, so updateLoggedInDataDefaultAmounts swaps in the
     * server's default amounts.
     */
    private fun createLoggedInData(): BetslipLoggedInDataDto {
        val betAmounts = BetAmountsDto()
        betAmounts.autoAmount = true
        val loggedInDataDto = BetslipLoggedInDataDto()
        loggedInDataDto.predefinedAmount = betAmounts

        return loggedInDataDto
    }

    /**
     * Only auto amounts are replaced, and without configured default amounts the current
     * predefinedAmount is kept. The configured object gets autoAmount set to true before
     * assignment, so the replacement happens again on every later call.
     */
    private fun updateLoggedInDataDefaultAmounts(loggedInDataDto: BetslipLoggedInDataDto) {
        if (loggedInDataDto.predefinedAmount?.autoAmount == true) {
            val defaultAmountsDto = localConfiguration.serverConfiguration.betslipConfiguration?.defaultAmounts ?: return
            defaultAmountsDto.autoAmount = true
            loggedInDataDto.predefinedAmount = defaultAmountsDto
        }
    }

    /**
     * Never returns null. A missing value is rebuilt from defaults, and auto amounts are refreshed
     * from the server configuration on each call.
     */
    override fun getLoggedInData(): BetslipLoggedInDataDto {
        if (mLoggedInData == null) {
            mLoggedInData = createLoggedInData()
        }

        updateLoggedInDataDefaultAmounts(mLoggedInData!!)
        return mLoggedInData!!
    }

    /**
     * refreshQuickTileAmounts always assigns the field, so the !! that follows cannot fail.
     */
    override fun getQuickTileAmounts(): BetslipQuickTilesViewModel {
        if (mQuickTileAmounts == null) {
            refreshQuickTileAmounts()
        }
        return mQuickTileAmounts!!
    }

    /**
     * When logged in, the tiles use the user's predefinedAmount, which can come from defaults via
     * getLoggedInData. When logged out, they use the server defaults or an empty BetAmountsDto.
     * Two tiles stay off without a betslip configuration.
     */
    override fun refreshQuickTileAmounts() {
        val betAmounts = if (isLoggedIn()) {
            getLoggedInData().predefinedAmount
        } else {
            localConfiguration.serverConfiguration.betslipConfiguration?.defaultAmounts ?: BetAmountsDto()
        }
        val isTwoTilesEnabled = if (localConfiguration.serverConfiguration.betslipConfiguration != null)
            localConfiguration.serverConfiguration.betslipConfiguration.twoTilesEnabled
        else
            false
        mQuickTileAmounts = BetslipQuickTilesViewModel(configurableCurrencyFormatter, betAmounts, isTwoTilesEnabled)
    }

    override fun setResponsibleGamingHelper(responsibleGamingHelper: ResponsibleGamingHelper?) {
        this.responsibleGamingHelper = responsibleGamingHelper
    }

    /**
     * The notification is also handed to the current responsibleGamingHelper, so
     * setResponsibleGamingHelper has to be called first. A helper set afterwards does not receive
     * it from here.
     */
    override fun setResponsibleGamingNotification(responsibleGamingNotification: ResponsibleGamingNotification?) {
        this.responsibleGamingNotification = responsibleGamingNotification
        responsibleGamingHelper?.responsibleGamingNotification = responsibleGamingNotification
    }

    override fun setFavouriteLeaguesHelper(favouriteLeaguesHelper: FavouriteLeaguesHelper?) {
        this.favouriteLeaguesHelper = favouriteLeaguesHelper
    }

    override fun setFullStoryHelper(fullStoryHelper: FullStoryHelper?) {
        this.fullStoryHelper = fullStoryHelper
    }

    override fun setCasinoFavouritesHelper(casinoFavouritesHelper: CasinoFavouritesHelper?) {
        this.casinoFavouritesHelper = casinoFavouritesHelper
    }

    override fun setCasinoRecentlyPlayedGamesHelper(casinoRecentlyPlayedGamesHelper: CasinoRecentlyPlayedGamesHelper?) {
        this.casinoRecentlyPlayedGamesHelper = casinoRecentlyPlayedGamesHelper
    }

    override fun setBetslipNetworkServiceController(betslipNetworkServiceController: BetslipNetworkServiceControllerIf) {
        this.betslipNetworkServiceController = betslipNetworkServiceController
    }

    override fun setNetworkServiceController(networkServiceController: NetworkServiceControllerIf) {
        this.networkServiceController = networkServiceController
    }

    /**
     * Does nothing without a user or a reminder. Otherwise, observers and reminderLimitVerifiedSf
     * both get the same DTO.
     */
    override fun notifyObserversForReminderBanner() {
        val popUpDto = getUser()?.czechLimitForVerifiedUser ?: return
        setChanged()
        notifyObservers(popUpDto)
        _reminderLimitVerifiedSf.value = popUpDto
    }

    /**
     * Observers and hasPopupSf get the user's loginPopup, which may be null.
     */
    private fun notifyHasLoginPopup() {
        setChanged()
        getUser()?.also {
            notifyObservers(it.loginPopup)
            _hasPopupSf.value = it.loginPopup
        }
    }

    /**
     * Returns an empty string when logged out, when no balance is cached, or when the balance has
     * no symbol.
     */
    override fun getCurrencySymbol(): String {
        return if (isLoggedIn()) {
            getBalance()?.let {
                if (!it.currencySymbol.isNullOrEmpty()) it.currencySymbol else ""
            } ?: ""
        } else {
            ""
        }
    }


    fun setUnreadMessages(unreadMessages: ArrayList<MessageDto>?) {
        this.unreadMessages = unreadMessages
    }

    /**
     * Read from the current user; the result is null without one.
     */
    override fun getUnreadMessages(): ArrayList<MessageDto>? {
        return getUser()?.unreadMessages
    }

    /**
     * Returns NO_UNREAD_MESSAGES (-1) without a user, which differs from a user who has zero
     * messages.
     */
    override fun getNumOfUnreadMessage(): Int {
        return getUser()?.numOfUnreadMessage ?: NO_UNREAD_MESSAGES
    }

    /**
     * Does nothing when no user is stored, and updateNumOfUnreadMessage below behaves the same
     * way.
     */
    override fun updateUnreadMessages(newMessages: ArrayList<MessageDto>) {
        getUser()?.unreadMessages = newMessages
    }

    override fun updateNumOfUnreadMessage(numOfUnreadMessages: Int) {
        getUser()?.numOfUnreadMessage = numOfUnreadMessages
    }

    override fun getShouldUpdateMessages(): Boolean {
        return mShouldUpdateMessages
    }

    fun setShouldUpdateMessages(shouldUpdateMessages: kotlin.Boolean) {
        mShouldUpdateMessages = shouldUpdateMessages
    }

    override fun setSocialLoginRedirection(isSocialLoginRedirection: Boolean) {
        this.mIsSocialLoginRedirection = isSocialLoginRedirection
    }

    override fun isSocialLoginRedirection(): Boolean {
        return mIsSocialLoginRedirection
    }

    override fun setPushNotificationHelper(pushNotificationHelper: PushNotificationHelper) {
        this.pushNotificationHelper = pushNotificationHelper
    }

    override fun setVelveTecHelper(geocommplyHelper: VelveTecHelper) {
        this.velveTecHelper = geocommplyHelper
    }

    override fun setConfigurableCurrencyFormatter(configurableCurrencyFormatter: ConfigurableCurrencyFormatter) {
        this.configurableCurrencyFormatter = configurableCurrencyFormatter
    }

    override fun setSharedPreferences(sharedPreferences: SelfDestructingSharedPrefsIf) {
        this.sharedPreferences = sharedPreferences
    }

    override fun setLocalConfiguration(localConfiguration: LocalConfiguration) {
        this.localConfiguration = localConfiguration
    }

    override fun setAppProperties(appProperties: AppProperties) {
        this.appProperties = appProperties
    }

    override fun setUserSettings(userSettings: UserSettings) {
        this.userSettings = userSettings
    }

    override fun setCustomRequestQueue(customRequestQueue: CustomRequestQueue) {
        this.customRequestQueue = customRequestQueue
    }

    override fun setBetslipRequestQueue(betslipRequestQueue: BetslipRequestQueue) {
        this.betslipRequestQueue = betslipRequestQueue
    }

    override fun setBetSlip(betSlip: BetSlip) {
        this.betSlip = betSlip
    }

    override fun setUserFavourites(userFavourites: UserFavourites) {
        this.userFavourites = userFavourites
    }

    override fun setSerializerHelper(serializerHelper: SerializerHelperIf) {
        this.serializerHelper = serializerHelper
    }

    override fun setBetsHelper(betsHelper: BetsHelperIf) {
        this.betsHelper = betsHelper
    }

    /**
     * The shared instance that getInstance returns. refreshBalance and executePendingRequests also
     * pass it to the network layer.
     */
    companion object {
        private val instance : SbCasinoUserHelper = SbCasinoUserHelper()

        @JvmStatic
        fun getInstance(): SbCasinoUserHelper = instance
        private const val IS_LOGGED_IN = "IS_LOGGED_IN"
        private const val LAST_USERNAME = "LAST_USERNAME"
        private const val NO_UNREAD_MESSAGES = -1

    }

    /**
     * Clears the flag set by a trusted-device validation error. It is also called after every
     * successful credential or social auto-login.
     */
    override fun resetIsSocialRedirection() {
        mIsSocialLoginRedirection = false
    }
}
