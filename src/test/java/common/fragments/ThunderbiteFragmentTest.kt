/*
 * Drives the wheel offer from end to end under Robolectric. A logged-in shell opens the offers
 * page and the named offer is taken. The test waits until ThunderbiteFragment has a view, then
 * reads its web view through the Robolectric shadow. One test checks the loaded page, a cookie set
 * for that page and the close button. The other recreates the shell activity and checks that the
 * fragment in the new instance loads the same page.
 */
package common.fragments

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.SbActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** A free-to-play game: the offer of the wheel opens the backend's game page for the customer, and its close button closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class ThunderbiteFragmentTest {

    @Test
    fun theWheelsOfferOpensTheGameForTheCustomer() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val offers = FeatureRun.offers(shell)
        FeatureRun.takeOffer(shell, offers, "Lucky wheel")
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, ThunderbiteFragment::class.java)?.view != null })
        val game = Screens.fragment(shell, ThunderbiteFragment::class.java)!!.requireView()
        val url = "https://gr.sportsapp.example/api/games/free-to-play/lucky-wheel"
        assertEquals(url, shadowOf(game.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        // CookieManager.getCookie returns null when no cookie matches the page, so orEmpty turns
        // that into an empty string and the assertion fails instead of throwing.
        assertTrue(CookieManager.getInstance().getCookie(url).orEmpty().contains("poca="))

        game.findViewById<View>(R.id.btn_toolbar_close)!!.performClick()
        // The wait lets the removal settle, because a check made right after the click could still
        // find the fragment.
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, ThunderbiteFragment::class.java) == null })
    }

    @Test
    fun theGameKeepsItsPageWhenTheShellIsRecreated() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val offers = FeatureRun.offers(shell)
        FeatureRun.takeOffer(shell, offers, "Lucky wheel")
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, ThunderbiteFragment::class.java)?.view != null })
        // The controller is read before recreate because recreate replaces the activity instance,
        // leaving shell pointing at the old one; controller.get() then gives the new instance.
        val controller = ReflectionHelpers.getField<ActivityController<SbActivity>>(shadowOf(shell), "controller")
        shell.recreate()
        // The !== check keeps the wait from passing on the old instance's fragment before the new
        // activity exists.
        assertTrue(AppRun.idleUntil { controller.get() !== shell && Screens.fragment(controller.get(), ThunderbiteFragment::class.java)?.view != null })
        val game = Screens.fragment(controller.get(), ThunderbiteFragment::class.java)!!.requireView()
        assertEquals("https://gr.sportsapp.example/api/games/free-to-play/lucky-wheel", shadowOf(game.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
