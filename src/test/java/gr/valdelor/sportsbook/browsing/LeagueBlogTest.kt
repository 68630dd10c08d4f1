/*
 * Opens a league page through LeagueRun, switches to its Blog tab and checks that the articles'
 * titles appear in newest-first order. The Blog tab is Compose content, so its text comes from
 * FeatureRun.composeNodes rather than from the view tree. Before each read the window is drawn
 * into a bitmap, which makes the layout run.
 */
package gr.valdelor.sportsbook.browsing

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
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
        // Newest first.
        val titles = listOf("Haaland's run goes on", "Arsenal stay top after the derby")
        // Compose lays its content out as the screen is drawn.
        val root = shell.window.decorView
        // Each call redraws the window and returns the non-empty texts, which are the second
        // component of each node pair.
        val shown = {
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
            FeatureRun.composeNodes(sports).map { it.second }.filter { it.isNotEmpty() }
        }
        assertTrue(AppRun.idleUntil { titles[0] in shown() })
        // The rest shows as the user scrolls the list down.
        val read = LinkedHashSet(shown())
        // Scrolls five times by 300 px through the first node that offers a ScrollBy action. If no
        // node offers one, the call does nothing and only texts already on screen are gathered.
        repeat(5) {
            FeatureRun.composeNodes(sports).map { it.first }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) }?.action?.invoke(0f, 300f)
            AppRun.idle(500)
            read += shown()
        }
        // The LinkedHashSet keeps titles in the order they were first seen and drops repeats, so
        // the filter gives them in reading order.
        assertEquals(titles, read.filter { it in titles })
    }
}
