package gr.valdelor.sportsbook.browsing

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.homepage.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home feed's rows beside its event lists: the bets of the day (BetAds hub) and the highlights row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class HomeFeedTest {

    @Test
    fun homeShowsTheBetsOfTheDayAndTheHighlightedLiveEvents() {
        val shell = AppRun.startToShell()
        val home = { checkNotNull(Screens.fragment(shell, HomeFragment::class.java)).requireView() }
        val betsOfDay = Screens.events.filter { it["id"].asString in listOf("2001", "3002", "2101") }
        val banners = { Screens.texts(Screens.fragment(shell, HomeFragment::class.java)?.view?.findViewById<View>(R.id.top_banners_container)) }
        assertTrue(AppRun.idleUntil { banners().containsAll(listOf(betsOfDay[0]["home"].asString, betsOfDay[0]["away"].asString)) })
        // The live bet of the day shows its match's score from its live data.
        val carousel = { checkNotNull(home().findViewById<ViewGroup>(R.id.top_banners_container).getChildAt(0) as? RecyclerView) }
        assertTrue(Screens.seek(carousel(), betsOfDay.first { it.has("live") }["home"].asString) != null)
        assertTrue(AppRun.idleUntil { carousel().findViewById<TextView>(R.id.regular_home_score_text)?.text?.isNotEmpty() == true })
        // The highlights row: its tab lists the live events that the personalisation answer names.
        assertTrue(AppRun.idleUntil { Screens.find(home(), "Highlights") != null })
        Screens.tap(home(), "Highlights")
        val listed = Screens.listed(home().findViewById<RecyclerView>(R.id.rv_live_sports)!!)
        assertEquals(emptyList<String>(), Screens.teams(live = true).filter { it !in listed })
    }
}
