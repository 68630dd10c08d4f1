/*
 * Sets whether notifications are allowed for one channel through a fresh
 * ChannelNotificationRepository.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.syvavia.ekosdk.internal.repository.channel.ChannelNotificationRepository
import io.reactivex.Completable

internal class SetAllowedNotificationUseCase {
    fun execute(channelId: String, allowed: Boolean): Completable =
        ChannelNotificationRepository().setAllowed(channelId, allowed)
}
