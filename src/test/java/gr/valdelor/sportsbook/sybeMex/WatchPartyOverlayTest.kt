package gr.valdelor.sportsbook.sybeMex

import android.view.View
import android.widget.TextView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.R as AppR
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.overlayScreen
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.signInByPhone
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.startSignedOut
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.tap
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.tapWatchParty
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.withText
import io.melsator.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/**
 * An event's overlays, opened from the watch party's entry point of the event and the SDK's menu:
 * the event's promotion pops up, a question of the games is answered (its votes show), the
 * leaderboard ranks the players, and the highlights, tweets and statistics of the event show.
 */
class WatchPartyOverlayTest : WatchPartyJob() {

    @Test
    fun eventOverlaysShowItsGamesLeaderboardHighlightsTweetsStatisticsAndPromotion() {
        val shell = startSignedOut { AccountRun.startLoggedIn("eleni@example.gr", "Patra1234") }
        shell.showSybeMex()
        AppRun.idle(500)
        shell.findViewById<View>(R.id.slAuthBtn)!!.performClick()
        assertTrue(AppRun.idleUntil { signInByPhone(null, "6900000002").isFinishing })
        shell.minimizeSybeMex()
        AppRun.idle(500)
        // The app turns the SDK's launch button off: its menu button shows only while an event's stream runs.
        assertFalse("no menu button without an event", shell.findViewById<View>(R.id.slMenuButton)!!.isShown)
        shell.tapWatchParty()
        val screen = shell.window.decorView
        assertTrue("the promotion pops up", AppRun.idleUntil { screen.withText("Bet now") != null })
        assertFalse("the app turned the watching count off", shell.findViewById<View>(R.id.slWhosWatchingBtn)!!.isShown)
        assertTrue("the event's menu button", shell.findViewById<View>(R.id.slMenuButton)!!.isShown)

        fun menu(item: String) = shell.findViewById<View>(R.id.slMenuButton)!!.performClick().also { AppRun.idle(500); shell.tap(item); AppRun.idle(1500) }
        menu("Games")
        // The games show the user to others, so they ask for the user's names first.
        for (name in listOf("Eleni", "eleni9")) {
            assertTrue(AppRun.idleUntil { shell.findViewById<TextView>(R.id.inputET) != null })
            shell.findViewById<TextView>(R.id.inputET)!!.text = name
            shell.findViewById<View>(R.id.nextButton)!!.performClick()
            AppRun.idle(1500)
        }
        assertTrue("the leaderboard shows the player", AppRun.idleUntil { screen.withText("Eleni") != null })
        // A question's notification opens it, and an answer shows its votes.
        shell.tap("New: Poll")
        assertTrue(AppRun.idleUntil { screen.withText("Who wins the match?") != null })
        shell.tap("Draw")
        assertTrue("the poll's votes show", AppRun.idleUntil { screen.withText("100%") != null })

        menu("Highlights")
        assertTrue(AppRun.idleUntil { screen.withText("Home side unbeaten in 7") != null })
        menu("Twitter")
        assertTrue(AppRun.idleUntil { screen.withText("@superleague: The match is under way.") != null })
        menu("Statistics")
        assertTrue(AppRun.idleUntil { screen.withText("Goals: 1 - 0") != null })
        assertEquals(R.id.fragmentStatistics, shell.overlayScreen)

        // A live event that the watch-party servers don't know: the app says so and opens no overlay.
        shell.minimizeSybeMex()
        shell.onBackPressed()
        AppRun.idle(1000)
        shell.tapWatchParty("C. Alcaraz", "Tennis")
        assertTrue(AppRun.idleUntil { ShadowToast.getTextOfLatestToast() == shell.getString(AppR.string.generic___error) })
        assertNull(shell.overlayScreen)
    }
}
