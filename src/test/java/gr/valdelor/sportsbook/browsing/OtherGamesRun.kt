package gr.valdelor.sportsbook.browsing

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.HubFragment

/** The Explore tab's row of other games, as a user reaches it from the shell. */
object OtherGamesRun {

    private fun firstList(group: ViewGroup): RecyclerView? = (0 until group.childCount).map(group::getChildAt)
        .firstNotNullOfOrNull { it as? RecyclerView ?: (it as? ViewGroup)?.let(::firstList) }

    /** The Explore tab, scrolled down to the other games' row, and the tap on the tile named [name]. */
    fun tap(shell: SbActivity, name: String) {
        Screens.tap(shell.window.decorView, shell.getString(R.string.bottom_bar___explore))
        val hub = checkNotNull(Screens.fragment(shell, HubFragment::class.java))
        val list = hub.requireView().findViewById<RecyclerView>(R.id.rv_hub_content)!!
        // With more than two tiles, their names break at the spaces.
        val tile = name.replace(" ", "\n")
        val row = {
            (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position)
                AppRun.idle(100)
                val found = ArrayList<View>()
                list.findViewsWithText(found, "OtherGames", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
                found.firstNotNullOfOrNull { (it as? ViewGroup)?.let(::firstList) }
            }
        }
        check(AppRun.idleUntil { row()?.let { tile in Screens.listed(it) } == true }) { "no \"$name\" among the other games" }
        val games = row()!!
        (0 until games.adapter!!.itemCount).first { games.scrollToPosition(it); AppRun.idle(100); Screens.find(games, tile) != null }
        Screens.tap(games, tile)
    }
}
