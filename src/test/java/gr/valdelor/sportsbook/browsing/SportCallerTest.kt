package gr.valdelor.sportsbook.browsing

import android.graphics.drawable.ColorDrawable
import android.webkit.WebView
import backend.BackendData
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.betting.BettingRun
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.SportCallerFragment
import gr.valdelor.sportsbook.helpers.BetSlip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/**
 * Sport Caller from the Explore tab's other games, logged in: the configuration's default game
 * opens in its web page, whose call of all its picks fills the slip with its stake and opens their leagues.
 * The host's web view runs no pages, so the test does what the page's button does.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class SportCallerTest {

    @Test
    fun sportCallerTileOpensTheDefaultGameWhoseCallFillsTheSlipWithItsStake() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        AppRun.idle(2000)
        OtherGamesRun.tap(shell, shell.getString(R.string.drawer___sports_caller))
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, SportCallerFragment::class.java) != null })
        // The page lies over the Explore tab: it hides what is below it.
        assertEquals(255, (Screens.fragment(shell, SportCallerFragment::class.java)!!.requireView().background as ColorDrawable).alpha)
        val web = shadowOf(Screens.fragment(shell, SportCallerFragment::class.java)!!.requireView().findViewById<WebView>(R.id.sportCallerWebview))
        val data = BackendData.load()
        val configuration = data["games-configuration"].asJsonObject
        val default = configuration["sclrdef"].asString
        val game = data["games-sportcaller"].asJsonObject["games"].asJsonArray.map { it.asJsonObject }.first { it["id"].asString == default }
        assertEquals("https://gr.sportsapp.example/sportcaller/$default/", web.lastLoadedUrl)
        // Its calls: the next events of its sport, soonest first.
        val book = data["sportsbook"].asJsonObject
        val sport = configuration["scsm"].asJsonObject[game["sport"].asString].asString
        val regions = book["regions"].asJsonArray.map { it.asJsonObject }.filter { it["sport"].asString == sport }.map { it["id"].asString }
        val leagues = book["leagues"].asJsonArray.map { it.asJsonObject }.filter { it["region"].asString in regions }.map { it["id"].asString }
        val events = Screens.events.filter { !it.has("live") && it["league"].asString in leagues }
            .sortedBy { it["startsIn"].asInt }.take(game["calls"].asInt)
        val page = URL(web.lastLoadedUrl).readText()
        assertTrue(page.contains("<h1>${game["name"].asString}</h1>"))
        assertEquals(events.map { "${it["home"].asString} - ${it["away"].asString}" }, Regex("<li>([^:]*):").findAll(page).map { it.groupValues[1] }.toList())

        val call = Regex("data-call='([^']*)'").find(page)!!.groupValues[1]
        BetSlip.getInstance().clear()
        (web.getJavascriptInterface("Android") as SportCallerFragment.JSInterface).sc_add_to_betslip(call)
        assertTrue(AppRun.idleUntil { BetSlip.getInstance().selectionsCount == events.size })
        val picks = Regex("\"selectionId\":\"([^\"]*)\"").findAll(call).map { it.groupValues[1] }.toList()
        assertEquals(events.map { it["id"].asString }, picks.map { it.substringBefore("-") })
        assertEquals(picks.toSet(), BetSlip.getInstance().legs.keys)
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, LeagueFragment::class.java) != null })
        // The leagues' page lies over Sport Caller's: it hides it.
        assertEquals(255, (Screens.fragment(shell, LeagueFragment::class.java)!!.requireView().background as ColorDrawable).alpha)
        // The call's stake is on a bet of the slip's open tab, which places it.
        assertTrue(AppRun.idleUntil { BettingRun.stakesSent() && BettingRun.bets(BetSlip.getInstance().betSlipTabId).any { it.model.betAmount == game["stake"].asDouble } })
        val before = BettingRun.balance()
        BettingRun.place(BettingRun.openSlip(shell))
        assertTrue(AppRun.idleUntil(30_000) { BettingRun.receiptShown(shell) })
        assertTrue(AppRun.idleUntil { Math.abs(BettingRun.balance() - (before - game["stake"].asDouble)) < 0.001 })
        // The slip is kept in the host's process, which the next test shares.
        BetSlip.getInstance().clear()
    }
}
