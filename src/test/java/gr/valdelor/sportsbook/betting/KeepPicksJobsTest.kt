package gr.valdelor.sportsbook.betting

import android.view.View
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The receipt after a placement, from the start on the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class KeepPicksJobsTest {

    /** Keep picks on the receipt puts the placed double's picks back on the slip. */
    @Test
    fun keepPicksReloadsThePlacedPicks() {
        val shell = BettingRun.placeDouble("2002-MRES-1,2003-MRES-3", "3")
        val receipt = shell.supportFragmentManager.fragments.first { it is gr.valdelor.sportsbook.fragments.ReceiptFragment }
        receipt.requireView().findViewById<View>(R.id.button_keep)!!.performClick()
        assertTrue(AppRun.idleUntil { !BettingRun.receiptShown(shell) && BettingRun.settled() && BettingRun.slip.betslip.betSlipLegs.size == 2 })
        assertEquals(setOf("2002-MRES-1", "2003-MRES-3"), BettingRun.slip.betslip.selectionsIndex.keys.toSet())
    }
}
