package common.activities

import android.view.View
import common.fragments.MaintenanceActivity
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

/** Maintenance: the backend answers the next call of the user with maintenance, and the maintenance screen shows its text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class MaintenanceActivityTest {

    @After
    fun openGates() = AccountRun.openGates()

    /** The user opens the support panel: one more call to the backend. */
    private fun openSupport(shell: gr.valdelor.sportsbook.activities.SbActivity) =
        shell.findViewById<View>(R.id.toolbar)!!.findViewById<View>(R.id.ib_support)!!.performClick()

    @Test
        fun maintenanceShowsTheMaintenanceScreen() {
        val shell = AccountRun.startLoggedOut()
        AccountRun.setGates("""{"maintenance":{"t":"Scheduled maintenance","b":"Back at 06:00.","spu":"https://gr.sportsapp.example/help/status"}}""")
        openSupport(shell)
        val maintenance = checkNotNull(AppRun.nextActivity(MaintenanceActivity::class.java)) { "no maintenance screen" }
        assertEquals("Scheduled maintenance", maintenance.intent.getStringExtra("title"))
    }
}
