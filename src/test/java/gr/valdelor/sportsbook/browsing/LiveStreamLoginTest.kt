/*
 * Checks that a logged-out user cannot start a stream. It starts the app logged out, opens the
 * default live event through LiveRun, waits for the stream button to show and clicks it. It then
 * expects the login activity to start. It also confirms that the button stayed unselected and that
 * the embedded web view never received any HTML data.
 */
package gr.valdelor.sportsbook.browsing

import android.view.View
import android.webkit.WebView
import common.activities.LoginActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Streams need a logged-in customer: logged out, the stream button opens the login screen and plays nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LiveStreamLoginTest {

    @Test
    fun loggedOutStreamButtonAsksForLogin() {
        val shell = AccountRun.startLoggedOut()
        AppRun.idle(2000)
        LiveRun.open(shell)
        val page = Screens.fragment(shell, LiveEventFragment::class.java)!!.requireView()
        val stream = page.findViewById<View>(R.id.btn_live_stream)!!
        assertTrue(AppRun.idleUntil { stream.isShown })
        stream.performClick()
        // A null result means no login activity started, and it fails the test.
        assertNotNull(AppRun.nextActivity(LoginActivity::class.java, 20_000))
        assertFalse(stream.isSelected)
        assertNull(shadowOf(page.findViewById<WebView>(R.id.wv_youtube_link)!!).lastLoadDataWithBaseURL)
    }
}
