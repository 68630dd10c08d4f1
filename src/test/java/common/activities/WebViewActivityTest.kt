package common.activities

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.live.LiveOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Web content: the legal footer of the Live tab lists the backend's articles for a guest, and one opens in the web view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class WebViewActivityTest {

    @Test
    fun aFooterArticleOpensInTheWebView() {
        val shell = AccountRun.startLoggedOut()
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "Live")
        val list = { checkNotNull(Screens.fragment(shell, LiveOverviewFragment::class.java)).requireView().findViewById<RecyclerView>(R.id.rv_live_sports)!! }
        val footer = {
            list().let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            AppRun.idle(200)
            Screens.texts(list())
        }
        // The customer's own article (his limits) is left out for a guest.
        assertTrue(AppRun.idleUntil { footer().containsAll(listOf("Terms and conditions", "Responsible gaming")) })
        assertTrue("My limits" !in footer())
        Screens.tap(list(), "Responsible gaming")
        val article = checkNotNull(AppRun.nextActivity(WebViewActivity::class.java)) { "the article did not open" }
        assertEquals("https://gr.sportsapp.example/help/responsible-gaming", shadowOf(article.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)
    }
}
