/*
 * Checks the push path for a logged-in and a logged-out app. Logging in makes Optimove report the
 * account's user id. The backend's isregistered endpoint then answers true for the device's
 * initial visitor id. A push is delivered as a PushBroadcastReceiver broadcast and read back from
 * Robolectric's NotificationManager shadow. Tapping it replays the notification's content intent
 * into SplashActivity. That opens the shell and then MyAccountActivity, whose web view loads the
 * push's custom URL. A second test sends an event push whose id does not fit an Int and a push
 * with no data, and expects each to become a notification.
 */
package gr.valdelor.sportsbook.helpers

import android.app.NotificationManager
import android.content.Intent
import android.webkit.WebView
import com.optimove.android.Optimove
import com.optimove.android.optimobile.PushBroadcastReceiver
import common.activities.MyAccountActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Pushes through the push provider's stand-in: the logged-in device is registered with the provider
 * and the backend, a marketing push becomes a notification, and tapping it runs its action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class PushNotificationHelperTest {

    @Test
    fun aRegisteredDeviceGetsTheMarketingPushAndItsTapOpensTheDeposit() {
        AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        // The device id that the backend check below sends as "did".
        val device = Optimove.getInstance().userInfo.initialVisitorId
        // Registration follows login, so the test waits until the provider's user id is "1001".
        assertTrue(AppRun.idleUntil { Optimove.getInstance().userInfo.userId == "1001" })
        // The backend has the device for the session (the app's cookies go with this call too).
        val registered = {
            val check = URL("https://gr.sportsapp.example/api/pushnotifications/isregistered/").openConnection() as HttpURLConnection
            check.requestMethod = "POST"
            check.doOutput = true
            check.outputStream.use { it.write("""{"did":"$device"}""".toByteArray()) }
            check.inputStream.bufferedReader().readText()
        }
        // Each poll sends a new POST and compares the raw reply text, so the match is on exact
        // JSON.
        assertTrue(AppRun.idleUntil { registered() == """{"d":{"registered":true}}""" })

        // The provider delivers a marketing push, its action to open the deposit page.
        val app = RuntimeEnvironment.getApplication()
        // setPackage keeps the broadcast within the app, where the receiver registered for
        // ACTION_PUSH_RECEIVED picks it up. EXTRA_DATA carries a JSON string nested inside JSON,
        // hence the escaped quotes.
        app.sendBroadcast(Intent(PushBroadcastReceiver.ACTION_PUSH_RECEIVED).setPackage(app.packageName)
            .putExtra(PushBroadcastReceiver.EXTRA_ID, 77)
            .putExtra(PushBroadcastReceiver.EXTRA_TITLE, "Weekend boost")
            .putExtra(PushBroadcastReceiver.EXTRA_MESSAGE, "Deposit today and get 10 € more.")
            .putExtra(PushBroadcastReceiver.EXTRA_DATA, """{"__a":"{\"t\":18,\"custom\":\"https://gr.sportsapp.example/myaccount/deposit\"}"}"""))
        // The shadow records every notification the app posts, so the count and contents can be
        // read without a device.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(AppRun.idleUntil { notifications.size() == 1 })
        // single() fails if the push posted more than one notification.
        val notification = notifications.allNotifications.single()
        assertEquals("Weekend boost", shadowOf(notification).contentTitle.toString())

        // The user taps it: the app starts from its launcher with the push's action.
        val tap = shadowOf(notification.contentIntent).savedIntent
        // The notification's saved content intent starts the splash, as a tap would.
        Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
        // The shell has to open first, and the deposit page opens after it.
        checkNotNull(AppRun.nextActivity(SbActivity::class.java)) { "the shell did not open" }
        val deposit = checkNotNull(AppRun.nextActivity(MyAccountActivity::class.java)) { "the push's action did not run" }
        // The deposit page shows the URL taken from the push's "custom" field.
        assertEquals("https://gr.sportsapp.example/myaccount/deposit", shadowOf(deposit.findViewById<WebView>(R.id.wv_article)!!).lastLoadedUrl)
    }

    @Test
    fun anEventPushWhoseIdPassesTheIntRangeBecomesANotification() {
        // No login here, so a notification appears without the device being registered.
        AccountRun.startLoggedOut()
        val app = RuntimeEnvironment.getApplication()
        // The eid 4025123456 is larger than Int.MAX_VALUE (2147483647), so it cannot be read as an
        // Int, yet a notification must still be posted.
        app.sendBroadcast(Intent(PushBroadcastReceiver.ACTION_PUSH_RECEIVED).setPackage(app.packageName)
            .putExtra(PushBroadcastReceiver.EXTRA_ID, 78)
            .putExtra(PushBroadcastReceiver.EXTRA_TITLE, "Aris - OFI")
            .putExtra(PushBroadcastReceiver.EXTRA_MESSAGE, "Goal! Aris 1 - 0 OFI")
            .putExtra(PushBroadcastReceiver.EXTRA_DATA, """{"__a":"{\"t\":1,\"eid\":\"4025123456\",\"mIsLive\":true}"}"""))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(AppRun.idleUntil { notifications.size() == 1 })
        // A push with no data is a notification too.
        app.sendBroadcast(Intent(PushBroadcastReceiver.ACTION_PUSH_RECEIVED).setPackage(app.packageName)
            .putExtra(PushBroadcastReceiver.EXTRA_ID, 80).putExtra(PushBroadcastReceiver.EXTRA_MESSAGE, "Kick-off: Aris - OFI"))
        // The second push has no title and no data, and it still raises the count to 2.
        assertTrue(AppRun.idleUntil { notifications.size() == 2 })
    }
}
