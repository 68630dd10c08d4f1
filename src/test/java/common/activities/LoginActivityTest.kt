/*
 * Logs in with a two-factor account through the shell's login screen and logs out from the balance
 * panel. After the password, the test fills the four code fields, clicks the
 * TwoFactorAuthFragment's button and waits until the user is logged in and the login screen
 * finishes. Back on the shell, it drags the panel until the Log out button fits in the window,
 * then taps its centre.
 */
package common.activities

import android.content.DialogInterface
import android.hardware.fingerprint.FingerprintManager
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowDialog

/** Logging in and out from the shell's toolbar on the backend stand-in, as a user does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LoginActivityTest {

    private val user get() = AccountRun.user

    private fun LoginActivity.submit(username: String, password: String) = AccountRun.submit(this, username, password)

    @Test
    fun twoFactorAccountLogsInWithTheTextedCodeAndLogsOutBelowThePanelsIdentityCheck() {
        AccountRun.locateDevice(AccountRun.ATHENS.first, AccountRun.ATHENS.second)
        val shell = AccountRun.startLoggedOut()
        val login = AccountRun.openLogin(shell)
        login.submit("nikos@example.gr", "Thessaloniki9")
        assertTrue(AppRun.idleUntil { login.findViewById<View>(R.id.et_0)?.isShown == true })
        // Zip gives each field one digit: et_0 gets 4, et_1 gets 8, et_2 gets 2 and et_3 gets 9.
        listOf(R.id.et_0, R.id.et_1, R.id.et_2, R.id.et_3).zip("4829".toList()).forEach { (id, digit) ->
            login.findViewById<TextView>(id)!!.text = digit.toString()
        }
        login.findViewById<View>(R.id.btn_login)!!.let { button ->
            // The two-factor screen's own button, laid over the login form.
            val twoFactor = login.supportFragmentManager.fragments.first { it is common.twofactorauth.TwoFactorAuthFragment }
            // Searched in the fragment's own view, so the click reaches the two-factor button and
            // not the login form's button with the same id.
            twoFactor.requireView().findViewById<View>(R.id.btn_login)!!.performClick()
        }
        assertTrue(AppRun.idleUntil { user.isLoggedIn() && login.isFinishing })
        assertEquals("nikos@example.gr", user.getUser()!!.userName)

        // Under nikos's identity-check row Log out lies below the window: the finger drags the panel up to it.
        AccountRun.backTo(shell)
        AccountRun.openBalancePanel(shell)
        val window = shell.window.decorView
        val logout = shell.findViewById<View>(R.id.ib_logout)!!
        val at = IntArray(2)
        // At most three drags, each only while the button's bottom lies below the window. With a
        // 1000 px window, a button at y 950 and 80 tall ends at 1030, so the finger drags from 800
        // up to 300.
        repeat(3) {
            logout.getLocationInWindow(at)
            if (at[1] + logout.height > window.height) AppRun.drag(window, window.width / 2f, window.height * 0.8f, window.height * 0.3f)
        }
        // The position is read again after the drags have moved the button, then the button is
        // tapped at its centre.
        logout.getLocationInWindow(at)
        AppRun.tap(window, at[0] + logout.width / 2f, at[1] + logout.height / 2f)
        assertTrue(AppRun.idleUntil { !user.isLoggedIn() })
    }
}
