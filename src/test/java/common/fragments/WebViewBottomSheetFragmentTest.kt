/*
 * Walks from the explore tab of the shell to the virtual sports, then to a league's offers popup
 * and the bottom sheet that its positive button opens. Two recursive helpers search in depth: one
 * finds the first RecyclerView inside a view tree, the other finds a WebViewBottomSheetFragment
 * among fragments and their child fragments. Lists bind only the rows they show, so the test
 * scrolls one position at a time, idling briefly after each scroll, until the wanted row or tile
 * is bound.
 */
package common.fragments

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import common.fragments.virtuals.VirtualSportsFragment
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.HubFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A league's offers on the virtual sports: the offers popup, and its "read more" opens the offers' article in the bottom web view. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class WebViewBottomSheetFragmentTest {

    /**
     * Searches depth-first in child order: a nested list found inside an earlier child wins over a
     * later sibling, and the result is null when the tree holds no RecyclerView.
     */
    private fun firstList(group: ViewGroup): RecyclerView? = (0 until group.childCount).map(group::getChildAt)
        .firstNotNullOfOrNull { it as? RecyclerView ?: (it as? ViewGroup)?.let(::firstList) }

    /**
     * The sheet may be added by a child fragment, so each fragment's child manager is searched
     * before the next sibling is tried.
     */
    private fun sheet(fragments: List<Fragment>): WebViewBottomSheetFragment? = fragments.firstNotNullOfOrNull {
        it as? WebViewBottomSheetFragment ?: sheet(it.childFragmentManager.fragments)
    }

    @Test
    fun theLeaguesOffersReadMoreOpensTheirArticle() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        Screens.tap(shell.window.decorView, shell.getString(R.string.bottom_bar___explore))
        val list = checkNotNull(Screens.fragment(shell, HubFragment::class.java)).requireView().findViewById<RecyclerView>(R.id.rv_hub_content)!!
        val virtuals = shell.getString(R.string.app_sections___virtuals)
        // The other games' row, scrolled to the Virtuals tile.
        val otherGames = {
            (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { position ->
                list.scrollToPosition(position); AppRun.idle(100)
                // The other games' row is found by its content description OtherGames, and the
                // first RecyclerView inside it is taken as the horizontal row of tiles.
                ArrayList<View>().also { list.findViewsWithText(it, "OtherGames", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }
                    .firstNotNullOfOrNull { (it as? ViewGroup)?.let(::firstList) }
            }
        }
        assertTrue(AppRun.idleUntil { otherGames()?.let { virtuals in Screens.listed(it) } == true })
        // The next line scrolls the row until the Virtuals tile is bound and throws
        // NoSuchElementException if no position shows it, so the tap below has a bound tile.
        val row = otherGames()!!
        (0 until row.adapter!!.itemCount).first { row.scrollToPosition(it); AppRun.idle(100); Screens.find(row, virtuals) != null }
        Screens.tap(row, virtuals)

        val offerIcon = { Screens.fragment(shell, VirtualSportsFragment::class.java)?.view?.findViewById<View>(R.id.iv_offer_icon) }
        // The icon is looked up again on each poll, since the fragment and its view can be null
        // until they are created.
        assertTrue(AppRun.idleUntil { offerIcon()?.visibility == View.VISIBLE })
        offerIcon()!!.performClick()
        // getLatestDialog is the last dialog Robolectric saw, so the cast relies on the popup
        // being the newest dialog.
        assertTrue(AppRun.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val popup = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Win twice the prize on the first match of each round.",
            popup.findViewById<TextView>(R.id.tv_single_offer_description)!!.text.toString())
        // The positive button is the popup's read more, and its click is what adds the bottom
        // sheet.
        popup.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The search starts from the activity's fragments, since the sheet may sit in a child
        // fragment manager rather than the activity's own.
        assertTrue(AppRun.idleUntil { sheet(shell.supportFragmentManager.fragments)?.view != null })
        val article = sheet(shell.supportFragmentManager.fragments)!!.requireView()
        assertEquals("Virtual Premier offers", article.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("https://gr.sportsapp.example/api/article/index/714", shadowOf(article.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
