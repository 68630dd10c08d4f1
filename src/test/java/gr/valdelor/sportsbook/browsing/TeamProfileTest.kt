package gr.valdelor.sportsbook.browsing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.detailedinfo.fragment.DetailedInfoActiveTeamsBottomSheet
import gr.valdelor.sportsbook.detailedinfo.fragment.TeamDetailedInfoFragment
import gr.valdelor.sportsbook.detailedinfo.viewholder.TeamDetailedInfoRosterViewHolder
import gr.valdelor.sportsbook.fragments.PreEventFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** A team's profile as a user reaches it: a pre-match event's page, its home team's name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class TeamProfileTest {

    companion object {
        /** Opens Arsenal's profile from the Arsenal - Chelsea event; returns the profile's view once its squad shows. */
        fun open(shell: SbActivity): View {
            val sports = LeagueRun.open(shell)
            assertTrue(AppRun.idleUntil { Screens.find(sports, "Arsenal") != null })
            Screens.tap(sports, "Arsenal")
            assertTrue(AppRun.idleUntil { Screens.fragment(shell, PreEventFragment::class.java)?.view?.let { Screens.find(it, "Match Result") } != null })
            // The profile's loading shimmer animates without end; frames wait, so the looper goes idle.
            ShadowChoreographer.setPaused(true)
            Screens.fragment(shell, PreEventFragment::class.java)!!.requireView().findViewById<View>(R.id.ll_home_team).performClick()
            assertTrue(AppRun.idleUntil(60_000) { Screens.fragment(shell, TeamDetailedInfoFragment::class.java)?.view?.let { Screens.find(it, "M. Arteta") } != null })
            val team = Screens.fragment(shell, TeamDetailedInfoFragment::class.java)!!.requireView()
            assertTrue(FeatureRun.composeTexts(team).toString(), AppRun.idleUntil(60_000) { "B. Saka" in FeatureRun.composeTexts(team) })
            return team
        }
    }

    @Test
    fun theHomeTeamsNameOpensItsProfile() {
        val team = open(AppRun.startToShell())
        // The header, its season from the standings (11 won, 3 drawn, 2 lost: 36 points), its squad, its upcoming event.
        assertTrue(Screens.texts(team).containsAll(listOf("Arsenal", "Premier League", "M. Arteta", "1886")))
        assertTrue(FeatureRun.composeTexts(team).containsAll(listOf("Points", "36", "D. Raya", "K. Havertz")))
        assertTrue("Chelsea" in Screens.listed(team.findViewById(R.id.rv_markets)))
    }

    /** The header's teams, Newcastle picked: with no squad in the data set, its page drops the squad row. */
    @Test
    fun aTeamWithoutASquadPickedInTheHeaderHasNoSquadRow() {
        val shell = AppRun.startToShell()
        val team = open(shell)
        team.findViewById<View>(R.id.cl_top_header_holder).performClick()
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(shell).any { it is DetailedInfoActiveTeamsBottomSheet && it.view != null && "Newcastle" in FeatureRun.composeTexts(it.requireView()) } })
        FeatureRun.composeTap(FeatureRun.dialog(shell, DetailedInfoActiveTeamsBottomSheet::class.java), "Newcastle")
        val markets = team.findViewById<RecyclerView>(R.id.rv_markets)
        assertTrue(AppRun.idleUntil(60_000) {
            Screens.find(team, "Newcastle") != null && (0 until markets.childCount).none { markets.getChildViewHolder(markets.getChildAt(it)) is TeamDetailedInfoRosterViewHolder }
        })
    }
}
