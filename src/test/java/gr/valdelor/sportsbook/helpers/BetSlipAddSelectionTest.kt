/*
 * Checks the bet slip's add and remove path through the instance that BetSlip.getInstance returns,
 * with no server round trip awaited. The @Before method empties that instance and attaches a
 * listener that collects its messages. Each test then adds selections, reads the slip's count,
 * single bet and legs, and checks the collected messages.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A tapped odd goes into the bet slip BetApplication wires: it shows at once as a single bet at the
 * selection's price, before the server answers, and is highlighted until removed again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class BetSlipAddSelectionTest {

    /**
     * The slip is fetched rather than built here, so emptySlip must clear it before each test or
     * selections from another test would still be counted.
     */
    private val slip = BetSlip.getInstance()
    /**
     * Holds every message the slip's action listener reports: the first test expects none, the
     * second exactly one.
     */
    private val errors = mutableListOf<String>()

    /**
     * The selection's name is "Home <id>", which the first test reads back from the slip's only
     * leg.
     */
    private fun selection(id: String, price: Double) =
        SelectionViewModel(SelectionDto(id, "ref-$id", false, price, "Home $id", "Match Result"))

    @Before
    fun emptySlip() {
        slip.clear()
        // Replaced before each test so that messages land in this instance's list.
        slip.setOnBetslipActionListener { _, msg -> errors += msg }
    }

    @Test
    fun firstSelectionShowsAsASingleBetAtItsPriceUntilRemoved() {
        val home = selection("s1", 2.35)
        slip.addSelection(home)

        assertTrue(slip.isSelectionAdded("s1"))
        assertEquals(1, slip.selectionsCount)
        // With one leg the slip offers a single bet ("SGL") whose odds equal the selection's
        // price, 2.35.
        val bet = slip.betslip.singleLineBet!!.model
        assertEquals("SGL", bet.betType)
        assertEquals(2.35, bet.betOdds, 0.0)
        assertEquals("Home s1", slip.betslip.betSlipLegs.single().model.selectionName)

        slip.removeSelection(home)
        assertFalse(slip.isSelectionAdded("s1"))
        assertEquals(0, slip.selectionsCount)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun aSelectionBeyondTheThirteenLegLimitIsRefused() {
        (1..13).forEach { slip.addSelection(selection("s$it", 1.5)) }
        // Thirteen selections fill the slip, so this fourteenth is refused: the count stays 13,
        // s14 is not marked added, and one message is reported.
        slip.addSelection(selection("s14", 1.5))

        assertEquals(13, slip.selectionsCount)
        assertFalse(slip.isSelectionAdded("s14"))
        val limit = RuntimeEnvironment.getApplication().getString(R.string.betslip___maximum_selection_count)
        // The expected message is formatted from the same string resource with 13, so the check
        // follows the resource's wording.
        assertEquals(listOf(String.format(limit, 13)), errors)
    }
}
