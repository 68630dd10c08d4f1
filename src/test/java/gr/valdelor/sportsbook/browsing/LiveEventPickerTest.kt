/*
 * Opens a live event through LiveRun and taps its league holder, which opens the picker of live
 * events. The test checks that the picker holds only the sport's live events. It then checks that
 * picking one replaces the event on the page. The picker is a child of the event fragment, so it
 * is looked up in that fragment's child fragment manager.
 */
package gr.valdelor.sportsbook.browsing

import android.view.View
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.live.LiveEventPickerBottomSheetFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On a live event's page, the league holder opens the picker of the sport's live events, and a picked one replaces the event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class LiveEventPickerTest {

    @Test
    fun pickedLiveEventReplacesTheShownOne() {
        val shell = AppRun.startToShell()
        AppRun.idle(2000)
        LiveRun.open(shell)
        val event = Screens.fragment(shell, LiveEventFragment::class.java)!!
        event.requireView().findViewById<View>(R.id.ll_league_holder)!!.performClick()
        var picker: LiveEventPickerBottomSheetFragment? = null
        assertTrue(AppRun.idleUntil {
            // The picker is stored from inside the lambda, so the instance found in the last poll
            // is the one used below.
            picker = event.childFragmentManager.fragments.filterIsInstance<LiveEventPickerBottomSheetFragment>().firstOrNull()
            picker?.view?.let { Screens.find(it, "Tottenham") } != null
        })
        // The sport's live events only: football's two, not the basketball one.
        assertFalse("Panathinaikos BC" in Screens.texts(picker!!.requireView()))
        Screens.tap(picker!!.requireView(), "Tottenham")
        // Looks the event fragment up again, since the pick may have replaced it; Newcastle shows
        // that the picked event is on the page.
        assertTrue(AppRun.idleUntil { Screens.fragment(shell, LiveEventFragment::class.java)?.view?.let { Screens.find(it, "Newcastle") } != null })
        // OFI, from the event shown before, must be gone from the page.
        assertFalse("OFI" in Screens.texts(Screens.fragment(shell, LiveEventFragment::class.java)!!.requireView()))
    }
}
