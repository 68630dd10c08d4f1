/*
 * Streams channel members matching a keyword, narrowed by filter and roles, through
 * ChannelMembershipRepository's search paging; the arguments keep the order they are received in.
 */
package com.syvavia.ekosdk.internal.usecase.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.chat.data.channel.membership.ChannelMembershipRepository

internal class SearchChannelMembershipPagingSourceUseCase {
    fun execute(channelId: String, filter: AmityChannelMembershipFilter, roles: AmityRoles, keyword: String) =
        ChannelMembershipRepository().searchChannelMembershipPagingData(channelId, filter, roles, keyword)
}
