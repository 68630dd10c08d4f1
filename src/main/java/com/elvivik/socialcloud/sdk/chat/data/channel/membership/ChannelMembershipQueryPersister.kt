package com.elvivik.socialcloud.sdk.chat.data.channel.membership

import com.elvivik.socialcloud.sdk.chat.data.channel.ChannelQueryPersister
import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.syvavia.ekosdk.internal.api.dto.ChannelMembershipQueryDto
import io.reactivex.rxjava3.core.Completable

/**
 * A membership answer carries the same parts as a channel answer and is stored the same way.
 */
internal class ChannelMembershipQueryPersister : QueryPersister<ChannelMembershipQueryDto>() {

    override fun persist(dto: ChannelMembershipQueryDto): Completable =
        ChannelQueryPersister().persist(dto.channelDtoList, dto.channelMembershipDtoList, dto.userDtoList, dto.fileDtoList)
}
