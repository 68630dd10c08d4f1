package common.fragments

import android.view.View
import android.widget.TextView
import common.activities.LoginActivity
import gr.valdelor.sportsbook.AccountRun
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

/** The unified header, switched on by the operator: the customer logs in from it, and its balance opens the unified balance panel with the customer's bonus and its wagering. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class UnifiedBalanceFragmentTest {

    @After
    fun openGates() = AccountRun.openGates()

    @Test
    fun theUnifiedHeadersBalanceOpensTheCustomersBalancePanel() {
        AccountRun.setGates("""{"configuration":{"unifiedHeaderConfig":{"enabled":true}}}""")
        AccountRun.locateDevice(AccountRun.ATHENS.first, AccountRun.ATHENS.second)
        val shell = AccountRun.startLoggedOut()
        shell.findViewById<View>(R.id.loginButton)!!.performClick()
        val login = checkNotNull(AppRun.nextActivity(LoginActivity::class.java)) { "no login screen" }
        AccountRun.submit(login, "maria@example.gr", "Kalimera2024")
        assertTrue(AppRun.idleUntil { AccountRun.user.isLoggedIn() && login.isFinishing })
        AccountRun.backTo(shell)

        val balance = shell.findViewById<TextView>(R.id.balanceAmount)!!
        assertTrue(AppRun.idleUntil { balance.isShown && balance.text.isNotEmpty() })
        balance.performClick()
        val panel = { Screens.fragment(shell, UnifiedBalanceFragment::class.java)?.view }
        // The customer, his 5 € bonus and the 50 € (ten times the bonus) to wager before withdrawing it.
        // (amounts as el-GR writes them, a no-break space before the euro sign)
        assertTrue(AppRun.idleUntil { Screens.texts(panel()).map { it.replace('\u00A0', ' ') }.containsAll(listOf("maria@example.gr", "Sports and casino bonus", "5,00 €", "50,00 €")) })
    }
}
