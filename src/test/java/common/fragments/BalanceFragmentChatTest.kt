package common.fragments

import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import common.activities.MyAccountActivity
import common.adapters.SupportAdapter
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/**
 * The support panel's live chat, switched on by the operator (`ca`): its Zendesk chat opens in the MyAccount portal,
 * whose page asks a guest to log in and names a logged-in customer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class BalanceFragmentChatTest {

    @After
    fun openGates() = AccountRun.openGates()

    /** The live chat's row of the support channels, tapped: the portal's address, and its page as the backend serves it to the session. */
    private fun openLiveChat(shell: SbActivity): Pair<String, String> {
        val channels = { shell.findViewById<RecyclerView>(R.id.rv_channels) }
        assertTrue(AppRun.idleUntil { (channels()?.childCount ?: 0) > 0 })
        val offered = (channels()!!.adapter as SupportAdapter).channels.map { it.text }
        val chat = offered.indexOf(shell.getString(R.string.drawer___chat))
        assertTrue("no live chat in $offered", chat >= 0)
        channels()!!.getChildAt(chat).performClick()
        val portal = checkNotNull(AppRun.nextActivity(MyAccountActivity::class.java)) { "the live chat did not open" }
        val url = shadowOf(portal.findViewById<WebView>(R.id.wv_article)!!).lastLoadedUrl
        return url to URL(url).readText()
    }

    @Test
    fun theLiveChatOpensInThePortal() {
        AccountRun.setGates("""{"configuration":{"ca":true}}""")
        val shell = AccountRun.startLoggedOut()
        shell.findViewById<View>(R.id.toolbar)!!.findViewById<View>(R.id.ib_support)!!.performClick()
        val (url, page) = openLiveChat(shell)
        assertEquals("https://gr.sportsapp.example/myaccount/livechat", url)
        assertTrue(page, "log in first" in page)
    }

    @Test
    fun theLiveChatOfACustomerNamesHim() {
        AccountRun.setGates("""{"configuration":{"ca":true}}""")
        val shell = AccountRun.startLoggedIn("andreas@example.gr", "Kavala2024")
        AccountRun.openBalancePanel(shell)
        shell.findViewById<View>(R.id.ll_support)!!.performClick()
        val (url, page) = openLiveChat(shell)
        assertEquals("https://gr.sportsapp.example/myaccount/livechat", url)
        assertTrue(page, "as andreas@example.gr" in page && "log in first" !in page)
    }
}
