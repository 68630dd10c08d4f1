package gr.valdelor.sportsbook.deeplinks

import android.content.Intent
import android.net.Uri
import android.preference.PreferenceManager
import casino.CasinoRun.texts
import casino.CasinoRun.waitFor
import casino.activities.CasinoActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.activities.SplashActivity
import gr.valdelor.sportsbook.fragments.LeagueFragment
import gr.valdelor.sportsbook.fragments.PreEventFragment
import gr.valdelor.sportsbook.homepage.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The site's links, opened as Android opens them (the manifest's VIEW filter: SplashActivity,
 * then the shell), resolved by the deep-link script that the backend serves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class DeepLinksTest {

    private val site = "https://gr.sportsapp.example"

    /** A browser's link: the intent that Android resolves to the app's activity. */
    private fun open(url: String): SplashActivity {
        val view = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val app = RuntimeEnvironment.getApplication()
        val target = checkNotNull(app.packageManager.resolveActivity(view.setPackage(app.packageName), 0)) { "no activity takes $url" }
        return Robolectric.buildActivity(SplashActivity::class.java, view.setClassName(app, target.activityInfo.name)).setup().get()
    }

    /** The script that the app fetched at its start and keeps (JsProject.PHERMINA's key). */
    private fun scriptFetched() = AppRun.idleUntil {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).getString("JSfile", null)?.contains("resolveAction") == true
    }

    /** A link while the shell runs: the splash covers it, then opens the shell anew (CLEAR_TOP ends the old one). */
    private fun whileRunning(url: String): SbActivity {
        AppRun.launch()
        val running = checkNotNull(AppRun.nextController(SbActivity::class.java))
        assertTrue(scriptFetched())
        // The user follows the link once the shell has shown (its bottom bar slides in first), having
        // let the app locate the device (the splash asks for it again otherwise).
        AppRun.idle(3000)
        AccountRun.locateDevice(37.9838, 23.7275)
        running.pause().stop()
        open(url)
        val next = checkNotNull(AppRun.nextActivity(SbActivity::class.java))
        running.destroy()
        return next
    }

    @Test
    fun anEventsLinkAtTheStartOpensTheEvent() {
        open("$site/sports/event/2003")
        assertTrue(scriptFetched())
        val shell = checkNotNull(AppRun.nextActivity(SbActivity::class.java))
        assertTrue(AppRun.idleUntil(60_000) { Screens.fragment(shell, PreEventFragment::class.java)?.view?.let { Screens.find(it, "Match Result") } != null })
        assertTrue(Screens.texts(Screens.fragment(shell, PreEventFragment::class.java)!!.requireView()).containsAll(listOf("Arsenal", "Chelsea")))
    }

    @Test
    fun aLeaguesLinkOpensTheLeague() {
        val shell = whileRunning("$site/sports/FOOT/leagues/EN1")
        assertTrue(AppRun.idleUntil(60_000) { Screens.fragment(shell, LeagueFragment::class.java)?.view?.let { Screens.seekIn(it, "Liverpool") } != null })
        val league = Screens.scrolled(Screens.fragment(shell, LeagueFragment::class.java)!!.requireView())
        assertTrue(league.containsAll(listOf("Arsenal", "Everton")))
        assertTrue("Olympiakos" !in league)
        // The league's page is laid over the shell's first page, which hides below it.
        assertTrue(Screens.fragment(shell, HomeFragment::class.java) == null)
    }

    @Test
    fun aCasinoLinkOpensItsCategory() {
        whileRunning("$site/casino/new-games")
        val opened = checkNotNull(AppRun.nextController(CasinoActivity::class.java))
        val casino = opened.get()
        try {
            // The category's page (data/casino.json's new-games), not the lobby with its top games.
            assertTrue(AppRun.idleUntil(60_000) { "New games" in casino.texts() })
            assertTrue(listOf("Frosty Fortunes", "Starlit Reels", "Golden Orchard").all { casino.waitFor(it) })
            assertTrue("Pharaoh's Vault" !in casino.texts())
        } finally {
            // The casino listens to the app's singletons, which outlive the test in this JVM.
            opened.pause().stop().destroy()
        }
    }
}
