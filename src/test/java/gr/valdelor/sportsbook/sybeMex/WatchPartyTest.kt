package gr.valdelor.sportsbook.sybeMex

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import arch.navigation_actions.NavigationAction
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.overlayScreen
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.startSignedOut
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.tap
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.tapWatchParty
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.first
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.host
import gr.valdelor.sportsbook.sybeMex.WatchPartyRun.withText
import io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import gr.valdelor.sportsbook.sybeMex.wrapper.MelsaTorWrapper
import io.melsator.sdk.R
import gr.valdelor.sportsbook.R as AppR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.util.ReflectionHelpers
import org.robolectric.shadows.ShadowDialog
import pbx.Model

/**
 * A watch party from the event's watch-party button, tapped by a logged-in customer (signed in
 * with the partner token): the user creates one, a friend joins it on his
 * phone and is seen on the video call, the user turns his microphone and camera off, chats in the
 * party's public chat and leaves (the app asks first); then he joins a friend's party from the
 * invitation link that the friend's app made.
 */
class WatchPartyTest : WatchPartyJob() {

    @Test
    fun createsAPartyAFriendJoinsWithVideoChatsLeavesAndJoinsByLink() {
        val shell = startSignedOut { AccountRun.startLoggedIn("katerina@example.gr", "Chania2024") }
        shell.tapWatchParty()
        assertTrue(AppRun.idleUntil { shell.window.decorView.withText("Create watch party") != null })
        shell.tap("Create watch party")
        assertTrue(AppRun.idleUntil { MelsaTorWrapper.getActiveSybeMexId() != null })
        val party = MelsaTorWrapper.getActiveSybeMexId()!!
        val screen = shell.window.decorView

        val friend = Friend("friend-of-6900000003")
        friend.join(party)
        friend.joinCall(shell, party)
        assertTrue("the friend is on the call", AppRun.idleUntil { screen.withText("2 on the call") != null })
        // The call's controls lie whole on the overlay's sheet, above the notifications and the Menu button at its foot.
        val foot = { view: View -> IntArray(2).also { view.getLocationOnScreen(it) }[1] + view.height }
        val sheet = screen.findViewById<View>(R.id.slOverlayContainer)!!
        assertTrue(listOf("Camera", "Microphone").all { foot(screen.withText(it)!!) <= foot(sheet) })
        shell.tap("Microphone")
        shell.tap("Camera")
        AppRun.idle(500)
        assertTrue(!screen.withText("Microphone")!!.isActivated && !screen.withText("Camera")!!.isActivated)

        shell.tap("Public chat")
        assertTrue(AppRun.idleUntil { screen.first<MessageComposerView>() != null })
        val composer = screen.first<MessageComposerView>()!!
        composer.first<EditText>()!!.setText("Goal soon!")
        composer.getChildAt(1).performClick()
        assertTrue("the message is in the chat", AppRun.idleUntil { screen.first<MessageListView>()?.withText("Goal soon!") != null })
        shell.host.navigator!!.popBackStack()
        AppRun.idle(500)

        shell.tap("Leave")
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(AppRun.idleUntil { MelsaTorWrapper.getActiveSybeMexId() == null })
        assertNull(shell.overlayScreen)

        // The friend's party and the invitation link his app made; the user opens it.
        val friendsParty = friend.createParty(WatchPartyRun.EVENT)
        val link = friend.invitationLink(friendsParty)
        shell.handleSybeMexDeepLink(NavigationAction.SybeMexDeepLink(link.substringAfterLast('/')))
        assertTrue(AppRun.idleUntil { MelsaTorWrapper.getActiveSybeMexId() == friendsParty })
        assertEquals(R.id.fragmentSybeMex, shell.overlayScreen)
        assertNotNull("the friend sees the user join", generateSequence { friend.received.poll() }
            .firstOrNull { it.hasPres() && it.pres.topic == friendsParty && it.pres.what == Model.ServerPres.What.ON })
    }
}

/**
 * The minimized party's tutorial bubble on its button, from a party the customer created: it shows
 * once while it is open, however often the party is opened and minimized again.
 */
class WatchPartyMinimizedTutorialTest : WatchPartyJob() {

    @Test
    fun theTutorialOnTheMinimizedPartyShowsOnceWhileItIsOpen() {
        val shell = startSignedOut { AccountRun.startLoggedIn("katerina@example.gr", "Chania2024") }
        shell.tapWatchParty()
        assertTrue(AppRun.idleUntil { shell.window.decorView.withText("Create watch party") != null })
        shell.tap("Create watch party")
        assertTrue(AppRun.idleUntil { MelsaTorWrapper.getActiveSybeMexId() != null })
        repeat(2) {
            shell.minimizeSybeMex()
            AppRun.idle(1000)
            shell.showSybeMex()
            AppRun.idle(1000)
        }
        shell.minimizeSybeMex()
        AppRun.idle(1000)
        val bubble = shell.getString(AppR.string.watch_party_fab_tutorial_subtitle)
        val windows = ReflectionHelpers.getField<List<View>>(
            ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "mViews")
        assertEquals(1, windows.count { it.isShown && it.withText(bubble) != null })
    }
}
