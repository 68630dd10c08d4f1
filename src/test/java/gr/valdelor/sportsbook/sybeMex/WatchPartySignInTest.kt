package gr.valdelor.sportsbook.sybeMex

import android.view.View
import android.widget.TextView
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.overlayScreen
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.pickCountry
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.signInByPhone
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.signInScreen
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.startSignedOut
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.tapWatchParty
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.withText
import io.melsator.common.session.Session
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import watchparty.WatchPartyStandIn

/**
 * Signing in to the watch party from the sportsbook shell (BetApplication initialized the SDK):
 * a customer logged in to the sportsbook is signed in with the backend's partner token when he
 * opens an event's watch party; else the panel asks for sign-in, the app's handler opens
 * MelsaTorAuthActivity, and the user signs in by phone with the calling code of the country
 * picked (the picker lists the countries in the app's language); a wrong code is said and changes
 * nothing.
 */
class WatchPartySignInTest : WatchPartyJob() {

    @Test
    fun theLoggedInCustomerIsSignedInWithThePartnerTokenAtAnEventsWatchParty() {
        val shell = startSignedOut { AccountRun.startLoggedIn("maria@example.gr", "Kalimera2024") }
        shell.tapWatchParty()
        assertTrue(AppRun.idleUntil { MelsaTor.isUserAuthorized() })
        assertEquals("maria", MelsaTor.koin.get<Session>().user?.name)
        assertTrue("the event's overlay opens", AppRun.idleUntil { shell.window.decorView.withText("Bet now") != null })
    }
}

class WatchPartyPhoneSignInTest : WatchPartyJob() {

    @Test
    fun signsInByPhoneWithTheCountrysCodeAfterAWrongCode() {
        val shell = startSignedOut()
        shell.showSybeMex()
        AppRun.idle(500)
        assertEquals(R.id.fragmentAuthRequired, shell.overlayScreen)
        shell.findViewById<View>(R.id.slAuthBtn)!!.performClick()

        // The device's country first (Greece); the user picks Cyprus, listed in the app's language.
        val auth = signInScreen()
        val prefix = auth.window.decorView.findViewById<TextView>(R.id.inputPrefix)!!
        assertTrue(AppRun.idleUntil { prefix.text.toString() == "+30" })
        pickCountry(auth, "Κύπρος")
        assertEquals("+357", prefix.text.toString())

        signInByPhone(auth, null, "99123456") { if (it == "000000") "111111" else "000000" }
        assertEquals("Wrong code", ShadowToast.getTextOfLatestToast())
        assertFalse(MelsaTor.isUserAuthorized())

        auth.window.decorView.findViewById<TextView>(R.id.verifyCodeView)!!.text = WatchPartyStandIn.textedCode("+35799123456")
        assertTrue(AppRun.idleUntil { auth.isFinishing })
        assertTrue(MelsaTor.isUserAuthorized())
        assertTrue(AppRun.idleUntil { shell.overlayScreen == R.id.fragmentSybeMexRecent })
    }
}
