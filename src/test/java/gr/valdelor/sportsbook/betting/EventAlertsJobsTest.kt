/*
 * Starts logged in, opens a live basketball game, and checks that the bell has its "Alerts" label
 * beside it and opens the alerts dialog. It then picks the Points alert and keeps delivering
 * pushes until the system notification manager holds a notification. Finally it checks that
 * notification's title and text.
 */
package gr.valdelor.sportsbook.betting

import android.app.NotificationManager
import android.view.View
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.browsing.LiveRun
import gr.valdelor.sportsbook.helpers.dialogs.NotificationsCustomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A live event's alerts, from the start on the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class EventAlertsJobsTest {

    /** The live game's bell lists its sport's alerts; the points alert picked, the next points come as a notification. */
    @Test
    fun aPickedAlertOfALiveGameBringsItsPushes() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        // Fixed pauses before and after opening the game give the screen time to settle before the
        // bell is checked.
        AppRun.idle(2000)
        val event = LiveRun.open(shell, "Panathinaikos BC", "Fenerbahce", sport = "Basketball").requireView()
        AppRun.idle(1000)
        assertTrue(event.findViewById<View>(R.id.btn_notifications)!!.isShown)
        // The bell has its word beside it, as wide as the bell.
        val bell = event.findViewById<View>(R.id.btn_notifications)!!
        // The label is searched for within the bell's parent only. A positive width that is no
        // more than the bell's means it is laid out and not wider than the bell.
        val word = Screens.find(bell.parent as View, "Alerts")!!
        assertTrue(word.isShown && word.width > 0 && word.width <= bell.width)
        event.findViewById<View>(R.id.btn_notifications)!!.performClick()
        assertTrue(AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? NotificationsCustomDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(Screens.texts(dialog).containsAll(listOf("Points", "Final score", "End of period", "Match start")))
        Screens.tap(dialog, "Points")
        // The shadow notification manager is taken once, before polling, so each check counts the
        // same manager's notifications.
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        // Each poll first delivers any waiting pushes and then counts notifications, for up to 60
        // seconds.
        assertTrue(AppRun.idleUntil(60_000) { BettingRun.deliverPushes(); notifications.size() > 0 })
        val notification = shadowOf(notifications.allNotifications.first())
        assertEquals("Panathinaikos BC - Fenerbahce", notification.contentTitle.toString())
        // The actual text is passed as the failure message, so a mismatch shows what arrived.
        assertTrue(notification.contentText.toString(), notification.contentText.startsWith("Points! Panathinaikos BC"))
    }
}
