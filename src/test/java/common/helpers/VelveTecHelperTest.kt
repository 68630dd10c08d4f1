package common.helpers

import common.activities.GeolocationErrorsActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.activities.SbActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The geolocation check after login: the geolocation client reports the device's GPS fix, the
 * backend stand-in judges it against the territory, and the app lets the user on (outside, see
 * GeolocationErrorsActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class VelveTecHelperTest {

    private fun loginAt(place: Pair<Double, Double>): SbActivity {
        AccountRun.locateDevice(place.first, place.second)
        val shell = AccountRun.startLoggedOut()
        AccountRun.submit(AccountRun.openLogin(shell), "eleni@example.gr", "Patra1234")
        return shell
    }

    @Test
    fun aLocationInsideTheTerritoryPasses() {
        val helper = loginAt(AccountRun.ATHENS).mVelveTecHelper
        assertTrue(AppRun.idleUntil { helper.canPerformActionVal })
        assertNull(AppRun.nextActivity(GeolocationErrorsActivity::class.java, 2_000))
    }
}
