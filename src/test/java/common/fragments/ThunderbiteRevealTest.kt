/*
 * Takes the reveal offer from the offers page of a logged-in shell and waits for
 * ThunderbiteFragment to get a view. It then checks, through the web view's shadow, which page the
 * fragment loaded, and checks that the close button removes the fragment.
 */
package common.fragments

import android.view.View
import android.webkit.WebView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The reveal game: its offer's page path names the theme (europe-stars), whose incentive page the game opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class ThunderbiteRevealTest {

    @Test
    fun theRevealOfferOpensItsThemesGame() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val offers = FeatureRun.offers(shell)
        FeatureRun.takeOffer(shell, offers, "Europe stars")
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, ThunderbiteFragment::class.java)?.view != null })
        val game = Screens.fragment(shell, ThunderbiteFragment::class.java)!!.requireView()
        // lastLoadedUrl is the last URL the shadowed web view was asked to load, so this checks
        // the page the fragment chose for the offer, not what a server returned.
        assertEquals("https://gr.sportsapp.example/api/games/incentive/?game=reveal&theme=euro",
            shadowOf(game.findViewById<WebView>(R.id.webview)).lastLoadedUrl)

        game.findViewById<View>(R.id.btn_toolbar_close)!!.performClick()
        // Waiting until the fragment can no longer be found shows that the close button removed
        // it.
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, ThunderbiteFragment::class.java) == null })
    }
}
