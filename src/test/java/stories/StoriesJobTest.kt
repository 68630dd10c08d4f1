package stories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Stories from the start: the home feed's rail lists the story groups; a tapped group opens the
 * viewer there (after its tutorial), with the groups after it as its next pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class StoriesJobTest {

    @Test
    fun railAndViewer() {
        val shell = AppRun.startToShell()
        assertTrue(AppRun.idleUntil { FeatureRun.text(shell.window.decorView, "Promo calendar") != null })
        // The user swipes the rail to the fourth group and taps it.
        val rail = generateSequence(FeatureRun.text(shell.window.decorView, "Promo calendar") as View) { it.parent as? View }
            .filterIsInstance<RecyclerView>().first()
        assertEquals(6, rail.adapter!!.itemCount)
        rail.scrollToPosition(3)
        AppRun.idle(500)
        FeatureRun.tap(shell.window.decorView, "Bet of the story")
        val story = checkNotNull(AppRun.nextActivity(StoryActivity::class.java))
        val screen = story.window.decorView
        assertTrue(AppRun.idleUntil { FeatureRun.find(screen, "closeTutorialButton") != null })
        FeatureRun.view(screen, "closeTutorialButton").performClick()
        assertTrue(AppRun.idleUntil { FeatureRun.text(screen, "Olympiakos - Panathinaikos") != null })

        // The groups after it are the viewer's next pages: the game of the week, with its call to play.
        assertTrue(FeatureRun.text(screen, "Spin the game of the week") != null)
        assertEquals("Play now", (FeatureRun.find(screen, "ctaButton") as android.widget.TextView).text.toString())
    }
}
