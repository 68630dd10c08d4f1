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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The support panel's live chat, switched on by the operator (`ca`): its Zendesk chat opens in the MyAccount portal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class BalanceFragmentChatTest {

    @After
    fun openGates() = AccountRun.openGates()

    @Test
    fun theLiveChatOpensInThePortal() {
        AccountRun.setGates("""{"configuration":{"ca":true}}""")
        val shell = AccountRun.startLoggedOut()
        shell.findViewById<View>(R.id.toolbar)!!.findViewById<View>(R.id.ib_support)!!.performClick()
        val channels = { shell.findViewById<RecyclerView>(R.id.rv_channels) }
        assertTrue(AppRun.idleUntil { (channels()?.childCount ?: 0) > 0 })
        val offered = (channels()!!.adapter as SupportAdapter).channels.map { it.text }
        val chat = offered.indexOf(shell.getString(R.string.drawer___chat))
        assertTrue("no live chat in $offered", chat >= 0)
        channels()!!.getChildAt(chat).performClick()
        val portal = checkNotNull(AppRun.nextActivity(MyAccountActivity::class.java)) { "the live chat did not open" }
        assertEquals("https://gr.sportsapp.example/myaccount/livechat", shadowOf(portal.findViewById<WebView>(R.id.wv_article)!!).lastLoadedUrl)
    }
}
