package stories

import android.graphics.Rect
import android.provider.Settings
import android.transition.Transition
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import casino.activities.CasinoActivity
import casino.fragments.AllCasinoGamesFragment
import common.fragments.GenericGameFragmentV2
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betting.BettingRun
import gr.valdelor.sportsbook.helpers.BetSlip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers

/**
 * A story's actions from the start: the home feed's rail opens the viewer at a group, and what the
 * user taps there goes back to the shell, which acts on it (StoryActivity's result, request 15).
 * One test a class: each starts the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
abstract class StoryActionsJob {

    /**
     * Taps the rail's group [title] (at [position]) and closes the viewer's tutorial. Animation
     * frames then follow the clock, as on a device (Robolectric otherwise runs a story's progress
     * to its end at once, and the viewer runs through every group); the window's enter transition
     * ends as Android ends it, which makes the tapped group the current one.
     */
    protected fun openGroup(shell: SbActivity, title: String, position: Int): StoryActivity {
        check(AppRun.idleUntil { FeatureRun.text(shell.window.decorView, "Promo calendar") != null }) { "no stories rail" }
        val rail = generateSequence(FeatureRun.text(shell.window.decorView, "Promo calendar") as View) { it.parent as? View }
            .filterIsInstance<RecyclerView>().first()
        rail.scrollToPosition(position)
        AppRun.idle(500)
        ShadowChoreographer.setPaused(true)
        FeatureRun.tap(shell.window.decorView, title)
        val story = checkNotNull(AppRun.nextActivity(StoryActivity::class.java)) { "the viewer did not open" }
        check(AppRun.idleUntil { FeatureRun.find(story.window.decorView, "closeTutorialButton") != null }) { "no tutorial" }
        FeatureRun.view(story.window.decorView, "closeTutorialButton").performClick()
        check(AppRun.idleUntil { story.binding?.viewPagerStories?.adapter != null }) { "no story pages" }
        val enter = story.window.sharedElementEnterTransition
        ReflectionHelpers.getField<List<Transition.TransitionListener>>(enter, "mListeners").toList().forEach { it.onTransitionEnd(enter) }
        AppRun.idle(300)
        return story
    }

    /** The viewer's page of the group at [position] (ViewPager2 tags its fragments "f" + position). */
    protected fun page(story: StoryActivity, position: Int): View =
        checkNotNull(story.supportFragmentManager.findFragmentByTag("f$position")?.view) { "no page $position" }

    /**
     * The viewer closed with its result, which Android hands to the shell that opened it. The device
     * has its animations off, as for UI tests: the shell's way into the casino then skips the
     * toolbar's fade, a transition whose end starts the casino (on a busy machine the casino was
     * seen not to open).
     */
    protected fun returnToShell(shell: SbActivity, story: StoryActivity) {
        assertTrue(story.isFinishing)
        Settings.Global.putFloat(shell.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        shadowOf(shell).receiveResult(story.intent, shadowOf(story).resultCode, shadowOf(story).resultIntent)
    }
}

/** The bet story's selection, picked, is added to the betslip. */
class StorySelectionJobTest : StoryActionsJob() {

    @Test
    fun aPickedSelectionGoesToTheBetslip() {
        val shell = AppRun.startToShell()
        val story = openGroup(shell, "Bet of the story", 3)
        assertTrue(AppRun.idleUntil { FeatureRun.find(page(story, 3), "sfl_selection") != null })
        // The pick shows on the screen, where the user taps it.
        val pick = FeatureRun.view(page(story, 3), "sfl_selection")
        assertTrue(AppRun.idleUntil(5_000) { pick.height > 0 && pick.getGlobalVisibleRect(Rect()) })
        // The pick names its selection beside its price, as the story's market gives it.
        val name = FeatureRun.view(page(story, 3), "tv_market_name") as android.widget.TextView
        assertEquals("Match Result - Olympiakos", name.text.toString())
        assertTrue(name.isShown && name.getGlobalVisibleRect(Rect()))
        pick.performClick()
        returnToShell(shell, story)
        assertTrue(AppRun.idleUntil { BetSlip.getInstance().selectionsCount == 1 })
        // The slip's server takes it: the sportsbook offers it.
        assertTrue(BettingRun.awaitLegs(1))
        assertEquals(setOf("2001-MRES-1"), BetSlip.getInstance().legs.keys)
    }
}

/** The game story's call to play opens the game in the casino, for a logged-in customer. */
class StoryGameJobTest : StoryActionsJob() {

    @Test
    fun playNowOpensTheGame() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val story = openGroup(shell, "Game of the week", 4)
        assertEquals("Play now", (FeatureRun.view(page(story, 4), "ctaButton") as android.widget.TextView).text.toString())
        FeatureRun.view(page(story, 4), "ctaButton").performClick()
        AppRun.idle(500)
        returnToShell(shell, story)
        val casino = checkNotNull(AppRun.nextActivity(CasinoActivity::class.java)) { "the casino did not open" }
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(casino).any { it is GenericGameFragmentV2 && it.view != null } })
        val page = FeatureRun.fragments(casino).filterIsInstance<GenericGameFragmentV2>().first().requireView().findViewById<WebView>(R.id.wv_first)!!
        assertTrue(AppRun.idleUntil { shadowOf(page).lastLoadedUrl != null })
        assertTrue(shadowOf(page).lastLoadedUrl!!.contains("gameCode=golden-orchard"))
    }
}

/** A casino page story's call opens the casino at the category that the story names. */
class StoryCasinoPageJobTest : StoryActionsJob() {

    @Test
    fun theCallOpensTheCasinoCategory() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val story = openGroup(shell, "New in the casino", 1)
        FeatureRun.view(page(story, 1), "ctaButton").performClick()
        AppRun.idle(500)
        returnToShell(shell, story)
        val casino = checkNotNull(AppRun.nextActivity(CasinoActivity::class.java)) { "the casino did not open" }
        // The casino opens the story's category page (tab 5's New games) with its games.
        assertTrue(AppRun.idleUntil {
            FeatureRun.fragments(casino).any { it is AllCasinoGamesFragment && it.isVisible && FeatureRun.text(it.requireView(), "Frosty Fortunes") != null }
        })
        // The page's back control closes it.
        FeatureRun.fragments(casino).first { it is AllCasinoGamesFragment && it.isVisible }.requireView().findViewById<android.view.View>(R.id.ib_back).performClick()
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(casino).none { it is AllCasinoGamesFragment && it.isVisible } })
    }
}

/** The missions story's reward box shows the mission's reward: its amount and its kind. */
class StoryMissionJobTest : StoryActionsJob() {

    @Test
    fun theMissionStoryShowsItsReward() {
        val shell = AppRun.startToShell()
        val story = openGroup(shell, "Missions", 5)
        val reward = page(story, 5).findViewById<View>(R.id.storyMissionReward1)!!
        assertTrue(AppRun.idleUntil { reward.isShown && reward.findViewById<android.widget.TextView>(R.id.rewardAmount)!!.text.toString() == "5 €" })
        assertEquals("FREEBET", reward.findViewById<android.widget.TextView>(R.id.rewardType)!!.text.toString())
    }
}
