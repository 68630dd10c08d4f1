package gr.valdelor.sportsbook.browsing

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import com.google.android.youtube.player.YouTubePlayerView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.YoutubeActivity
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A logged-in customer watches a live event's stream: the stream button resolves the event's stream (a YouTube
 * video), which plays embedded on the page; its fullscreen control opens the video in the YouTube player.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LiveStreamTest {

    @Test
    fun streamPlaysEmbeddedThenFullscreenInThePlayer() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        AppRun.idle(2000)
        LiveRun.open(shell)
        val page = Screens.fragment(shell, LiveEventFragment::class.java)!!.requireView()

        val stream = page.findViewById<View>(R.id.btn_live_stream)!!
        assertTrue(AppRun.idleUntil { stream.isShown })
        stream.performClick()
        val video = page.findViewById<WebView>(R.id.wv_youtube_link)!!
        assertTrue(AppRun.idleUntil { shadowOf(video).lastLoadDataWithBaseURL?.data?.contains("youtube.com/embed/ArisOfiLive") == true })
        assertTrue(stream.isSelected && video.isShown)

        // A tap on the video shows its controls; the fullscreen control opens the player with the video.
        val now = SystemClock.uptimeMillis()
        page.findViewById<View>(R.id.fl_youtube_controls_holder)!!.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        page.findViewById<View>(R.id.btn_youtube_fullscreen)!!.performClick()
        val player = checkNotNull(AppRun.nextActivity(YoutubeActivity::class.java)) { "no YouTube player" }
        AppRun.idle(200)
        val view = player.findViewById<YouTubePlayerView>(R.id.youtube_player_view)!!
        assertEquals("ArisOfiLive", view.player.videoId)
        assertTrue(view.player.playing && view.player.fullscreen)
        assertFalse(player.isFinishing)
    }
}
