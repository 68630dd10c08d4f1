package gr.valdelor.sportsbook.betting

import android.view.View
import android.widget.TextView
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

/**
 * An overasked stake, from the start on the backend stand-in, logged in; a class of its own, as each
 * class runs in a fresh JVM like the app's fresh process (the slip's singletons of an earlier start
 * stay in the JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class OveraskJobsTest {

    /** A stake over the limit goes to the trading team: the slip says so with the amounts, placed again it waits for them and is accepted. */
    @Test
    fun anOveraskedStakeIsReferredAndAccepted() {
        val shell = BettingRun.startLoggedInWithAction("""{"t":12,"selections":"2002-MRES-2"}""")
        assertTrue(BettingRun.awaitLegs(1))
        val before = BettingRun.balance()
        val slipView = BettingRun.openSlip(shell)
        BettingRun.stake(slipView, BettingRun.legRows(slipView).first().bindingAdapterPosition, "101")
        BettingRun.place(slipView)
        val warning = slipView.findViewById<TextView>(R.id.tv_overask_limit_warning)!!
        assertTrue(AppRun.idleUntil { warning.visibility == View.VISIBLE && warning.text.isNotEmpty() })
        // The amounts in the customer's currency: 100 of the 101 now, the other 1 referred.
        assertTrue(warning.text.toString(), warning.text.contains("100€") && warning.text.contains(" 1€"))
        BettingRun.place(slipView)
        assertTrue("no receipt", AppRun.idleUntil(30_000) { BettingRun.receiptShown(shell) })
        assertTrue(AppRun.idleUntil { BettingRun.balance() == before - 101 })
    }
}
