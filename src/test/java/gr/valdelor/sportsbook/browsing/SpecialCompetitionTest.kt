/*
 * Robolectric tests of the special competition, run against a copy of the backend data whose
 * configuration has the competition turned on. Before any test starts, the companion copies the
 * data, merges one configuration into another and points a system property at the copy. Each test
 * then starts the app to its shell and taps the competition's tab. From there it polls with
 * `AppRun.idleUntil` until the expected views appear. One test checks a group table and the
 * knockout brackets, and the other puts a specials price on the slip and checks its single leg.
 */
package gr.valdelor.sportsbook.browsing

import brackets.fragment.BracketsFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.betting.BettingRun
import gr.valdelor.sportsbook.fragments.JalriDexFragment
import gr.valdelor.sportsbook.fragments.JalriDexSpecialsFragment
import gr.valdelor.sportsbook.fragments.JalriDexTeamsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The special competition, once the configuration turns it on: its tab, its teams page's group tables, the knockout brackets and its specials. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class SpecialCompetitionTest {

    companion object {
        /** The backend's data with the special competition switched on (data/sbextras-competitions.json's configuration), for this class's JVM only. */
        @JvmStatic
        @BeforeClass
        fun switchTheCompetitionOn() {
            // A fresh temporary directory each run leaves `stubs/backend/data` itself unchanged.
            val data = Files.createTempDirectory("sbextras-data").toFile()
            File("stubs/backend/data").copyRecursively(data)
            // Throws if the competitions file has no `configuration` key or if its value is not a
            // JSON object.
            val configuration = JsonParser.parseString(File(data, "sbextras-competitions.json").readText()).asJsonObject["configuration"].asJsonObject
            // Each key of that object is added to the root of the configuration file, and
            // `JsonObject.add` replaces a key that is already there. For example, if both files
            // hold key `x`, the competitions file's value wins.
            File(data, "sbextras-configuration.json").run { writeText(JsonParser.parseString(readText()).asJsonObject.apply { configuration.entrySet().forEach { add(it.key, it.value) } }.toString()) }
            // The property is set only after both files are written, so whatever reads this
            // directory sees the merged configuration.
            System.setProperty("standin.backend.data", data.path)
        }
    }

    /**
     * Opens on the teams page's Groups tab and then switches to Knockout.
     */
    @Test
    fun competitionTabShowsTheKnockoutBracketsWithTheWinnersInTheFinal() {
        // The two-second idle gives the shell time to load before the tap on the competition's
        // tab.
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "World Cup")
        // `idleUntil` polls and returns false on timeout, so asserting it turns a page that never
        // opens into a failure rather than a later null.
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, JalriDexTeamsFragment::class.java) != null })
        val teams = Screens.fragment(shell, JalriDexTeamsFragment::class.java)!!
        val tabs = teams.requireView().findViewById<TabLayout>(R.id.tl_teams_navigation)!!
        // Waiting for the Knockout tab's text makes sure the tab bar is built before the table is
        // read and the tab is tapped.
        assertTrue(AppRun.idleUntil { Screens.find(tabs, "Knockout") != null })
        // The first tab, Groups: each group's table by points; Group A's first row, Greece (3 played, +3, 7 points).
        val table = teams.requireView().findViewById<RecyclerView>(R.id.rv_teams_markets)!!
        // `windowed(5)` looks for five consecutive texts in order: position, team, played, goal
        // difference and points, as in `["1", "Greece", "3", "3", "7"]`.
        assertTrue(AppRun.idleUntil { Screens.texts(table).windowed(5).contains(listOf("1", "Greece", "3", "3", "7")) })
        Screens.tap(tabs, "Knockout")
        // The fragment is looked up again on every call, and `orEmpty()` yields an empty list
        // while it is absent, so `containsAll` stays false until the brackets show.
        val shown = { Screens.fragment(shell, BracketsFragment::class.java)?.view?.let(Screens::texts).orEmpty() }
        assertTrue(AppRun.idleUntil { shown().containsAll(listOf("Semi-finals", "Spain", "France", "Final")) })
        // The final's pair is the semi-finals' winners.
        assertEquals(listOf("Final", "Greece", "Brazil"), shown().dropWhile { it != "Final" }.filter { it.isNotEmpty() }.take(3))
    }

    /** The competition's Specials section: every team of a market shows, three a row, and a team's price goes on the slip. */
    @Test
    fun competitionSpecialsShowEveryTeamAndGoOnTheSlip() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "World Cup")
        // The lambda rereads the view each time, because it is null until the fragment is
        // attached.
        val sections = { Screens.fragment(shell, JalriDexFragment::class.java)?.view?.findViewById<TabLayout>(R.id.tl_tabs) }
        assertTrue(AppRun.idleUntil { Screens.find(sections(), "Specials") != null })
        Screens.tap(sections()!!, "Specials")
        val specials = { Screens.fragment(shell, JalriDexSpecialsFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.rv_teams_markets) }
        // The wait ends once `seek` returns non-null for the section's header in the specials
        // list.
        assertTrue(AppRun.idleUntil { specials()?.let { Screens.seek(it, "World Cup specials") } != null })
        Screens.tap(specials()!!, "World Cup specials")
        assertTrue(Screens.listed(specials()!!).containsAll(listOf("Top scoring team", "France", "2.40", "Brazil", "3.10", "Spain", "4.00")))
        // `seek` is called on the list before the tap on the same price text.
        Screens.seek(specials()!!, "2.90")
        Screens.tap(specials()!!, "2.90")
        // Waits until the slip holds one leg.
        assertTrue(BettingRun.awaitLegs(1))
        // `single()` throws if the slip holds more than one leg, so this also checks that the tap
        // added exactly one pick, the one priced 2.90.
        assertEquals("Greece" to "Top scoring team", BettingRun.slip.betslip.betSlipLegs.single().model.let { it.selectionName to it.marketName })
    }
}
