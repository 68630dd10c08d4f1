/*
 * Runs the promo calendar end to end, from a logged-in shell through the offers page into
 * CalendarActivity. Each step waits with AppRun.idleUntil and finds views by text through the
 * Screens and FeatureRun helpers. The first test checks the stage carousel, the participate flow,
 * the popup and the stage page's progress. The second test binds an offers row to a one-reward
 * offer, rebinds the same row to a two-reward offer, and checks that the two rewards do not
 * overlap.
 */
package calendar

import android.app.Activity
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendar.common.models.CalendarReward
import calendar.offers.adapters.TimelineOffersAdapter
import calendar.offers.models.TimelineOffer
import calendar.offers.presentation.list.CalendarOffersListFragment
import gr.valdelor.sportsbook.BetApplication
import common.activities.UnifiedOffersActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import calendar.popups.presentation.PopupIncidentFragment
import calendar.stage.presentation.CalendarStageFragment
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The promo calendar from the start: Explore's offers page opens the calendar; the customer joins
 * it, its popup announces the active stage, whose page lists the stage's offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CalendarJobTest {

    @Test
    fun joinTheCalendarAndOpenTheActiveStage() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val offers: UnifiedOffersActivity = FeatureRun.offers(shell)
        assertTrue(AppRun.idleUntil { Screens.seekIn(offers.window.decorView, "Twelve Days of Offers") != null })
        FeatureRun.tapInRow(offers.window.decorView, "Twelve Days of Offers", "iv_main_image")
        // checkNotNull fails the test here if tapping the offer's image did not start
        // CalendarActivity.
        val calendar = checkNotNull(AppRun.nextActivity(CalendarActivity::class.java))
        val screen = calendar.window.decorView
        // the stages' carousel below the calendar's header, swiped through as a user does
        assertTrue(AppRun.idleUntil { Screens.seekIn(screen, "Stage 2: Midweek") != null })
        assertTrue(Screens.seekIn(screen, "Stage 3: Finale") != null)
        val completed = checkNotNull(Screens.seekIn(screen, "Stage 1: Kick-off"))
        // Climbs from the stage title's view through its parents to the enclosing stage card, so
        // the caption read belongs to that card and not to another stage. first throws if no
        // ancestor has that id.
        val card = generateSequence(completed as View) { it.parent as? View }.first { it.id == R.id.stageItemView }
        assertEquals("1/1", card.findViewById<TextView>(R.id.progressCaptionTextView)!!.text.toString())

        assertTrue(Screens.seekIn(screen, "Participate") != null)
        // The button must change to the participating text and then bring up the stage popup; both
        // are waited for before the popup is read.
        FeatureRun.view(screen, "participateButton").performClick()
        assertTrue(AppRun.idleUntil { FeatureRun.text(screen, calendar.getString(R.string.calendar_participating_caps)) != null })
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(calendar).any { it is PopupIncidentFragment } })
        val popup = FeatureRun.dialog(calendar, PopupIncidentFragment::class.java)
        assertTrue(FeatureRun.text(popup, "Stage 2: Midweek is on") != null)
        // The popup's navigation button opens the active stage, whose fragment must be visible
        // before its offers are looked for.
        FeatureRun.view(popup, "navigationBtn").performClick()

        assertTrue(AppRun.idleUntil { FeatureRun.fragments(calendar).any { it is CalendarStageFragment && it.isVisible } })
        assertTrue(AppRun.idleUntil { Screens.seekIn(screen, "Basketball") != null })
        assertTrue(Screens.seekIn(screen, "Tennis") != null)
        // The stage's progress reads alike in its caption and its count, as on its carousel card:
        // none of the two offers it needs won yet (the joined one is in progress).
        val stage = FeatureRun.fragments(calendar).filterIsInstance<CalendarStageFragment>().single().requireView()
        assertEquals("Offers won", stage.findViewById<TextView>(R.id.progressTitleTextView)!!.text.toString())
        assertEquals("0/2", stage.findViewById<TextView>(R.id.progressCaptionTextView)!!.text.toString())
        assertEquals("0 / 2 OFFERS", stage.findViewById<TextView>(R.id.progressText)!!.text.toString())
    }

    /** An offers row bound to an offer of one reward, then reused for one of two: the two rewards share the row. */
    @Test
    fun aRowReusedForAnOfferOfTwoRewardsShowsThemSideBySide() {
        val app = RuntimeEnvironment.getApplication() as BetApplication
        // The fragment only supplies the helpers injected from the app's activity graph; it is
        // never attached to an activity here.
        val fragment = CalendarOffersListFragment().also { app.appComponent.activityComponent().create(app).inject(it) }
        // The item callback ignores its arguments, since this test checks only layout.
        val offers = TimelineOffersAdapter(fragment.imageUtils, fragment.rewardsAndCommsHelper, fragment.timeWrapper) { _, _ -> }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Places a RecyclerView in an activity's content view so that rows are measured and laid
        // out, which the width and position checks need.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); adapter = offers }
        activity.setContentView(list)
        val reward = CalendarReward(type = 3, amount = 10f, rewardText = "Free spins")
        offers.setupOffersList(listOf(TimelineOffer(rewards = listOf(reward))))
        // Idling the main looper lets the adapter's update reach the list and lay out the row
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.getChildAt(0)
        offers.setupOffersList(listOf(TimelineOffer(rewards = listOf(reward, reward))))
        shadowOf(Looper.getMainLooper()).idle()
        // The same row view is reused for the second list, so the checks below test a rebound row
        // rather than a new one.
        assertSame(row, list.getChildAt(0))
        val first = row.findViewById<View>(R.id.rewardFirst)!!
        val second = row.findViewById<View>(R.id.rewardSecond)!!
        // The second reward must have a width and start at or after the first reward's right edge;
        // if it fails, the message prints both spans.
        assertTrue("first ${first.left}-${first.right}, second ${second.left}-${second.right}", second.width > 0 && first.right <= second.left)
    }
}
