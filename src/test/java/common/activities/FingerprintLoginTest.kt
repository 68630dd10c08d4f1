package common.activities

import android.content.DialogInterface
import android.hardware.fingerprint.FingerprintManager
import android.preference.PreferenceManager
import android.view.View
import androidx.appcompat.app.AlertDialog
import android.widget.TextView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowDialog

/**
 * Fingerprint login from the shell's toolbar on the backend stand-in; a class of its own, as each
 * class runs in a fresh JVM like the app's fresh process (an earlier start in the same JVM can hold
 * the next one at the splash).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class FingerprintLoginTest {

    private val user get() = AccountRun.user

    private fun LoginActivity.submit(username: String, password: String) = AccountRun.submit(this, username, password)

    @Test
    fun fingerprintEnabledAtPasswordLoginLogsInAgainWithTheFinger() {
        val app = RuntimeEnvironment.getApplication()
        // The device has a fingerprint sensor with one finger enrolled (its use is granted at install).
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.USE_FINGERPRINT)
        val fingerprints = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        fingerprints.setIsHardwareDetected(true)
        fingerprints.setDefaultFingerprints(1)
        AccountRun.locateDevice(AccountRun.ATHENS.first, AccountRun.ATHENS.second)
        val shell = AccountRun.startLoggedOut()
        val login = AccountRun.openLogin(shell)
        login.submit("maria@example.gr", "Kalimera2024")
        // Asked to enable the fingerprint, the user agrees and touches the sensor.
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle(500)
        fingerprints.authenticationSucceeds()
        assertTrue(AppRun.idleUntil { login.isFinishing })

        user.logout()
        assertTrue(AppRun.idleUntil { !user.isLoggedIn() })
        shell.findViewById<View>(R.id.btn_toolbar_login)!!.performClick()
        AppRun.idle(500)
        fingerprints.authenticationSucceeds()
        assertTrue(AppRun.idleUntil { user.isLoggedIn() })
        assertEquals("maria@example.gr", user.getUser()!!.userName)
    }
}
