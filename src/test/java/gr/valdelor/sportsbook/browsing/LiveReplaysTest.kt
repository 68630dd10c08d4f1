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

        // The highlights that the match's clock has passed: the first four (minutes 21, 33, 45, 56). The page is dragged up
        // to bring Replays above the bottom bar, which leaves the list's first row under the pinned score header, and
        // dragged back down to tap that row.
        val window = shell.window.decorView
        val replays = page.findViewById<View>(R.id.replays_button)!!
        assertTrue(AppRun.idleUntil { replays.isShown })
        AppRun.drag(window, window.width / 2f, window.height * 0.8f, window.height * 0.55f)
        tapMiddle(window, replays)
        val replayList = page.findViewById<RecyclerView>(R.id.rv_replays)!!
        assertTrue(AppRun.idleUntil { replayList.isShown && replayList.childCount == 4 })
        assertTrue(Screens.texts(replayList).containsAll(listOf("21'", "Tottenham", "33'", "Newcastle", shell.getString(R.string.replays_incident_goal))))
        AppRun.drag(window, window.width / 2f, window.height * 0.55f, window.height * 0.8f)
        tapMiddle(window, replayList.getChildAt(0))
        assertTrue(AppRun.idleUntil { player.mediaItemCount == 2 })
        val replay = player.getMediaItemAt(1).playbackProperties!!.uri.toString()
        assertTrue(replay, replay.endsWith("/streams/3002/replay-3002-1260.m3u8"))
    }

    /** A finger's tap on the middle of [view] as [window] shows it. */
    private fun tapMiddle(window: View, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        AppRun.tap(window, at[0] + view.width / 2f, at[1] + view.height / 2f)
    }
}
