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

/**
 * Password login and logout from the shell's toolbar on the backend stand-in; a class of its own, as
 * each class runs in a fresh JVM like the app's fresh process (an earlier start in the same JVM can
 * hold the next one at the splash).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class PasswordLoginTest {

    private val user get() = AccountRun.user

    private fun LoginActivity.submit(username: String, password: String) = AccountRun.submit(this, username, password)

    @Test
    fun wrongPasswordIsToldThenTheRightOneLogsInAndTheBalancePanelLogsOut() {
        AccountRun.locateDevice(AccountRun.ATHENS.first, AccountRun.ATHENS.second)
        val shell = AccountRun.startLoggedOut()
        val login = AccountRun.openLogin(shell)

        login.submit("maria@example.gr", "kalimera")
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertEquals("Wrong user name or password. Attempts left: 2.", message)
        ShadowDialog.getLatestDialog().dismiss()
        assertFalse(user.isLoggedIn())

        login.submit("maria@example.gr", "Kalimera2024")
        assertTrue(AppRun.idleUntil { login.isFinishing })
        AccountRun.backTo(shell)
        val balance = shell.findViewById<TextView>(R.id.btn_toolbar_balance)!!
        AppRun.idleUntil { balance.text.toString() == "155,00\u00a0€" }
        assertEquals("155,00\u00a0€", balance.text.toString())
        // The device was profiled with the session that the backend handed out (the profiling stand-in reports no host).
        assertTrue(AppRun.idleUntil { PreferenceManager.getDefaultSharedPreferences(shell).getLong("TM_MILLIS", 0) > 0 })

        AccountRun.openBalancePanel(shell)
        shell.findViewById<View>(R.id.ib_logout)!!.performClick()
        assertTrue(AppRun.idleUntil { !user.isLoggedIn() && shell.findViewById<View>(R.id.btn_toolbar_login)!!.isShown })
    }
}
