package gr.valdelor.sportsbook.fragments

import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.missions.SbMissionDetailsFragment
import loyalty.customviews.common.optinButton.OptInButtonStatus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An opted-in mission's details: the footer's Play follows the progress's play link (the mission's
 * first playable, an event or a league) through the deep-link script, and the event's markets or
 * the league's events open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class MissionPlayJobTest {

    /** Opens [mission] of the missions page, opts in on its details (which name [condition]) and taps Play. */
    private fun play(shell: SbActivity, mission: String, condition: String) {
        val screen = shell.window.decorView
        assertTrue(AppRun.idleUntil { Screens.seekIn(screen, mission) != null })
        FeatureRun.tapInRow(screen, mission, "offerCardView")
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(shell).any { it is SbMissionDetailsFragment && it.isVisible } })
        assertTrue(AppRun.idleUntil { FeatureRun.text(screen, condition) != null })
        val button = FeatureRun.view(screen, "optInButton")
        button.performClick()
        assertTrue(AppRun.idleUntil { FeatureRun.text(button, shell.getString(OptInButtonStatus.OPTED_IN.text)) != null })
        button.performClick()
    }

    @Test
    fun playOpensTheMissionsEventOrLeague() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        FeatureRun.hubView(FeatureRun.explore(shell), "cv_hub_button").performClick()
        play(shell, "Weekend mission", "Place 3 football bets")
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(shell).any { it is PreEventFragment && it.view?.let { v -> FeatureRun.text(v, "Match Result") } != null } })
        // Back on the missions page, the basketball mission's Play opens its league's events.
        shell.onBackPressed()
        play(shell, "Basketball double", "Place 2 basketball bets")
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(shell).any { it is LeagueFragment && it.isVisible && it.view?.let { v -> FeatureRun.text(v, "Olympiacos BC") } != null } })
    }
}
