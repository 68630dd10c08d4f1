/*
 * Opens a special-bets tile from the shell. It switches to the Explore tab and scrolls the hub
 * list until the Coupon tile is bound. It then finds the nested list that holds that tile and
 * scrolls along it until the requested tile shows, and taps it.
 */
package gr.valdelor.sportsbook.browsing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.HubFragment
import org.junit.Assert.assertTrue

/** The Explore tab's special bets (Coupon, Winners, Specials) as a user opens one: scrolled down to their row, then along it. */
object SpecialBetsRun {

    fun open(shell: SbActivity, tile: String) {
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, shell.getString(R.string.bottom_bar___explore))
        val hub = checkNotNull(Screens.fragment(shell, HubFragment::class.java))
        val list = hub.requireView().findViewById<RecyclerView>(R.id.rv_hub_content)!!
        val first = shell.getString(R.string.hub___coupon)
        // The whole scan repeats on each poll, since the hub adapter may still be empty. Each
        // position is scrolled to and idled 100 ms so its row binds.
        assertTrue(AppRun.idleUntil { (0 until (list.adapter?.itemCount ?: 0)).any { list.scrollToPosition(it); AppRun.idle(100); Screens.find(list, first) != null } })
        // Climbs from the Coupon text through its parents to the first RecyclerView that is not
        // the hub list itself. That nested list holds the tiles.
        val row = generateSequence<View>(Screens.find(list, first)) { it.parent as? View }.first { it is RecyclerView && it !== list } as RecyclerView
        assertTrue((0 until row.adapter!!.itemCount).any { row.scrollToPosition(it); AppRun.idle(100); Screens.find(row, tile) != null })
        Screens.tap(row, tile)
    }
}
