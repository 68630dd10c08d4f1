/*
 * Turns notifications for one channel on or off and reads its current settings, each through a new
 * use case keyed by the channel id.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.social.channel.AmityChannelNotificationSettings
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelNotificationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.SetAllowedNotificationUseCase
import io.reactivex.Completable
import io.reactivex.Single

class AmityChannelNotification(private val channelId: String) {
    /**
     * enable and disable share one use case and differ only in the boolean flag they pass.
     */
    fun enable(): Completable {
        return SetAllowedNotificationUseCase().execute(channelId, true)
    }

    fun disable(): Completable {
        return SetAllowedNotificationUseCase().execute(channelId, false)
    }

    fun getSettings(): Single<AmityChannelNotificationSettings> {
        return GetChannelNotificationUseCase().execute(channelId)
    }
}
