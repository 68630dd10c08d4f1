/*
 * Logs in, opens the Explore tab and finds the favourites card in the hub list by scrolling, opens
 * the league picker from the card's add button, and expands England to tick Premier League. It
 * then saves and checks the card's count and its opened content. The card is looked up again
 * through the lambda each time it is needed, since the list's rows are rebound as it scrolls.
 */
package gr.valdelor.sportsbook.browsing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.HubFragment
import gr.valdelor.sportsbook.fragments.LeaguePickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Favourite leagues: from the Explore tab's favourites card, a league ticked in the picker and saved shows among the favourites. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class FavouriteLeaguesTest {

    @Test
    fun aLeagueMarkedFavouriteShowsAmongFavourites() {
        val shell = AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024")
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, shell.getString(R.string.bottom_bar___explore))
        val hub = checkNotNull(Screens.fragment(shell, HubFragment::class.java))
        val list = hub.requireView().findViewById<RecyclerView>(R.id.rv_hub_content)!!
        // Scrolls to each adapter position in turn, idling 100 ms, and returns the parent of the
        // first favourites title found among the list's attached rows; null when the list is empty
        // or has no such title.
        val card = { (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { list.scrollToPosition(it); AppRun.idle(100); list.findViewById<View>(R.id.tv_favorites_title)?.parent as? View } }
        // The add icon being shown is the sign the card has been bound with its content.
        assertTrue(AppRun.idleUntil { card()?.findViewById<View>(R.id.img_favorites_add)?.isShown == true })
        card()!!.findViewById<View>(R.id.img_favorites_add)!!.performClick()
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, LeaguePickerFragment::class.java)?.view?.let { Screens.find(it, "England") } != null })
        val picker = Screens.fragment(shell, LeaguePickerFragment::class.java)!!.requireView()
        // A region's arrow opens it to its leagues.
        var region: View = Screens.find(picker, "England")!!
        // Climbs from the "England" text through its parents to the region row that holds the
        // toggle; a non-View parent ends the test with a cast failure.
        while (region.findViewById<View>(R.id.iv_region_toggle) == null) region = region.parent as View
        region.findViewById<View>(R.id.iv_region_toggle)!!.performClick()
        assertTrue(AppRun.idleUntil { Screens.find(picker, "Premier League") != null })
        Screens.tap(picker, "Premier League")
        picker.findViewById<View>(R.id.cfl_bottom_button)!!.performClick()
        // The count only shows once the save has come back to the hub with a favourite.
        assertTrue(AppRun.idleUntil { card()?.findViewById<View>(R.id.tv_favorites_number)?.isShown == true })
        val favourites = card()!!
        // One league ticked gives "(1)".
        assertEquals("(1)", Screens.texts(favourites.findViewById(R.id.tv_favorites_number)).single())
        favourites.findViewById<View>(R.id.img_favorites_toggle)!!.performClick()
        AppRun.idle(500)
        // Empty texts in the opened holder are dropped, so only the league names are compared.
        assertEquals(listOf("Premier League"), Screens.texts(favourites.findViewById(R.id.ll_favorites_content_holder)).filter { it.isNotEmpty() })
    }
}
