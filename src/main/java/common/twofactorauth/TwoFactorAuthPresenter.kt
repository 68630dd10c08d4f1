/*
 * Drives a two-factor code screen for three sign-in routes: a username and password form, a social
 * token, and biometrics using credentials stored in UserPreferences. Each login or resend press
 * shows progress and forwards to one private call builder, which passes UserHelperIf a long
 * positional list of callbacks followed by the code. Resend reuses the same builder with the code
 * left null. Every callback that reports to the view, and the catch block, hides progress first.
 * The view and helper are supplied per instance through the assisted factory at the end.
 */
package common.twofactorauth

import android.content.Context

import common.enums.LoginType
import common.helpers.H
import common.helpers.RunnableWithObject
import common.helpers.UserPreferences
import common.interfaces.UserHelperIf
import common.models.BaseResponse
import common.models.TerritoryDto
import common.models.UserDto

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.R

/**
 * Holds no state besides the two injected collaborators, so each value it uses arrives as a method
 * argument or a callback value.
 */
class TwoFactorAuthPresenter @AssistedInject constructor(
    @Assisted private val view: TwoFactorAuthContract.View,
    @Assisted private val userHelperIf: UserHelperIf
) : TwoFactorAuthContract.Presenter {

    /**
     * Close dismisses every login-related view, while back below only closes the two-factor view.
     */
    override fun onCloseClicked() {
        view.closeAllLoginRelatedViews()
    }

    override fun onButtonBackPressed() {
        view.closeTwoFactorView()
    }

    /**
     * The overload is chosen by argument shape: username and password mean form login, a token
     * means social login, and a code alone means biometrics. Progress is shown before the call so
     * the callbacks can hide it.
     */
    override fun onLoginPressed(context: Context, username: String, password: String, code: String) {
        view.showProgress()
        loginCall(context, username, password, code)
    }

    override fun onLoginPressed(context: Context, token: String, code: String) {
        view.showProgress()
        socialLoginCall(context, token, code)
    }

    override fun onLoginPressed(context: Context, code: String) {
        view.showProgress()
        biometricsLoginCall(context, code)
    }

    /**
     * Resend repeats the login request without a code, relying on the null default. The callback
     * in the countdown slot hides progress and starts the view's countdown.
     */
    override fun onResendClicked(context: Context, username: String, password: String) {
        view.showProgress()
        loginCall(context, username, password)
    }

    override fun onResendClicked(context: Context, token: String) {
        view.showProgress()
        socialLoginCall(context, token)
    }

    override fun onResendClicked(context: Context) {
        view.showProgress()
        biometricsLoginCall(context)
    }

    /**
     * Callbacks are positional: success, failure, then several slots this screen ignores (empty
     * lambdas and no-op runnables), then the countdown callback and the code-error callback, with
     * the code last. Success reports the username and password as typed.
     */
    private fun loginCall(context: Context, username: String, password: String, code: String? = null) {
        try {
            userHelperIf.login(context, username, password, null, LoginType.FORM.type, object : RunnableWithObject<BaseResponse<UserDto>>() {
                override fun run(loginDto: BaseResponse<UserDto>?) {
                    view.hideProgress()
                    view.loginSuccess(username, password, LoginType.FORM.type)
                }
            }, object : RunnableWithObject<String>() {
                override fun run(failError: String?) {
                    view.hideProgress()
                    // A null message falls back to the generic error string.
                    view.showErrorMessage(failError ?: context.getString(R.string.generic___error))
                }
            }, {}, object : RunnableWithObject<TerritoryDto>() {
                override fun run(value: TerritoryDto) {}
            }, object : RunnableWithObject<String>() {
                override fun run(value: String?) {}
            }, {}, object : RunnableWithObject<String>() {
                override fun run(value: String?) {}
            }, object : RunnableWithObject<String>() {
                override fun run(value: String?) {}
            }, object : RunnableWithObject<String>() {
                override fun run(value: String?) {
                    view.hideProgress()
                    view.startCountdown()
                }
            }, object : RunnableWithObject<String>() {
                override fun run(codeErrorString: String?) {
                    view.hideProgress()
                    view.showErrorMessage(codeErrorString ?: context.getString(R.string.generic___error))
                }
            }, code)
        } catch (e: Exception) {
            // A throw during the call is handled differently from callback failures. After the
            // generic error is shown, every login-related view is closed instead of leaving this
            // screen open.
            H.handleEx(e)
            view.hideProgress()
            view.showErrorMessage(context.getString(R.string.generic___error))
            view.closeAllLoginRelatedViews()
        }
    }

    /**
     * One error runnable fills both failure slots and the code-error slot, so each of them hides
     * progress and shows the message or the generic fallback. emptyCallback fills the two ignored
     * slots.
     */
    private fun socialLoginCall(context: Context, token: String, code: String? = null) {
        val errorCallback = object : RunnableWithObject<String>() {
            override fun run(failError: String?) {
                view.hideProgress()
                view.showErrorMessage(failError ?: context.getString(R.string.generic___error))
            }
        }
        val emptyCallback = object : RunnableWithObject<String>() {
            override fun run(value: String?) {}
        }
        try {
            userHelperIf.loginWithSocial(context, token, LoginType.SOCIAL.type, object : RunnableWithObject<BaseResponse<UserDto>>() {
                override fun run(loginDto: BaseResponse<UserDto>?) {
                    view.hideProgress()
                    // The username comes from the response data and may be null, and the password
                    // is passed as null.
                    view.loginSuccess(loginDto?.data?.userName, null, LoginType.SOCIAL.type)
                }
            }, errorCallback, {}, object : RunnableWithObject<TerritoryDto>() {
                override fun run(value: TerritoryDto) {}
            }, errorCallback, {}, emptyCallback, emptyCallback, object : RunnableWithObject<String>() {
                override fun run(value: String?) {
                    view.hideProgress()
                    view.startCountdown()
                }
            }, errorCallback, code)
        } catch (e: Exception) {
            H.handleEx(e)
            view.hideProgress()
            view.showErrorMessage(context.getString(R.string.generic___error))
            view.closeAllLoginRelatedViews()
        }
    }

    private fun biometricsLoginCall(context: Context, code: String? = null) {
        val errorCallback = object : RunnableWithObject<String>() {
            override fun run(failError: String?) {
                view.hideProgress()
                view.showErrorMessage(failError ?: context.getString(R.string.generic___error))
            }
        }
        val emptyCallback = object : RunnableWithObject<String>() {
            override fun run(value: String?) {}
        }
        try {
            // The fingerprint username and password are read from UserPreferences at call time,
            // with the same callback layout as the social route.
            userHelperIf.login(context, UserPreferences.getFingerPrintUsername(), UserPreferences.getFingerPrintPassword(), null, LoginType.BIOMETRICS.type, object : RunnableWithObject<BaseResponse<UserDto>>() {
                override fun run(loginDto: BaseResponse<UserDto>?) {
                    view.hideProgress()
                    view.loginSuccess(loginDto?.data?.userName, null, LoginType.BIOMETRICS.type)
                }
            }, errorCallback, {}, object : RunnableWithObject<TerritoryDto>() {
                override fun run(value: TerritoryDto) {}
            }, errorCallback, {}, emptyCallback, emptyCallback, object : RunnableWithObject<String>() {
                override fun run(value: String?) {
                    view.hideProgress()
                    view.startCountdown()
                }
            }, errorCallback, code)
        } catch (e: Exception) {
            H.handleEx(e)
            view.hideProgress()
            view.showErrorMessage(context.getString(R.string.generic___error))
            view.closeAllLoginRelatedViews()
        }
    }

    @AssistedFactory
    interface TwoFactorAuthPresenterFactory {
        fun create(view: TwoFactorAuthContract.View, userHelperIf: UserHelperIf): TwoFactorAuthPresenter
    }
}
