/*
 * Checks how a bet of the day card is typed and shown, under Robolectric with the test
 * application. The card helper builds JSON text, deserializes it to BetOfDayDto through
 * SerializerHelper and wraps it in BetOfDayViewModel. BetOfDayHelper then maps that view model to
 * a view type, and the type to its scoreboard and clock layouts. The last test instead hands a raw
 * DTO to BetOfDayRecyclerAdapter inside a minimal Host activity, lays it out in a horizontal
 * RecyclerView, taps the more-prices row and reads the outcome through the selection listener.
 */
package gr.valdelor.sportsbook.betofday

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltalin.navigation.StackedFragmentWrapper
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.serializers.SerializerHelper
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.BetApplication
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.homepage.HomeFragment
import gr.valdelor.sportsbook.models.BetOfDayDto
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.models.events.SetsEvrDto
import gr.valdelor.sportsbook.viewModels.BetOfDayViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    /**
     * Only the sport, the live flag, the outright flag and the live-data JSON vary; teams, market
     * and both prices are fixed, so any change in view type comes from those arguments.
     */
    private fun card(sport: String, live: Boolean, outright: Boolean = false, liveData: String = "{}"): BetOfDayViewModel {
        // liveData is pasted in without quotes, so it must be a JSON object literal; the default
        // empty object keeps the field present but carries no scores.
        val json = """{"bat":1,"s":"$sport","i":"E1","l":$live,"isoutr":$outright,"t":["Home Side","Away Side"],
            "o":{"i":"M1","d":"Winner","sl":[{"i":"S1","d":"Home Side","r":1.8},{"i":"S2","d":"Away Side","r":2.1}]},
            "ld":$liveData}"""
        val dto = SerializerHelper.getInstance().deserialize<BetOfDayDto>(json, BetOfDayDto::class.java)
        // The handler is bound to the main looper, which Robolectric runs on the test thread.
        return BetOfDayViewModel(dto, Handler(Looper.getMainLooper()))
    }

    @Test
    fun liveTennisCardShowsTheSetsScoreboardWithFinishedSetsCounted() {
        // Three sets per side: 6-4 and 3-6 are finished, and 2-1 is the set in play.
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
        // For football, not live gives 10 and live gives 12, while the outright flag on a live
        // event gives 11, so the outright flag decides ahead of the sport; live darts gives 13.
        assertEquals(10, helper.getBetOfDayViewType(card("FOOT", live = false)))
        assertEquals(12, helper.getBetOfDayViewType(card("FOOT", live = true)))
        assertEquals(11, helper.getBetOfDayViewType(card("FOOT", live = true, outright = true)))
        assertEquals(13, helper.getBetOfDayViewType(card("DART", live = true)))
    }

    // A phone held sideways: the card, half as tall as it is wide, has room for its prices.
    @Test
    @Config(qualifiers = "w891dp-h411dp-land")
    fun aTapOnAnOpenMarketsMorePricesRowOpensTheEventAtItsMarket() {
        val app = RuntimeEnvironment.getApplication() as BetApplication
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // The fragment is never attached; it is only injected so its fields can supply the
        // adapter's dependencies.
        val home = HomeFragment().also { app.appComponent.activityComponent().create(activity).inject(it) }
        // Four prices in one market, more than the card shows, so the row for the rest must
        // appear.
        val json = """{"bat":1,"s":"FOOT","i":"E2","l":false,"t":["Home Side","Away Side"],"o":{"i":"M2","d":"Correct Score","s":false,
            "sl":[{"i":"S1","d":"1-0","r":6.5},{"i":"S2","d":"0-0","r":8.0},{"i":"S3","d":"0-1","r":9.0},{"i":"S4","d":"2-0","r":9.5}]}}"""
        val adapter = BetOfDayRecyclerAdapter(home.viewFactory, home.imageUtils, home.analyticsEngine, home.actionHelper,
            DateFormatHelper(home.localConfiguration, home.timeWrapper), helper) { FrameLayout(app) }
        // Stays null unless betOfDaySelected runs, so the final check fails both when no selection
        // arrives and when it arrives unhighlighted.
        var highlighted: Boolean? = null
        adapter.setOnItemSelectedListener(object : BetOfDayRecyclerAdapter.OnItemSelectedListener {
            override fun betOfDaySelected(betofday: BetOfDayViewModel?, showMarketHighlighted: Boolean?) { highlighted = showMarketHighlighted }
            override fun virtualsBetOfDaySelected(eventID: String?) {}
            override fun handleUnifiedOfferAction(action: UnifiedOfferActionDto, offerId: String?) {}
            override fun onDeepLinkAction(data: String?) {}
            override fun navigateToLogin() {}
        })
        adapter.setScreenWidth(H.getScreenDimensions(activity)[0])
        adapter.setObjects(listOf(SerializerHelper.getInstance().deserialize<BetOfDayDto>(json, BetOfDayDto::class.java)))
        activity.setContentView(RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        })
        // Lets the RecyclerView measure, lay out and bind the card before its views are looked up.
        AppRun.idle(500)

        // The market's first two prices show, and the row beside them leads to the rest.
        val more = activity.window.decorView.findViewById<View>(R.id.extra_selections)
        assertEquals(View.VISIBLE, more.visibility)
        // Window coordinates of the row; for a row at (600, 300) that is 200 by 80, the tap lands
        // at (700, 340), its centre.
        val at = IntArray(2).also { more.getLocationInWindow(it) }
        AppRun.tap(activity.window.decorView, at[0] + more.width / 2f, at[1] + more.height / 2f)
        assertEquals(true, highlighted)
    }

    /** A screen that hosts the card, as the home feed's shell does. */
    class Host : FragmentActivity(), StackedFragmentWrapper {
        /**
         * None of the three frame ids names a container; the card list is set straight as the
         * content view.
         */
        override val stackedFragmentFrameId = 0
        override val fullScreenFragmentFrameId = 0
        override val persistentFragmentFrameId = 0
    }
}
