/*
 * Turns a stored community membership row into the public member model, filling missing values
 * with defaults.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

/** The user is attached later by CommunityMemberComposerUseCase. */
internal class CommunityMembershipModelMapper : ModelMapper<CommunityMembershipEntity, AmityCommunityMember>() {

    /**
     * A null channelId becomes "", a null isBanned becomes false, and null roles or permissions
     * become a new AmityRoles() or AmityPermissions(). So a row that holds only ids maps to an
     * unbanned member.
     */
    override fun map(entity: CommunityMembershipEntity): AmityCommunityMember {
        return AmityCommunityMember(
            communityId = entity.communityId,
            userId = entity.userId,
            channelId = entity.channelId ?: "",
            isBanned = entity.isBanned ?: false,
            roles = entity.roles ?: AmityRoles(),
            permissions = entity.permissions ?: AmityPermissions(),
            user = null
        )
    }
}
