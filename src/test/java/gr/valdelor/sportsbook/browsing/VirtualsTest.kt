/*
 * Robolectric tests of Explore's Virtuals tile, each reaching it through `openVirtuals`. That
 * helper scrolls the hub's list until a row described "OtherGames" appears, then scrolls that row
 * to the Virtuals tile. The first test builds its expectations from the `sbextras-virtuals` object
 * of `BackendData.load()`. It covers the chained matches of the first league, their prices, the
 * slip, the banner, the countdown tabs, the league and sport tabs, and finally the count of
 * instant game tiles. The second test logs in, taps the first game tile at its centre, and checks
 * the web page loaded and the return after BACK.
 */
package gr.valdelor.sportsbook.browsing

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.HubFragment
import backend.BackendData
import common.fragments.GenericGameFragmentV2
import common.fragments.virtuals.VirtualSportsFragment
import common.fragments.virtuals.VirtualsFragment
import common.fragments.virtuals.VirtualsInstantGamesFragment
import gr.valdelor.sportsbook.adapters.InstantGamesAdapter
import gr.valdelor.sportsbook.helpers.BetSlip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.URL
import java.util.Locale
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Virtual sports and instant games, opened from the Explore tab's Virtuals tile. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class VirtualsTest {

    /**
     * Collects every view under `root` whose content description contains `description`, which
     * `findViewsWithText` matches ignoring case. It returns the first `RecyclerView` nested in any
     * of them, or null when none has one.
     */
    private fun findList(root: View, description: String): RecyclerView? {
        val found = ArrayList<View>()
        root.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        return found.firstNotNullOfOrNull { (it as? ViewGroup)?.let(::firstList) }
    }

    /**
     * Searches depth first, with children in order. A `RecyclerView` child is returned at once,
     * without searching inside it, and an empty group yields null.
     */
    private fun firstList(group: ViewGroup): RecyclerView? = (0 until group.childCount).map(group::getChildAt)
        .firstNotNullOfOrNull { it as? RecyclerView ?: (it as? ViewGroup)?.let(::firstList) }

    /** Explore → the other games' Virtuals tile: the virtual sports' page. */
    private fun openVirtuals(shell: SbActivity) {
        // Tab and tile names come from string resources, so the taps match whatever language the
        // resources give.
        Screens.tap(shell.window.decorView, shell.getString(R.string.bottom_bar___explore))
        val hub = checkNotNull(Screens.fragment(shell, HubFragment::class.java))
        val list = hub.requireView().findViewById<RecyclerView>(R.id.rv_hub_content)!!
        val virtuals = shell.getString(R.string.app_sections___virtuals)
        // The other games' row: a list of tiles across, scrolled to the Virtuals tile.
        val otherGames = { (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.scrollToPosition(it); AppRun.idle(100); findList(list, "OtherGames") } }
        // The wait also needs the row to list the Virtuals title, not just to exist.
        assertTrue(AppRun.idleUntil { otherGames()?.let { virtuals in Screens.listed(it) } == true })
        val row = otherGames()!!
        (0 until row.adapter!!.itemCount).first { row.scrollToPosition(it); AppRun.idle(100); Screens.find(row, virtuals) != null }
        // The loop above throws `NoSuchElementException` if no scroll position brings the tile
        // into view, so the tap only runs once it is found.
        Screens.tap(row, virtuals)
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, VirtualSportsFragment::class.java) != null })
    }

    /** The instant games' tab: its list of tiles. */
    private fun openInstantGames(shell: SbActivity): RecyclerView {
        // The Instant tab is tapped by its title text inside the Virtuals page.
        Screens.tap(Screens.fragment(shell, VirtualsFragment::class.java)!!.requireView(), shell.getString(R.string.virtuals___instant_sports_title))
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, VirtualsInstantGamesFragment::class.java) != null })
        // The tests go on to use this list's adapter and view holders.
        return Screens.fragment(shell, VirtualsInstantGamesFragment::class.java)!!.requireView().findViewById(R.id.rv_instant_games)!!
    }

    @Test
    fun virtualsTileOpensTheVirtualSportsAndTheInstantGames() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        openVirtuals(shell)
        // Sports, leagues, teams, prices and games are all read from this object rather than
        // written as literals.
        val data = BackendData.load()["sbextras-virtuals"].asJsonObject
        val sports = data["sports"].asJsonArray.map { it.asJsonObject }
        val league = sports[0]["leagues"].asJsonArray[0].asJsonObject
        val teams = league["teams"].asJsonArray.map { it.asString }
        // Rereads the page's texts on every call, because they change as matches and tabs update.
        val sportsPage = { Screens.texts(Screens.fragment(shell, VirtualSportsFragment::class.java)?.view) }
        assertTrue(AppRun.idleUntil { sportsPage().containsAll(sports.map { it["name"].asString }) })
        // The first league's next three matches, its teams in turn, and the first one's prices.
        val pairs = sportsPage().filter { it in teams }.take(6).chunked(2)
        // `take(6).chunked(2)` gives three pairs only when at least six team names of the league
        // show.
        assertEquals(3, pairs.size)
        // Each away team must follow its home team in the league's list, wrapping at the end. With
        // teams `[A, B, C]` and home `C`, `(2 + 1) % 3 = 0` gives away `A`. Each later match's
        // home is also the previous away, as in `A-B`, `B-C`, `C-A`.
        pairs.forEachIndexed { n, (home, away) ->
            assertEquals(teams[(teams.indexOf(home) + 1) % teams.size], away)
            if (n > 0) assertEquals(pairs[n - 1][1], home)
        }
        // `Locale.US` keeps a dot as the decimal mark, so a price of 1.5 is looked for as "1.50".
        assertTrue(sportsPage().containsAll(league["prices"].asJsonArray.map { String.format(Locale.US, "%.2f", it.asDouble) }))
        // A price puts its pick on the slip: the backend's slip (no longer the one the app shows while it waits) holds it.
        Screens.tap(Screens.fragment(shell, VirtualSportsFragment::class.java)!!.requireView(), String.format(Locale.US, "%.2f", league["prices"].asJsonArray[0].asDouble))
        // Waits for a slip whose `isFake` is false and that holds exactly one leg.
        assertTrue(AppRun.idleUntil { BetSlip.getInstance().betslip?.let { !it.isFake && it.betSlipLegs.size == 1 } == true })
        // The banner names the next match's home and away teams.
        val banner = Screens.fragment(shell, VirtualSportsFragment::class.java)!!.requireView().findViewById<TextView>(R.id.tv_event)!!
        // `endsWith` allows any text before the match's teams.
        assertTrue(AppRun.idleUntil { banner.text.endsWith("${pairs[0][0]} - ${pairs[0][1]}") })
        // The sports' tabs count down to their next match ("-01:19"), within a league's round.
        val tabs = Screens.fragment(shell, VirtualSportsFragment::class.java)!!.requireView().findViewById<ViewGroup>(R.id.btl_sports_selector)!!
        // One round, in seconds, is the largest `every` of any league times 60. For example,
        // `every` 3 gives 180.
        val round = sports.flatMap { it["leagues"].asJsonArray }.maxOf { it.asJsonObject["every"].asInt } * 60
        assertTrue(AppRun.idleUntil {
            // A tab text must be exactly minus, two digits, colon and seconds from 00 to 59. For
            // example, "-01:19" is 79 seconds, which is within 180, and a single such tab is
            // enough.
            Screens.texts(tabs).any { text -> Regex("-([0-9]{2}):([0-5][0-9])").matchEntire(text)?.destructured?.let { (m, s) -> m.toInt() * 60 + s.toInt() <= round } == true }
        })
        // The first sport's leagues each have a tab: the second league's tab shows its matches.
        val cup = sports[0]["leagues"].asJsonArray[1].asJsonObject
        // League tabs are tapped by the league's name from the data.
        Screens.tap(Screens.fragment(shell, VirtualSportsFragment::class.java)!!.requireView().findViewById<View>(R.id.tl_league_tabs), cup["name"].asString)
        val cupTeams = cup["teams"].asJsonArray.map { it.asString }
        // At least six of the second league's teams must show, that is three matches, with none of
        // the first league's teams.
        assertTrue(AppRun.idleUntil { sportsPage().count { it in cupTeams } >= 6 && sportsPage().none { it in teams } })
        // The second sport's tab shows its league's matches.
        Screens.tap(tabs, sports[1]["name"].asString)
        val second = sports[1]["leagues"].asJsonArray[0].asJsonObject["teams"].asJsonArray.map { it.asString }
        // Checked against `teams`, the first sport's first league, so this shows the first sport's
        // matches are gone.
        assertTrue(AppRun.idleUntil { sportsPage().count { it in second } >= 6 && sportsPage().none { it in teams } })
        // The instant games' tab lists the active games.
        val games = openInstantGames(shell)
        // Counts only positions of view type `TYPE_GAME`. It returns null until the adapter is an
        // `InstantGamesAdapter`.
        val tiles = { (games.adapter as? InstantGamesAdapter)?.let { adapter -> (0 until adapter.itemCount).count { adapter.getItemViewType(it) == adapter.TYPE_GAME } } }
        // The expected count is the number of games in the data whose `active` is true.
        assertTrue(AppRun.idleUntil { tiles() == data["games"].asJsonArray.count { it.asJsonObject["active"].asBoolean } })
    }

    /** A customer's finger on a game's tile opens the game's page that the backend gives; BACK returns to the tiles. */
    @Test
    fun instantGameTileOpensTheGamesPage() {
        // This test runs logged in.
        val shell = AccountRun.startLoggedIn("andreas@example.gr", "Kavala2024")
        AppRun.idle(2000)
        openVirtuals(shell)
        val games = openInstantGames(shell)
        val adapter = games.adapter as InstantGamesAdapter
        // Gives the adapter position of the first game tile, or null when there is none.
        val first = { (0 until adapter.itemCount).firstOrNull { adapter.getItemViewType(it) == adapter.TYPE_GAME } }
        // Waits until that position has a bound view holder, so the tile has a size and place to
        // tap.
        assertTrue(AppRun.idleUntil { first()?.let(games::findViewHolderForAdapterPosition) != null })
        val tile = games.findViewHolderForAdapterPosition(first()!!)!!.itemView
        val at = IntArray(2).also(tile::getLocationInWindow)
        // The tap goes to the decor view at the tile's centre in window coordinates, so it passes
        // through the view tree as a touch would.
        AppRun.tap(shell.window.decorView, at[0] + tile.width / 2f, at[1] + tile.height / 2f)
        val page = { Screens.fragment(shell, GenericGameFragmentV2::class.java)?.view }
        assertTrue(AppRun.idleUntil { page() != null })
        // The test expects the first tile to open the first game in the data whose `active` is
        // true.
        val game = BackendData.load()["sbextras-virtuals"].asJsonObject["games"].asJsonArray.map { it.asJsonObject }.first { it["active"].asBoolean }
        val web = shadowOf(page()!!.findViewById<WebView>(R.id.wv_first))
        assertTrue(AppRun.idleUntil { web.lastLoadedUrl == "https://gr.sportsapp.example/virtuals/games/${game["code"].asString}/" })
        // Reads the loaded page's body and checks that its heading carries the game's title.
        assertTrue(URL(web.lastLoadedUrl).readText().contains("<h1>${game["title"].asString}</h1>"))
        shell.onBackPressed()
        // After BACK the game's page must be gone and the instant games' page shown again.
        assertTrue(AppRun.idleUntil { page() == null && Screens.fragment(shell, VirtualsInstantGamesFragment::class.java) != null })
    }
}
