package gr.valdelor.sportsbook.sybeMex

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.activities.SbActivity
import io.melsator.auth.ui.MelsaTorAuthActivity
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.R
import io.melsator.sdk.base.SdkHost
import io.melsator.sdk.base.findSdkHost
import kotlinx.coroutines.runBlocking
import sybeMex.viewModel.SybeMexViewModel
import watchparty.WatchPartyStandIn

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

    /** The watch party's entry point of the event page (LiveEventFragment.launchSybeMex). */
    fun SbActivity.tapWatchParty(eventId: String = EVENT) =
        ViewModelProvider(this)[SybeMexViewModel::class.java].sybeMexEntryPointClick(eventId)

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

    /** Signs in by phone in the SDK's sign-in screen that [shell] opened: the country, the number, then the texted code. */
    fun signInByPhone(country: String, number: String, code: (String) -> String = { it }): MelsaTorAuthActivity {
        val auth = checkNotNull(AppRun.nextActivity(MelsaTorAuthActivity::class.java)) { "no sign-in screen" }
        val screen = auth.window.decorView
        screen.findViewById<View>(R.id.pickerBtn)!!.performClick()
        screen.findViewById<TextView>(R.id.searchET)!!.text = country
        AppRun.idle(500)
        screen.withText(country)!!.performClick()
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
