/*
 * Checks that the player bets tile opens the account activity's web view at the sportsbook fantasy
 * page, and that the page lists exactly the expected players. The expected list is the backend's
 * fantasy players whose team plays home or away in any non-live event, kept in their data order.
 * The names are read back from the fetched page and compared in order.
 */
package gr.valdelor.sportsbook.browsing

import android.webkit.WebView
import backend.BackendData
import common.activities.MyAccountActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/** Player bets from the Explore tab's other games, logged in: the players whose teams play next. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class PlayerBetsTest {

    @Test
    fun playerBetsTileOpensThePlayersOfTheNextMatches() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        AppRun.idle(2000)
        OtherGamesRun.tap(shell, shell.getString(R.string.drawer___player_bets))
        val page = checkNotNull(AppRun.nextActivity(MyAccountActivity::class.java)) { "the tile opened no page" }
        val url = shadowOf(page.findViewById<WebView>(R.id.wv_article)!!).lastLoadedUrl
        assertEquals("https://gr.sportsapp.example/fantasy/sportsbook", url)
        // Takes both sides of every non-live event. A team that plays twice appears twice, which
        // only matters for the membership check below.
        val playing = Screens.events.filter { !it.has("live") }.flatMap { listOf(it["home"].asString, it["away"].asString) }
        val players = BackendData.load()["games-fantasy"].asJsonObject["players"].asJsonArray.map { it.asJsonObject }
            .filter { it["team"].asString in playing }.map { it["name"].asString }
        // The regex takes each li text up to the space before the first "(", so an item like "A. B
        // (x)" yields "A. B". A name holding "(" would be cut short.
        assertEquals(players, Regex("<li>([^(]*) \\(").findAll(URL(url).readText()).map { it.groupValues[1] }.toList())
    }
}
