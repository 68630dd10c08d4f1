/*
 * Drives the settings screen that the balance panel's settings button opens for a logged-in
 * customer, finding rows by their shown text, not their position in ll_settings_container. The
 * pushes test asks the backend directly whether Optimove's initial visitor id is registered,
 * before and after the notifications switch is clicked, and also waits for Optimove's user id to
 * clear. The version test reads the value beside the row titled with the version string.
 */
package common.activities

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.optimove.android.Optimove
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** Settings opened from the balance panel: turning pushes off takes the device off the backend; the app's version shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class SettingsActivityTest {

    /** Whether the backend has this device for pushes (the app's session cookie goes with the call). */
    private fun registered(device: String): Boolean {
        // Posts {"did":device} and counts the device as registered only when the body equals that
        // exact JSON text, so any other body, even with extra spaces, reads as false.
        val check = URL("https://gr.sportsapp.example/api/pushnotifications/isregistered/").openConnection() as HttpURLConnection
        check.requestMethod = "POST"
        check.doOutput = true
        check.outputStream.use { it.write("""{"did":"$device"}""".toByteArray()) }
        return check.inputStream.bufferedReader().readText() == """{"d":{"registered":true}}"""
    }

    @Test
    fun turningPushesOffUnregistersTheDevice() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        // The test takes Optimove's initial visitor id as the device id it asks the backend about.
        val device = Optimove.getInstance().userInfo.initialVisitorId
        // Polled rather than asserted once, since the registration may land only after login
        // returns.
        assertTrue(AppRun.idleUntil { registered(device) })

        AccountRun.openBalancePanel(shell)
        shell.findViewById<View>(R.id.ib_settings)!!.performClick()
        val settings = checkNotNull(AppRun.nextActivity(SettingsActivity::class.java)) { "no settings" }
        val rows = settings.findViewById<ViewGroup>(R.id.ll_settings_container)!!
        // Each row maps to its switch, or null when it has none; first throws if no switch carries
        // the notifications text.
        val pushes = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<SwitchCompat>(R.id.switch_setting) }
            .first { it?.text == settings.getString(R.string.settings___enable_notifications) }!!
        // The switch starts on, so the click below turns pushes off.
        assertTrue(pushes.isChecked)
        pushes.performClick()
        assertTrue(AppRun.idleUntil { !registered(device) })
        assertTrue(AppRun.idleUntil { Optimove.getInstance().userInfo.userId == null })
    }

    @Test
    fun settingsShowTheAppsVersion() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        AccountRun.openBalancePanel(shell)
        shell.findViewById<View>(R.id.ib_settings)!!.performClick()
        val settings = checkNotNull(AppRun.nextActivity(SettingsActivity::class.java)) { "no settings" }
        val rows = settings.findViewById<ViewGroup>(R.id.ll_settings_container)!!
        // Rows without a tv_info_title give null through ?. and are skipped, not failed on.
        val version = (0 until rows.childCount).map { rows.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_info_title)?.text == settings.getString(R.string.settings___version) }
        assertEquals("1.0 (1)", version.findViewById<TextView>(R.id.tv_info_value)!!.text.toString())
    }
}
