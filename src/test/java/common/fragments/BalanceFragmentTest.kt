package common.fragments

import android.view.View
import android.webkit.WebView
import common.adapters.SupportAdapter
import androidx.recyclerview.widget.RecyclerView
import common.activities.WebViewActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The support panel that the shell's support button opens for a guest, with the backend's channels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class BalanceFragmentTest {

    @Test
    fun supportListsTheBackendsChannelsAndOpensTheFaq() {
        val shell = AccountRun.startLoggedOut()
        shell.findViewById<View>(R.id.toolbar)!!.findViewById<View>(R.id.ib_support)!!.performClick()
        val channels = { shell.findViewById<RecyclerView>(R.id.rv_channels) }
        assertTrue(AppRun.idleUntil { (channels()?.childCount ?: 0) > 0 })
        val offered = (channels()!!.adapter as SupportAdapter).channels.map { it.text }
        assertEquals(listOf(R.string.chat_options___faq, R.string.drawer___whatsapp, R.string.drawer___viber, R.string.drawer___contact)
            .map { shell.getString(it) }, offered)
        // A guest has no messages: the inbox content stays hidden under the channels.
        assertFalse(shell.findViewById<View>(R.id.ll_inbox_holder)!!.isShown)
        channels()!!.getChildAt(0).performClick()
        val faq = checkNotNull(AppRun.nextActivity(WebViewActivity::class.java)) { "the FAQ did not open" }
        assertEquals("https://gr.sportsapp.example/help/faq", shadowOf(faq.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)
    }
}
