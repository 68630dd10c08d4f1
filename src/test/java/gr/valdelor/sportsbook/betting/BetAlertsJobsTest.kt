package gr.valdelor.sportsbook.betting

import android.app.NotificationManager
import android.view.View
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.fragments.ReceiptFragment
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
        val shell = BettingRun.placeDouble("2002-MRES-1,2003-MRES-3", "2")
        val receipt = shell.supportFragmentManager.fragments.first { it is ReceiptFragment }.requireView()
        val bell = receipt.findViewById<View>(R.id.btn_notifications)!!
        assertTrue(bell.isShown)
        bell.performClick()
        // Subscribed: the bell stays on once the backend took it (a refusal turns it off again).
        assertTrue(AppRun.idleUntil { bell.isClickable })
        assertTrue(bell.isSelected)
        BettingRun.settle("2002", "2002-MRES-1")
        BettingRun.settle("2003", "2003-MRES-3")
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        assertTrue(AppRun.idleUntil { BettingRun.deliverPushes(); notifications.size() > 0 })
        val notification = shadowOf(notifications.allNotifications.single())
        assertEquals("Bet settled", notification.contentTitle.toString())
        assertTrue(notification.contentText.toString(), notification.contentText.startsWith("Your Double won"))
    }
}
