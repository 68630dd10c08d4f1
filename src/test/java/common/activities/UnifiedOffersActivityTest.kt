/*
 * Logs a customer in, opens the Explore tab and waits for HubFragment's view, then clicks the
 * offers button that FeatureRun finds in it and expects UnifiedOffersActivity. The expected titles
 * come from the backend data's features-offers, so the test follows that data. Tapping the image
 * of the "Weekend missions" offer must show MissionsFragment inside the same offers activity.
 * After each test the customer is logged out.
 */
package common.activities

import android.view.View
import backend.BackendData
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.HubFragment
import gr.valdelor.sportsbook.fragments.MissionsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Promotions: the Explore tab's offers button opens the backend's offers, and an offer's action opens its page (the missions). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class UnifiedOffersActivityTest {

    /** The customer logs out before the next test, while the Explore tab's views still belong to this one. */
    @After
    fun logOut() {
        // The wait's result is not asserted, so a logout that lags does not fail the test.
        AccountRun.user.logout()
        AppRun.idleUntil { !AccountRun.user.isLoggedIn() }
    }

    @Test
    fun theExploreTabsOffersListTheBackendsOffersAndAnOfferOpensItsMissions() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "Explore")
        // Right after the tap the fragment may exist without a view, so the view is polled.
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, HubFragment::class.java)?.view != null })
        FeatureRun.offersButton(Screens.fragment(shell, HubFragment::class.java)!!.requireView()).performClick()
        val offers = checkNotNull(AppRun.nextActivity(UnifiedOffersActivity::class.java)) { "the offers did not open" }
        // Titles from every tab are flattened into one list: tabs with offers [A, B] and [C] give
        // [A, B, C]; containsAll then ignores order and allows extra texts on screen.
        val titles = BackendData.load()["features-offers"].asJsonObject["tabs"].asJsonArray
            .flatMap { it.asJsonObject["offers"].asJsonArray }.map { it.asJsonObject["t"].asString }
        assertTrue(AppRun.idleUntil { Screens.scrolled(offers.window.decorView).containsAll(titles) })

        (Screens.seekIn(offers.window.decorView, "Weekend missions")!!.parent as View).findViewById<View>(R.id.iv_main_image)!!.performClick()
        // The missions show as a fragment of the offers activity, not as a new activity.
        assertTrue(AppRun.idleUntil { Screens.fragment(offers, MissionsFragment::class.java) != null })
        val missions = Screens.fragment(offers, MissionsFragment::class.java)!!.requireView()
        assertTrue(AppRun.idleUntil { Screens.scrolled(missions).containsAll(listOf("Weekend mission", "Basketball double")) })
    }
}
