/*
 * Checks that the free-spins reminder, shown on opening the casino while logged in, lists the
 * games it covers and can open one of them. The test polls the window's view tree until the
 * reminder is shown, then presses its Show button. It waits until both game titles appear inside
 * the reminder, then climbs from one title to the row that holds Play now and presses it. The test
 * passes once the activity holds a games container fragment.
 */
package casino

import android.view.View
import android.view.ViewGroup
import casino.widgets.FreeSpinsView
import common.fragments.GenericGamesContainerFragment
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The free-spins reminder that a customer with free spins gets on opening the casino, and the games that they are for. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoFreeSpinsTest {

    @After
    fun closeTheCasino() = CasinoRun.close()

    @Test
    fun theReminderListsTheGamesOfTheCustomersFreeSpinsAndOneOpens() {
        val casino = CasinoRun.openLoggedIn()
        // Declared outside the lambda so that the view found on the last poll is still at hand
        // after idleUntil returns.
        var reminder: FreeSpinsView? = null
        assertTrue(AppRun.idleUntil { reminder = casino.window.decorView.freeSpinsView(); reminder?.isShown == true })
        // The reminder's Show lists the games of maria's twenty free spins.
        reminder!!.findViewById<View>(R.id.btn_show)!!.performClick()
        val list = reminder!!
        assertTrue(AppRun.idleUntil { Screens.find(list, "Starlit Reels") != null && Screens.find(list, "Frosty Fortunes") != null })
        // its row's Play now
        var row: View = Screens.find(list, "Frosty Fortunes")!!
        // The title sits inside its row, so the loop walks up through the parents until one of
        // them contains the Play now button.
        while (row.findViewById<View>(R.id.btn_play_now) == null) row = row.parent as View
        row.findViewById<View>(R.id.btn_play_now)!!.performClick()
        assertTrue(AppRun.idleUntil { casino.supportFragmentManager.fragments.any { it is GenericGamesContainerFragment } })
    }

    /**
     * Searches depth first: returns the view itself if it is a FreeSpinsView, otherwise the first
     * match among its children in child order, or null for a leaf that is not one.
     */
    private fun View.freeSpinsView(): FreeSpinsView? =
        this as? FreeSpinsView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).freeSpinsView() } }
}
