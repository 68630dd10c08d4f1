package gr.valdelor.sportsbook.browsing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A live event's native stream plays in the page's player, which offers the replays of the match's highlights so
 * far; a picked replay is queued in the player after the live stream.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LiveReplaysTest {

    @Test
    fun streamOffersTheHighlightsAndQueuesAPickedReplay() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        AppRun.idle(2000)
        LiveRun.open(shell, "Tottenham", "Newcastle")
        val page = Screens.fragment(shell, LiveEventFragment::class.java)!!.requireView()

        val stream = page.findViewById<View>(R.id.btn_live_stream)!!
        assertTrue(AppRun.idleUntil { stream.isShown })
        stream.performClick()
        assertTrue(AppRun.idleUntil { page.findViewById<PlayerView>(R.id.exoplayer)?.player != null })
        val player = page.findViewById<PlayerView>(R.id.exoplayer)!!.player!!
        assertTrue(player.getMediaItemAt(0).playbackProperties!!.uri.toString().endsWith("/streams/3002/live.m3u8"))

        // The highlights that the match's clock has passed: the first four (minutes 21, 33, 45, 56).
        val replays = page.findViewById<View>(R.id.replays_button)!!
        assertTrue(AppRun.idleUntil { replays.isShown })
        replays.performClick()
        val replayList = page.findViewById<RecyclerView>(R.id.rv_replays)!!
        assertTrue(AppRun.idleUntil { replayList.isShown && replayList.childCount == 4 })
        assertTrue(Screens.texts(replayList).containsAll(listOf("21'", "Tottenham", "33'", "Newcastle", shell.getString(R.string.replays_incident_goal))))
        replayList.getChildAt(0).performClick()
        assertTrue(AppRun.idleUntil { player.mediaItemCount == 2 })
        val replay = player.getMediaItemAt(1).playbackProperties!!.uri.toString()
        assertTrue(replay, replay.endsWith("/streams/3002/replay-3002-1260.m3u8"))
    }
}
