/*
 * Each test subclass of ChatRoomJob opens a live event's chat through ChatRun, acts as the user on
 * the room's views or through the SDK, then checks what the room lists and what
 * SocialChatStandIn's network holds. ChatRoomJob carries the runner configuration and puts the
 * match chat back after every test. It also reads a channel's messages as user 1003 queries them,
 * so the server side is checked apart from the client's own list. Every check follows a
 * ChatRun.await that pumps the main looper until the expected state has arrived, since sends,
 * reports and reactions all complete asynchronously.
 */
package gr.valdelor.sportsbook.chat

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.elvivik.socialcloud.sdk.chat.AmityChatClient
import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import socialchat.SocialChatStandIn

/** A live event's chat room on the chat server's stand-in, as ChatDialogFragment shows it. * One test a class: each starts the app, and each test class runs in a JVM of its own, as a fresh process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
abstract class ChatRoomJob {

    @After
    fun matchChatBack() = ChatRun.matchChatBack()

    /** The channel's messages as another member's query gets them from the server. */
    protected fun serverMessages(channelId: String): List<JsonObject> =
        SocialChatStandIn.network.queryMessages("1003", JsonParser.parseString("""{"channelId":"$channelId"}""").asJsonObject)
            .getAsJsonArray("messages").map { it.asJsonObject }
}

class ChatRoomTest : ChatRoomJob() {

    @Test
    fun theRoomListsTheEventsMessagesAndSendsTextButNotABlankOne() {
        // openRoom waits until at least three messages are listed, so texts() below scrolls a list
        // that has already loaded rather than one still filling.
        val room = ChatRun("maria@example.gr", "Kalimera2024").openRoom(3)
        assertEquals(listOf("Kick-off!", "What a save", "Corner coming"), room.texts())

        // a blank message is a harmless slip: the button stays off and a click sends nothing
        room.input.setText("   ")
        // Three spaces are not an empty string but are blank. The exact four-item server list
        // checked at the end is what shows that this click sent nothing.
        assertFalse(room.send.isEnabled)
        room.send.performClick()
        room.input.setText("Goal!")
        room.send.performClick()
        // The wait needs both the text and the SYNCED state. A message that is only created
        // locally would match "Goal!" while the server query below does not yet return it.
        ChatRun.await("sent text") { room.messages().lastOrNull()?.let { it.state == AmityMessage.State.SYNCED && (it.data as AmityMessage.Data.TEXT).text == "Goal!" } == true }
        assertEquals(listOf("Kick-off!", "What a save", "Corner coming", "Goal!"), serverMessages("chat-3001").map { it["data"].asJsonObject["text"].asString })
    }
}

class ChatRoomReportTest : ChatRoomJob() {

    @Test
    fun aMessageIsReportedFromItsMenuAndReactedTo() {
        val room = ChatRun("dimitris@example.gr", "Volos2024").openRoom(3)
        // another user's message: its row's menu reports it
        room.row("What a save").findViewById<View>(R.id.btn_options)!!.performClick()
        // The options menu is a popup window whose content view is either the ListView itself or a
        // group holding it as its first child, and both shapes are handled.
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
        // Position 0 with id 0 is taken as the report item of the menu.
        menu.performItemClick(menu, 0, 0)
        ChatRun.await("reported") { room.row("What a save").findViewById<View>(R.id.iv_report_flag)!!.visibility == View.VISIBLE }
        // Exactly one flag is expected on the first listed message of user 1003 after the report.
        assertEquals(1, room.messages().first { it.userId == "1003" }.flagCount)

        // The test expects this message of user 1005 to already carry two likes. Adding one love
        // then gives the count of 3 and the map checked below.
        val corner = room.messages().first { it.userId == "1005" }
        ChatRun.complete("reaction") { corner.react().addReaction("love") }
        // The message is read again by messageId from the adapter's snapshot, because corner is
        // the copy taken before the reaction.
        ChatRun.await("reaction") { room.messages().first { it.messageId == corner.messageId }.reactionCount == 3 }
        assertEquals(mapOf("like" to 2, "love" to 1), room.messages().first { it.messageId == corner.messageId }.getReactionMap().toMap())
    }
}

class ChatRoomImageTest : ChatRoomJob() {

    @Test
    fun anImageMessageIsUploadedAndSent() {
        // The message is created straight on channel chat-3002 through the repository, so only the
        // chat sign-in is needed here, not the chat dialog.
        ChatRun("eleni@example.gr", "Patra1234", "Tottenham").launchChat()
        val picture = File.createTempFile("goal", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        // send() completes only after the file has been uploaded and the message created, so the
        // server query below already sees it.
        ChatRun.complete("image sent") { AmityChatClient.newMessageRepository().createMessage("chat-3002").with().image(Uri.fromFile(picture)).caption("the goal").build().send() }
        val sent = serverMessages("chat-3002").last()
        assertEquals(listOf("image", "the goal"), listOf(sent["dataType"].asString, sent["data"].asJsonObject["caption"].asString))
        // fileBytes gives a pair whose second part is the stored bytes. Their size must equal the
        // seven bytes written to the temp file, so the whole file arrived.
        assertEquals(7, SocialChatStandIn.network.fileBytes(sent["fileId"].asString)!!.second.size)
    }
}
