/*
 * Converts a stored post row into the public AmityPost model. The data type is resolved first,
 * because it chooses which AmityPost.Data variant is built and which JSON key supplies its id. The
 * target is rebuilt from the stored target type key, and mentionees go through
 * MentioneeModelMapper.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.common.ModelMapper
import com.elvivik.socialcloud.sdk.core.data.mention.MentioneeModelMapper
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.PostEntity
import com.google.gson.JsonObject

internal class PostModelMapper : ModelMapper<PostEntity, AmityPost>() {

    override fun map(entity: PostEntity): AmityPost {
        // sealedOf yields either a fixed type or a CUSTOM instance; mapData matches CUSTOM with an
        // is check.
        val type = AmityPost.DataType.sealedOf(entity.postDataType)
        return AmityPost(
            postId = entity.postId,
            target = mapTarget(entity),
            parentPostId = entity.parentPostId,
            postedUserId = entity.postedUserId,
            sharedUserId = entity.sharedUserId,
            type = type,
            data = mapData(entity.postId, type, entity.data),
            metadata = entity.metadata,
            sharedCount = entity.sharedCount,
            reactions = entity.reactions,
            reactionCount = entity.reactionCount,
            commentCount = entity.commentCount,
            flagCount = entity.flagCount,
            childrenPostIds = entity.childPostIds,
            isDeleted = entity.isDeleted,
            feedType = AmityFeedType.enumOf(entity.feedType),
            mentionees = MentioneeModelMapper().map(entity.mentionees),
            editedAt = entity.editedAt,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt,
            path = entity.path
        )
    }

    private fun mapTarget(entity: PostEntity): AmityPost.Target {
        // Any target type key other than USER's or COMMUNITY's gives Target.UNKNOWN, and the
        // target id is dropped.
        return when (entity.targetType) {
            AmityPost.TargetType.USER.apiKey -> AmityPost.Target.USER(entity.targetId)
            AmityPost.TargetType.COMMUNITY.apiKey -> AmityPost.Target.COMMUNITY(entity.targetId)
            else -> AmityPost.Target.UNKNOWN
        }
    }

    private fun mapData(postId: String, type: AmityPost.DataType, data: JsonObject?): AmityPost.Data {
        // Reads a primitive field as a string and falls back to an empty string. For example,
        // {"text": 5} gives "5", while a missing key, null data or {"text": {}} gives "".
        fun value(key: String) = data?.get(key)?.takeIf { it.isJsonPrimitive }?.asString ?: ""
        return when (type) {
            AmityPost.DataType.TEXT -> AmityPost.Data.TEXT(postId, value("text"))
            // Image, file and video take their id from the key that the data type defines. They
            // keep the whole data object for their other fields.
            AmityPost.DataType.IMAGE -> AmityPost.Data.IMAGE(postId, value(type.fileIdKey), data)
            AmityPost.DataType.FILE -> AmityPost.Data.FILE(postId, value(type.fileIdKey), data)
            AmityPost.DataType.VIDEO -> AmityPost.Data.VIDEO(postId, value(type.fileIdKey), data)
            // Live stream and poll posts read fixed keys, and an absent key gives an empty id.
            AmityPost.DataType.LIVE_STREAM -> AmityPost.Data.LIVE_STREAM(postId, value("streamId"), data)
            AmityPost.DataType.POLL -> AmityPost.Data.POLL(postId, value("pollId"), data)
            is AmityPost.DataType.CUSTOM -> AmityPost.Data.CUSTOM(postId, type, data)
        }
    }
}
