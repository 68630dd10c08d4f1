package gr.valdelor.sportsbook.fragments

import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import loyalty.customviews.common.optinButton.OptInButtonStatus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An opted-in mission's details: the footer's Play follows the progress's play link (the mission's
 * first playable event) through the deep-link script, and the event's markets open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class MissionPlayJobTest {

    @Test
    fun playOpensTheMissionsEvent() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val screen = shell.window.decorView
        FeatureRun.hubView(FeatureRun.explore(shell), "cv_hub_button").performClick()
        assertTrue(AppRun.idleUntil { FeatureRun.text(screen, "Weekend mission") != null })
        FeatureRun.tapInRow(screen, "Weekend mission", "offerCardView")
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(shell).any { it is SbMissionDetailsFragment && it.isVisible } })
        assertTrue(AppRun.idleUntil { FeatureRun.text(screen, "Place 3 football bets") != null })
        val button = FeatureRun.view(screen, "optInButton")
        button.performClick()
        assertTrue(AppRun.idleUntil { FeatureRun.text(button, shell.getString(OptInButtonStatus.OPTED_IN.text)) != null })

        button.performClick()
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(shell).any { it is PreEventFragment && it.view?.let { v -> FeatureRun.text(v, "Match Result") } != null } })
    }
}
