package com.elvivik.socialcloud.sdk.push

import com.elvivik.socialcloud.sdk.AmityCoreClient
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.chat.ChatRun
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import socialchat.SocialChatStandIn

/** The chat user's device is registered for chat pushes with the token its push provider gives, and unregistered again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedBetApplication::class)
class ChatPushRegistrationTest {

    @After
    fun matchChatBack() = ChatRun.matchChatBack()

    @Test
    fun theDeviceIsRegisteredForTheChatUsersPushes() {
        ChatRun("eleni@example.gr", "Patra1234", "Tottenham").launchChat()
        // the push provider's module hands the device's token to the SDK
        ChatRun.complete("token stored") { EkoPushContractWrapper.getInstance()!!.pushContract.insertFcmToken("fcm-1003") }
        val devices = SocialChatStandIn.network.devicesOf("1003")
        assertEquals(1, devices.size)
        ChatRun.complete("registered again") { AmityCoreClient.registerDeviceForPushNotification() }
        assertEquals(devices, SocialChatStandIn.network.devicesOf("1003"))

        ChatRun.complete("unregistered") { AmityCoreClient.unregisterDeviceForPushNotification("1003") }
        assertEquals(emptySet<String>(), SocialChatStandIn.network.devicesOf("1003"))
    }
}
