package com.elvivik.socialcloud.sdk.push

import com.elvivik.socialcloud.sdk.AmityCoreClient
import gr.valdelor.sportsbook.HostedBetApplication
import gr.valdelor.sportsbook.chat.ChatRun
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

    @Test
    fun theDeviceIsRegisteredForTheChatUsersPushes() {
        ChatRun(2002, "katerina").launchChat("chat-1002")
        // the push provider's module hands the device's token to the SDK
        ChatRun.complete("token stored") { EkoPushContractWrapper.getInstance()!!.pushContract.insertFcmToken("fcm-2002") }
        val devices = SocialChatStandIn.network.devicesOf("2002")
        assertEquals(1, devices.size)
        ChatRun.complete("registered again") { AmityCoreClient.registerDeviceForPushNotification() }
        assertEquals(devices, SocialChatStandIn.network.devicesOf("2002"))

        ChatRun.complete("unregistered") { AmityCoreClient.unregisterDeviceForPushNotification("2002") }
        assertEquals(emptySet<String>(), SocialChatStandIn.network.devicesOf("2002"))
    }
}
