package common.helpers

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import common.activities.FinishActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** App update from the shell's resume check: an APK install (no installer) of an operator whose build is on the Play Store is sent to the store's build, and the app closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class UpdateHelperTest {

    @After
    fun openGates() = AccountRun.openGates()

    @Test
    fun anApkInstallIsSentToTheStoresBuildAndTheAppCloses() {
        AccountRun.setGates("""{"configuration":{"sbtb":{"playStorePackageName":"gr.valdelor.sportsbook.store"}}}""")
        AccountRun.startLoggedOut()
        assertTrue(AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Get the app from the Play Store", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The store's page opens, then the app closes.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = mutableListOf<Intent>()
        assertTrue(AppRun.idleUntil { started += generateSequence { app.nextStartedActivity }; started.any { it.component?.className == FinishActivity::class.java.name } })
        assertEquals(Intent.ACTION_VIEW, started.first().action)
        assertEquals("https://play.google.com/store/apps/details?id=gr.valdelor.sportsbook.store", started.first().dataString)
        assertEquals("CODE_10", started.first { it.component?.className == FinishActivity::class.java.name }.getStringExtra("message"))
    }

    /** Without a store build to go to, the check asks Play's in-app update service, the host of the update; this host has no Play Store, which Play answers with its API-not-available error. */
    @Test
    fun theCheckAsksPlaysUpdateService() {
        AccountRun.startLoggedOut()
        assertTrue(AppRun.idleUntil { ShadowLog.getLogsForTag("PlayCore").any { it.msg.endsWith("AppUpdateService : onError(-9)") } })
    }
}
