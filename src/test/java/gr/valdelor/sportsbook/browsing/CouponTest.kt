package gr.valdelor.sportsbook.browsing

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatSpinner
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.fragments.CouponFragment
import gr.valdelor.sportsbook.models.NavItemDto
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Explore tab's Coupon: the daily coupon (a sport's events of a day), the full coupon (the next 24 hours) and the short odds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class CouponTest {

    @Test
    fun theCouponsTabsListTheirFootballEvents() {
        val shell = AppRun.startToShell()
        SpecialBetsRun.open(shell, shell.getString(R.string.hub___coupon))
        val list = checkNotNull(Screens.fragment(shell, CouponFragment::class.java)).requireView().findViewById<RecyclerView>(R.id.rv_coupon)!!
        val football = Screens.events.filter { !it.has("live") && it["league"].asString in setOf("GR1", "EN1") }
        val ids = { events: List<JsonObject> -> events.map { it["id"].asString }.toSet() }
        // The football events whose home team the list shows, scrolled through.
        val shown = { AppRun.idle(1000); Screens.listed(list).let { texts -> AppRun.idle(500); ids(football.filter { it["home"].asString in texts }) } }
        val startsIn = { event: JsonObject -> event["startsIn"].asInt }
        assertTrue(AppRun.idleUntil { Screens.find(list, "Olympiakos") != null })
        // A finger drags the list up until Arsenal's home price shows whole, and taps it: the pick goes on the slip.
        val arsenal = { Screens.find(list, "Arsenal")?.let { name -> generateSequence<View>(name) { it.parent as? View }.first { it.parent === list } } }
        val price = { arsenal()?.let { Screens.find(it, "1.95") }?.takeIf { Rect().let { shown -> it.getGlobalVisibleRect(shown) && shown.height() == it.height } } }
        while (price() == null) { assertTrue("the list stops before Arsenal's prices", list.canScrollVertically(1)); list.scrollBy(0, list.height / 3); AppRun.idle(200) }
        Screens.tap(arsenal()!!, "1.95")
        assertTrue(AppRun.idleUntil { BetSlip.getInstance().betslip?.let { !it.isFake && it.betSlipLegs.size == 1 } == true })
        // The daily coupon opens on the first day: the soonest event's, with no event a day or more later.
        val soonest = football.minBy(startsIn)
        shown().let { seen -> assertTrue(soonest["id"].asString in seen && seen.intersect(ids(football.filter { startsIn(it) >= startsIn(soonest) + 1440 })).isEmpty()) }
        Screens.tap(list, shell.getString(R.string.coupon___full_button))
        assertTrue(AppRun.idleUntil { shown() == ids(football.filter { startsIn(it) <= 24 * 60 }) })
        // The short odds: the events whose favourite's price is in the first range (1.01 - 1.99).
        Screens.tap(list, shell.getString(R.string.coupon___favorite_button))
        assertTrue(AppRun.idleUntil { shown() == ids(football.filter { it["markets"].asJsonObject["MRES"].asJsonArray.minOf { p -> p.asDouble } < 2.0 }) })
    }

    @Test
    fun theDailyCouponsSportPickerShowsThatSportsFirstDay() {
        val shell = AppRun.startToShell()
        SpecialBetsRun.open(shell, shell.getString(R.string.hub___coupon))
        val list = checkNotNull(Screens.fragment(shell, CouponFragment::class.java)).requireView().findViewById<RecyclerView>(R.id.rv_coupon)!!
        assertTrue(AppRun.idleUntil { Screens.find(list, "Olympiakos") != null })
        // Basketball pressed in the sport picker's drop-down, then picked.
        val picker = list.findViewById<AppCompatSpinner>(R.id.sp_greek_coupon_sport)!!
        val basketball = (0 until picker.count).first { (picker.getItemAtPosition(it) as NavItemDto).navItemName == "Basketball" }
        picker.adapter.getDropDownView(basketball, null, picker).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        picker.setSelection(basketball)
        assertTrue(AppRun.idleUntil { Screens.find(list, "Olympiacos BC") != null })
        AppRun.idle(500)
        // Basketball's first day (its soonest event's), and no football.
        val shown = Screens.listed(list)
        assertTrue("Real Madrid" in shown && "Olympiakos" !in shown && "Arsenal" !in shown)
        // The two-way match winner shows its two prices only: no third left from the football row it reuses.
        assertTrue(shown.toString(), "4.20" !in shown)
    }
}
