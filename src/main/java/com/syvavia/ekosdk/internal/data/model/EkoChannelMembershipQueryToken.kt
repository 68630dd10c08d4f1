package com.syvavia.ekosdk.internal.data.model

import androidx.room.Entity
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembershipFilter
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles

/**
 * A stored page of a channel member query, keyed by channel, roles, filter and sort.
 */
@Entity(
    primaryKeys = ["channelId", "roles", "filter", "sortBy", "pageNumber"],
    tableName = "channel_membership_query_token"
)
class EkoChannelMembershipQueryToken : EkoQueryToken() {
    @JvmField
    var channelId: String = ""
    @JvmField
    var roles: AmityRoles = AmityRoles()
    @JvmField
    var filter: AmityChannelMembershipFilter = AmityChannelMembershipFilter.ALL
    @JvmField
    var sortBy: String = ""
}
