package gr.valdelor.sportsbook.fragments

import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import loyalty.customviews.common.optinButton.OptInButtonStatus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Missions from the start: Explore's missions card opens the missions page (available, upcoming,
 * history); a mission's details (the revamped screen that the configuration picks) and opting in,
 * after which the button offers to play.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class MissionsJobTest {

    @Test
    fun missionsPageDetailsAndOptIn() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val screen = shell.window.decorView
        FeatureRun.hubView(FeatureRun.explore(shell), "cv_hub_button").performClick()
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(shell).any { it is MissionsFragment && it.isVisible } })
        assertTrue(AppRun.idleUntil { FeatureRun.text(screen, "Weekend mission") != null })
        assertTrue(AppRun.idleUntil { Screens.seekIn(screen, "Basketball double") != null && Screens.seekIn(screen, "Tennis week") != null })
        // The past missions are under the history tab.
        FeatureRun.tap(screen, "Mission history")
        assertTrue(AppRun.idleUntil { Screens.seekIn(screen, "Autumn mission") != null })
        FeatureRun.tap(FeatureRun.view(screen, "mission_tabs"), "Missions")
        assertTrue(AppRun.idleUntil { Screens.seekIn(screen, "Weekend mission") != null })

        FeatureRun.tapInRow(screen, "Weekend mission", "offerCardView")
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(shell).any { it is SbMissionDetailsFragment && it.isVisible } })
        assertTrue(AppRun.idleUntil { FeatureRun.text(screen, "Place 3 football bets") != null })
        // Its additional rules read as words, with no markup.
        assertTrue(Screens.seekIn(screen, "Place three bets on football, each at odds 1.50 or more.") != null)
        val button = FeatureRun.view(screen, "optInButton")
        val optedIn = shell.getString(OptInButtonStatus.OPTED_IN.text)
        assertTrue(FeatureRun.text(button, optedIn) == null)
        button.performClick()
        assertTrue(AppRun.idleUntil { FeatureRun.text(button, optedIn) != null })
    }
}
