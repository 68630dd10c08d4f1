package common.activities

import android.view.View
import android.widget.TextView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Country ban: the backend answers the next call from a banned network with the ban; back closes the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CountryBanActivityTest {

    /**
     * Runs after each test, so the ban gate does not stay set for later starts.
     */
    @After
    fun openGates() = AccountRun.openGates()

    /** The user opens the support panel: one more call to the backend. */
    private fun openSupport(shell: gr.valdelor.sportsbook.activities.SbActivity) =
        shell.findViewById<View>(R.id.toolbar)!!.findViewById<View>(R.id.ib_support)!!.performClick()

    @Test
    fun aBannedNetworkGetsTheCountryBanAndBackClosesTheApp() {
        val shell = AccountRun.startLoggedOut()
        // Set only after the start, so the shell opens normally and only the next call meets the
        // ban.
        AccountRun.setGates("""{"networkCountry":"TR"}""")
        openSupport(shell)
        val ban = checkNotNull(AppRun.nextActivity(CountryBanActivity::class.java)) { "no country ban screen" }
        assertEquals("Not available in your country", ban.findViewById<TextView>(R.id.tv_country_ban_title)!!.text.toString())
        assertEquals("Betting is not available where you are.", ban.findViewById<TextView>(R.id.tv_country_ban_text)!!.text.toString())
        ban.finish()
        shell.onBackPressed()
        val finish = checkNotNull(AppRun.nextActivity(FinishActivity::class.java)) { "the app did not close" }
        assertEquals("CODE_15", finish.intent.getStringExtra("message"))
    }
}
