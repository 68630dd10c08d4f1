package gr.valdelor.sportsbook.seri

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.seri.domain.master_v2.enums.MasterPopUp
import gr.valdelor.sportsbook.seri.presentation.ui.SeriActivity
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.MasterDetailsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.menu.SeriMenuBottomsheetFragment
import gr.valdelor.sportsbook.seri.presentation.ui.page.CampaignPageFragment
import gr.valdelor.sportsbook.seri.presentation.ui.past_campaigns.PastCampaignsFragment
import gr.valdelor.sportsbook.seri.presentation.ui.past_predictions.PastPredictionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * Prediction tournaments from the start: Explore's Predictor tile opens the campaigns; a campaign's
 * question answered is the customer's open prediction; its leaderboard and challenges; the past
 * campaigns from the menu; a master campaign submitted only once every question is answered; a
 * campaign's past predictions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class PredictionTournamentsJobTest {

    /** Whether the page shows [text], its lists scrolled to it as a user scrolls. */
    private fun FragmentActivity.shows(text: String) =
        AppRun.idleUntil { FeatureRun.text(window.decorView, text) != null || Screens.seekIn(window.decorView, text) != null }
    private fun FragmentActivity.pastShows(text: String) =
        AppRun.idleUntil { Screens.fragment(this, PastCampaignsFragment::class.java)?.view?.let { Screens.seekIn(it, text) } != null }
    private fun FragmentActivity.composeShows(text: String) =
        AppRun.idleUntil { FeatureRun.composeTexts(window.decorView).any { it.contains(text) } }
    /** Whether Compose shows [text], its lists scrolled down to it as a user scrolls. */
    private fun FragmentActivity.composeSeeks(text: String) = AppRun.idleUntil {
        FeatureRun.composeTexts(window.decorView).any { it.contains(text) } ||
            FeatureRun.composeNodes(window.decorView).mapNotNull { it.first.config.getOrNull(SemanticsActions.ScrollBy)?.action }
                .forEach { it(0f, 300f) }.let { false }
    }

    @Test
    fun campaignsPredictionLeaderboardPastAndMaster() {
        // Frames come every 16 ms, as on a device (the master page animates without end).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val explore = FeatureRun.explore(shell)
        // The other games' row scrolls sideways, as the user swipes it to the Predictor tile.
        val games = FeatureRun.find(explore, "rv_other_games") as RecyclerView
        check(AppRun.idleUntil { games.smoothScrollBy(games.width, 0); FeatureRun.text(explore, "Predictor") != null }) { "no Predictor tile" }
        FeatureRun.tap(explore, "Predictor")
        val seri = checkNotNull(AppRun.nextActivity(SeriActivity::class.java))
        assertTrue(seri.shows("Weekend Predictor") && seri.shows("Master of the Round") && seri.shows("Cup Predictor"))

        // A campaign page: the customer answers a question, which becomes his open prediction.
        assertTrue(seri.shows("Weekend Predictor"))
        FeatureRun.tapInRow(seri.window.decorView, "Weekend Predictor", "participateButton")
        assertTrue(seri.shows("Who wins?"))
        FeatureRun.tapInRow(seri.window.decorView, "Who wins?", "button")
        assertTrue(AppRun.idleUntil { (FeatureRun.find(seri.window.decorView, "betAnswer") as? android.widget.TextView)?.text == "Athens FC" })
        // The second match's header, tapped, shows its question under it.
        assertTrue(seri.shows("Thessaloniki Stars"))
        FeatureRun.tap(seri.window.decorView, "Thessaloniki Stars")
        assertTrue(seri.shows("Both teams score?"))

        // Its leaderboard and challenges (the challenges button, whose word the page hides, is described by it).
        assertEquals("Challenges", FeatureRun.view(seri.window.decorView, "challengesButton").contentDescription?.toString())
        FeatureRun.view(seri.window.decorView, "leaderboardButton").performClick()
        assertTrue(seri.composeSeeks("nikos_k"))
        FeatureRun.tap(seri.window.decorView, "Challenges")
        assertTrue(seri.composeSeeks("Three in a row"))

        // Back to the campaigns; the menu's past campaigns.
        seri.onBackPressedDispatcher.onBackPressed()
        seri.onBackPressedDispatcher.onBackPressed()
        assertTrue(seri.shows("Master of the Round"))
        FeatureRun.view(seri.window.decorView, "seriMenuButton").performClick()
        AppRun.idle(1_000)
        FeatureRun.tap(FeatureRun.dialog(seri, SeriMenuBottomsheetFragment::class.java), "Past tournaments")
        assertTrue(seri.pastShows("Autumn Predictor") && seri.pastShows("Summer Master"))
        seri.onBackPressedDispatcher.onBackPressed()

        // The master campaign: with one question unanswered there is nothing to submit yet.
        assertTrue(seri.shows("Master of the Round"))
        FeatureRun.tapInRow(seri.window.decorView, "Master of the Round", "participateButton")
        assertTrue(seri.composeShows("Final result"))
        val master = FeatureRun.fragments(seri).filterIsInstance<MasterDetailsFragment>().single()
        FeatureRun.composeTap(seri.window.decorView, "X")
        AppRun.idle(2_000)
        assertEquals(1, master.viewModel.userProgress.value.answeredQuestions)
        assertTrue(FeatureRun.composeTexts(seri.window.decorView).none { it == "Submit" })
        // The next question's answers show once its card has unfolded.
        assertTrue(seri.composeShows("Over 2.5"))
        FeatureRun.composeTap(seri.window.decorView, "Over 2.5")
        assertTrue(seri.composeShows("Submit"))
        FeatureRun.composeTap(seri.window.decorView, "Submit")
        assertTrue(AppRun.idleUntil { master.viewModel.popUp.value == MasterPopUp.PARTICIPATION_SUBMITTED })
    }

    @Test
    fun pastPredictionsShowTheAnsweredQuestion() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val explore = FeatureRun.explore(shell)
        val games = FeatureRun.find(explore, "rv_other_games") as RecyclerView
        check(AppRun.idleUntil { games.smoothScrollBy(games.width, 0); FeatureRun.text(explore, "Predictor") != null }) { "no Predictor tile" }
        FeatureRun.tap(explore, "Predictor")
        val seri = checkNotNull(AppRun.nextActivity(SeriActivity::class.java))
        assertTrue(seri.shows("Weekend Predictor"))
        FeatureRun.tapInRow(seri.window.decorView, "Weekend Predictor", "participateButton")
        assertTrue(seri.shows("Who wins?"))
        FeatureRun.tapInRow(seri.window.decorView, "Who wins?", "button")
        assertTrue(AppRun.idleUntil { (FeatureRun.find(seri.window.decorView, "betAnswer") as? android.widget.TextView)?.text == "Athens FC" })

        // The campaign's past predictions: the question just answered, with its two answers.
        assertTrue(seri.shows("Past predictions"))
        FeatureRun.tap(seri.window.decorView, "Past predictions")
        val past = { text: String ->
            AppRun.idleUntil { Screens.fragment(seri, PastPredictionsFragment::class.java)?.view?.let { Screens.seekIn(it, text) } != null }
        }
        assertTrue(past("Who wins?") && past("Athens FC") && past("Piraeus United"))
    }

    @Test
    fun aPausedCampaignPageStopsPolling() {
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val explore = FeatureRun.explore(shell)
        val games = FeatureRun.find(explore, "rv_other_games") as RecyclerView
        check(AppRun.idleUntil { games.smoothScrollBy(games.width, 0); FeatureRun.text(explore, "Predictor") != null }) { "no Predictor tile" }
        FeatureRun.tap(explore, "Predictor")
        val running = checkNotNull(AppRun.nextController(SeriActivity::class.java))
        val seri = running.get()
        assertTrue(seri.shows("Weekend Predictor"))
        FeatureRun.tapInRow(seri.window.decorView, "Weekend Predictor", "participateButton")
        assertTrue(seri.shows("Who wins?"))

        // The customer leaves the page; its 5-minute refresh stops while it is paused.
        val page = checkNotNull(Screens.fragment(seri, CampaignPageFragment::class.java))
        running.pause()
        var lists = 0
        page.viewModel.campaignsPageList.observeForever { lists++ }
        lists = 0
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
        AppRun.idle(3_000)
        assertEquals(0, lists)
    }
}
