/*
 * Runs biometric (fingerprint) login and the MitId social verification flow, and keeps the
 * sportsbook tab to open after login. A login request enters through handleLoginAction or
 * showFingerPrintLoginIfApplicable, which first record the redirection tab and id. If the user is
 * eligible, the fingerprint dialog appears and its success leads, through an optional fit-to-play
 * confirmation, to doBiometricsLogin, which uses the saved credentials. Each login outcome is
 * forwarded to an OnLoginHelperAction, and every outcome except success and the two-factor case
 * resets the stored tab state. A trusted-device validation error instead opens a MitId page in a
 * Custom Tab, and handleSocialRedirection handles the deep link that comes back from it.
 */
package common.helpers

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.platform.ComposeView
import casino.activities.CasinoActivity
import common.activities.CommonActivity
import common.composables.utils.alertdialog.setNonDismissibleAlertDialogContent
import common.composables.utils.alertdialog.AlertDialogType
import common.enums.LoginType
import common.helpers.fingerprint.FingerprintAuthenticationDialogFragment
import common.models.BaseResponse
import common.models.LoginRedirectionAction
import common.models.UserDto
import common.models.social.SocialProviderRequestDto
import common.twofactorauth.TwoFactorAuthFragment
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.helpers.Operator
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One injected instance holds the redirection state, so every caller reads and overwrites the same
 * afterLoginTab, afterLoginTabId and socialToken.
 */
@Singleton
class LoginHelperHandler @Inject constructor(
    private val localConfiguration: LocalConfiguration,
    private val networkServiceController: NetworkServiceControllerIf
) {

    /**
     * Written only by handleSocialRedirection, before the account check finishes, so it holds the
     * token even when that check reports no account.
     */
    var socialToken: String? = null
        private set

    /**
     * Readable by anyone but written only in this class; NONE means no tab was requested or the
     * last login attempt failed.
     */
    var afterLoginTab = LoginRedirectionAction.SbRedirectionTab.NONE
        private set
    /**
     * Int.MIN_VALUE is the "no tab id" value, used together with afterLoginTab NONE.
     */
    var afterLoginTabId = Int.MIN_VALUE
        private set

    fun resetAfterLoginTabId() {
        afterLoginTabId = Int.MIN_VALUE
    }

    fun resetAfterLoginTab() {
        afterLoginTab = LoginRedirectionAction.SbRedirectionTab.NONE
    }

    companion object {
        /**
         * Takes everything after the first "&type=" to the end of the string, so "a=1&type=bio"
         * yields "bio", and "a=1&type=bio&x=2" yields "bio&x=2". When the marker is absent,
         * "unknown" is passed to LoginType.fromType.
         */
        fun getLoginType(url: String): LoginType {
            val index = url.indexOf("&type=")
            val type = if (index == -1) "unknown" else url.substring(index + 6)
            return LoginType.fromType(type)
        }
    }

    fun handleLoginAction(
        activity: CommonActivity,
        onLoginHelperAction: OnLoginHelperAction?,
        loginRedirectionAction: LoginRedirectionAction?,
        isKaizenCaseAvailable: Boolean,
        loginErrorsCallbackWR: WeakReference<LoginErrorsCallback>
    ) {
        // Puts the redirection action in a new Bundle under "loginRedirectionAction", so the login
        // screen reached through onNavigateToLogin gets it too.
        val extras = Bundle()
        extras.putParcelable("loginRedirectionAction", loginRedirectionAction)
        handleLoginAction(activity, onLoginHelperAction, extras, loginRedirectionAction,isKaizenCaseAvailable,loginErrorsCallbackWR)
    }

    fun handleLoginAction(
        activity: CommonActivity,
        onLoginHelperAction: OnLoginHelperAction?,
        extras: Bundle?,
        loginRedirectionAction: LoginRedirectionAction?,
        isKaizenCaseAvailable: Boolean,
        loginErrorsCallbackWR: WeakReference<LoginErrorsCallback>
    ) {
        // Recorded before any dialog is shown, so the tab is already stored while the fingerprint
        // prompt is on screen.
        updateAfterLoginTabAndTabId(loginRedirectionAction)
        if (userIsEligibleForBiometricsLogin()) //if user is eligible...
            // If not eligible, the caller is sent straight to the regular login screen with the
            // same extras.
            showFingerPrintFragment(activity, onLoginHelperAction, extras, loginRedirectionAction,isKaizenCaseAvailable,loginErrorsCallbackWR)
        else
            onLoginHelperAction?.onNavigateToLogin(extras)
    }

    fun showFingerPrintLoginIfApplicable(
        activity: CommonActivity,
        onLoginHelperAction: OnLoginHelperAction?,
        extras: Bundle?,
        loginRedirectionAction: LoginRedirectionAction?,
        isKaizenCaseAvailable: Boolean,
        loginErrorsCallbackWR: WeakReference<LoginErrorsCallback>
    ) {
        // Unlike handleLoginAction, this has no fallback: when the user is not eligible, nothing
        // is shown and no navigation happens.
        updateAfterLoginTabAndTabId(loginRedirectionAction)
        val activityWeakReference = WeakReference(activity)
        if (userIsEligibleForBiometricsLogin()) { //if user is eligible...
            showFingerPrintQuickLoginFragment(
                activityWeakReference, onLoginHelperAction, extras, loginRedirectionAction,
                isKaizenCaseAvailable, loginErrorsCallbackWR
            )
        }
    }

    fun userIsEligibleForBiometricsLogin(): Boolean {
        // All three must hold. The first check uses the UserPreferences in the sportsbook helpers
        // package; the unqualified UserPreferences used in the rest of this class resolves to the
        // one in this class's own package.
        return gr.valdelor.sportsbook.helpers.UserPreferences.hasFingerprintAvailability() &&
                UserPreferences.hasEnabledFingerPrint() && //user has already enabled fingerprint
                !fingerprintHasExpired()
    }

    fun fingerprintHasExpired(): Boolean {
        // Expiry applies only when the last saved territory matches Peru's country code; in any
        // other territory fingerprint never expires here.
        return localConfiguration.lastSavedTerritory.country == Operator.PERU.countryCode &&
                UserPreferences.fingerprintIsOlderThanMonth()
    }

    fun doBiometricsLogin(
        activity: CommonActivity,
        onLoginHelperAction: OnLoginHelperAction?,
        loginRedirectionAction: LoginRedirectionAction?,
        isKaizenCaseAvailable: Boolean,
        loginErrorsCallbackWR: WeakReference<LoginErrorsCallback>
    ) {
        val activityWeakReference = WeakReference(activity)
        val activity = activityWeakReference.get() ?: return
        // The callbacks are matched by position: success, error, account locked, validation error,
        // Kaizen, Cz error and two-factor phone number. The nulls fill the remaining slots.
        UserInstanceHelper.getUserHelper().login(
            activity,
            UserPreferences.getFingerPrintUsername(),
            UserPreferences.getFingerPrintPassword(),
            null,
            LoginType.BIOMETRICS.type,
            object : RunnableWithObject<BaseResponse<UserDto>>() {
                override fun run(`object`: BaseResponse<UserDto>?) {
                    onLoginSuccess(onLoginHelperAction, loginRedirectionAction)
                }
            },
            object : RunnableWithObject<String>() {
                override fun run(errorMessage: String?) {
                    // A case-sensitive exact match: only "captcha" is suppressed, while "Captcha"
                    // or null still reports a failure.
                    if (!"captcha".equals(errorMessage, ignoreCase = false))
                        onLoginFailure(onLoginHelperAction)
                }
            },
            Runnable { onLoginUserAccountLocked(onLoginHelperAction) },
            null,
            object : RunnableWithObject<String>() {
                override fun run(validationError: String?) {
                    // Only this exact string opens the MitId Custom Tab, and in that case the tab
                    // state and saved fingerprint data are left untouched; any other validation
                    // error clears the fingerprint setup.
                    if (validationError == "TRUSTED DEVICE ERROR") {
                        fetchMitIdUrlAndLoadCustomTab(activity)
                    } else {
                        onLoginValidationError(onLoginHelperAction)
                    }
                }
            },
            Runnable { onLoginIsKaizen(onLoginHelperAction, isKaizenCaseAvailable) },
            object : RunnableWithObject<String>() {
                override fun run(error: String?) {
                    onLoginCzError(error, onLoginHelperAction)
                }
            },
            null,
            object : RunnableWithObject<String>() {
                override fun run(phoneNumber: String?) {
                    // The weak reference lets the callback owner be collected during the network
                    // call; if it is gone or no phone number came back, the two-factor step is
                    // skipped.
                    val callback = loginErrorsCallbackWR.get()
                    if (callback != null && phoneNumber != null) {
                        callback.onTwoFactorAuthNeeded(phoneNumber)
                    }
                }
            }
        )
    }

    internal fun onFingerPrintAuthSuccess(
        activity: CommonActivity,
        onLoginHelperAction: OnLoginHelperAction?,
        loginRedirectionAction: LoginRedirectionAction?,
        isKaizenCaseAvailable: Boolean,
        loginErrorsCallbackWR: WeakReference<LoginErrorsCallback>
    ) {
        // When fit-to-play is enabled, login waits for the user to confirm the dialog; otherwise
        // it starts right after the fingerprint match.
        if (localConfiguration.serverConfiguration.isFitToPlayEnabled) {
            showFitToPlayDialog(activity, onLoginHelperAction, loginRedirectionAction,isKaizenCaseAvailable,loginErrorsCallbackWR)
        } else {
            doBiometricsLogin(activity, onLoginHelperAction, loginRedirectionAction,isKaizenCaseAvailable,loginErrorsCallbackWR)
        }
    }

    private fun showFitToPlayDialog(
        activity: CommonActivity,
        onLoginHelperAction: OnLoginHelperAction?,
        loginRedirectionAction: LoginRedirectionAction?,
        isKaizenCaseAvailable: Boolean,
        loginErrorsCallbackWR: WeakReference<LoginErrorsCallback>
    ) {

        var composeView: ComposeView? = null

        // Only these two activity types are searched for the compose host. For any other
        // CommonActivity, composeView stays null, so no dialog is shown and doBiometricsLogin is
        // never called.
        if (activity is SbActivity || activity is CasinoActivity) {
            composeView = activity.findViewById(R.id.composeView)

            composeView?.visibility = View.VISIBLE
        }

        composeView?.let {
            setNonDismissibleAlertDialogContent(
                it,
                AlertDialogType.FIT_FOR_PLAY,
                {
                    // The confirm lambda runs later, so the activity may be closing by then; login
                    // is skipped in that case.
                    if (!activity.isFinishing) {
                        doBiometricsLogin(activity, onLoginHelperAction, loginRedirectionAction,isKaizenCaseAvailable,loginErrorsCallbackWR)
                    }
                },
                {}
            )
        }
    }

    internal fun onFingerPrintAuthFailure(
        onLoginHelperAction: OnLoginHelperAction?,
        extras: Bundle?
    ) {
        // Failure and cancel from the regular fingerprint dialog both fall back to the normal
        // login screen with the original extras.
        onLoginHelperAction?.onNavigateToLogin(extras)
    }

    private fun onFingerPrintAuthCancel(
        onLoginHelperAction: OnLoginHelperAction?,
        extras: Bundle?
    ) {
        onLoginHelperAction?.onNavigateToLogin(extras)
    }

    private fun showFingerPrintFragment(
        activity: CommonActivity,
        onLoginHelperAction: OnLoginHelperAction?,
        extras: Bundle?,
        loginRedirectionAction: LoginRedirectionAction?,
        isKaizenCaseAvailable: Boolean,
        loginErrorsCallbackWR: WeakReference<LoginErrorsCallback>
    ) {
        // Here onSuccess does not check isFinishing, unlike the quick-login variant below.
        activity.showFingerPrintFragment(
            UserPreferences.getFingerPrintUsername(),
            object : FingerprintAuthenticationDialogFragment.OnFingerprintDialogListener {
                override fun onSuccess() {
                    onFingerPrintAuthSuccess(
                        activity,
                        onLoginHelperAction,
                        loginRedirectionAction,
                        isKaizenCaseAvailable,
                        loginErrorsCallbackWR
                    )
                }

                override fun onFailure() {
                    onFingerPrintAuthFailure(onLoginHelperAction, extras)
                }

                override fun onCancel() {
                    onFingerPrintAuthCancel(onLoginHelperAction, extras)
                }
            })
    }

    private fun showFingerPrintQuickLoginFragment(
        activityWeakReference: WeakReference<CommonActivity>,
        onLoginHelperAction: OnLoginHelperAction?,
        extras: Bundle?,
        loginRedirectionAction: LoginRedirectionAction?,
        isKaizenCaseAvailable: Boolean,
        loginErrorsCallbackWR: WeakReference<LoginErrorsCallback>
    ) {
        // An IllegalStateException raised while showing the fragment is caught and passed to
        // H.handleEx, so the caller never sees it.
        try {
            val activity = activityWeakReference.get()
            // If the activity has already been collected, the quick login is silently skipped.
            if (activity != null) {
                activity.showFingerPrintFragment(UserPreferences.getFingerPrintUsername(),
                    object : FingerprintAuthenticationDialogFragment.OnFingerprintDialogListener {
                        override fun onSuccess() {
                            if (!activity.isFinishing) {
                                onFingerPrintAuthSuccess(
                                    activity,
                                    onLoginHelperAction,
                                    loginRedirectionAction,
                                    isKaizenCaseAvailable,
                                    loginErrorsCallbackWR
                                )
                            }
                        }

                        override fun onFailure() {
                            onFingerPrintAuthFailure(onLoginHelperAction, extras)
                        }

                        override fun onCancel() {
                            // cancelling the quick login leaves the user logged out and changes nothing
                        }
                    })
            }
        } catch (e: IllegalStateException) {
            H.handleEx(e)
        }
    }

    /**
     * A null action clears any previous target, so an old tab never carries over into a new login
     * attempt.
     */
    private fun updateAfterLoginTabAndTabId(loginRedirectionAction: LoginRedirectionAction?) {
        if (loginRedirectionAction != null) {
            afterLoginTab = loginRedirectionAction.sportsBookTab
            afterLoginTabId = loginRedirectionAction.tabId
        } else {
            afterLoginTab = LoginRedirectionAction.SbRedirectionTab.NONE
            afterLoginTabId = Int.MIN_VALUE
        }
    }

    private fun onLoginSuccess(
        onLoginHelperAction: OnLoginHelperAction?,
        loginRedirectionAction: LoginRedirectionAction?
    ) {
        onLoginHelperAction?.onLoginSuccess(loginRedirectionAction)
    }

    private fun onLoginFailure(onLoginHelperAction: OnLoginHelperAction?) {
        afterLoginTab = LoginRedirectionAction.SbRedirectionTab.NONE
        afterLoginTabId = Int.MIN_VALUE
        onLoginHelperAction?.onLoginFailure()
    }

    /**
     * Besides the tab reset, this clears the saved fingerprint credentials, disables fingerprint
     * login and resets the asked flag. After that, userIsEligibleForBiometricsLogin returns false
     * until fingerprint is set up again.
     */
    private fun onLoginUserAccountLocked(onLoginHelperAction: OnLoginHelperAction?) {
        afterLoginTab = LoginRedirectionAction.SbRedirectionTab.NONE
        afterLoginTabId = Int.MIN_VALUE
        UserPreferences.clearFingerprintLoggedInData()
        UserPreferences.setFingerprintEnabled(false)
        UserPreferences.setHasBeenAskedForFingerPrint(false)
        onLoginHelperAction?.onLoginUserAccountLocked()
    }

    /**
     * Has the same cleanup as the account-locked case, so any validation error other than the
     * trusted-device one forces the next login through the regular screen.
     */
    private fun onLoginValidationError(onLoginHelperAction: OnLoginHelperAction?) {
        afterLoginTab = LoginRedirectionAction.SbRedirectionTab.NONE
        afterLoginTabId = Int.MIN_VALUE
        UserPreferences.clearFingerprintLoggedInData()
        UserPreferences.setFingerprintEnabled(false)
        UserPreferences.setHasBeenAskedForFingerPrint(false)
        onLoginHelperAction?.onLoginValidationError()
    }

    private fun onLoginIsKaizen(
        onLoginHelperAction: OnLoginHelperAction?,
        isKaizenCaseAvailable: Boolean
    ) {
        // When the Kaizen case is not available, nothing happens and the listener is not called.
        // When it is, only the tab is reset and afterLoginTabId keeps its value.
        if (isKaizenCaseAvailable) {
            afterLoginTab = LoginRedirectionAction.SbRedirectionTab.NONE
            onLoginHelperAction?.onLoginIsKaizen()
        }
    }

    private fun onLoginCzError(
        error: String?,
        onLoginHelperAction: OnLoginHelperAction?
    ) {
        afterLoginTab = LoginRedirectionAction.SbRedirectionTab.NONE
        afterLoginTabId = Int.MIN_VALUE
        onLoginHelperAction?.onLoginCzError(error)
    }

    private fun twoFactorAuthNeeded(activity: CommonActivity, phoneNumber: String?) {
        // Adds the two-factor fragment on top of the window content with a fade, and puts it on
        // the back stack so Back removes it.
        val ft = activity.supportFragmentManager.beginTransaction()
        val authFragment = TwoFactorAuthFragment.newInstance(
            null, null, phoneNumber,
            null, LoginType.BIOMETRICS.type
        )
        ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
        ft.add(android.R.id.content, authFragment)
        ft.addToBackStack(null)
        ft.commit()
    }

    /**
     * Every method is called from the login flow above. onNavigateToLogin receives the extras
     * prepared by the caller, which may include the redirection action.
     */
    interface OnLoginHelperAction {
        fun onLoginSuccess(loginRedirectionAction: LoginRedirectionAction?)
        fun onLoginFailure()
        fun onLoginUserAccountLocked()
        fun onLoginValidationError()
        fun onLoginIsKaizen()
        fun onLoginCzError(error: String?)
        fun onNavigateToLogin(extras: Bundle?)
    }

    interface LoginErrorsCallback {
        fun onTwoFactorAuthNeeded(phoneNumber: String)
    }

    interface SocialLoginFacilitator {
        fun onVerifyAccountWithMitIdSuccess()
        fun onVerifyAccountWithMitIdFailure()
    }

    /**
     * Asks the server for the MitId redirection URL and opens it in a Custom Tab once it arrives.
     */
    fun fetchMitIdUrlAndLoadCustomTab(context: Context) {
        networkServiceController.getSocialProviderRedirectionUrl(
            getSocialProviderRequest(context),
            {
                loadCustomTab(context, it)
            },
            {
            }
        )
    }

    private fun getSocialProviderRequest(context: Context): SocialProviderRequestDto {
        // The callback URL is the base URL joined directly to the path, so baseURL must end with a
        // slash for the path to be appended correctly.
        return SocialProviderRequestDto(
            "MitId",
            "Login",
            // Social callback url
            localConfiguration.baseURL + "myaccount/mitid/callback",
            "Redirect",
            "android",
            getDeepLinkPath(context)
        )
    }

    private fun getDeepLinkPath(context: Context) =
        (context as? CommonActivity)?.deepLinkPath ?: ""

    private fun loadCustomTab(context: Context, url: String) {

        // The open and close animations both use slide_hold for the outgoing screen, so only the
        // fade is visible.
        val customTabsIntent = CustomTabsIntent.Builder()
            .setStartAnimations(
                context,
                R.anim.fade_in,
                R.anim.slide_hold
            )
            .setExitAnimations(
                context,
                R.anim.fade_out,
                R.anim.slide_hold
            ).build()

        try {
            // Launch errors, such as no app being able to handle the intent, are caught and passed
            // to H.handleEx instead of crashing.
            customTabsIntent.launchUrl(context, Uri.parse(url))
        } catch (e: Exception) {
            H.handleEx(e)
        }
    }

    fun handleSocialRedirection(data: Uri, socialLoginFacilitator: SocialLoginFacilitator) {
        val param = data.getQueryParameter("param")
        // Removes every double quote, so a param value of "\"abc\"" becomes abc. When the param is
        // missing, nothing is stored and no request is sent.
        param?.replace("\"", "")?.let {
            socialToken = it
            networkServiceController.verifyAccountWithMitId(
                it,
                { response ->
                    if (response.result.accountExists) {
                        socialLoginFacilitator.onVerifyAccountWithMitIdSuccess()
                    } else {
                        socialLoginFacilitator.onVerifyAccountWithMitIdFailure()
                    }
                },
                {
                }
            )
        }
    }

    fun isLoginWithSocialRedirection(data: Uri): Boolean {
        // The host must match exactly, including case, and a URI with no host is never treated as
        // a social redirection.
        return (data.host != null && data.host == "social.app.example")
    }

}
