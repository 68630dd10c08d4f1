package loyalty

import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.Screens
import loyalty.customviews.common.optinButton.OptInButtonStatus
import loyalty.ui.LoyaltyBottomSheetFragment
import loyalty.ui.howtoplay.LoyaltyHowToPlayFragment
import loyalty.ui.popup.LoyaltyPopupFragment
import loyalty.ui.timeline.LoyaltyTimelineFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Loyalty from the start: Explore's offers page opens the loyalty sheet with its timeline (the
 * phases and their milestones); the customer opts in, after which the sheet offers to play and shows
 * the popup of the phase that her points complete; how to play lists the journey's steps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LoyaltyJobTest {

    @Test
    fun timelineOptInAndHowToPlay() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val offers = FeatureRun.offers(shell)
        FeatureRun.tapInRow(offers.window.decorView, "Loyalty Journey", "iv_main_image")
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(offers).any { it is LoyaltyBottomSheetFragment && it.dialog?.isShowing == true } })
        val sheet = FeatureRun.dialog(offers, LoyaltyBottomSheetFragment::class.java)
        assertTrue(AppRun.idleUntil { FeatureRun.text(sheet, "Main phase") != null })
        assertTrue(Screens.scrolled(sheet).containsAll(listOf("Weekly phase", "250")))

        val optedIn = offers.getString(OptInButtonStatus.OPTED_IN.text)
        assertTrue(FeatureRun.text(FeatureRun.view(sheet, "bOptIn"), optedIn) == null)
        FeatureRun.view(sheet, "bOptIn").performClick()
        assertTrue(AppRun.idleUntil { FeatureRun.text(FeatureRun.view(sheet, "bOptIn"), optedIn) != null })
        // Her points already complete the main phase: its popup shows, and she closes it.
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(offers).any { it is LoyaltyPopupFragment && it.dialog?.isShowing == true } })
        val popup = FeatureRun.dialog(offers, LoyaltyPopupFragment::class.java)
        assertTrue(AppRun.idleUntil { FeatureRun.text(popup, "Main phase completed") != null })
        FeatureRun.view(popup, "bClose").performClick()
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(offers).none { it is LoyaltyPopupFragment } })

        FeatureRun.view(sheet, "bHowToPlay").performClick()
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(offers).any { it is LoyaltyHowToPlayFragment && it.isVisible } })
        assertTrue(AppRun.idleUntil { FeatureRun.text(sheet, "Reach a milestone to collect its reward.") != null })
    }

    @Test
    fun optingInFromHowToPlayGoesBackToTheTimeline() {
        val shell = AccountRun.startLoggedIn("eleni@example.gr", "Patra1234")
        val offers = FeatureRun.offers(shell)
        FeatureRun.tapInRow(offers.window.decorView, "Loyalty Journey", "iv_main_image")
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(offers).any { it is LoyaltyBottomSheetFragment && it.dialog?.isShowing == true } })
        val sheet = FeatureRun.dialog(offers, LoyaltyBottomSheetFragment::class.java)
        assertTrue(AppRun.idleUntil { FeatureRun.text(sheet, "Main phase") != null })

        FeatureRun.view(sheet, "bHowToPlay").performClick()
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(offers).any { it is LoyaltyHowToPlayFragment && it.isVisible } })
        FeatureRun.view(sheet, "bOptIn").performClick()
        // Her opt-in takes the sheet back to the timeline once, and the sheet stays open there.
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(offers).any { it is LoyaltyTimelineFragment && it.isVisible } })
        AppRun.idle(3_000)
        assertTrue(FeatureRun.fragments(offers).any { it is LoyaltyTimelineFragment && it.isVisible })
        assertTrue(FeatureRun.text(sheet, "Main phase") != null)
    }
}
