package calendar

import common.activities.UnifiedOffersActivity
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.FeatureRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import calendar.popups.presentation.PopupIncidentFragment
import calendar.stage.presentation.CalendarStageFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The promo calendar from the start: Explore's offers page opens the calendar; the customer joins
 * it, its popup announces the active stage, whose page lists the stage's offers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class, qualifiers = "w400dp-h3000dp")
class CalendarJobTest {

    @Test
    fun joinTheCalendarAndOpenTheActiveStage() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        val offers: UnifiedOffersActivity = FeatureRun.offers(shell)
        FeatureRun.tapInRow(offers.window.decorView, "Twelve Days of Offers", "iv_main_image")
        val calendar = checkNotNull(AppRun.nextActivity(CalendarActivity::class.java))
        val screen = calendar.window.decorView
        assertTrue(AppRun.idleUntil { FeatureRun.text(screen, "Stage 2: Midweek") != null })
        assertTrue(FeatureRun.text(screen, "Stage 1: Kick-off") != null && FeatureRun.text(screen, "Stage 3: Finale") != null)

        FeatureRun.view(screen, "participateButton").performClick()
        assertTrue(AppRun.idleUntil { FeatureRun.text(screen, calendar.getString(R.string.calendar_participating_caps)) != null })
        assertTrue(AppRun.idleUntil { FeatureRun.fragments(calendar).any { it is PopupIncidentFragment } })
        val popup = FeatureRun.dialog(calendar, PopupIncidentFragment::class.java)
        assertTrue(FeatureRun.text(popup, "Stage 2: Midweek is on") != null)
        FeatureRun.view(popup, "navigationBtn").performClick()

        assertTrue(AppRun.idleUntil { FeatureRun.fragments(calendar).any { it is CalendarStageFragment && it.isVisible } })
        assertTrue(AppRun.idleUntil { FeatureRun.text(screen, "Basketball") != null })
        assertTrue(FeatureRun.text(screen, "Tennis") != null)
    }
}
