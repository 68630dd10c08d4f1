/*
 * Reads whether notifications are allowed for a channel and wraps the emitted value in
 * AmityChannelNotificationSettings, so the Single emits settings rather than a bare value.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.social.channel.AmityChannelNotificationSettings
import com.syvavia.ekosdk.internal.repository.channel.ChannelNotificationRepository
import io.reactivex.Single

internal class GetChannelNotificationUseCase {
    fun execute(channelId: String): Single<AmityChannelNotificationSettings> =
        ChannelNotificationRepository().isAllowed(channelId).map { AmityChannelNotificationSettings(it) }
}
