/*
 * Checks the lobby's search screen. Each test opens the casino, taps the search bar, sets the
 * search field's text directly, and waits for the result count. Assertions pick game titles out of
 * all on-screen texts, so other labels do not matter. Tiles are found by walking the rows that the
 * results RecyclerView currently has laid out.
 */
package casino

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import casino.CasinoRun.readList
import casino.CasinoRun.tap
import casino.CasinoRun.texts
import casino.CasinoRun.waitFor
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The casino search, from the lobby's search bar, on the stand-in's games. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoSearchTest {

    @After
    fun closeTheCasino() = CasinoRun.close()

    /**
     * Known titles, used to filter on-screen texts; texts outside this list are ignored.
     */
    private val games = listOf("European Roulette", "Live Roulette", "Golden Orchard", "Pharaoh's Vault", "Starlit Reels")

    @Test
    fun aQueryFindsTheGamesThatHoldItAndAnEmptyOneGoesBackToThePopularGames() {
        val casino = CasinoRun.open()
        casino.tap(R.id.ll_search_parent)
        assertTrue(casino.waitFor("Popular games"))
        val field = casino.findViewById<TextView>(R.id.fragment_search_edit_text)!!

        // "roul" sits inside both "Roulette" titles, so the count reads 2 games.
        field.text = "roul"
        assertTrue(casino.waitFor("2 games"))
        // The titles are sorted so the check does not depend on tile order.
        assertEquals(listOf("European Roulette", "Live Roulette"), casino.texts().filter { it in games }.sorted())
        // On a phone two tiles share a row, each half of it.
        val results = casino.findViewById<RecyclerView>(R.id.search_fragment_recycler_view)!!
        val row = (0 until results.childCount).map { results.getChildAt(it) as ViewGroup }.first { "European Roulette" in it.texts() }
        val tile = row.getChildAt(0)
        // Each tile is at least half its row, less a tenth: a 1080 wide row needs tiles of 486,
        // since 486 * 2 = 972 = 1080 * 9 / 10 in integer arithmetic.
        assertTrue("a tile is ${tile.width} of its row's ${row.width}", tile.width * 2 >= row.width * 9 / 10)

        // Nothing typed: no search, the popular games as before.
        field.text = ""
        assertTrue(casino.waitFor("Popular games"))
        assertTrue(casino.texts().containsAll(listOf("Pharaoh's Vault", "Golden Orchard")))
    }

    @Test
    fun aGameWithNoJackpotShowsNoneInTheTileThatHeldAJackpotGame() {
        val casino = CasinoRun.open()
        casino.tap(R.id.ll_search_parent)
        assertTrue(casino.waitFor("Pharaoh's Vault"))
        val field = casino.findViewById<TextView>(R.id.fragment_search_edit_text)!!

        // The results reuse the popular games' tiles; European Roulette has no jackpot in the data.
        field.text = "roul"
        assertTrue(casino.waitFor("2 games"))
        val results = casino.findViewById<RecyclerView>(R.id.search_fragment_recycler_view)!!
        val row = (0 until results.childCount).map { results.getChildAt(it) as ViewGroup }.first { "European Roulette" in it.texts() }
        val tile = (0 until row.childCount).map { row.getChildAt(it) }.first { "European Roulette" in it.texts() }
        // The tile must hold only the title, so no jackpot text stays from the game it showed
        // before.
        assertEquals(listOf("European Roulette"), tile.texts())
    }

    @Test
    fun theChosenSortingStaysOnTheResultsOfTheNextQuery() {
        val casino = CasinoRun.open()
        casino.tap(R.id.ll_search_parent)
        assertTrue(casino.waitFor("Popular games"))
        val field = casino.findViewById<TextView>(R.id.fragment_search_edit_text)!!

        field.text = "roul"
        assertTrue(casino.waitFor("2 games"))
        // The filters open, Alphabetical is chosen, and the primary button applies it before the
        // next query.
        casino.tap(R.id.cv_filters)
        casino.tap("Alphabetical")
        casino.tap(R.id.button_primary)

        // "la" finds Nimbus Play's games and Live Blackjack, which the stand-in sends in its data's order.
        field.text = "la"
        assertTrue(casino.waitFor("4 games"))
        val found = listOf("Starlit Reels", "Frosty Fortunes", "Classic Blackjack", "Live Blackjack")
        // readList scrolls the list holding that title item by item, collecting each text once in
        // order; filtering to the four titles and comparing with their sorted order shows the
        // alphabetical sorting held.
        assertEquals(found.sorted(), casino.readList("Classic Blackjack").filter { it in found })
    }
}
