/*
 * Opens two of the Explore tab's other-games tiles and checks where each one lands. The lotto test
 * starts the shell without logging in and taps the lotto tile. It expects the casino activity to
 * load the lotto URL from the backend's casino configuration, then fetches that URL to check its
 * heading. The fantasy test logs in and taps the fantasy tile. It expects the account activity's
 * web view at the fantasy page, then rebuilds from the backend data the contest headings and
 * fixture lines that page must list, in order.
 */
package gr.valdelor.sportsbook.browsing

import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendData
import casino.activities.CasinoActivity
import common.activities.MyAccountActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/** Lotto and fantasy from the Explore tab's other games. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class OtherGamesTest {

    @Test
    fun lottoTileOpensTheCasinosLottoPage() {
        val shell = AppRun.startToShell()
        AppRun.idle(3000)
        OtherGamesRun.tap(shell, shell.getString(R.string.app_sections___lotto))
        // The operator lists a lotto tab, so the casino opens at it.
        val casino = checkNotNull(AppRun.nextActivity(CasinoActivity::class.java)) { "the tile did not open the casino" }
        // The try/finally drives the casino through pause, stop and destroy even when an assertion
        // fails, so the activity does not outlive this test.
        try {
            val lotto = BackendData.load()["casino-configuration"].asJsonObject["lottoConfig"].asJsonObject["url"].asString
            val web = { casino.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadedUrl } }
            assertTrue(AppRun.idleUntil { web() == lotto })
            // This fetches the page through java.net.URL, so the lotto URL must be reachable from
            // the test run.
            assertTrue(URL(lotto).readText().contains("<h1>Lotto</h1>"))
        } finally {
            val instrumentation = InstrumentationRegistry.getInstrumentation()
            instrumentation.callActivityOnPause(casino)
            instrumentation.callActivityOnStop(casino)
            instrumentation.callActivityOnDestroy(casino)
        }
    }

    @Test
    fun fantasyTileOpensTheContestsOverTheirLeaguesNextFixtures() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        AppRun.idle(2000)
        OtherGamesRun.tap(shell, shell.getString(R.string.drawer___fantasy))
        val fantasy = checkNotNull(AppRun.nextActivity(MyAccountActivity::class.java)) { "the tile opened no page" }
        // The URL is read once, with no wait, so it must already be loaded when the activity is
        // returned.
        val url = shadowOf(fantasy.findViewById<WebView>(R.id.wv_article)!!).lastLoadedUrl
        assertEquals("https://gr.sportsapp.example/fantasy", url)
        // Each contest whose league plays next, soonest first, with its fixtures.
        val upcoming = Screens.events.filter { !it.has("live") }.sortedBy { it["startsIn"].asInt }
        val contests = BackendData.load()["games-fantasy"].asJsonObject["contests"].asJsonArray.map { it.asJsonObject }
            .map { contest -> contest["name"].asString to upcoming.filter { it["league"].asString == contest["league"].asString } }
            .filter { it.second.isNotEmpty() }.sortedBy { it.second[0]["startsIn"].asInt }
        val page = URL(url).readText()
        // The text of each h2 heading, taken in page order, must equal the contest names in that
        // same order.
        assertEquals(contests.map { it.first }, Regex("<h2>([^<]*)</h2>").findAll(page).map { it.groupValues[1] }.toList())
        // Each li line must read "home - away", and every contest's fixtures must come after the
        // previous contest's.
        assertEquals(contests.flatMap { (_, fixtures) -> fixtures.map { "${it["home"].asString} - ${it["away"].asString}" } },
            Regex("<li>([^<]*)</li>").findAll(page).map { it.groupValues[1] }.toList())
    }
}
