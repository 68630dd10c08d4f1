package common.activities

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import common.fragments.MaintenanceActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * The blocking screens, each reached as the app reaches it: the backend (its gates switched on the
 * stand-in) answers the next call of the user's action with maintenance, a country ban or a bot
 * challenge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class BlockingScreensTest {

    @After
    fun openGates() = AccountRun.openGates()

    /** The user opens the support panel: one more call to the backend. */
    private fun openSupport(shell: gr.valdelor.sportsbook.activities.SbActivity) =
        shell.findViewById<View>(R.id.toolbar)!!.findViewById<View>(R.id.ib_support)!!.performClick()

    @Test
    fun maintenanceShowsTheMaintenanceScreen() {
        val shell = AccountRun.startLoggedOut()
        AccountRun.setGates("""{"maintenance":{"t":"Scheduled maintenance","b":"Back at 06:00.","spu":"https://gr.sportsapp.example/help/status"}}""")
        openSupport(shell)
        val maintenance = checkNotNull(AppRun.nextActivity(MaintenanceActivity::class.java)) { "no maintenance screen" }
        assertEquals("Scheduled maintenance", maintenance.intent.getStringExtra("title"))
    }

    @Test
    fun aBannedNetworkGetsTheCountryBanAndBackClosesTheApp() {
        val shell = AccountRun.startLoggedOut()
        AccountRun.setGates("""{"networkCountry":"TR"}""")
        openSupport(shell)
        val ban = checkNotNull(AppRun.nextActivity(CountryBanActivity::class.java)) { "no country ban screen" }
        assertEquals("Not available in your country", ban.findViewById<TextView>(R.id.tv_country_ban_title)!!.text.toString())
        assertEquals("Betting is not available where you are.", ban.findViewById<TextView>(R.id.tv_country_ban_text)!!.text.toString())
        ban.finish()
        shell.onBackPressed()
        val finish = checkNotNull(AppRun.nextActivity(FinishActivity::class.java)) { "the app did not close" }
        assertEquals("CODE_15", finish.intent.getStringExtra("message"))
    }

    @Test
    fun aLoginBehindTheBotChallengeGoesOnOnceItIsSolved() {
        AccountRun.locateDevice(AccountRun.ATHENS.first, AccountRun.ATHENS.second)
        val shell = AccountRun.startLoggedOut()
        AccountRun.setGates("""{"loginChallenge":true}""")
        val login = AccountRun.openLogin(shell)
        AccountRun.submit(login, "maria@example.gr", "Kalimera2024")
        val captcha = checkNotNull(AppRun.nextActivity(CaptchaActivity::class.java)) { "no captcha screen" }
        val web = captcha.findViewById<WebView>(R.id.captcha_webview)!!
        val page = shadowOf(web).lastLoadedUrl
        assertTrue(page.startsWith("https://gr.sportsapp.example/api/login"))

        // The customer solves the challenge in the web view; the page sets its clearance cookie.
        val solve = URL("https://gr.sportsapp.example/challenge").openConnection() as HttpURLConnection
        solve.requestMethod = "POST"
        solve.doOutput = true
        solve.outputStream.use { it.write("7".toByteArray()) }
        assertEquals(200, solve.responseCode)
        CookieManager.getInstance().setCookie(page, solve.getHeaderField("Set-Cookie"))
        shadowOf(web).webViewClient.onPageFinished(web, page)
        assertTrue(captcha.isFinishing)

        AccountRun.submit(login, "maria@example.gr", "Kalimera2024")
        assertTrue(AppRun.idleUntil { AccountRun.user.isLoggedIn() })
    }

    @Test
    fun anUnsupportedBuildGetsTheUrgentUpdateScreen() {
        val shell = AccountRun.startLoggedOut()
        AccountRun.setGates("""{"minimumBuild":${common.helpers.H.getAppVersionCode() + 1}}""")
        openSupport(shell)
        val update = checkNotNull(AppRun.nextActivity(UpdateNotifyActivity::class.java)) { "no update screen" }
        assertTrue(update.intent.getBooleanExtra(UpdateNotifyActivity.URGENT_UPDATE, false))
        assertEquals("This version is no longer supported. Install the new one to go on.",
            update.findViewById<TextView>(R.id.tv_update_message)!!.text.toString().trim())
        assertEquals(View.GONE, update.findViewById<View>(R.id.btn_skip)!!.visibility)
    }
}