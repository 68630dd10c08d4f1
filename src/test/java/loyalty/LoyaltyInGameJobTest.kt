package loyalty

import casino.CasinoRun
import casino.CasinoRun.tap
import casino.CasinoRun.texts
import casino.CasinoRun.waitFor
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import loyalty.customviews.common.optinButton.OptInButtonStatus
import loyalty.ui.LoyaltyBottomSheetFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Loyalty's in-game progress from the start: the customer opts in to the journey on Explore's
 * offers page, then plays a game that the journey counts; the game's offers list the journey with
 * her points towards the next milestone and the game's contribution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LoyaltyInGameJobTest {

    @After
    fun closeTheCasino() = CasinoRun.close()

    @Test
    fun aCountedGameShowsTheJourneysProgress() {
        val shell = AccountRun.startLoggedIn("eleni@example.gr", "Patra1234")
        val offers = FeatureRun.offers(shell)
        FeatureRun.tapInRow(offers.window.decorView, "Loyalty Journey", "iv_main_image")
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(offers).any { it is LoyaltyBottomSheetFragment && it.dialog?.isShowing == true } })
        val sheet = FeatureRun.dialog(offers, LoyaltyBottomSheetFragment::class.java)
        assertTrue(AppRun.idleUntil { FeatureRun.text(sheet, "Main phase") != null })
        FeatureRun.view(sheet, "bOptIn").performClick()
        val optedIn = offers.getString(OptInButtonStatus.OPTED_IN.text)
        assertTrue(AppRun.idleUntil { FeatureRun.text(FeatureRun.view(sheet, "bOptIn"), optedIn) != null })
        offers.finish()

        val casino = CasinoRun.open(shell)
        casino.tap("Starlit Reels")
        casino.tap("Offers")
        assertTrue(casino.waitFor("120 / 250"))
        assertTrue("40%" in casino.texts())
    }
}
