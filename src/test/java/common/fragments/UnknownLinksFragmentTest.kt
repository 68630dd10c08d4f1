package common.fragments

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.webkit.WebView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A site link that the deep-link script does not know (UNKNOWN): the app asks the site for it
 * (the redirect lookup), then the shell opens it in its own web view, UnknownLinksFragment.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class UnknownLinksFragmentTest {

    @Test
    fun anUnknownSiteLinkOpensInTheWebView() {
        val link = "https://gr.sportsapp.example/help/responsible-gaming"
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val app = RuntimeEnvironment.getApplication()
        val target = checkNotNull(app.packageManager.resolveActivity(view.setPackage(app.packageName), 0))
        Robolectric.buildActivity(SplashActivity::class.java, view.setClassName(app, target.activityInfo.name)).setup()
        val shell = checkNotNull(AppRun.nextActivity(SbActivity::class.java))
        assertTrue(AppRun.idleUntil(60_000) { Screens.fragment(shell, UnknownLinksFragment::class.java)?.view != null })
        val page = Screens.fragment(shell, UnknownLinksFragment::class.java)!!.requireView()
            .findViewById<WebView>(gr.valdelor.sportsbook.R.id.unknownLinkWebview)
        assertTrue(AppRun.idleUntil(10_000) { shadowOf(page).lastLoadedUrl != null })
        assertEquals(link, shadowOf(page).lastLoadedUrl)
        // The page lies over the home feed in the shell's full-screen holder: it hides the feed.
        val background = Screens.fragment(shell, UnknownLinksFragment::class.java)!!.requireView().background
        assertEquals(255, (background as ColorDrawable).alpha)
    }
}
