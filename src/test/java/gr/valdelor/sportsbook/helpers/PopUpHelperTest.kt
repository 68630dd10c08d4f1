/*
 * Drives the settings' permanent-connection switch for a logged-in account whose configuration is
 * set before the app starts and restored afterwards. Turning the switch on opens an AlertDialog
 * asking for the password. A wrong password keeps the dialog open and sets an error on its input
 * layout. The right password on the same dialog closes it, stores the password in UserPreferences
 * and leaves the switch checked.
 */
package gr.valdelor.sportsbook.helpers

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.google.android.material.textfield.TextInputLayout
import common.activities.SettingsActivity
import common.helpers.UserPreferences
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The password popup of the settings' permanent connection (switched on by the operator): the backend checks the password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class PopUpHelperTest {

    /**
     * Runs before startLoggedIn, so the app starts with this configuration and the settings show
     * the permanent-connection row.
     */
    @Before
    fun operatorOffersPermanentConnection() = AccountRun.setGates("""{"configuration":{"nals":"1"}}""")

    /**
     * Undoes setGates after each test.
     */
    @After
    fun restore() = AccountRun.openGates()

    @Test
    fun thePermanentConnectionAsksThePasswordThatTheBackendChecks() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        AccountRun.openBalancePanel(shell)
        shell.findViewById<View>(R.id.ib_settings)!!.performClick()
        val settings = checkNotNull(AppRun.nextActivity(SettingsActivity::class.java)) { "no settings" }
        val rows = settings.findViewById<ViewGroup>(R.id.ll_settings_container)!!
        // Rows share one layout, so each row's switch_setting is collected and the one whose label
        // matches the permanent-connection string is taken.
        val permanent = (0 until rows.childCount).mapNotNull { rows.getChildAt(it).findViewById<SwitchCompat>(R.id.switch_setting) }
            .first { it.text == settings.getString(R.string.settings___enable_permanent_connection) }
        permanent.performClick()
        // The popup is shown after the click is handled, so the test waits until the latest dialog
        // is a showing AlertDialog.
        assertTrue(AppRun.idleUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        val password = popup.findViewById<EditText>(R.id.et_password)!!

        // This password differs from the account's login password, so the backend rejects it.
        password.setText("Kalinixta2024")
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRun.idleUntil { popup.findViewById<TextInputLayout>(R.id.til_password)!!.error != null })
        assertTrue(popup.isShowing)

        // The login password, which the backend accepts: the popup closes and the password is
        // stored.
        password.setText("Kalimera2024")
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRun.idleUntil { !popup.isShowing })
        assertEquals("Kalimera2024", UserPreferences.getPassword())
        assertTrue(permanent.isChecked)
    }
}
