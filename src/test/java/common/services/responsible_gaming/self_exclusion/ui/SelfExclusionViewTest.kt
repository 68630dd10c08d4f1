/*
 * Turns on the panic button through the operator's configuration, logs a customer in, and scrolls
 * the Live tab's feed until the button's row shows. It then holds the row down until the exclusion
 * dialog appears, checks the end time it states, and confirms the forced logout. Last, it checks
 * that logging in again is refused with the same end time.
 */
package common.services.responsible_gaming.self_exclusion.ui

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.live.LiveOverviewFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** The panic button at the foot of the Live tab, switched on by the operator: held down, it excludes the customer for the configuration's hours and logs him out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class SelfExclusionViewTest {

    /** Activities are visual contexts with a display, as on a device (the button's fill speed reads the display's refresh rate). */
    @Before
    fun activitiesHaveTheirDisplay() {
        // This has to be set before the shell's activity is built, because it is read when
        // activity contexts are created; the matching clear is in the @After hook.
        System.setProperty("robolectric.createActivityContexts", "true")
        // The 48 hours give the end time that is checked below, and the 1000 ms long press is the
        // hold. Both confirmations are off, so the hold leads straight to the result dialog, and
        // the forced logout is what the wait after the positive button depends on.
        AccountRun.setGates("""{"configuration":{"panicButtonConfig":{"isEnabled":true,"exclusionDurationHours":48,"longPressDelay":1000,
            "forceLogoutAfterActivation":true,"isConfirmationEnabled":false,"isPreConfirmationEnabled":false}}}""")
    }

    @After
    fun restore() {
        System.clearProperty("robolectric.createActivityContexts")
        AccountRun.openGates()
    }

    @Test
    fun holdingThePanicButtonExcludesTheCustomerWhoCanNoLongerLogIn() {
        val shell = AccountRun.startLoggedIn("andreas@example.gr", "Kavala2024")
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "Live")
        val feed = { checkNotNull(Screens.fragment(shell, LiveOverviewFragment::class.java)).requireView().findViewById<RecyclerView>(R.id.rv_live_sports)!! }
        val button = {
            feed().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            AppRun.idle(200)
            feed().findViewById<TextView>(R.id.exclusion_txt)?.takeIf { it.isShown }
        }
        assertTrue(AppRun.idleUntil { button() != null })
        val row = button()!!.parent as View
        // The wall-clock time is taken before the press so that it can serve as the earliest
        // possible start of the exclusion.
        val pressed = System.currentTimeMillis()
        // Only ACTION_DOWN is sent, with no ACTION_UP, so the finger stays down while the looper
        // idles and the long press can complete; the point (1, 1) lies inside the row.
        row.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        assertTrue(AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val done = ShadowDialog.getLatestDialog() as AlertDialog
        // The exclusion's end as the customer reads it, in Greece's time.
        val ends = (pressed..System.currentTimeMillis() step 60_000).plus(System.currentTimeMillis()).map { asReadInGreece(it + 48 * 3_600_000L) }.toSet()
        val message = done.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The exact start is only known to lie between pressed and now, so every minute in that
        // span is accepted. For example, a press at 10:00:30 checked at 10:02:10 gives 10:00:30,
        // 10:01:30 and 10:02:10, which read as 10:00, 10:01 and 10:02 two days later.
        assertTrue(message, ends.any { message == "You are excluded from betting and games for 48 hours, until $it." })
        done.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppRun.idleUntil { !AccountRun.user.isLoggedIn() })

        val login = AccountRun.openLogin(shell)
        AccountRun.submit(login, "andreas@example.gr", "Kavala2024")
        // The latest dialog can still be the exclusion dialog, so the wait is only satisfied by a
        // different dialog that is showing.
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog().let { it !== done && it?.isShowing == true } })
        val refused = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(refused, ends.any { refused == "Your account is excluded until $it." })
        assertFalse(AccountRun.user.isLoggedIn())
    }

    /** "19 December 2026 at 08:56", the date's parts joined by no-break spaces (it keeps to one line). */
    private fun asReadInGreece(millis: Long) = DateTimeFormatter.ofPattern("d\u00a0MMMM\u00a0yyyy 'at' HH:mm", Locale.UK)
        .withZone(ZoneId.of("Europe/Athens")).format(Instant.ofEpochMilli(millis))
}
