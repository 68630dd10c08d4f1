package common.services.responsible_gaming.lugas_germany.ui

import android.preference.PreferenceManager
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.google.gson.JsonParser
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.live.LiveOverviewFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/**
 * The German active session at the foot of the Live tab, switched on by the operator: the customer's session shows
 * with its clock and the operator's text, and he ends it. The app's session service reads the switch from the
 * configuration saved by an earlier run (it is built before this run fetches the configuration).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ActiveSessionViewTest.RanBefore::class)
class ActiveSessionViewTest {

    /** A device on which the app ran before, and saved the operator's configuration as the app saves it. */
    class RanBefore : HostedBetApplication() {
        override fun onCreate() {
            BackendStandIn.start()
            AccountRun.setGates("""{"configuration":{"dePlayerStatusInfoConfig":{"enabled":true,"infoMsg":"Your session is active on this site.",
                "actionMsg":"End session","pollingInterval":60,"deactivationErrorMessage":"The session could not be ended."}}}""")
            val configuration = JsonParser.parseString(URL("https://gr.sportsapp.example/api/configuration").readText()).asJsonObject["d"]
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("Last.Server.Config", configuration.toString()).commit()
            super.onCreate()
        }
    }

    @After
    fun restore() = AccountRun.openGates()

    @Test
    fun theCustomerSeesHisActiveSessionAndEndsIt() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "Live")
        val feed = { checkNotNull(Screens.fragment(shell, LiveOverviewFragment::class.java)).requireView().findViewById<RecyclerView>(R.id.rv_live_sports)!! }
        val session = {
            feed().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            AppRun.idle(200)
            feed().findViewById<ActiveSessionView>(R.id.activeSessionView)?.takeIf { it.findViewById<View>(R.id.clock)?.isShown == true }
        }
        assertTrue(AppRun.idleUntil { session() != null })
        val view = session()!!
        assertEquals("Your session is active on this site.", view.findViewById<TextView>(R.id.description)!!.text.toString())
        assertTrue(view.findViewById<Chronometer>(R.id.clock)!!.text.isNotEmpty())

        view.findViewById<TextView>(R.id.deactivateButton)!!.apply { assertEquals("End session", text.toString()) }.performClick()
        assertTrue(AppRun.idleUntil { !view.isShown })
    }
}
