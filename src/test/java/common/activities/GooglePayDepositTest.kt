/*
 * Walks a Google Pay deposit with each web page's script played by hand. The test reads values
 * from the loaded page's HTML and passes them to the MyAccountActivity JavaScript bridge, first to
 * pick the method and then to report the wallet as not ready. It expects an alert whose OK button
 * opens MyAccountActivity on the deposit methods page.
 */
package common.activities

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A Google Pay deposit from the toolbar's deposit button through the MyAccount portal: the wallet is never ready. The host's web view runs no pages, so the test does what each page's script does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class GooglePayDepositTest : DepositPortalJob() {

    /**
     * Gets the object registered under the JavaScript name Android on the activity's web view.
     */
    private fun MyAccountActivity.bridge() = web().getJavascriptInterface("Android") as MyAccountActivity.JSInterfaceMyAccount

    @Test
    fun googlePayIsNotReadySoTheCustomerIsSentBackToTheMethods() {
        val deposit = depositPortal()
        // Captures the single-quoted data-method JSON that ends in googlepay"}: for
        // data-method='{"x":"googlepay"}', group 1 is {"x":"googlepay"}.
        deposit.bridge().paymentMethodSelected(Regex("""data-method='(\{[^']*googlepay"\})'""").find(deposit.page())!!.groupValues[1])
        val googlePay = checkNotNull(AppRun.nextActivity(MyAccountActivity::class.java)) { "no Google Pay page" }
        // Passes the Google Pay page's data-googlepay value, as that page's script would.
        googlePay.bridge().googlepayisreadytopay(Regex("""data-googlepay='([^']*)'""").find(googlePay.page())!!.groupValues[1])

        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Google Pay is not available on this device. Choose another method.",
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val methods = checkNotNull(AppRun.nextActivity(MyAccountActivity::class.java)) { "not sent back to the methods" }
        // Checks the new activity's web view URL rather than its intent.
        assertEquals("https://gr.sportsapp.example/myaccount/deposit", methods.web().lastLoadedUrl)
    }
}
