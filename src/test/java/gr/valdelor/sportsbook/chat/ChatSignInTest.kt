package gr.valdelor.sportsbook.chat

import com.elvivik.socialcloud.sdk.AmityCoreClient
import common.helpers.AmityHelper
import gr.valdelor.sportsbook.HostedBetApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import socialchat.SocialChatStandIn

/** The chat user signs in with the chat token of the app's backend when the chat opens, and out when the app's user logs out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class ChatSignInTest {

    @Test
    fun theUserSignsInWithTheBackendsChatTokenAndOutWithTheApp() {
        ChatRun(3101, "marianna").launchChat("chat-1001")
        val me = AmityCoreClient.getCurrentUser().blockingFirst()
        // the chat shows the user's name with its last three letters hidden
        assertEquals(listOf("3101", "maria***"), listOf(me.userId, me.getDisplayName()))
        ChatRun.await("socket and MQTT of 3101") { SocialChatStandIn.socketOpen("3101") && SocialChatStandIn.mqttClients() == 1 }

        // SbActivity.setupChat(false), as the app's logout runs it
        assertTrue(AmityHelper.isAmityRegisteredUser)
        AmityHelper.isAmityRegisteredUser = false
        AmityCoreClient.logout().subscribe()
        ChatRun.await("socket and MQTT of 3101 closed") { !SocialChatStandIn.socketOpen("3101") && SocialChatStandIn.mqttClients() == 0 }
    }
}
