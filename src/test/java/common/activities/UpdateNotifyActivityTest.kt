package common.activities

import android.app.DownloadManager
import android.view.View
import android.widget.TextView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.util.ReflectionHelpers

/** App update: the backend refuses an unsupported build with the urgent update screen, whose update button downloads the operator's build. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class, shadows = [UpdateNotifyActivityTest.KeptDownloads::class])
class UpdateNotifyActivityTest {
    /**
     * The device's download manager, which downloads nothing here: the app's progress thread finds no size and removes
     * the download (its error path), now and then before the test has read it; this one keeps it for the test.
     */
    @Implements(DownloadManager::class)
    class KeptDownloads : ShadowDownloadManager() {
        @Implementation
        override fun remove(vararg ids: Long): Int = ids.size
    }

    @After
    fun openGates() = AccountRun.openGates()

    /** The user opens the support panel: one more call to the backend. */
    private fun openSupport(shell: gr.valdelor.sportsbook.activities.SbActivity) =
        shell.findViewById<View>(R.id.toolbar)!!.findViewById<View>(R.id.ib_support)!!.performClick()

    @Test
    fun anUnsupportedBuildGetsTheUrgentUpdateScreenWhichDownloadsTheNewBuild() {
        val shell = AccountRun.startLoggedOut()
        AccountRun.setGates("""{"minimumBuild":${common.helpers.H.getAppVersionCode() + 1}}""")
        openSupport(shell)
        val update = checkNotNull(AppRun.nextActivity(UpdateNotifyActivity::class.java)) { "no update screen" }
        assertTrue(update.intent.getBooleanExtra(UpdateNotifyActivity.URGENT_UPDATE, false))
        assertEquals("This version is no longer supported. Install the new one to go on.",
            update.findViewById<TextView>(R.id.tv_update_message)!!.text.toString().trim())
        assertEquals(View.GONE, update.findViewById<View>(R.id.btn_skip)!!.visibility)

        // The user allowed installs from the app (the device's setting) and taps update: the device downloads the operator's build.
        shadowOf(update.packageManager).setCanRequestPackageInstalls(true)
        update.findViewById<View>(R.id.cv_update_required_btn)!!.performClick()
        val downloads = shadowOf(update.getSystemService(DownloadManager::class.java))
        assertTrue(AppRun.idleUntil { downloads.requestCount == 1 })
        val request = downloads.getRequest(ReflectionHelpers.getStaticField<Long>(common.helpers.UpdateManager::class.java, "downloadId"))
        assertEquals("https://static.sportsapp.example/android/sportsbook.apk?v=1.0", shadowOf(request).uri.toString())
    }
}
