package common.activities

import android.view.View
import common.fragments.MaintenanceActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
        val screen = checkNotNull(AppRun.nextController(MaintenanceActivity::class.java)) { "no maintenance screen" }
        val maintenance = screen.get()
        assertEquals("Scheduled maintenance", maintenance.intent.getStringExtra("title"))
        AppRun.idle(2000)
        assertFalse("closed while the backend is in maintenance", maintenance.isFinishing)

        // Maintenance over: the customer comes back to the screen, which asks the backend again and closes.
        AccountRun.openGates()
        screen.pause().stop().restart().start().resume()
        assertTrue("the maintenance screen stayed after maintenance", AppRun.idleUntil { maintenance.isFinishing })
    }
}
