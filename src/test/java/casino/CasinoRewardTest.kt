package casino

import android.webkit.CookieManager
import android.webkit.WebView
import casino.CasinoRun.gamePage
import casino.CasinoRun.openOffer
import casino.CasinoRun.tap
import casino.CasinoRun.texts
import casino.CasinoRun.waitFor
import casino.activities.CasinoActivity
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** A reward that the customer earns while playing, pushed by the customer hub and shown over the game. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoRewardTest {

    @After
    fun closeTheCasino() = CasinoRun.close()

    /** Spins the game page's form with [stake], as the page does in the web view (with the session's cookies). */
    private fun CasinoActivity.spin(stake: Int) {
        val page = URL(checkNotNull(shadowOf(gamePage()!!.requireView().findViewById<WebView>(R.id.wv_first)).lastLoadedUrl))
        val cookies = CookieManager.getInstance().getCookie(page.toString())
        val html = (page.openConnection() as HttpURLConnection).apply { setRequestProperty("Cookie", cookies) }.inputStream.bufferedReader().readText()
        val action = checkNotNull(Regex("action=\"([^\"]+)\"").find(html)) { "no spin on the page" }.groupValues[1]
        val spin = URL(page, action).openConnection() as HttpURLConnection
        spin.requestMethod = "POST"
        spin.doOutput = true
        spin.setRequestProperty("Cookie", cookies)
        spin.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        spin.outputStream.use { it.write("stake=$stake".toByteArray()) }
        check(spin.responseCode == 200) { "the spin was refused: ${spin.responseCode}" }
    }

    @Test
    fun reachingTheMissionsTargetShowsItsFreeSpinsOverTheGame() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("Golden Orchard")
        assertTrue(AppRun.idleUntil { casino.gamePage() != null })
        casino.tap("Bottom navigation option offers")
        casino.openOffer("Orchard harvest")
        casino.tap("In game widget optin button")
        assertTrue(casino.waitFor("In progress"))
        // 15 € of the mission's 20 € earn nothing yet; the fourth spin reaches the target.
        repeat(3) { casino.spin(5) }
        AppRun.idle(2000)
        assertTrue(casino.texts().none { it.startsWith("In game notifications casino rewards") })
        casino.spin(5)
        var reward: String? = null
        assertTrue(AppRun.idleUntil { reward = casino.texts().firstOrNull { it.startsWith("In game notifications casino rewards") }; reward != null })
        assertTrue(reward!!, reward!!.contains("10 free spins") && reward!!.contains("Golden Orchard"))
    }
}
