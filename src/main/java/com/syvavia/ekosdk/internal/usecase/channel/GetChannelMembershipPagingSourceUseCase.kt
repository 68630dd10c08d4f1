/*
 * PagingData counterpart of the PagedList membership use case; the repository takes filter before
 * roles, so the two swap places between this signature and the call.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipSortOption
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository

internal class GetChannelMembershipPagingSourceUseCase {
    fun execute(channelId: String, roles: AmityRoles, filter: AmityChannelMembershipFilter, sortOption: AmityChannelMembershipSortOption) =
        ChannelMembershipRepository().getChannelMembershipPagingData(channelId, filter, roles, sortOption)
}
