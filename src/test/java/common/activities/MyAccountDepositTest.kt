package common.activities

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.test.platform.app.InstrumentationRegistry
import casino.CasinoRun
import casino.CasinoRun.tap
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URL

/**
 * Deposits from the toolbar's deposit button through the MyAccount portal (PayPal here, from the shell and from the
 * casino, whose portal lies under the casino's path; Google Pay: GooglePayDepositTest). The
 * host's web view runs no pages, so the test does what each page's script does with the data the backend served.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
abstract class DepositPortalJob {

    protected fun get(url: String): HttpURLConnection =
        (URL(url).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }

    protected fun MyAccountActivity.web(): ShadowWebView = shadowOf(findViewById<WebView>(R.id.wv_article)!!)

    /** The page that the portal shows, as the backend served it. */
    protected fun MyAccountActivity.page(): String = get(web().lastLoadedUrl).inputStream.bufferedReader().readText()

    /** The toolbar's deposit button, logged in as eleni (0 €), and the portal's methods page that it opens. */
    protected fun depositPortal(): MyAccountActivity {
        val shell = AccountRun.startLoggedIn("eleni@example.gr", "Patra1234")
        shell.findViewById<View>(R.id.btn_toolbar_deposit)!!.performClick()
        val deposit = checkNotNull(AppRun.nextActivity(MyAccountActivity::class.java)) { "no portal" }
        assertEquals("https://gr.sportsapp.example/myaccount/deposit", deposit.web().lastLoadedUrl)
        return deposit
    }
}

class MyAccountDepositTest : DepositPortalJob() {

    private fun MyAccountActivity.bridge() = web().getJavascriptInterface("Android") as MyAccountActivity.JSInterfaceMyAccount

    @After
    fun closeTheCasino() = CasinoRun.close()

    @Test
    fun payPalDepositIsCreditedOnceTheCustomerApprovesIt() = payPal(depositPortal(), "https://gr.sportsapp.example/myaccount/")

    @Test
    fun payPalDepositFromTheCasinoIsCreditedOnceTheCustomerApprovesIt() {
        val casino = CasinoRun.open(AccountRun.startLoggedIn("eleni@example.gr", "Patra1234"))
        casino.tap(R.id.btn_toolbar_deposit)
        val deposit = checkNotNull(AppRun.nextActivity(MyAccountActivity::class.java)) { "no portal" }
        assertEquals("https://gr.sportsapp.example/casino/myaccount/deposit", deposit.web().lastLoadedUrl)
        payPal(deposit, "https://gr.sportsapp.example/casino/myaccount/")
    }

    /** A PayPal deposit of 20 from the methods page of the portal at [portal]'s address. */
    private fun payPal(deposit: MyAccountActivity, portal: String) {
        val before = AccountRun.user.getBalance()!!.getBaseBalance()
        // The PayPal item: the geolocation check passes (Athens) and the PayPal page opens.
        deposit.bridge().paymentMethodSelected(Regex("""data-method='(\{[^']*paypal"\})'""").find(deposit.page())!!.groupValues[1])
        val paypal = checkNotNull(AppRun.nextActivity(MyAccountActivity::class.java)) { "no PayPal page" }
        assertEquals("${portal}deposit/paypal", paypal.web().lastLoadedUrl)
        paypal.bridge().paypalnativesdeposit(Regex("""data-paypal='([^']*)'""").find(paypal.page())!!.groupValues[1])

        // The app has the payment created and opens PayPal's approval page in a custom tab.
        val app = RuntimeEnvironment.getApplication()
        var checkout: Uri? = null
        assertTrue(AppRun.idleUntil {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { if (it.action == Intent.ACTION_VIEW) checkout = it.data }
            checkout != null
        })
        assertEquals("/paypal/checkout", checkout!!.path)
        // The customer approves at PayPal, which sends the browser back to the app.
        val back = get("$checkout&approve=1").getHeaderField("Location")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(paypal, Intent(Intent.ACTION_VIEW, Uri.parse(back)))

        assertTrue(AppRun.idleUntil { paypal.web().lastLoadedUrl == "${portal}deposit/success?amount=20" })
        paypal.bridge().refreshBalance()
        assertTrue(AppRun.idleUntil { AccountRun.user.getBalance()!!.getBaseBalance() == before + 20f })
    }
}
