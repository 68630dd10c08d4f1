package gr.valdelor.sportsbook.betofday

import android.os.Handler
import android.os.Looper
import common.helpers.serializers.SerializerHelper
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.BetOfDayDto
import gr.valdelor.sportsbook.models.events.SetsEvrDto
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A bet of the day card as the bet-of-day list builds it: the server item, read through the
 * SerializerHelper that BetApplication sets up, wrapped in BetOfDayViewModel, and the card's
 * view type (hence its scoreboard and clock layouts) chosen by BetOfDayHelper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class BetOfDayViewTypeTest {

    private val helper = BetOfDayHelper()

    private fun card(sport: String, live: Boolean, outright: Boolean = false, liveData: String = "{}"): BetOfDayViewModel {
        val json = """{"bat":1,"s":"$sport","i":"E1","l":$live,"isoutr":$outright,"t":["Home Side","Away Side"],
            "o":{"i":"M1","d":"Winner","sl":[{"i":"S1","d":"Home Side","r":1.8},{"i":"S2","d":"Away Side","r":2.1}]},
            "ld":$liveData}"""
        val dto = SerializerHelper.getInstance().deserialize<BetOfDayDto>(json, BetOfDayDto::class.java)
        return BetOfDayViewModel(dto, Handler(Looper.getMainLooper()))
    }

    @Test
    fun liveTennisCardShowsTheSetsScoreboardWithFinishedSetsCounted() {
        val vm = card("TENN", live = true, liveData = """{"evr":{"h":["6","3","2"],"a":["4","6","1"]}}""")

        val type = helper.getBetOfDayViewType(vm)
        assertEquals(14, type)
        assertEquals(R.layout.bod_scoreboard_sets, helper.getLiveScoreboardLayout(type))
        assertEquals(R.layout.bod_time_sets, helper.getLiveTimeLayout(type))
        assertEquals(listOf("Home Side", "Away Side"), vm.getParticipants().map { it.name })
        // the set in play (2-1) is not counted: one set each so far
        val evr = vm.model.liveData!!.evr as SetsEvrDto
        assertEquals("1" to "1", BetOfDayHelper.calculateSets(evr.homeSetsScore, evr.awaySetsScore))
    }

    @Test
    fun notLiveGivesTheUpcomingCardAndLiveOutrightOutranksTheSport() {
        assertEquals(10, helper.getBetOfDayViewType(card("FOOT", live = false)))
        assertEquals(12, helper.getBetOfDayViewType(card("FOOT", live = true)))
        assertEquals(11, helper.getBetOfDayViewType(card("FOOT", live = true, outright = true)))
        assertEquals(13, helper.getBetOfDayViewType(card("DART", live = true)))
    }
}
