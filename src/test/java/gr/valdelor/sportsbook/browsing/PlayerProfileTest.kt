package gr.valdelor.sportsbook.browsing

import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.detailedinfo.fragment.PlayerDetailedInfoFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A player's profile as a user reaches it: a team's profile, a player of its squad. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class PlayerProfileTest {

    @Test
    fun aSquadPlayerOpensHisProfile() {
        val shell = AppRun.startToShell()
        FeatureRun.composeTap(TeamProfileTest.open(shell), "B. Saka")
        assertTrue(AppRun.idleUntil(60_000) { Screens.fragment(shell, PlayerDetailedInfoFragment::class.java)?.view?.let { Screens.find(it, "Forward") } != null })
        val player = Screens.fragment(shell, PlayerDetailedInfoFragment::class.java)!!.requireView()
        // His number, team and season (15 games, 6 goals, 7 assists), and his team's upcoming event.
        assertTrue(Screens.texts(player).containsAll(listOf("B. Saka", "7", "Arsenal", "Apps", "15", "Goals", "6", "Assists")))
        assertTrue("Chelsea" in Screens.listed(player.findViewById(R.id.rv_markets)))
    }
}
