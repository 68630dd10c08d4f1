package common.activities

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.live.LiveOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** Web content: the legal footer of the Live tab lists the backend's articles for a guest, and one opens in the web view; a customer's My limits opens his limits in the portal. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class WebViewActivityTest {

    private fun liveFooter(shell: SbActivity): () -> List<String> {
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "Live")
        return {
            list(shell).let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
            AppRun.idle(200)
            Screens.texts(list(shell))
        }
    }

    private fun list(shell: SbActivity) =
        checkNotNull(Screens.fragment(shell, LiveOverviewFragment::class.java)).requireView().findViewById<RecyclerView>(R.id.rv_live_sports)!!

    @Test
    fun aFooterArticleOpensInTheWebView() {
        val shell = AccountRun.startLoggedOut()
        val footer = liveFooter(shell)
        // The customer's own article (his limits) is left out for a guest.
        assertTrue(AppRun.idleUntil { footer().containsAll(listOf("Terms and conditions", "Responsible gaming")) })
        assertTrue("My limits" !in footer())
        // No separator trails the last article the guest sees.
        assertEquals("Responsible gaming", Screens.texts(list(shell).findViewById(R.id.flow_footer)).last())
        Screens.tap(list(shell), "Responsible gaming")
        val article = checkNotNull(AppRun.nextActivity(WebViewActivity::class.java)) { "the article did not open" }
        val page = shadowOf(article.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl
        assertEquals("https://gr.sportsapp.example/help/responsible-gaming", page)
        // The page as the web view fetches it.
        assertTrue(URL(page).readText().contains("<h1>Responsible gaming</h1>"))
    }

    @Test
    fun myLimitsOpenTheCustomersLimitsInThePortal() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val footer = liveFooter(shell)
        assertTrue(AppRun.idleUntil { "My limits" in footer() })
        Screens.tap(list(shell), "My limits")
        val portal = checkNotNull(AppRun.nextActivity(MyAccountActivity::class.java)) { "the portal did not open" }
        // The footer's link keeps the slash after "myaccount", which the app puts after its portal's address too.
        val page = shadowOf(portal.findViewById<WebView>(R.id.wv_article)!!).lastLoadedUrl
        assertEquals("https://gr.sportsapp.example/myaccount//limits", page)
        // The page as the portal's web view fetches it, with the customer's session.
        val connection = URL(page).openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        val limits = connection.inputStream.bufferedReader().readText()
        assertTrue(limits, limits.contains("Weekly deposit limit: 500,00\u00a0€, 120,00\u00a0€ used"))
    }
}
