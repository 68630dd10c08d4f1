/*
 * Writes a channel or membership server answer into local storage as one Completable chain. The
 * four-list persist turns each DTO list into entities with its mapper, then saves files, users,
 * channels and memberships in that order, each save starting only after the one before completes.
 * The file and user stores complete with RxJava 2, so toV3 adapts them to chain with the RxJava 3
 * channel and membership stores. ChannelMembershipQueryPersister reuses the four-list overload for
 * membership answers.
 */
package com.elvivik.socialcloud.sdk.chat.data.channel

import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipEntityMapper
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipLocalDataStore
import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.syvavia.core.utils.toV3
import com.syvavia.ekosdk.internal.api.dto.ChannelQueryDto
import com.syvavia.ekosdk.internal.api.dto.EkoChannelDto
import com.syvavia.ekosdk.internal.api.dto.EkoChannelMembershipDto
import com.syvavia.ekosdk.internal.api.dto.EkoFileDto
import com.syvavia.ekosdk.internal.api.dto.EkoUserDto
import io.reactivex.rxjava3.core.Completable

/**
 * Stores one channel answer: its files and users first, then the channels, then the memberships
 * (adding the signed-in user's own where the answer has none).
 */
internal class ChannelQueryPersister : QueryPersister<ChannelQueryDto>() {

    /**
     * Unpacks the four lists of a channel answer and hands them to the overload below.
     */
    override fun persist(dto: ChannelQueryDto): Completable =
        persist(dto.channelDtoList, dto.channelMembershipDtoList, dto.userDtoList, dto.fileDtoList)

    fun persist(
        channelDtos: List<EkoChannelDto>,
        membershipDtos: List<EkoChannelMembershipDto>,
        userDtos: List<EkoUserDto>,
        fileDtos: List<EkoFileDto>
    ): Completable {
        // Mapped once up front because the same entities are saved as channels and their ids are
        // then passed to the membership save.
        val channels = ChannelEntityMapper().map(channelDtos)
        // andThen subscribes each store only after the previous one completes; an error in any
        // step ends the chain, so the later saves do not run.
        return FileLocalDataStore()
            .saveFiles(FileEntityMapper().map(fileDtos))
            .toV3()
            .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(userDtos)).toV3())
            .andThen(ChannelLocalDataStore().saveChannels(channels))
            .andThen(
                ChannelMembershipLocalDataStore().saveChannelMembers(
                    ChannelMembershipEntityMapper().map(membershipDtos),
                    channels.map { it.channelId }
                )
            )
    }
}
