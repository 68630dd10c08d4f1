package gr.valdelor.sportsbook.betting

import android.view.View
import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The review prompt that closing a receipt asks for, on a device that installed the app from the Play Store.
 * The prompt itself is the Play Store app's: this host has none, so Play's review library answers with its error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class ReviewPromptJobsTest {

    @Test
    fun closingTheReceiptAsksPlayForTheReviewAndAsksAgainLaterWhenPlayCannot() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        val shell = BettingRun.placeDouble("2002-MRES-1,2003-MRES-3", "3")
        val asked = { ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview (${app.packageName})") } }
        assertFalse(asked())
        val receipt = shell.supportFragmentManager.fragments.first { it is gr.valdelor.sportsbook.fragments.ReceiptFragment }
        receipt.requireView().findViewById<View>(R.id.button_close)!!.performClick()
        assertTrue(AppRun.idleUntil { !BettingRun.receiptShown(shell) && asked() })
        assertTrue(AppRun.idleUntil { ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("Play Store app is either not installed") } })
        // Play could not show it, so the customer counts as not asked yet: a later receipt asks again.
        AppRun.idleUntil(500) { false }
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("alreadyAskedForReview", false))
    }
}
