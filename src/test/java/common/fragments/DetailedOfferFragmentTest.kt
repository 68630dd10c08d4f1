package common.fragments

import android.view.View
import android.widget.TextView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A promotion's page: an offer of the offers page opens its details, the customer opts in on it and goes back to the offers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class DetailedOfferFragmentTest {

    @Test
    fun anOfferOpensItsPageAndTheCustomerOptsIn() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val offers = FeatureRun.offers(shell)

        assertTrue(AppRun.idleUntil { Screens.seekIn(offers.window.decorView, "Weekly cashback") != null })
        (Screens.seekIn(offers.window.decorView, "Weekly cashback")!!.parent as View).findViewById<View>(R.id.iv_main_image)!!.performClick()
        assertTrue(AppRun.idleUntil { Screens.fragment(offers, DetailedOfferFragment::class.java)?.view != null })
        val page = Screens.fragment(offers, DetailedOfferFragment::class.java)!!.requireView()
        // The opt-in button (the included button's root takes the include's id).
        val button = page.findViewById<View>(R.id.optInButton)!!
        val buttonText = { button.findViewById<TextView>(R.id.tv_opt_in_button_text)!!.text.toString() }
        assertTrue(AppRun.idleUntil { Screens.texts(page).contains("The cashback is 10% of the week's net losses on sports bets, up to 50 €, paid as a free bet.") })
        assertTrue(AppRun.idleUntil { buttonText() == "OPT IN" })
        button.performClick()
        // The opt-in's state as the backend gives it after the opt-in.
        assertTrue(AppRun.idleUntil { buttonText() == "OPTED IN" })

        // Back to the offers (they have no top offers), which show again.
        offers.onBackPressed()
        assertTrue(AppRun.idleUntil { Screens.fragment(offers, DetailedOfferFragment::class.java) == null })
        assertTrue(Screens.seekIn(offers.window.decorView, "Weekly cashback")!!.isShown)
    }
}
