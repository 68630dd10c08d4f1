package gr.valdelor.sportsbook.browsing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.live.LiveOverviewFragment
import org.junit.Assert.assertTrue

/** A live event's page as a user reaches it: the Live tab, the event's row, its card. */
object LiveRun {

    /** Opens the live event of [home] and [away] from the shell's Live tab (under its [sport]'s tab if given); returns its page once it shows [away]. */
    fun open(shell: SbActivity, home: String = "Aris", away: String = "OFI", sport: String? = null): LiveEventFragment {
        Screens.tap(shell.window.decorView, "Live")
        val live = checkNotNull(Screens.fragment(shell, LiveOverviewFragment::class.java)).requireView()
        if (sport != null) {
            val tabs = live.findViewById<TabLayout>(R.id.tabs)!!
            assertTrue(AppRun.idleUntil { Screens.find(tabs, sport) != null })
            Screens.tap(tabs, sport)
        }
        val list = live.findViewById<RecyclerView>(R.id.rv_live_sports)!!
        assertTrue(AppRun.idleUntil { Screens.seek(list, home) != null })
        var row: View = Screens.find(list, home)!!
        while (row.parent !== list) row = row.parent as View
        row.findViewById<View>(R.id.cv_market_holder)!!.performClick()
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, LiveEventFragment::class.java)?.view?.let { Screens.find(it, away) } != null })
        return Screens.fragment(shell, LiveEventFragment::class.java)!!
    }
}
