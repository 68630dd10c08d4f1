/*
 * Checks the casino lobby's jobs, each starting from a fresh casino activity and driven through
 * CasinoRun's tap and wait helpers. The tests assert on the texts that the lobby screens show from
 * the backend's casino data set. Tests that leave the casino for the shell finish the casino
 * activity and hand its result to the shell by hand with receiveResult. They then go back to the
 * shell and wait for its live overview fragment. Tests that open an outside app, the browser or
 * the share chooser drain the application's queue of started activities until an intent with the
 * expected action appears.
 */
package casino

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import arch.navigation_actions.NavigationAction
import casino.CasinoRun.read
import casino.CasinoRun.readList
import casino.CasinoRun.tap
import casino.CasinoRun.tapInBar
import casino.CasinoRun.texts
import casino.CasinoRun.waitFor
import casino.CasinoRun.waitForGone
import common.fragments.GenericGamesContainerFragment
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.live.LiveOverviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.URL

/**
 * The casino's lobby jobs, each from the start as a user reaches it: the shell's casino chip, then
 * the casino's tabs, rows and sheets, on the backend stand-in's casino data set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CasinoLobbyTest {

    @After
    fun closeTheCasino() = CasinoRun.close()

    @Test
    fun theChipOpensTheCasinoAtItsFirstTabsLobby() {
        val casino = CasinoRun.open()
        assertTrue(casino.waitFor("New games"))
        // all stops at the first title that never appears, so the assertion fails on that title.
        assertTrue(listOf("Top games", "Golden Orchard", "Providers", "Jackpots", "Top winners").all { casino.waitFor(it) })
        // Only the tab's own games: no live table.
        assertFalse("Live Roulette" in casino.texts())
    }

    @Test
    fun theChipOpensTheWebCasinoInTheBrowserWhenTheConfigurationSaysSo() {
        val shell = AppRun.startToShell()
        // The flag is set on the live server configuration after the shell has started, and the
        // idle lets pending work settle before the chip is clicked.
        LocalConfiguration.getInstance().serverConfiguration.setCasinoInBrowser(true)
        AppRun.idle(3000)
        shell.findViewById<View>(R.id.chip_container)!!.performClick()
        AppRun.idle(1000)
        // Asked once whether to leave the app.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var browser: Intent? = null
        // generateSequence calls nextStartedActivity until it returns null, and each call takes
        // that intent off the queue. firstOrNull stops at the first VIEW intent, so intents
        // started before it are dropped, and the whole drain repeats until one turns up.
        AppRun.idleUntil { browser = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; browser != null }
        assertEquals("https://gr.sportsapp.example/casino/", browser!!.dataString)
    }

    @Test
    fun eachTabShowsItsOwnLobby() {
        val casino = CasinoRun.open()
        casino.tap(R.id.casino_tab_live_casino)
        assertTrue(casino.waitFor("Live tables"))
        assertTrue(listOf("Live Baccarat", "Halcyon Live", "Live roulette").all { casino.waitFor(it) })
        assertFalse("Golden Orchard" in casino.texts())
    }

    @Test
    fun aCategoryTitleOpensAllItsGames() {
        val casino = CasinoRun.open()
        casino.tap("Top games")
        // The category page's count heading, six games here; waiting for it first shows that the
        // page has opened before its titles are checked.
        assertTrue(casino.waitFor("6 games"))
        assertTrue(listOf("Pharaoh's Vault", "Classic Blackjack", "European Roulette", "Frosty Fortunes").all { casino.waitFor(it) })
    }

    @Test
    fun backFromACategoryPageThatOpenedAGameReturnsToTheLobbyWithTheGamesStrip() {
        val casino = CasinoRun.openLoggedIn()
        casino.tap("Top games")
        casino.tap("Frosty Fortunes")
        casino.tapInBar("Back")
        assertTrue("the game did not minimise", casino.waitForGone("Back"))
        // System back, with the game minimised, should close the category page and leave the games
        // container in place.
        casino.onBackPressed()
        // The count heading going away shows that the category page has closed, and Top games
        // coming back shows the lobby.
        assertTrue("the lobby did not come back", casino.waitForGone("6 games"))
        assertTrue(casino.waitFor("Top games"))
        // single() also fails if back created a second games container or removed the only one.
        val strip = casino.supportFragmentManager.fragments.filterIsInstance<GenericGamesContainerFragment>().single().requireView().findViewById<TextView>(R.id.tv_game_title)!!
        assertTrue("the game's strip is gone", strip.isShown && strip.text.toString() == "Frosty Fortunes")
    }

    @Test
    fun theProvidersPageListsTheTabsProvidersAndEachOpensItsGames() {
        val casino = CasinoRun.open()
        casino.tap("Providers")
        assertTrue(casino.waitFor("2 providers"))
        casino.tap("Nimbus Play")
        assertTrue(casino.waitFor("3 games"))
        val texts = casino.read()
        assertTrue(texts.containsAll(listOf("Starlit Reels", "Frosty Fortunes", "Classic Blackjack")))
        // The absence is checked on the same snapshot that held the provider's three games.
        assertFalse("Golden Orchard" in texts)
    }

    @Test
    fun theJackpotsRowOpensTheJackpotGamesLargestFirst() {
        val casino = CasinoRun.open()
        casino.tap("Jackpots")
        assertTrue(casino.waitFor("3 games"))
        // Keeps only the four candidate titles, in screen order, so the comparison checks both
        // that Starlit Reels is absent and that the other three are in jackpot order, largest
        // first.
        val games = casino.read().filter { it in listOf("Pharaoh's Vault", "Golden Orchard", "Frosty Fortunes", "Starlit Reels") }
        assertEquals(listOf("Pharaoh's Vault", "Golden Orchard", "Frosty Fortunes"), games)
    }

    @Test
    fun theExploreHubShowsTheSportsShortcutsAndTheLiveTournaments() {
        val casino = CasinoRun.open()
        casino.tap(R.id.casino_tab_hub)
        assertTrue(casino.waitFor("1 live now: Winter Spin League"))
        assertTrue(listOf("Live", "Sports", "Casino tournaments").all { casino.waitFor(it) })
    }

    @Test
    fun aSportsbookLinkInTheCasinoOpensItInTheShell() {
        val shell = AppRun.startToShell()
        val casino = CasinoRun.open(shell)
        assertTrue(casino.waitFor("New games"))
        // An animator duration scale of 0 turns off animations, so the finish and the fragment
        // transitions complete without waiting on animation time.
        Settings.Global.putFloat(casino.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // A page's link to the live sports, handed over as the app's deep links are.
        casino.navigationHelper.sendNavigationAction(NavigationAction.LiveOverView())
        // The casino finishes itself with a result for the shell. Robolectric does not pass
        // activity results between activities by itself, so the next line hands the casino's
        // intent, result code and result data to the shell.
        assertTrue(AppRun.idleUntil { casino.isFinishing })
        shadowOf(shell).receiveResult(casino.intent, shadowOf(casino).resultCode, shadowOf(casino).resultIntent)
        // Back in the shell, the navigation action carried in the result should bring up the live
        // overview fragment.
        AccountRun.backTo(shell)
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, LiveOverviewFragment::class.java) != null })
    }

    @Test
    fun theExploreHubsLiveShortcutOpensTheShellsLiveTab() {
        val shell = AppRun.startToShell()
        val casino = CasinoRun.open(shell)
        // Animations are turned off here for the same reason as in the sportsbook link test,
        // before the hub's Live shortcut finishes the casino.
        Settings.Global.putFloat(casino.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        casino.tap(R.id.casino_tab_hub)
        assertTrue(casino.waitFor("Sports"))
        casino.tap("Live")
        assertTrue(AppRun.idleUntil { casino.isFinishing })
        shadowOf(shell).receiveResult(casino.intent, shadowOf(casino).resultCode, shadowOf(casino).resultIntent)
        AccountRun.backTo(shell)
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, LiveOverviewFragment::class.java) != null })
    }

    @Test
    fun theCategoriesSheetOpensTheChosenCategory() {
        val casino = CasinoRun.open()
        casino.tap("All categories")
        casino.tap("Jackpot slots")
        assertTrue(casino.waitFor("3 games"))
        assertTrue(listOf("Pharaoh's Vault", "Golden Orchard", "Frosty Fortunes").all { casino.waitFor(it) })
    }

    @Test
    fun filtersKeepTheChosenProvidersGamesInTheChosenOrder() {
        val casino = CasinoRun.open()
        casino.tap("Top games")
        // Opens the filter sheet, picks one provider and alphabetical order, then applies the
        // choice with the primary button.
        casino.tap(R.id.cv_filters)
        casino.tap("Aurora Games")
        casino.tap("Alphabetical")
        casino.tap(R.id.button_primary)
        assertTrue(casino.waitFor("Aurora Games"))
        // The five candidate titles are filtered in screen order: games of other providers must be
        // gone, and the provider's own must be in A to Z order.
        val shown = casino.readList("European Roulette").filter { it in listOf("European Roulette", "Golden Orchard", "Pharaoh's Vault", "Starlit Reels", "Classic Blackjack") }
        assertEquals(listOf("European Roulette", "Golden Orchard", "Pharaoh's Vault"), shown)
    }

    @Test
    fun aTopWinnerIsSharedWithItsLink() {
        val casino = CasinoRun.open()
        assertTrue(casino.waitFor("Pharaoh's Vault"))
        // Taps a top winner's share icon, then the primary button of what that opens, which should
        // start a chooser with the winner's link.
        casino.tap(R.id.iv_share)
        casino.tap(R.id.button_primary)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        AppRun.idleUntil { chooser = generateSequence { app.nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_CHOOSER }; chooser != null }
        // The typed overload of getParcelableExtra needs a newer API level, so the deprecated one
        // is used.
        @Suppress("DEPRECATION")
        val shared = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://gr.sportsapp.example/casino/winners/kos12", shared.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theLottoTabLoadsTheLottoPageThatTheBackendServes() {
        val casino = CasinoRun.open()
        casino.tap(R.id.casino_tab_lotto)
        // The web view only records the URL it was given, so the test checks that URL and then
        // fetches the page itself, without cookies.
        val url = shadowOf(casino.findViewById<WebView>(R.id.webview)).lastLoadedUrl
        assertEquals("https://gr.sportsapp.example/casino/lotto/", url)
        assertTrue(URL(url).readText().contains("<h1>Lotto</h1>"))
    }

    @Test
    fun theTopNotificationShowsUntilMarkedRead() {
        val casino = CasinoRun.open()
        // The notification's text must show first; More opens a dialog, and its negative button
        // marks the notification as read.
        assertTrue(casino.waitFor("Weekend free spins are live in the casino"))
        casino.tap(R.id.btn_more)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppRun.idle(500)
        // isShown is false when the view or any of its ancestors is not visible, so a hidden
        // parent also passes.
        assertFalse(casino.findViewById<View>(R.id.top_notification)!!.isShown)
    }
}
