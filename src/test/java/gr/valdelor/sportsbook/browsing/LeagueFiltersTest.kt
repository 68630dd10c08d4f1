/*
 * Checks a league page's market filters, its regions picker and its tabs for several leagues. Two
 * tests reach the page through LeagueRun.open, which leaves the Premier League page in the Sports
 * tab. The third picks two football leagues together by itself. Pages are read with
 * LeagueRun.page, which reads the events list to its end, so a check that a price or team is
 * absent covers the whole list and not just the visible rows.
 */
package gr.valdelor.sportsbook.browsing

import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.LeaguePickerBottomSheetDialogFragment
import gr.valdelor.sportsbook.fragments.SportsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

/** A league page's filters: each market filter shows the league's events with that market's prices; each league tab of a page of several leagues shows that league's events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LeagueFiltersTest {

    @Test
    fun aMarketFilterShowsThatMarketsPrices() {
        val shell = AppRun.startToShell()
        val sports = LeagueRun.open(shell)
        // The Over/Under 2.5 filter appearing shows that the page's market filters are bound.
        assertTrue(AppRun.idleUntil { Screens.find(sports, "Over/Under 2.5") != null })
        // Match Result first: Arsenal - Chelsea at 1.95 / 3.60 / 3.75.
        var league = LeagueRun.page(sports)
        // On first display Match Result is the chosen market, so its prices are listed.
        assertTrue(league.containsAll(listOf("Match Result", "Both Teams To Score", "1.95", "3.75")))
        Screens.tap(sports, "Over/Under 2.5")
        // Waits for a price of the new market before reading the page again, so the read does not
        // see the old market's rows.
        assertTrue(AppRun.idleUntil { Screens.find(sports, "2.10") != null })
        league = LeagueRun.page(sports)
        assertTrue(league.containsAll(listOf("Over", "Under", "1.70", "1.55", "Arsenal", "Liverpool")))
        // Match Result's home price must be gone, which shows the rows were replaced and not
        // appended.
        assertFalse("1.95" in league)
        // The league's title opens the picker of the sport's regions.
        sports.findViewById<View>(R.id.cl_league_title_dropdown_holder).performClick()
        // The picker is found as a fragment of the shell, and Greece must be among its regions.
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, LeaguePickerBottomSheetDialogFragment::class.java)?.view?.let { Screens.seekIn(it, "Greece") } != null })
    }

    @Test
    fun theRegionsPickerClosesWhenTheShellIsRecreated() {
        val shell = AppRun.startToShell()
        val sports = LeagueRun.open(shell)
        assertTrue(AppRun.idleUntil { Screens.find(sports, "Over/Under 2.5") != null })
        sports.findViewById<View>(R.id.cl_league_title_dropdown_holder).performClick()
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, LeaguePickerBottomSheetDialogFragment::class.java)?.view != null })
        // Takes the activity controller from the shadow's field; after recreate, the new instance
        // is reached through controller.get(), since shell still points at the old one.
        val controller = ReflectionHelpers.getField<ActivityController<SbActivity>>(shadowOf(shell), "controller")
        shell.recreate()
        // Waits until the new instance has rebuilt its Sports fragment, so the next check is not
        // made on an activity that is still being restored.
        assertTrue(AppRun.idleUntil { controller.get() !== shell && Screens.fragment(controller.get(), SportsFragment::class.java)?.view != null })
        // The picker must not come back in the recreated activity.
        assertTrue(AppRun.idleUntil { Screens.fragment(controller.get(), LeaguePickerBottomSheetDialogFragment::class.java) == null })
    }

    @Test
    fun aLeagueTabShowsThatLeaguesEvents() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "Sports")
        val sports = checkNotNull(Screens.fragment(shell, SportsFragment::class.java)).requireView()
        val tabs = sports.findViewById<View>(R.id.tabs)!!
        assertTrue(AppRun.idleUntil { Screens.find(tabs, "Football") != null })
        Screens.tap(tabs, "Football")
        assertTrue(AppRun.idleUntil { Screens.find(sports, "Premier League") != null })
        // Both top leagues, picked together in the picker.
        sports.findViewById<View>(R.id.sc_multiple_leagues)!!.performClick()
        Screens.tap(sports, "Super League")
        Screens.tap(sports, "Premier League")
        sports.findViewById<View>(R.id.btn_show)!!.performClick()
        // takeIf keeps the poll going until the tab row is shown and holds both leagues.
        assertTrue(AppRun.idleUntil { sports.findViewById<TabLayout>(R.id.tl_leagues_selected_tabs)?.takeIf { it.isShown }?.tabCount == 2 })
        val leagues = sports.findViewById<TabLayout>(R.id.tl_leagues_selected_tabs)!!
        // Reads the name text inside the selected tab's custom view; it gives null if the tab or
        // the text view is missing.
        val marked = { leagues.getTabAt(leagues.selectedTabPosition)?.customView?.findViewById<TextView>(R.id.tv_tab_name)?.text?.toString() }
        // The first league is marked, and the page lists its events alone.
        var page = LeagueRun.page(sports, "Olympiakos")
        assertEquals("Super League", marked())
        assertTrue(page.containsAll(listOf("Olympiakos", "AEK Athens")))
        assertFalse("Arsenal" in page)
        Screens.tap(leagues, "Premier League")
        // Waits for Arsenal before reading the page, so the read sees the second league's rows.
        assertTrue(AppRun.idleUntil { Screens.find(sports, "Arsenal") != null })
        page = LeagueRun.page(sports)
        assertEquals("Premier League", marked())
        assertTrue(page.containsAll(listOf("Arsenal", "Liverpool", "Manchester City")))
        // Olympiakos must be gone, so the list shows one league at a time.
        assertFalse("Olympiakos" in page)
    }
}
