/*
 * Starts the app logged out with the operator's configuration asking for an age warning with a
 * minimum age of 21, waits for that warning to appear as an AlertDialog, checks that its text
 * carries the age, and dismisses it with its positive button. The @After hook runs whether the
 * test passes or fails, so the configuration set here is always undone.
 */
package common.services.responsible_gaming.age_warning.ui

import android.view.View
import androidx.appcompat.app.AlertDialog
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The minimum-age warning that the operator's configuration asks for: shown once over the home feed of a new visitor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class AgeWarningDialogTest {

    @After
    fun openGates() = AccountRun.openGates()

    @Test
    fun aNewVisitorIsWarnedOfTheMinimumAgeOnceOverTheHomeFeed() {
        AccountRun.setGates("""{"configuration":{"ageVerificationModalConfig":{"isEnabled":true,"minimumAge":21}}}""")
        AccountRun.startLoggedOut()
        // The safe cast makes the wait keep going, rather than throw, while no dialog or some
        // other kind of dialog is the latest one.
        assertTrue(AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val warning = ShadowDialog.getLatestDialog() as AlertDialog
        // Only the number is matched, so the wording around the age is free to change.
        assertTrue(Screens.texts(warning.window!!.decorView).any { "21" in it })
        warning.findViewById<View>(R.id.positiveButton)!!.performClick()
        AppRun.idle(500)
        assertFalse(warning.isShowing)
    }
}
