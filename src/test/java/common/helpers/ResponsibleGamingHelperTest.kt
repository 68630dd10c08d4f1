/*
 * Logs in a customer whose account has a reality check and waits up to fifteen seconds for the
 * reminder dialog. The test checks the reminder's message, then presses the negative button, which
 * must end the session.
 */
package common.helpers

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The reality check that a customer set on the backend, reminding and offering to log out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class ResponsibleGamingHelperTest {

    @Test
    fun theRealityCheckRemindsAfterItsIntervalAndItsLogoutEndsTheSession() {
        AccountRun.startLoggedIn("sofia@example.gr", "Kerkyra2024")
        // The reminder comes within the first minute of the session, hence 0 minutes in the
        // message checked below.
        assertTrue(AppRun.idleUntil(15_000) { ShadowDialog.getLatestDialog()?.isShowing == true })
        val reminder = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("You have been logged in for 0 minutes. Your balance is 40,00\u00a0€.",
            reminder.findViewById<TextView>(android.R.id.message)!!.text.toString())
        reminder.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(AppRun.idleUntil { !AccountRun.user.isLoggedIn() })
    }
}
