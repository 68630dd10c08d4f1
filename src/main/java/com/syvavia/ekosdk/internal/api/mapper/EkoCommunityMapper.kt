/*
 * Copies a server community field by field into a new CommunityEntity. A missing path and mid
 * become empty strings, missing tags an empty AmityTags, and missing category ids an empty
 * EkoCategoryIds; the remaining fields are copied as they are.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.EkoCategoryIds
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto
import com.syvavia.ekosdk.internal.entity.CommunityEntity

/**
 * Turns a server community into its stored row.
 */
interface EkoCommunityMapper : EkoObjectMapper<EkoCommunityDto, CommunityEntity> {
    companion object {
        val MAPPER: EkoCommunityMapper = object : EkoCommunityMapper {
            override fun map(dto: EkoCommunityDto): CommunityEntity {
                return CommunityEntity().apply {
                    communityId = dto.communityId
                    channelId = dto.channelId
                    path = dto.path.orEmpty()
                    userId = dto.userId
                    displayName = dto.displayName
                    description = dto.description
                    avatarFileId = dto.avatarFileId
                    isOfficial = dto.isOfficial
                    isPublic = dto.isPublic
                    onlyAdminCanPost = dto.onlyAdminCanPost
                    // Null tags are stored as an empty tag set rather than null.
                    tags = dto.tags ?: AmityTags()
                    metadata = dto.metadata
                    postsCount = dto.postsCount
                    membersCount = dto.membersCount
                    // The dto's joined flag is stored as isJoined.
                    isJoined = dto.joined
                    // The id list is wrapped in EkoCategoryIds, and a null list becomes an empty
                    // one.
                    setCategoryIds(EkoCategoryIds(dto.categoryIds.orEmpty()))
                    isDeleted = dto.isDeleted
                    // A missing mid is stored as an empty string.
                    mid = dto.mid.orEmpty()
                    editedAt = dto.editedAt
                    needApprovalOnPostCreation = dto.needApprovalOnPostCreation
                    createdAt = dto.createdAt
                    updatedAt = dto.updatedAt
                }
            }
        }
    }
}
