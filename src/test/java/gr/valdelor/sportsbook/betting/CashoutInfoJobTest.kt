package gr.valdelor.sportsbook.betting

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.BetsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/** My bets' cash-out info, from the start on the backend stand-in, logged in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CashoutInfoJobTest {

    /** With the cash-out filter on, the open bets' info opens the backend's cash-out guideline, its page served, in the web view. */
    @Test
    fun cashoutInfoOpensTheGuideline() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        shell.findViewById<View>(R.id.sb_tab_bets)!!.performClick()
        assertTrue(AppRun.idleUntil { find(shell, R.id.chip_cashout_filter)?.isShown == true })
        // Down to the full history link and back up, then the filter: the list's foot takes it.
        val list = BettingRun.myBetsList(shell)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        AppRun.idle(500)
        list.scrollToPosition(0)
        AppRun.idle(500)
        (find(shell, R.id.chip_cashout_filter) as Chip).isChecked = true
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(AppRun.idleUntil { find(shell, R.id.tv_cashout_info)?.isShown == true })
        while (shadowOf(shell).nextStartedActivity != null) Unit
        find(shell, R.id.tv_cashout_info)!!.performClick()
        val page = checkNotNull(shadowOf(shell).nextStartedActivity) { "the cash-out info opened no page" }
        assertEquals("https://gr.sportsapp.example/help/cash-out", page.getStringExtra(BetsFragment.URL_EXTRA))
        // The page as the web view fetches it.
        assertTrue(URL(page.getStringExtra(BetsFragment.URL_EXTRA)).readText().contains("<h1>How cash out works</h1>"))
    }

    private fun find(shell: SbActivity, id: Int): View? = shell.supportFragmentManager.fragments
        .filterIsInstance<BetsFragment>().firstOrNull { it.view != null }?.requireView()?.findViewById<RecyclerView>(R.id.rv_bets)
        ?.let { list -> (0 until list.childCount).firstNotNullOfOrNull { list.getChildAt(it).findViewById<View>(id) } }
}
