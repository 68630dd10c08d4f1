package gr.valdelor.sportsbook.chat

import com.elvivik.socialcloud.sdk.AmityCoreClient
import gr.valdelor.sportsbook.AccountRun
import gr.valdelor.sportsbook.AppRun
import gr.valdelor.sportsbook.HostedBetApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import socialchat.SocialChatStandIn

/** The customer signs in at the chat with the backend's chat token when opening an event's chat, and out with the app's logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class ChatSignInTest {

    @After
    fun matchChatBack() = ChatRun.matchChatBack()

    @Test
    fun theCustomerSignsInWithTheBackendsChatTokenAndOutWithTheApp() {
        ChatRun("katerina@example.gr", "Chania2024").launchChat()
        val me = AmityCoreClient.getCurrentUser().blockingFirst()
        // the session's customer, shown by the user name with its last three letters hidden
        assertEquals(listOf("1006", "katerina@example***"), listOf(me.userId, me.getDisplayName()))
        // the user asked for, then subscribed to a moment later: its stored copy still comes
        val current = AmityCoreClient.getCurrentUser()
        AppRun.idle(1000)
        assertEquals("1006", ChatRun.first("current user") { current }.userId)
        ChatRun.await("socket and MQTT of 1006") { SocialChatStandIn.socketOpen("1006") && SocialChatStandIn.mqttClients() == 1 }

        AccountRun.user.logout()
        ChatRun.await("socket and MQTT of 1006 closed") { !SocialChatStandIn.socketOpen("1006") && SocialChatStandIn.mqttClients() == 0 }
    }
}
