package gr.valdelor.sportsbook.sybeMex

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import org.robolectric.RuntimeEnvironment
import com.optimove.android.optimobile.PushBroadcastReceiver
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.signInByPhone
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.startSignedOut
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.tap
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.withText
import io.melsator.sdk.MelsaTor
import io.melsator.sdk.R
import io.melsator.sdk.repository.messaging.MessagingRepo
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The watch party's settings and pushes: the profile's alert switches are kept on the server (a
 * switch turned off stays off when the profile opens again), and a push of the watch party that
 * reaches the app's push receiver goes to the SDK, which takes in the watch party it tells of.
 */
class WatchPartySettingsPushTest : WatchPartyJob() {

    @Test
    fun alertSettingsStayOnTheServerAndAPushBringsItsWatchParty() {
        val shell = startSignedOut()
        shell.showSybeMex()
        AppRun.idle(500)
        shell.findViewById<View>(R.id.slAuthBtn)!!.performClick()
        assertTrue(AppRun.idleUntil { signInByPhone(null, "6900000004").isFinishing })

        fun openProfile(): CompoundButton {
            shell.findViewById<View>(R.id.slMenuButton)!!.performClick()
            AppRun.idle(500)
            shell.tap("Profile")
            assertTrue(AppRun.idleUntil { (shell.window.decorView.withText("Notify me of messages") as? CompoundButton)?.isChecked == true })
            return shell.window.decorView.withText("Notify me of messages") as CompoundButton
        }
        openProfile().apply { isPressed = true; performClick(); isPressed = false }
        AppRun.idle(1500)
        shell.minimizeSybeMex()
        shell.findViewById<View>(R.id.slMenuButton)!!.performClick()
        AppRun.idle(500)
        shell.tap("Profile")
        AppRun.idle(1500)
        assertFalse((shell.window.decorView.withText("Notify me of messages") as CompoundButton).isChecked)

        // A friend's watch party, told of by a push while the app is in the background.
        val party = Friend("friend-push").createParty(WatchPartyRun.EVENT)
        val push = Intent(PushBroadcastReceiver.ACTION_PUSH_RECEIVED).setPackage(shell.packageName)
            .putExtra(PushBroadcastReceiver.EXTRA_DATA, JSONObject().put("topic_id", party).toString())
        RuntimeEnvironment.getApplication().sendBroadcast(push)
        val messaging = MelsaTor.koin.get<MessagingRepo>()
        assertTrue(AppRun.idleUntil { runBlocking { messaging.isTopicExists(party) } })
    }
}
