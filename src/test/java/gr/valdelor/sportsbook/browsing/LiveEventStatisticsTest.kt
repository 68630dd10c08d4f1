package gr.valdelor.sportsbook.browsing

import android.view.View
import android.webkit.WebView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.fragments.LiveEventStatisticsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A live event's pitch and statistics: the pitch button loads the in-house pitch into the page's web view, the
 * statistics button its overview statistics, and once they loaded, more statistics opens the detailed ones in a sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LiveEventStatisticsTest {

    @Test
    fun pitchStatisticsAndDetailedStatisticsLoadTheEventsPages() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        LiveRun.open(shell)
        val page = Screens.fragment(shell, LiveEventFragment::class.java)!!.requireView()
        val web = page.findViewById<WebView>(R.id.wv_stats)!!
        fun loaded() = shadowOf(web).lastLoadedUrl.orEmpty()

        val pitch = page.findViewById<View>(R.id.btn_pitch)!!
        assertTrue(AppRun.idleUntil { pitch.isShown })
        pitch.performClick()
        assertTrue(AppRun.idleUntil { "gwapi/sbpitches/webview" in loaded() && "component=pitch" in loaded() && "matchId=3001" in loaded() })

        val statistics = page.findViewById<View>(R.id.btn_statistics)!!
        assertTrue(AppRun.idleUntil { statistics.isShown })
        statistics.performClick()
        assertTrue(AppRun.idleUntil { "component=overviewStats" in loaded() && "matchId=3001" in loaded() })
        assertTrue(web.isShown && !pitch.isSelected)
        // The page finished loading, as the web view reports it: the detailed statistics are offered.
        shadowOf(web).webViewClient.onPageFinished(web, loaded())
        val more = page.findViewById<View>(R.id.btn_more_statistics)!!
        assertTrue(AppRun.idleUntil { more.isShown })
        more.performClick()
        var sheet: LiveEventStatisticsFragment? = null
        assertTrue(AppRun.idleUntil {
            sheet = shell.supportFragmentManager.fragments.filterIsInstance<LiveEventStatisticsFragment>().firstOrNull()
            sheet?.view != null
        })
        val detailed = shadowOf(sheet!!.requireView().findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl.orEmpty()
        assertTrue(detailed, "component=detailedStats" in detailed && "matchId=3001" in detailed)
    }
}
