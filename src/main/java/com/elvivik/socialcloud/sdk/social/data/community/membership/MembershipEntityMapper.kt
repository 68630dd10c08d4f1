/*
 * Copies each field of a server membership record into a new CommunityMembershipEntity. Only the
 * id, the roles and the permissions are derived rather than copied.
 */
package com.elvivik.socialcloud.sdk.social.data.community.membership

import com.elvivik.socialcloud.sdk.common.EntityMapper
import com.elvivik.socialcloud.sdk.core.permission.AmityPermissions
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityMembershipDto
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

/**
 * Maps community member dto models to entities, in order.
 */
class MembershipEntityMapper : EntityMapper<EkoCommunityMembershipDto, CommunityMembershipEntity>() {

    override fun map(list: List<EkoCommunityMembershipDto>): List<CommunityMembershipEntity> {
        return list.map { dto ->
            CommunityMembershipEntity().apply {
                // The id joins the community and the user with '#'. For example, community c1 and
                // user u7 give "c1#u7", so the same member of the same community always maps to
                // the same id.
                setId("${dto.communityId}#${dto.userId}")
                communityId = dto.communityId
                userId = dto.userId
                channelId = dto.channelId
                metadata = dto.metadata
                communityMembership = dto.communityMembership
                isBanned = dto.isBanned
                // A missing roles or permissions list becomes an empty AmityRoles or
                // AmityPermissions, never null.
                roles = AmityRoles(dto.roles.orEmpty())
                permissions = AmityPermissions(dto.permissions.orEmpty())
                createdAt = dto.createdAt
                updatedAt = dto.updatedAt
            }
        }
    }
}
