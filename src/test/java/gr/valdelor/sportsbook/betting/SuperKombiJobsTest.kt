package gr.valdelor.sportsbook.betting

import android.widget.TextView
import com.google.android.material.chip.Chip
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.BetSlipGroupChangeBottomSheetDialogFragment
import gr.valdelor.sportsbook.viewholders.bets.OpenBetsHolder
import gr.valdelor.sportsbook.viewholders.bets.SettledBetsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.nio.file.Files

/** The slip's SuperKombi tab, from the start on the backend stand-in, of an operator that offers it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class SuperKombiJobsTest {

    companion object {
        /** This run's stand-in offers the SuperKombi tab (tab 4) on the slip (a copy of the data set). */
        @BeforeClass
        @JvmStatic
        fun superKombiTab() {
            val data = Files.createTempDirectory("superkombi").toFile()
            File("stubs/backend/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
            val configuration = File(data, "betting-configuration.json")
            val json = JsonParser.parseString(configuration.readText()).asJsonObject
            json.getAsJsonObject("bc").getAsJsonArray("menuTabs").add(JsonObject().apply { addProperty("id", 4); addProperty("displayName", "SuperKombi") })
            configuration.writeText(json.toString())
            System.setProperty("standin.backend.data", data.path)
        }
    }

    /**
     * Picks of three events open a group each on the SuperKombi tab (one line); the group sheet of the second pick moves
     * it to group A, whose two picks make two lines priced by the backend; the bet placed is debited for both lines.
     * My bets lists its groups, a leg each, and values its cash-out line by line; once its three picks won, it is settled as won, paying both lines.
     */
    @Test
    fun aPickMovedToAnotherGroupMakesTwoLinesThatArePlaced() {
        val shell = BettingRun.startLoggedInWithAction("""{"t":12,"selections":"2001-MRES-1,2003-MRES-1,2005-MRES-1"}""")
        assertTrue(BettingRun.awaitLegs(3))
        val slipView = BettingRun.openSlip(shell)
        BettingRun.tab(slipView, "SuperKombi")
        assertTrue(AppRun.idleUntil { BettingRun.settled() && groups() == listOf("A" to listOf("2001-MRES-1"), "B" to listOf("2003-MRES-1"), "C" to listOf("2005-MRES-1")) })
        assertEquals(1.85 * 1.95 * 1.30, BettingRun.bets(4).single().model.betOdds, 0.01)
        Screens.tap(BettingRun.legRows(slipView)[1].itemView, "B")
        AppRun.idle(1000)
        val sheet = FeatureRun.dialog(shell, BetSlipGroupChangeBottomSheetDialogFragment::class.java)
        // the sheet names the pick's own group in full, the others by their letters
        assertTrue("Group B" in Screens.texts(sheet))
        Screens.tap(sheet, "A")
        assertTrue(AppRun.idleUntil { BettingRun.settled() && groups() == listOf("A" to listOf("2001-MRES-1", "2003-MRES-1"), "C" to listOf("2005-MRES-1")) })
        val bet = BettingRun.bets(4).single().model
        assertEquals(2, bet.numOfLines)
        assertEquals((1.85 + 1.95) * 1.30, bet.betOdds, 0.01)
        val before = BettingRun.balance()
        BettingRun.stake(slipView, BettingRun.betRows(slipView).single().bindingAdapterPosition, "2")
        BettingRun.place(slipView)
        assertTrue("no receipt", AppRun.idleUntil(30_000) { BettingRun.receiptShown(shell) })
        assertTrue(AppRun.idleUntil { Math.abs(BettingRun.balance() - (before - 4)) < 0.001 })
        // 2003's home side shortens to 1.50: its line is worth 2 x 1.95 / 1.50 = 2.60, the other line its stake; 4.60 less the 5% margin
        BettingRun.movePrice("2003-MRES-1", 1.50)
        try {
            BettingRun.openMyBets(shell)
            assertTrue(AppRun.idleUntil {
                BettingRun.myBets<OpenBetsHolder>(shell).firstOrNull()?.let { Screens.texts(it.itemView) }.orEmpty()
                    .containsAll(listOf("Group A", "2 picks", "3.80", "Group C"))
            })
            val value = BettingRun.myBets<OpenBetsHolder>(shell).first().itemView.findViewById<TextView>(R.id.tv_cashout_amount)!!.text.toString()
            assertEquals("4,37", value.filter { it.isDigit() || it == ',' })
        } finally {
            BettingRun.movePrice("2003-MRES-1", 1.95)
        }
        listOf("2001", "2003", "2005").forEach { BettingRun.settle(it, "$it-MRES-1") }
        BettingRun.openSettledBets(shell)
        assertTrue(AppRun.idleUntil { BettingRun.myBets<SettledBetsHolder>(shell).isNotEmpty() })
        val row = BettingRun.myBets<SettledBetsHolder>(shell).first().itemView
        assertEquals("Won", row.findViewById<Chip>(R.id.chip_bet_status)!!.text.toString())
        // 2 a line on 1.85 x 1.30 and 1.95 x 1.30
        assertTrue(BettingRun.texts(row).toString(), BettingRun.texts(row).any { it.contains("9,88") })
    }

    /** The slip's groups (their names) with their picks. */
    private fun groups() = BettingRun.slip.betslip.betSlipLegs.map { leg -> leg.model.partTag to leg.model.legItems.orEmpty().map { it.legId } }
}
