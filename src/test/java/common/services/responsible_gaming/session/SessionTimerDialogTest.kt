/*
 * Logs a customer in, whose backend session timer makes reminders appear. The first reminder's
 * positive button keeps him logged in, and the next reminder's negative button logs him out.
 */
package common.services.responsible_gaming.session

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

/** The session timer that a customer set on the backend: its reminder comes each interval. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class SessionTimerDialogTest {

    private fun nextReminder(previous: android.app.Dialog?): AlertDialog {
        // Up to 15 seconds are allowed for a reminder to appear. The identity check stops the
        // reminder that was just answered from being taken for the next one.
        assertTrue(AppRun.idleUntil(15_000) { ShadowDialog.getLatestDialog().let { it != null && it !== previous && it.isShowing } })
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun theSessionReminderRepeatsUntilTheCustomerLogsOut() {
        AccountRun.startLoggedIn("dimitris@example.gr", "Volos2024")
        val first = nextReminder(null)
        // The first reminder comes right after login, so the session it reports has lasted 0
        // minutes.
        assertEquals("Your session has lasted 0 minutes.", first.findViewById<TextView>(android.R.id.message)!!.text.toString())
        first.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AccountRun.user.isLoggedIn())

        nextReminder(first).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(AppRun.idleUntil { !AccountRun.user.isLoggedIn() })
    }
}
