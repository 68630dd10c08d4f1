package gr.valdelor.sportsbook

import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import gr.valdelor.sportsbook.homepage.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The program's start: the manifest's BetApplication builds its graph, the launcher opens
 * SplashActivity, which takes its territory and configuration from the backend (the stand-in) and
 * opens the sportsbook shell, whose home feed lists the data set's live and upcoming events; the
 * program then keeps running as a device keeps it running.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
// The login test first: its login right after the start is the process's first start, as on a device.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class AppStartTest {

    @Test
    fun startReachesTheSportsbookShellAndKeepsRunning() {
        assertNotNull((RuntimeEnvironment.getApplication() as BetApplication).appComponent)
        val shell = AppRun.startToShell()
        val feed = { Screens.fragment(shell, HomeFragment::class.java)?.view?.findViewById<RecyclerView>(R.id.rv_live_sports) }
        // The live events first (the live overview's subscription), then the upcoming ones (home lite).
        assertTrue(AppRun.idleUntil { feed()?.let { Screens.listed(it) }?.containsAll(Screens.teams(live = true).take(4)) == true })
        // The picker's tabs in turn: Highlights lists every sport's live events, but where the live sports came
        // before the highlights the picker opens on the first sport, and each sport lists its own under its tab.
        val picker = { Screens.fragment(shell, HomeFragment::class.java)!!.requireView().findViewById<ViewGroup>(R.id.home_sports_picker_live).children.filterIsInstance<TabLayout>().first() }
        val listed = { (0 until picker().tabCount).flatMap { tab -> picker().getTabAt(tab)!!.view.performClick(); AppRun.idle(500); Screens.listed(feed()!!) }.toSet() }
        val missing = { listed().let { listed -> (Screens.teams(live = true) + Screens.teams(live = false).take(4)).filter { it !in listed } } }
        AppRun.idleUntil(90_000) { missing().isEmpty() }
        assertEquals(emptyList<String>(), missing())
        // A minute of the running program: nothing may end it (a background failure once did).
        AppRun.idle(60_000)
        assertFalse(shell.isFinishing)
    }

    /**
     * A customer who logs in as soon as the shell shows: the login rebuilds the shell's tabs while
     * the first home page's add is still pending, and that home is removed all the same, so the
     * shell holds one home page (two stayed shown, one under every page laid over the home).
     */
    @Test
    fun loginRightAfterTheStartLeavesOneHomePage() {
        val shell = AccountRun.startLoggedIn("katerina@example.gr", "Chania2024")
        AppRun.idle(3_000)
        val homes = shell.supportFragmentManager.fragments.filterIsInstance<HomeFragment>()
        assertEquals(homes.toString(), 1, homes.size)
        AccountRun.user.logout()
        AppRun.idleUntil { !AccountRun.user.isLoggedIn() }
    }
}
