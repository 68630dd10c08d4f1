/*
 * Reads and writes a channel's push notification setting. It wraps the channel id in
 * channel-specific request objects and hands them to the shared notification repository logic.
 */
package com.syvavia.ekosdk.internal.repository.channel

import com.syvavia.ekosdk.internal.api.socket.request.NotificationGetSettingsRequest
import com.syvavia.ekosdk.internal.api.socket.request.NotificationSaveSettingsRequest
import com.syvavia.ekosdk.internal.repository.notification.BaseNotificationRepository
import io.reactivex.Completable
import io.reactivex.Single

internal class ChannelNotificationRepository
    : BaseNotificationRepository() {

    // The allowed flag is sent as isPushNotifiable for this one channel only.
    override fun setAllowed(channelId: String, allowed: Boolean): Completable {
        return setAllowed(
            NotificationSaveSettingsRequest.Channel(
                isPushNotifiable = allowed,
                channelId = channelId
            )
        )
    }

    override fun isAllowed(channelId: String): Single<Boolean> {
        return isAllowed(NotificationGetSettingsRequest.Channel(channelId))
    }

}
