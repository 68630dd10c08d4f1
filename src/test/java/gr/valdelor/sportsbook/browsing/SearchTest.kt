/*
 * Two tests drive the search screen reached from the Explore tab's search box. The first types a
 * query and checks the sport tabs and events found. It then hands a result list straight to the
 * adapter to check how an extra result renders, clears the field and expects the top events to
 * return. The second checks that only the chosen sport tab among the top events is bold, before
 * and after tapping another tab.
 */
package gr.valdelor.sportsbook.browsing

import android.graphics.Typeface
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.adapters.SearchAdapter
import gr.valdelor.sportsbook.fragments.HubFragment
import gr.valdelor.sportsbook.fragments.SearchFragment
import gr.valdelor.sportsbook.models.SearchResultDto
import gr.valdelor.sportsbook.search.SearchResultsViewModel
import gr.valdelor.sportsbook.search.SportPickerUIModel
import gr.valdelor.sportsbook.search.SportTabDto
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Search from the Explore tab's search box: the events whose teams hold the typed text, by sport; an emptied field goes back to the top events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class SearchTest {

    @Test
    fun typedTextFindsTheEventsOfItsTeamsAndAnEmptyQueryShowsTheTopEvents() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "Explore")
        val hub = checkNotNull(Screens.fragment(shell, HubFragment::class.java))
        hub.requireView().findViewById<View>(R.id.fl_search)!!.performClick()
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, SearchFragment::class.java) != null })
        val search = Screens.fragment(shell, SearchFragment::class.java)!!.requireView()
        val field = search.findViewById<EditText>(R.id.tv_search_hint)!!
        // setText fires the field's text watchers as typing would. The lower-case query must find
        // names written in mixed case.
        field.setText("olymp")
        // A tab a sport with results; the first (Football) lists its event, not the basketball one.
        assertTrue(AppRun.idleUntil { Screens.find(search, "Olympiakos - Panathinaikos") != null })
        val found = Screens.texts(search)
        assertTrue(found.containsAll(listOf("Football", "Basketball")))
        assertFalse("Tennis" in found || "Olympiacos BC - Real Madrid" in found)
        // A reply that also holds a level outside the fixed order still lists its event.
        val adapter = search.findViewById<RecyclerView>(R.id.rv_search_results_V1)!!.adapter as SearchAdapter
        // Reuses a real result so that its filters, and the sport id taken from them, match what
        // the adapter already holds.
        val event = adapter.results.first { it.label == "Olympiakos - Panathinaikos" }
        val sportId = event.filters.sportId
        // The added result has type "team" and only a label and a sport id, with every other
        // constructor field null. With a single tab for that sport id, the adapter must still
        // render the original event.
        adapter.setResults(SearchResultsViewModel(listOf(event, SearchResultDto("Olympiakos", "team", null, null, sportId, null, null, null, null)), SportPickerUIModel(listOf(SportTabDto("Football", sportId)))))
        // Lets the adapter's update be laid out before the check, which runs once with no polling.
        AppRun.idle(500)
        assertTrue(Screens.find(search, "Olympiakos - Panathinaikos") != null)
        // The harmless mistake: an emptied field searches nothing and shows the top events again.
        field.setText("")
        assertTrue(AppRun.idleUntil { "Arsenal" in Screens.listed(search.findViewById<RecyclerView>(R.id.rv_top_events)!!) })
        assertFalse("Olympiakos - Panathinaikos" in Screens.texts(search))
    }

    @Test
    fun onlyTheChosenSportsTabOfTheTopEventsIsBold() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, "Explore")
        val hub = checkNotNull(Screens.fragment(shell, HubFragment::class.java))
        hub.requireView().findViewById<View>(R.id.fl_search)!!.performClick()
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, SearchFragment::class.java) != null })
        val topEvents = Screens.fragment(shell, SearchFragment::class.java)!!.requireView().findViewById<RecyclerView>(R.id.rv_top_events)!!
        assertTrue(AppRun.idleUntil { "Arsenal" in Screens.listed(topEvents) })
        // Scrolls back to the top so the sport tabs are bound again before they are looked up.
        topEvents.scrollToPosition(0)
        AppRun.idle(500)
        // A tab counts as bold when its typeface style has the BOLD bit set. For example,
        // BOLD_ITALIC (3) and BOLD (1) gives 1, so it is bold. The !! also fails the test if the
        // tab is not found.
        val bold = { tab: String -> Screens.find(topEvents, tab)!!.typeface.style and Typeface.BOLD != 0 }
        assertTrue(bold("Football"))
        Screens.tap(topEvents, "Basketball")
        assertTrue(bold("Basketball"))
        assertFalse(bold("Football"))
    }
}
