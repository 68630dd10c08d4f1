/*
 * Covers the support panel and the balance panel, each reached from a guest's or a customer's
 * shell or from the casino. Portal rows are checked through portalPage, which takes the next
 * MyAccountActivity, reads its web view's last loaded address and fetches that page itself,
 * returning address, status and text. Support channels are checked against the adapter's list in
 * order, then opened by clicking a laid-out child. Gates and the casino are reset after every
 * test.
 */
package common.fragments

import android.view.View
import android.webkit.WebView
import common.adapters.SupportAdapter
import androidx.recyclerview.widget.RecyclerView
import casino.CasinoRun
import common.activities.MyAccountActivity
import common.activities.WebViewActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * The support panel that the shell's support button opens for a guest, with the backend's channels, and
 * the portal's pages that the balance panel's rows and the help panel's Contact open for a customer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class BalanceFragmentTest {

    @After
    fun closeTheCasino() = CasinoRun.close()

    @After
    fun openGates() = AccountRun.openGates()

    /** The portal that opened, its web view's address, and that page's status and text as the backend serves it to the customer. */
    private fun portalPage(): Triple<String, Int, String> {
        // Must follow the click that opens the portal; fails with "no portal" when
        // AppRun.nextActivity gives null.
        val portal = checkNotNull(AppRun.nextActivity(MyAccountActivity::class.java)) { "no portal" }
        val url = shadowOf(portal.findViewById<WebView>(R.id.wv_article)!!).lastLoadedUrl
        val connection = URL(url).openConnection() as HttpURLConnection
        // For a status of 400 or above the error stream is read, so the error page's text still
        // reaches the assertion messages instead of an exception.
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return Triple(url, connection.responseCode, stream.bufferedReader().readText())
    }

    @Test
    fun supportListsTheBackendsChannelsAndOpensTheFaq() {
        val shell = AccountRun.startLoggedOut()
        shell.findViewById<View>(R.id.toolbar)!!.findViewById<View>(R.id.ib_support)!!.performClick()
        val channels = { shell.findViewById<RecyclerView>(R.id.rv_channels) }
        // A missing recycler view counts as zero children, so the wait goes on until channels are
        // laid out.
        assertTrue(AppRun.idleUntil { (channels()?.childCount ?: 0) > 0 })
        val offered = (channels()!!.adapter as SupportAdapter).channels.map { it.text }
        // The order is asserted exactly: FAQ, WhatsApp, Viber, Contact, so child 0 below is the
        // FAQ.
        assertEquals(listOf(R.string.chat_options___faq, R.string.drawer___whatsapp, R.string.drawer___viber, R.string.drawer___contact)
            .map { shell.getString(it) }, offered)
        // A guest has no messages: the inbox content stays hidden under the channels.
        assertFalse(shell.findViewById<View>(R.id.ll_inbox_holder)!!.isShown)
        channels()!!.getChildAt(0).performClick()
        val faq = checkNotNull(AppRun.nextActivity(WebViewActivity::class.java)) { "the FAQ did not open" }
        assertEquals("https://gr.sportsapp.example/help/faq", shadowOf(faq.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)
    }

    @Test
    fun myAccountRowOpensTheCustomersAccount() {
        val shell = AccountRun.startLoggedIn("katerina@example.gr", "Chania2024")
        AccountRun.openBalancePanel(shell)
        shell.findViewById<View>(R.id.btn_my_account)!!.performClick()
        val (url, status, page) = portalPage()
        assertEquals("https://gr.sportsapp.example/myaccount/", url)
        // The page text is the failure message, so a wrong status shows what the backend answered.
        assertEquals(page, 200, status)
        assertTrue(page, "katerina@example.gr" in page && "Balance: 12,00\u00a0€" in page)
    }

    @Test
    fun aFailedBalanceRefreshGivesTheRefreshButtonBack() {
        val shell = AccountRun.startLoggedIn("katerina@example.gr", "Chania2024")
        AccountRun.openBalancePanel(shell)
        val refresh = shell.findViewById<View>(R.id.ib_refresh)!!
        // The gate is set after the panel opened and before the click, so only this refresh meets
        // the maintenance answer.
        AccountRun.setGates("""{"maintenance":{"t":"Scheduled maintenance"}}""")
        refresh.performClick()
        // Checked at once after the click: the button is disabled while the refresh runs, then
        // polled until it is enabled again.
        assertFalse(refresh.isEnabled)
        assertTrue("the refresh button stays disabled", AppRun.idleUntil { refresh.isEnabled })
    }

    @Test
    fun playerProtectionRowOpensTheCustomersLimits() {
        val shell = AccountRun.startLoggedIn("yannis@example.gr", "Larisa2024")
        AccountRun.openBalancePanel(shell)
        shell.findViewById<View>(R.id.cfl_player_protection)!!.performClick()
        val (url, status, page) = portalPage()
        assertEquals("https://gr.sportsapp.example/myaccount/profile/protection", url)
        assertEquals(page, 200, status)
        assertTrue(page, "Daily deposit limit: 100,00\u00a0€, 100,00\u00a0€ used" in page && "Reality check: off" in page)
    }

    @Test
    fun theCasinosBalancePanelOpensTheCasinosAccountPages() {
        // andreas, whose casino runs a reality check (data/casino.json's realityChecks) and the sportsbook none
        val casino = CasinoRun.open(AccountRun.startLoggedIn("andreas@example.gr", "Kavala2024"))
        // Each triple is row, path after casino/myaccount/ and expected text: "" gives
        // .../casino/myaccount/, "profile/protection" gives
        // .../casino/myaccount/profile/protection.
        val rows = listOf(Triple(R.id.btn_my_account, "", "andreas@example.gr, customer 1008"),
            Triple(R.id.cfl_player_protection, "profile/protection", "<li>You have set no limits.</li><li>Reality check: every 40 seconds</li>"))
        for ((row, path, content) in rows) {
            casino.findViewById<View>(R.id.incl_balance)!!.performClick()
            // The panel is opened anew on each pass; check throws IllegalStateException, not an
            // assertion error, when the row never shows.
            check(AppRun.idleUntil { casino.findViewById<View>(row)?.isShown == true }) { "the balance panel did not open" }
            casino.findViewById<View>(row)!!.performClick()
            val (url, status, page) = portalPage()
            assertEquals("https://gr.sportsapp.example/casino/myaccount/$path", url)
            assertEquals(page, 200, status)
            assertTrue(page, content in page)
            // Returning to the casino lets the next pass click its balance panel again.
            AccountRun.backTo(casino)
        }
    }

    @Test
    fun helpPanelsContactOpensThePortalsContactPage() {
        val shell = AccountRun.startLoggedIn("eleni@example.gr", "Patra1234")
        shell.findViewById<View>(R.id.toolbar)!!.findViewById<View>(R.id.ib_support)!!.performClick()
        val channels = { shell.findViewById<RecyclerView>(R.id.rv_channels) }
        assertTrue(AppRun.idleUntil { (channels()?.childCount ?: 0) > 0 })
        // If Contact is not offered, indexOf gives -1, getChildAt(-1) gives null and the click
        // fails with a NullPointerException.
        val contact = (channels()!!.adapter as SupportAdapter).channels.map { it.text }.indexOf(shell.getString(R.string.drawer___contact))
        channels()!!.getChildAt(contact).performClick()
        val (url, status, page) = portalPage()
        assertEquals("https://gr.sportsapp.example/myaccount/contact", url)
        assertEquals(page, 200, status)
        assertTrue(page, "eleni@example.gr" in page && "https://wa.me/302100000100" in page)
    }
}
