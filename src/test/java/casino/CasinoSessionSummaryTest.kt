/*
 * Before the class runs, a copy of the backend data set is made with a Portuguese territory placed
 * first, and a system property points the backend at that copy. The test then plays two spins of a
 * game, minimises it through the game's bar, and reads the summary dialog that opens over the
 * casino.
 */
package casino

import casino.CasinoRun.gamePage
import casino.CasinoRun.spin
import casino.CasinoRun.tap
import casino.CasinoRun.tapInBar
import casino.CasinoRun.texts
import casino.CasinoRun.waitForGone
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.nio.file.Files

/** The game session's summary that a customer of the Portuguese territory sees once he leaves a game. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoSessionSummaryTest {

    companion object {
        /** This run's stand-in resolves a Portuguese territory first (a copy of the data set; its sites stay the Greek ones). */
        @BeforeClass
        @JvmStatic
        fun portugueseTerritory() {
            val data = Files.createTempDirectory("casino-summary").toFile()
            // The data directory is copied into a fresh temporary one, so the edit below leaves
            // the shared files untouched; listFiles()!! fails the class if the directory is
            // absent.
            File("stubs/backend/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
            val file = File(data, "territories.json")
            val territories = JsonParser.parseString(file.readText()).asJsonArray
            // deepCopy keeps every other field of the first territory and overwrites only its
            // codes and name.
            val portugal = territories[0].asJsonObject.deepCopy().apply { addProperty("c", "PT"); addProperty("cc", "PT"); addProperty("cn", "Valdelor Portugal") }
            // The copy goes first, followed by all the original entries, so the former first
            // territory moves to the second place.
            file.writeText(JsonArray().apply { add(portugal); addAll(territories) }.toString())
            System.setProperty("standin.backend.data", data.path)
        }
    }

    @After
    fun closeTheCasino() = CasinoRun.close()

    @Test
    fun minimisingAPlayedGameShowsTheSessionsBets() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("Golden Orchard")
        assertTrue(AppRun.idleUntil { casino.gamePage() != null })
        AppRun.idle(2000)
        casino.spin(5)
        casino.spin(5)
        casino.tapInBar("Back")
        assertTrue("the game did not minimise", casino.waitForGone("Back"))
        // the summary is a plain dialog over the casino
        var summary = emptyList<String>()
        // getLatestDialog gives the latest dialog, takeIf drops one that is no longer showing, and
        // orEmpty leaves an empty list so the wait goes on until one shows.
        assertTrue(AppRun.idleUntil { summary = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts().orEmpty(); summary.isNotEmpty() })
        val bets = summary.first { it.startsWith("Session bets") }
        // Two stakes of 5 make the 10 expected in the bets line.
        assertTrue(bets, bets.contains("10"))
    }
}
