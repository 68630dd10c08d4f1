/*
 * Copies a server post into a new PostEntity. Missing path, poster, target and data-type strings
 * become empty strings, and missing reactions, child ids and mentionees become empty containers.
 * Every other field is copied as it comes, nulls included.
 */
package com.syvavia.ekosdk.internal.api.mapper

import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoPostDto
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap

/**
 * Turns a server post into its stored row. A post whose feed type was not filled in counts as
 * published.
 */
internal interface EkoPostMapper : EkoObjectMapper<EkoPostDto, PostEntity> {
    companion object {
        val MAPPER: EkoPostMapper = object : EkoPostMapper {
            override fun map(dto: EkoPostDto): PostEntity {
                // A new entity is built on each call, so any field not set below keeps
                // PostEntity's default.
                return PostEntity().apply {
                    postId = dto.postId
                    path = dto.path.orEmpty()
                    postedUserId = dto.postedUserId.orEmpty()
                    // sharedUserId, parentPostId, metadata and data stay null when absent, unlike
                    // the defaulted strings.
                    sharedUserId = dto.sharedUserId
                    parentPostId = dto.parentPostId
                    metadata = dto.metadata
                    data = dto.data
                    sharedCount = dto.sharedCount
                    // A null reaction map is replaced by a freshly created empty AmityReactionMap.
                    reactions = dto.reactions ?: AmityReactionMap()
                    reactionCount = dto.reactionsCount
                    commentCount = dto.commentsCount
                    flagCount = dto.flagCount
                    editedAt = dto.editedAt
                    isDeleted = dto.isDeleted
                    targetType = dto.targetType.orEmpty()
                    targetId = dto.targetId.orEmpty()
                    postDataType = dto.dataType.orEmpty()
                    childPostIds = dto.children.orEmpty()
                    // Example: a dto with a null feedType is stored with AmityFeedType.PUBLISHED's
                    // apiKey. Any non-null value is kept exactly as sent.
                    feedType = dto.feedType ?: AmityFeedType.PUBLISHED.apiKey
                    mentionees = dto.mentionees.orEmpty()
                    createdAt = dto.createdAt
                    updatedAt = dto.updatedAt
                }
            }
        }
    }
}
