package gr.valdelor.sportsbook.betting

import android.app.NotificationManager
import android.view.View
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.fragments.BetsFragment
import gr.valdelor.sportsbook.fragments.ReceiptFragment
import gr.valdelor.sportsbook.viewholders.bets.OpenBetsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Bet alerts from the receipt, from the start on the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class BetAlertsJobsTest {

    /** The receipt's bell subscribes the placed double to its settlement alert: once settled, its push is a notification. */
    @Test
    fun theReceiptsBellBringsTheSettlementAsANotification() {
        subscribeOnTheReceipt("2002-MRES-1,2003-MRES-3")
        BettingRun.settle("2002", "2002-MRES-1")
        BettingRun.settle("2003", "2003-MRES-3")
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        assertTrue(AppRun.idleUntil { BettingRun.deliverPushes(); notifications.size() > 0 })
        val notification = shadowOf(notifications.allNotifications.single())
        assertEquals("Bet settled", notification.contentTitle.toString())
        assertTrue(notification.contentText.toString(), notification.contentText.startsWith("Your Double won"))
    }

    /** My bets shows the receipt's alert on the open bet (the device's active subscriptions); its bell turns it off, and the settlement brings no push. */
    @Test
    fun myBetsBellTurnsTheAlertOff() {
        val shell = subscribeOnTheReceipt("2004-MRES-1,2005-MRES-1")
        BettingRun.openMyBets(shell)
        val bell = { openBet(shell)?.itemView?.findViewById<View>(R.id.ib_notification) }
        assertTrue(AppRun.idleUntil { bell()?.isSelected == true })
        bell()!!.performClick()
        assertTrue(AppRun.idleUntil { bell()?.let { it.isEnabled && !it.isSelected } == true })
        BettingRun.settle("2004", "2004-MRES-1")
        BettingRun.settle("2005", "2005-MRES-1")
        BettingRun.deliverPushes()
        AppRun.idle(2000)
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).size())
    }

    /** A double of [selections] placed, and the receipt's bell tapped: it stays on once the backend took it (a refusal turns it off again). */
    private fun subscribeOnTheReceipt(selections: String): gr.valdelor.sportsbook.activities.SbActivity {
        val shell = BettingRun.placeDouble(selections, "2")
        val receipt = shell.supportFragmentManager.fragments.first { it is ReceiptFragment }.requireView()
        val bell = receipt.findViewById<View>(R.id.btn_notifications)!!
        assertTrue(bell.isShown)
        bell.performClick()
        assertTrue(AppRun.idleUntil { bell.isClickable })
        assertTrue(bell.isSelected)
        return shell
    }

    private fun openBet(shell: gr.valdelor.sportsbook.activities.SbActivity): OpenBetsHolder? {
        val list = shell.supportFragmentManager.fragments.filterIsInstance<BetsFragment>().firstOrNull { it.view != null }
            ?.requireView()?.findViewById<RecyclerView>(R.id.rv_bets) ?: return null
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<OpenBetsHolder>().firstOrNull()
    }
}
