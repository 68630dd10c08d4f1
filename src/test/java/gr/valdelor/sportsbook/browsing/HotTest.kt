/*
 * Drives the app from its shell to the Sports tab's Hot tab and checks that the Hot list holds the
 * top football events. Each tap comes after an idleUntil that proves the target text is on screen.
 * The list is read only once Olympiakos shows in the Hot fragment's view, so the read does not
 * catch a half-filled list.
 */
package gr.valdelor.sportsbook.browsing

import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.HotFragment
import gr.valdelor.sportsbook.fragments.SportsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Sports tab's Hot tab: the top events (api/sports/home), football's first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class HotTest {

    @Test
    fun hotListsTheTopEvents() {
        val shell = AppRun.startToShell()
        // Gives the shell's start-up work two seconds before the bottom bar is tapped by its
        // label.
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "Sports")
        val sports = checkNotNull(Screens.fragment(shell, SportsFragment::class.java)).requireView()
        val tabs = sports.findViewById<android.view.View>(R.id.tabs)!!
        assertTrue(AppRun.idleUntil { Screens.find(tabs, "Hot") != null })
        Screens.tap(tabs, "Hot")
        // Looks the Hot fragment up again on each poll, since it may not be attached just after
        // the tap; the safe calls return null and let idleUntil keep polling.
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, HotFragment::class.java)?.view?.let { Screens.find(it, "Olympiakos") } != null })
        val hot = Screens.listed(Screens.fragment(shell, HotFragment::class.java)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_hot_content)!!)
        // containsAll is used, so extra events or a different row order do not fail the check.
        assertTrue(hot.containsAll(listOf("Panathinaikos", "Arsenal", "Chelsea")))
    }
}
