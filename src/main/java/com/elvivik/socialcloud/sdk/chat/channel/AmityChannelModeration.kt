/*
 * Exposes moderation actions on one channel, pairing add with remove for roles, mute with unmute
 * for members and for the whole channel, and ban with unban. Each method forwards the channelId
 * this object was built with, plus its own arguments, to a newly created use case and passes the
 * result through toV2 to return a Completable. No state is held besides the channel id, so the
 * methods do not depend on one another and may be called in any order.
 */
package com.elvivik.socialcloud.sdk.chat.channel

import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.usecase.channel.AddRoleUseCase
import com.syvavia.ekosdk.internal.usecase.channel.BanUsersChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.MuteChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.MuteUsersChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.RemoveRoleUseCase
import com.syvavia.ekosdk.internal.usecase.channel.UnBanUsersChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.UnMuteChannelUseCase
import com.syvavia.ekosdk.internal.usecase.channel.UnMuteUsersChannelUseCase
import io.reactivex.Completable
import org.joda.time.Duration

class AmityChannelModeration(
    private val channelId: String
) {

    fun addRole(role: String, userIds: List<String>): Completable {
        return AddRoleUseCase().execute(channelId, role, userIds)
            .toV2()
    }

    fun removeRole(role: String, userIds: List<String>): Completable {
        return RemoveRoleUseCase().execute(channelId, role, userIds)
            .toV2()
    }

    /**
     * The Joda-Time timeout and the user list are handed on exactly as given, duplicates included.
     */
    fun muteMembers(timeout: Duration, userIds: List<String>): Completable {
        return MuteUsersChannelUseCase().execute(channelId, timeout, userIds)
            .toV2()
    }

    fun unmuteMembers(userIds: List<String>): Completable {
        return UnMuteUsersChannelUseCase().execute(channelId, userIds)
            .toV2()
    }

    /**
     * Takes the same Duration type as muteMembers but has no user list, since it applies to the
     * whole channel.
     */
    fun muteChannel(timeout: Duration): Completable {
        return MuteChannelUseCase().execute(channelId, timeout)
            .toV2()
    }

    fun unmuteChannel(): Completable {
        return UnMuteChannelUseCase().execute(channelId)
            .toV2()
    }

    fun banMembers(userIds: List<String>): Completable {
        return BanUsersChannelUseCase().execute(channelId, userIds)
            .toV2()
    }

    fun unbanMembers(userIds: List<String>): Completable {
        return UnBanUsersChannelUseCase().execute(channelId, userIds)
            .toV2()
    }

}
