package gr.valdelor.sportsbook

import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The program's start: the manifest's BetApplication builds its graph, the launcher opens
 * SplashActivity, which takes its territory and configuration from the backend (the stand-in) and
 * opens the sportsbook shell; the program then keeps running as a device keeps it running.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class AppStartTest {

    @Test
    fun startReachesTheSportsbookShellAndKeepsRunning() {
        assertNotNull((RuntimeEnvironment.getApplication() as BetApplication).appComponent)
        val shell = AppRun.startToShell()
        // A minute of the running program: nothing may end it (a background failure once did).
        AppRun.idle(60_000)
        assertFalse(shell.isFinishing)
    }
}
