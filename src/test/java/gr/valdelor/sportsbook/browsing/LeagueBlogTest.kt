package gr.valdelor.sportsbook.browsing

import android.graphics.Bitmap
import android.graphics.Canvas
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A league page's Blog tab: the league's articles, newest first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LeagueBlogTest {

    @Test
    fun theBlogTabListsTheLeaguesArticles() {
        val shell = AppRun.startToShell()
        val sports = LeagueRun.open(shell)
        assertTrue(AppRun.idleUntil { Screens.find(sports, "Blog") != null })
        Screens.tap(sports, "Blog")
        // Newest first: the screen holds the first two.
        val titles = listOf("Haaland's run goes on", "Arsenal stay top after the derby")
        // Compose lays its content out as the screen is drawn.
        val root = shell.window.decorView
        val shown = {
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            FeatureRun.composeNodes(sports).map { it.second }.filter { it.isNotEmpty() }
        }
        assertTrue(AppRun.idleUntil { shown().containsAll(titles) })
        assertEquals(titles, shown().filter { it in titles })
    }
}
