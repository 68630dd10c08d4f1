/*
 * Groups membership operations on one channel: reading the current user's own membership, starting
 * member queries and searches, adding or removing members, and starting or stopping reading.
 * Queries and searches return builders seeded with the channel id, which the caller then
 * configures and builds. addMembers and removeMembers return the channel as a Single after toV2.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.channel.AddUsersChannelParticipationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.GetChannelMemberUseCase
import com.syvavia.ekosdk.internal.usecase.channel.RemoveUsersChannelParticipationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.StartReadingChannelParticipationUseCase
import com.syvavia.ekosdk.internal.usecase.channel.StopReadingChannelParticipationUseCase
import io.reactivex.Flowable
import io.reactivex.Single

class AmityChannelParticipation(
    private val channelId: String
) {

    /**
     * The user id is whatever AmityCoreClient.getUserId() returns when this method is called, not
     * when the object was created.
     */
    fun getMyMembership(): Flowable<AmityChannelMember> {
        return GetChannelMemberUseCase()
            .execute(channelId, AmityCoreClient.getUserId())
            .toV2()
    }

    fun getMembers(): AmityChannelMembershipQuery.Builder {
        return AmityChannelMembershipQuery.Builder(channelId)
    }

    fun searchMembers(keyword: String): AmityChannelMemberSearch.Builder {
        return AmityChannelMemberSearch.Builder(channelId, keyword)
    }

    fun addMembers(userIds: List<String>): Single<AmityChannel> {
        return AddUsersChannelParticipationUseCase()
            .execute(channelId, userIds)
            .toV2()
    }

    fun removeMembers(userIds: List<String>): Single<AmityChannel> {
        return RemoveUsersChannelParticipationUseCase()
            .execute(channelId, userIds)
            .toV2()
    }

    /**
     * Returns nothing, so the caller gets no completion or error signal from this method;
     * stopReading behaves the same way.
     */
    fun startReading() {
        StartReadingChannelParticipationUseCase()
            .execute(channelId)
    }

    fun stopReading() {
        StopReadingChannelParticipationUseCase()
            .execute(channelId)
    }
}
