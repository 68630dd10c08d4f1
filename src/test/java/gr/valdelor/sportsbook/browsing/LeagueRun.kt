package gr.valdelor.sportsbook.browsing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.SportsFragment
import org.junit.Assert.assertTrue

/** A league's page as a user reaches it: the Sports tab, the sport's tab, the league in its picker. */
object LeagueRun {

    /** Opens [league] of [sport] in the shell's Sports tab; returns the Sports tab's view, which then holds the league's page. */
    fun open(shell: SbActivity, sport: String = "Football", league: String = "Premier League"): View {
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "Sports")
        val sports = checkNotNull(Screens.fragment(shell, SportsFragment::class.java)).requireView()
        val tabs = sports.findViewById<View>(R.id.tabs)!!
        assertTrue(AppRun.idleUntil { Screens.find(tabs, sport) != null })
        Screens.tap(tabs, sport)
        assertTrue(AppRun.idleUntil { Screens.find(sports, league) != null })
        Screens.tap(sports, league)
        return sports
    }

    /** What the league's page shows, its events' list read to its end as a user scrolls it ([team] is one of its events). */
    fun page(sports: View, team: String = "Arsenal"): Set<String> {
        check(AppRun.idleUntil { Screens.find(sports, team) != null }) { "$team is not on the league's page" }
        val row = Screens.find(sports, team)!!
        val list = generateSequence(row as View) { it.parent as? View }.takeWhile { it !== sports }.filterIsInstance<RecyclerView>().last { it.parent !is ViewPager2 }
        val read = Screens.texts(sports).toSet() + Screens.listed(list)
        AppRun.idle(500)
        return read
    }
}
