/*
 * Declares the two sides of a two-factor login screen: the presenter receives the user's login,
 * resend, close and back actions, and drives the view's progress, error, countdown and closing
 * calls.
 */
package common.twofactorauth

import android.content.Context

interface TwoFactorAuthContract {

    interface View {
        fun showProgress()
        fun hideProgress()
        fun showErrorMessage(message: String)
        fun closeTwoFactorView()
        fun startCountdown()
        /**
         * Nullable username and password let success be reported without credentials.
         */
        fun loginSuccess(username: String?, password: String?, loginType: String)
        fun closeAllLoginRelatedViews()
    }

    interface Presenter {
        /**
         * Overloads differ by arity: credentials plus code, code alone, or token plus code.
         */
        fun onLoginPressed(context: Context, username: String, password: String, code: String)
        fun onLoginPressed(context: Context, code: String)
        fun onLoginPressed(context: Context, token: String, code: String)
        fun onCloseClicked()
        fun onResendClicked(context: Context, username: String, password: String)
        fun onResendClicked(context: Context)
        fun onResendClicked(context: Context, token: String)
        fun onButtonBackPressed()

    }

}
