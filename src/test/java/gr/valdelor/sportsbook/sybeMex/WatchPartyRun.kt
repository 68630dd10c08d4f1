package gr.valdelor.sportsbook.sybeMex

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R as AppR
import gr.valdelor.sportsbook.Screens
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.fragments.LiveEventFragment
import gr.valdelor.sportsbook.live.LiveOverviewFragment
import io.melsator.auth.ui.MelsaTorAuthActivity
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.R
import io.melsator.sdk.base.SdkHost
import io.melsator.sdk.base.findSdkHost
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import watchparty.WatchPartyStandIn

/**
 * A watch-party job's test: one test a class, as each starts the app and each test class runs in a
 * JVM of its own, as a fresh process; after it, its watch party is closed and its user signed out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
abstract class WatchPartyJob {
    @After
    fun end() = WatchPartyRun.end()
}

/**
 * The watch-party jobs' steps as a user takes them in the sportsbook shell, on top of [AppRun].
 * The process (and the SDK's singletons) outlives a test here, so a test starts signed out of the
 * watch party, as a fresh install is.
 */
object WatchPartyRun {

    /** The live event of the backend whose watch party the tests open (Aris - OFI). */
    const val EVENT = "3001"

    fun startSignedOut(start: () -> SbActivity = AppRun::startToShell): SbActivity {
        val shell = start()
        if (MelsaTor.isUserAuthorized()) runBlocking { MelsaTor.logout() }
        return shell
    }

    /** After a test: its watch party closed and its user signed out, as the next run starts on a fresh install. */
    fun end() {
        MelsaTor.closeActiveSybeMex()
        if (MelsaTor.isUserAuthorized()) runBlocking { MelsaTor.logout() }
    }

    val SbActivity.host: SdkHost get() = checkNotNull(findSdkHost()) { "the shell holds no SDK host" }

    /** The screen open in the overlay, null while it is closed. */
    val SbActivity.overlayScreen: Int? get() = findSdkHost()?.navigator?.currentDestination?.id

    /**
     * The watch party's button on the live event of [team] (Aris - OFI is [EVENT]), tapped: the Live tab (and its
     * [sport] tab), the event's card, then the button, once the event page shows it (EventActionsView's sybeMexSection:
     * the configuration's sybeMexConfig, a logged-in customer, the event's live data) and takes taps;
     * LiveEventFragment.launchSybeMex hands the tap to the shell's SybeMexViewModel.
     */
    fun SbActivity.tapWatchParty(team: String = "Aris", sport: String? = null) {
        val event = Screens.fragment(this, LiveEventFragment::class.java) ?: run {
            Screens.tap(window.decorView, "Live")
            val live = checkNotNull(Screens.fragment(this, LiveOverviewFragment::class.java)) { "no Live tab" }
            if (sport != null) Screens.tap(live.requireView().findViewById(AppR.id.tabs), sport)
            val list = live.requireView().findViewById<RecyclerView>(AppR.id.rv_live_sports)!!
            check(AppRun.idleUntil { Screens.find(list, team) != null }) { "$team is not live" }
            list.findContainingItemView(Screens.find(list, team)!!)!!.findViewById<View>(AppR.id.cv_market_holder)!!.performClick()
            check(AppRun.idleUntil { Screens.fragment(this, LiveEventFragment::class.java) != null }) { "the live event did not open" }
            Screens.fragment(this, LiveEventFragment::class.java)!!
        }
        // looked up under the event page's own view: the live list's rows reuse some of its ids
        val button = event.requireView().findViewById<View>(AppR.id.btn_sybeMex)!!
        check(AppRun.idleUntil { button.isShown && button.hasOnClickListeners() }) { "no watch-party button on the event" }
        button.performClick()
    }

    fun View.withText(text: String): View? =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    /** The first view of type T in this view's tree, itself included. */
    inline fun <reified T : View> View.first(): T? = first(T::class.java)

    fun <T : View> View.first(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is android.view.ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(type) }
        else -> null
    }

    /**
     * Taps the text, that is the view that shows it or the nearest one around it that takes taps;
     * the watch party's own screens first, as they lie over the shell's.
     */
    fun SbActivity.tap(text: String) {
        val found = (findSdkHost() as? Fragment)?.view?.withText(text) ?: window.decorView.withText(text)
        var view: View = checkNotNull(found) { "no \"$text\" on screen" }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /**
     * Picks [country] in the sign-in screen's picker as a user does: opens the picker, types the
     * country's name as the picker lists it (in the app's language) in its search field, and taps
     * the country's row in the list below it.
     */
    fun pickCountry(auth: MelsaTorAuthActivity, country: String) {
        val screen = auth.window.decorView
        screen.findViewById<View>(R.id.pickerBtn)!!.performClick()
        screen.findViewById<TextView>(R.id.searchET)!!.text = country
        val list = screen.findViewById<RecyclerView>(R.id.rv)!!
        check(AppRun.idleUntil { list.withText(country) != null }) { "the picker lists no $country" }
        var row: View = list.withText(country)!!
        while (row.parent != list) row = row.parent as View
        row.performClick()
        AppRun.idle(500)
    }

    /**
     * Signs in by phone in the SDK's sign-in screen that [shell] opened: the country (null keeps the
     * device's), the number, then the texted code.
     */
    fun signInByPhone(country: String?, number: String, code: (String) -> String = { it }): MelsaTorAuthActivity =
        signInByPhone(signInScreen(), country, number, code)

    /** The SDK's sign-in screen, once the app opened it. */
    fun signInScreen(): MelsaTorAuthActivity = checkNotNull(AppRun.nextActivity(MelsaTorAuthActivity::class.java)) { "no sign-in screen" }

    /** As [signInByPhone], in the sign-in screen [auth]. */
    fun signInByPhone(auth: MelsaTorAuthActivity, country: String?, number: String, code: (String) -> String = { it }): MelsaTorAuthActivity {
        val screen = auth.window.decorView
        if (country != null) pickCountry(auth, country)
        val prefix = screen.findViewById<TextView>(R.id.inputPrefix)!!.text
        screen.findViewById<TextView>(R.id.input)!!.text = number
        screen.findViewById<View>(R.id.nextButton)!!.performClick()
        check(AppRun.idleUntil { auth.window.decorView.findViewById<View>(R.id.verifyCodeView) != null }) { "no code screen" }
        val texted = checkNotNull(WatchPartyStandIn.textedCode("$prefix$number")) { "no code texted to $prefix$number" }
        auth.window.decorView.findViewById<TextView>(R.id.verifyCodeView)!!.text = code(texted)
        AppRun.idle(1000)
        return auth
    }
}
