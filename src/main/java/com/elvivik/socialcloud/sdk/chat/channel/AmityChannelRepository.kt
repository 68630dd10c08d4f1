/*
 * Exposes channel operations through a stateless entry point. Each method either returns a fresh
 * builder or per-channel object bound to the id it is given, or it creates a new use case and runs
 * it. That result is passed through toV2 to give the io.reactivex Completable, Flowable or Single
 * in the signature. The class has no fields, so instances share no state and the calls need no
 * particular order.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.chat.domain.channel.TotalChannelUnreadCountUseCase
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.channel.FetchChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.JoinChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.LeaveChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.ObserveChannelUseCase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class AmityChannelRepository {

    fun createChannel(): AmityChannelCreatorTypeSelection = AmityChannelCreatorTypeSelection()

    fun getChannels(): AmityChannelQueryBuilder = AmityChannelQueryBuilder()

    /**
     * A new use case object is built on every call, so nothing is kept between calls here.
     */
    fun fetchChannel(channelId: String): Completable =
        FetchChannelUseCase().execute(channelId).toV2()

    fun observeChannel(channelId: String): Flowable<AmityChannel> =
        ObserveChannelUseCase().execute(channelId).toV2()

    fun getChannel(channelId: String): Flowable<AmityChannel> =
        GetChannelUseCase().execute(channelId).toV2()

    fun joinChannel(channelId: String): Single<AmityChannel> =
        JoinChannelUseCase().execute(channelId).toV2()

    fun leaveChannel(channelId: String): Completable =
        LeaveChannelUseCase().execute(channelId).toV2()

    /**
     * Update a channel object
     */
    fun updateChannel(channelId: String): AmityChannelWithChannelIdUpdate.Builder {
        // The builder's build() pairs this id with an update option holding only the fields set on
        // the builder, and the rest stay null.
        return AmityChannelWithChannelIdUpdate.Builder(channelId)
    }

    /**
     * Get total unread count as a `Flowable`
     */
    fun getTotalUnreadCount(): Flowable<Int> = TotalChannelUnreadCountUseCase().execute().toV2()

    /**
     * Represents participations management API on a channel
     */
    fun membership(channelId: String): AmityChannelParticipation {
        return AmityChannelParticipation(channelId)
    }

    /**
     * Represents moderations management API on a channel
     */
    fun moderation(channelId: String): AmityChannelModeration {
        return AmityChannelModeration(channelId)
    }

    fun notification(channelId: String): AmityChannelNotification {
        return AmityChannelNotification(channelId)
    }

}
