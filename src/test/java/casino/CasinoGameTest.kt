/*
 * Drives a game page in the casino activity under Robolectric: each test opens the casino logged
 * in, taps a lobby tile, and checks the result through the activity's fragments and views.
 * Robolectric's web view only records the URL it was given, so pageHtml fetches that URL over HTTP
 * with the cookie manager's cookies to read what the game would show. A recursive fragment search
 * finds sheets and pages that are nested in child fragment managers. Touch gestures go through the
 * decor view, so the strip is tested as a finger reaches it.
 */
package casino

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import casino.CasinoRun.gameBar
import casino.CasinoRun.gamePage
import casino.CasinoRun.tap
import casino.CasinoRun.tapInBar
import casino.CasinoRun.texts
import casino.CasinoRun.waitFor
import casino.CasinoRun.waitForGone
import casino.activities.CasinoActivity
import casino.fragments.GamePageMoreActionsBottomSheetFragment
import casino.fragments.QuickDepositFragment
import casino.viewModels.GenericGameViewModelV2
import common.widgets.FavouriteStar
import common.fragments.GenericGamesContainerFragment
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Playing a game, logged in and inside the licensed area: the game page that a lobby tile opens,
 * its bar and more-actions sheet, favourites, minimising, and quick deposit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoGameTest {

    @After
    fun closeTheCasino() = CasinoRun.close()

    /**
     * Searches depth first: each fragment of the type is returned as soon as it is met, otherwise
     * its child fragments are searched before its next sibling; null when nothing matches.
     */
    private fun <T : Fragment> CasinoActivity.find(type: Class<T>): T? {
        fun find(fragments: FragmentManager): T? =
            fragments.fragments.firstNotNullOfOrNull { if (type.isInstance(it)) type.cast(it) else find(it.childFragmentManager) }
        return find(supportFragmentManager)
    }

    /**
     * Fails with "no game page" rather than reading an empty page when no game page is attached.
     */
    private fun CasinoActivity.gamePageHtml(): String =
        checkNotNull(gamePage()) { "no game page" }.requireView().findViewById<WebView>(R.id.wv_first)!!.pageHtml()

    /** The page that a web view was given, fetched as the web view fetches it (with the session's cookies). */
    private fun WebView.pageHtml(): String {
        // lastLoadedUrl is the last URL given to the web view; null means it was never asked to
        // load anything, and that fails the test here.
        val url = checkNotNull(shadowOf(this).lastLoadedUrl) { "the web view loaded nothing" }
        val connection = URL(url).openConnection() as HttpURLConnection
        // Sends the cookies that the web view's session holds for this URL, so the fetched page is
        // the one served to that session.
        connection.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(url))
        // Reads the whole body as text; on an error status, inputStream throws and the test fails.
        return connection.inputStream.bufferedReader().readText()
    }

    @Test
    fun aLobbyTileOpensTheGamesOwnPageWithItsBar() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("Golden Orchard")
        assertTrue(AppRun.idleUntil { casino.gamePage() != null })
        assertTrue(casino.gamePageHtml().contains("<h1>Golden Orchard</h1>"))
        assertTrue(AppRun.idleUntil { casino.gameBar()?.texts()?.containsAll(listOf("Back", "Deposit", "More")) == true })
        // The bar lies on the screen, under the game.
        val bar = casino.gamePage()!!.requireView().findViewById<View>(R.id.ll_bottom_bar_container)!!
        // getLocationInWindow fills x and y, and only y is used: the bar fits when its top plus
        // its height stays within the decor view. For example, a top of 1700 and a height of 120
        // in a window 1920 high passes.
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        assertTrue("the game's bar is off the screen, at ${at[1]}", at[1] + bar.height <= casino.window.decorView.height)
    }

    @Test
    fun theMoreActionsSheetFavoursTheGameAndGamesForYouListIt() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("Starlit Reels")
        casino.tapInBar("More")
        casino.tap("Favourite")
        casino.tapInBar("Back")
        // Back on the bar minimises the game rather than closing it, and the Back label leaving
        // the screen is the sign of that.
        assertTrue("the game did not minimise", casino.waitForGone("Back"))
        casino.tap("For you")
        assertTrue(casino.waitFor("My favourites"))
        assertTrue("Starlit Reels" in casino.texts())
    }

    @Test
    fun theMoreActionsSheetShowsTheGamesFavouriteStatusOnceItChanged() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("Starlit Reels")
        casino.tapInBar("More")
        casino.tap("Favourite")
        // The game leaves the favourites while its page stays open.
        casino.gamePage()!!.handleFavouritesState(GenericGameViewModelV2.FavouriteState.NOT_FAVOURITE)
        casino.tapInBar("More")
        // The sheet is a fragment nested somewhere in the tree, so the recursive find is used and
        // its view is awaited before the star is read.
        assertTrue(AppRun.idleUntil { casino.find(GamePageMoreActionsBottomSheetFragment::class.java)?.view != null })
        val sheet = casino.find(GamePageMoreActionsBottomSheetFragment::class.java)!!.requireView()
        assertFalse(sheet.findViewById<FavouriteStar>(R.id.lt_favourite)!!.isFavourite)
    }

    @Test
    fun theGameBarsDepositOpensTheQuickDepositPageOfTheCustomer() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("Golden Orchard")
        casino.tapInBar("Deposit")
        assertTrue(AppRun.idleUntil { casino.find(QuickDepositFragment::class.java) != null })
        assertTrue(casino.find(QuickDepositFragment::class.java)!!.requireView().findViewById<WebView>(R.id.webview)!!.pageHtml().contains("<h1>Quick deposit</h1>"))
    }

    @Test
    fun aFingerOnTheMinimisedGamesStripBringsTheGameBack() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("Starlit Reels")
        // The layout moves as it draws: waitFor draws the window.
        fun shownFull() = casino.waitFor("Back") && casino.gameBar()!!.texts().containsAll(listOf("Back", "Deposit", "More"))
        casino.tapInBar("Back")
        assertTrue("the game did not minimise", casino.waitForGone("Back"))
        // The minimised strip's title lies in the games container; its centre, in window
        // coordinates, is where both the tap and the later drag start.
        val title = casino.find(GenericGamesContainerFragment::class.java)!!.requireView().findViewById<TextView>(R.id.tv_game_title)!!
        val at = IntArray(2).also { title.getLocationInWindow(it) }
        // The tap is dispatched to the decor view at the title's centre, as a finger's would be,
        // instead of calling performClick.
        AppRun.tap(casino.window.decorView, at[0] + title.width / 2f, at[1] + title.height / 2f)
        assertTrue("a tap on the strip did not bring the game back", shownFull())
        assertTrue(casino.gamePageHtml().contains("<h1>Starlit Reels</h1>"))
        casino.tapInBar("Back")
        assertTrue("the game did not minimise", casino.waitForGone("Back"))
        // Drags from the same point up to y 0. The coordinates from before still hold only if the
        // strip comes back to the same place after the second minimise.
        AppRun.drag(casino.window.decorView, at[0] + title.width / 2f, at[1] + title.height / 2f, 0f)
        assertTrue("a drag up from the strip did not bring the game back", shownFull())
    }
}
