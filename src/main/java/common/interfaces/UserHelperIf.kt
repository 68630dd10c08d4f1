/*
 * Describes the user session service. Its login paths (token, credentials, social key and
 * automatic re-login) report each outcome through its own callback, while the logout, balance,
 * unread message and logged-in data methods expose the resulting state. Many collaborators, from
 * request queues to betslip and casino helpers, arrive through separate setters rather than a
 * constructor. Changes reach other parts through java.util.Observer instances registered with
 * addObserver and the notify methods.
 */
package common.interfaces

import android.content.Context
import casino.helpers.CasinoFavouritesHelper
import casino.helpers.CasinoRecentlyPlayedGamesHelper
import common.activities.BaseCommonActivity
import common.helpers.AppProperties
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.FavouriteLeaguesHelper
import common.helpers.FullStoryHelper
import common.helpers.VelveTecHelper
import common.helpers.LocalConfiguration
import common.helpers.ResponsibleGamingHelper
import common.helpers.RunnableWithObject
import common.helpers.UserSettings
import common.helpers.serializers.SerializerHelperIf
import common.models.BaseResponse
import common.models.MessageDto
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
import gr.valdelor.sportsbook.models.BetslipLoggedInDataDto
import gr.valdelor.sportsbook.viewModels.BetslipQuickTilesViewModel
import java.util.ArrayList
import java.util.Observer

interface UserHelperIf {

    /**
     * Passed to logoutWithReason so a logout can carry its cause; plain logout takes none.
     */
    enum class LogoutReason {
        USER_PRESSED_BUTTON,
        READY
    }

    /**
     * The return type is nullable, so callers must handle a missing user.
     */
    fun getUser(): UserDto?

    fun login(
        context: Context,
        token: String,
        customerId: Int,
        success: (response: BaseResponse<UserDto>) -> Unit
    )

    /**
     * Credential or social-key login that reports each outcome through a separate callback;
     * changeTerritory, isKaizen and loginAttemptsError are nullable and may be passed as null.
     */
    fun login(
        context: Context, username: String?,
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
        loginAttemptsError: RunnableWithObject<String>?
    )

    /**
     * Same as the overload above, plus a nullable callback for when two-factor authentication is
     * required.
     */
    fun login(
        context: Context, username: String?,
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
        twoFactorAuthNeededError: RunnableWithObject<String>?
    )

    /**
     * Widest login overload: it adds a callback for a rejected two-factor code and the nullable
     * multifactor code itself.
     */
    fun login(
        context: Context, username: String?,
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
    )

    /**
     * Social login keyed by socialKey instead of username and password, with the same callbacks as
     * the two-factor login overload.
     */
    fun loginWithSocial(
        context: Context, socialKey: String?, type: String,
        success: RunnableWithObject<BaseResponse<UserDto>>,
        fail: RunnableWithObject<String>,
        forgotPasswordCallback: Runnable,
        changeTerritory: RunnableWithObject<TerritoryDto>?,
        validationError: RunnableWithObject<String>,
        isKaizen: Runnable?, czError: RunnableWithObject<String>,
        loginAttemptsError: RunnableWithObject<String>?,
        twoFactorAuthNeededError: RunnableWithObject<String>?
    )

    /**
     * Adds the two-factor code error callback and the nullable code, mirroring the widest login
     * overload.
     */
    fun loginWithSocial(
        context: Context, socialKey: String?, type: String,
        success: RunnableWithObject<BaseResponse<UserDto>>,
        fail: RunnableWithObject<String>,
        forgotPasswordCallback: Runnable,
        changeTerritory: RunnableWithObject<TerritoryDto>?,
        validationError: RunnableWithObject<String>,
        isKaizen: Runnable?, czError: RunnableWithObject<String>,
        loginAttemptsError: RunnableWithObject<String>?,
        twoFactorAuthNeededError: RunnableWithObject<String>?,
        twoFactorCodeError: RunnableWithObject<String>?,
        multifactorAuthenticationCode: String?
    )

    /**
     * Re-login without credentials; context, success and onValidationError are nullable, while
     * czError must always be given.
     */
    fun autoLogin(
        context: BaseCommonActivity?,
        detourLoggedIn: Boolean,
        success: Runnable?,
        onValidationError: Runnable?,
        czError: RunnableWithObject<String>
    )

    /**
     * kaizen defaults to null, yet a call that omits it matches the overload above, because Kotlin
     * prefers the candidate that needs no default values. This overload is therefore chosen only
     * when kaizen is passed.
     */
    fun autoLogin(
        context: BaseCommonActivity?,
        detourLoggedIn: Boolean,
        success: Runnable?,
        kaizen: Runnable? = null,
        onValidationError: Runnable?,
        czError: RunnableWithObject<String>
    )

    /**
     * Automatic social re-login; only czError is required, and the two-factor callback is
     * nullable.
     */
    fun autologinWithSocial(
        context: BaseCommonActivity?,
        socialKey: String?,
        success: Runnable?,
        czError: RunnableWithObject<String>,
        twoFactorAuthNeededError: RunnableWithObject<String>?
    )

    /**
     * As with autoLogin, a call that leaves out kaizen resolves to the overload above, so this one
     * runs only when kaizen is given.
     */
    fun autologinWithSocial(
        context: BaseCommonActivity?,
        socialKey: String?,
        success: Runnable?,
        kaizen: Runnable? = null,
        czError: RunnableWithObject<String>,
        twoFactorAuthNeededError: RunnableWithObject<String>?
    )

    fun logout()

    /**
     * Variant of logout that carries a LogoutReason.
     */
    fun logoutWithReason(logoutReason: LogoutReason)

    fun refreshBalance()

    /**
     * Both callbacks default to null, but a call with no arguments resolves to the parameterless
     * overload above. This one is chosen only when at least one callback is passed.
     */
    fun refreshBalance(successCallback: Runnable? = null, errorCallback: Runnable? = null)

    fun isLoggedIn(): Boolean

    fun notifyObserversForReminderBanner()

    fun getLastUsername(): String?

    fun getCurrencySymbol(): String

    /**
     * Nullable, like getBalanceOfProduct, so callers must handle a missing balance.
     */
    fun getBalance(): BalanceInterface?

    fun getBalanceOfProduct(product: String):  BalanceInterface?

    fun getUnreadMessages(): ArrayList<MessageDto>?

    fun getNumOfUnreadMessage(): Int

    /**
     * The message list and the unread count have separate setters, matching their separate
     * getters.
     */
    fun updateUnreadMessages(newMessages: ArrayList<MessageDto>)

    fun updateNumOfUnreadMessage(numOfUnreadMessages: Int)

    /**
     * Accepts null.
     */
    fun setLastUsername(username: String?)

    /**
     * This setter and the ones after it supply collaborators one at a time. Those typed as
     * nullable (favourite leagues, casino favourites and recently played games, responsible
     * gaming, its notification and full story) accept null.
     */
    fun setCustomRequestQueue(customRequestQueue: CustomRequestQueue)

    fun setBetslipRequestQueue(betslipRequestQueue: BetslipRequestQueue)

    fun setNetworkServiceController(networkServiceController: NetworkServiceControllerIf)

    fun setBetslipNetworkServiceController(betslipNetworkServiceController: BetslipNetworkServiceControllerIf)

    fun setBetSlip(betSlip: BetSlip)

    fun setFavouriteLeaguesHelper(favouriteLeaguesHelper: FavouriteLeaguesHelper?)

    fun setCasinoFavouritesHelper(casinoFavouritesHelper: CasinoFavouritesHelper?)

    fun setCasinoRecentlyPlayedGamesHelper(casinoRecentlyPlayedGamesHelper: CasinoRecentlyPlayedGamesHelper?)

    fun setResponsibleGamingHelper(responsibleGamingHelper: ResponsibleGamingHelper?)

    fun setAppProperties(appProperties: AppProperties)

    fun setVelveTecHelper(velveTecHelper: VelveTecHelper)

    fun setPushNotificationHelper(pushNotificationHelper: PushNotificationHelper)

    fun setLocalConfiguration(localConfiguration: LocalConfiguration)

    fun setSerializerHelper(serializerHelper: SerializerHelperIf)

    fun setBetsHelper(betsHelper: BetsHelperIf)

    fun setResponsibleGamingNotification(responsibleGamingNotification: ResponsibleGamingNotification?)

    fun setConfigurableCurrencyFormatter(configurableCurrencyFormatter: ConfigurableCurrencyFormatter)

    fun isUserBlockedForInteraccountTransfers(): Boolean

    /**
     * Takes the SelfDestructingSharedPrefsIf storage, not a platform SharedPreferences.
     */
    fun setSharedPreferences(sharedPreferences: SelfDestructingSharedPrefsIf)

    fun getShouldUpdateMessages(): Boolean

    fun setUserFavourites(userFavourites: UserFavourites)

    fun setUserSettings(userSettings: UserSettings)

    /**
     * Paired with setSocialLoginRedirection and resetIsSocialRedirection, which set and clear the
     * flag read here.
     */
    fun isSocialLoginRedirection(): Boolean

    fun setFullStoryHelper(fullStoryHelper: FullStoryHelper?)

    /**
     * Together with notifyObserversForReminderBanner, this notifies the observers registered
     * through addObserver.
     */
    fun notifyObservableLoginStatusChanged()

    fun setSocialLoginRedirection(socialLoginRedirection: Boolean)

    fun showSessionInfoPopup()

    /**
     * Returns the quick tile amounts; refreshQuickTileAmounts below is the separate call that
     * updates them.
     */
    fun getQuickTileAmounts(): BetslipQuickTilesViewModel

    fun refreshQuickTileAmounts()

    fun refreshLoggedInData()

    /**
     * Returns a Boolean kept apart from isLoggedIn, and is queried separately from it.
     */
    fun isSavedLoggedIn(): Boolean

    /**
     * Non-null result; refreshLoggedInData is the call that reloads it.
     */
    fun getLoggedInData(): BetslipLoggedInDataDto

    fun resetIsSocialRedirection()

    /**
     * Takes a nullable java.util.Observer.
     */
    fun addObserver(observer: Observer?)

}
