/*
 * Sends post operations to the server through the PostApi instance returned by EkoApi.get, which
 * is looked up again on every call. Each method hands back the resulting Single and keeps no
 * state. Most methods return EkoPostQueryDto, the response type that PostQueryPersister stores;
 * deletePost returns EkoDeletionDto and isFlaggedByMe returns a raw JsonObject.
 */
package com.elvivik.socialcloud.sdk.social.data.post

import com.elvivik.socialcloud.sdk.core.mention.AmityMentioneeTarget
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.AmityPostAttachment
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.socket.request.CreatePostV4Request
import com.syvavia.ekosdk.internal.api.socket.request.PostUpdateRequest
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

internal class PostRemoteDataStore {

    fun fetchPost(postId: String): Single<EkoPostQueryDto> =
        EkoApi.get(PostApi::class).getPost(postId)

    fun approvePost(postId: String): Single<EkoPostQueryDto> =
        EkoApi.get(PostApi::class).approvePost(postId)

    fun declinePost(postId: String): Single<EkoPostQueryDto> =
        EkoApi.get(PostApi::class).declinePost(postId)

    /**
     * hardDelete is forwarded unchanged, so the choice between soft and hard deletion is made
     * entirely by the caller's flag.
     */
    fun deletePost(postId: String, hardDelete: Boolean): Single<EkoDeletionDto> {
        return EkoApi.get(PostApi::class).deletePost(postId, hardDelete)
    }

    fun createPost(
        targetType: String,
        targetId: String,
        data: JsonObject,
        attachments: List<AmityPostAttachment>?,
        dataType: AmityPost.DataType? = null,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?
    ): Single<EkoPostQueryDto> {

        // A null dataType becomes a null api key in the request. Null attachments, metadata or
        // mentionees are passed through as null rather than replaced with empty values.
        val request = CreatePostV4Request(
            targetType,
            targetId,
            data,
            dataType?.apiKey,
            attachments,
            metadata,
            mentionees
        )

        return EkoApi.get(PostApi::class).createPost(request)
    }

    fun flagPost(postId: String): Single<EkoPostQueryDto> =
        EkoApi.get(PostApi::class).flagPost(postId)

    fun unFlagPost(postId: String): Single<EkoPostQueryDto> =
        EkoApi.get(PostApi::class).unflagPost(postId)

    /**
     * postId is sent twice: once as the path argument of updatePost and once inside
     * PostUpdateRequest.
     */
    fun editPost(
        postId: String,
        data: JsonObject,
        metadata: JsonObject?,
        mentionees: List<AmityMentioneeTarget>?,
        attachments: List<AmityPostAttachment>?
    ): Single<EkoPostQueryDto> =
        EkoApi.get(PostApi::class).updatePost(
            postId, PostUpdateRequest(
                postId,
                data,
                metadata,
                mentionees,
                attachments
            )
        )

    /**
     * The target type is fixed to community. A single feedType is wrapped in a one-item list, and
     * a null feedType becomes null rather than a list holding null.
     */
    fun getCommunityPosts(
        targetId: String,
        sortBy: String,
        isDeleted: Boolean?,
        feedType: String?,
        dataTypes: List<String>? = null,
        matchingOnlyParentPost: Boolean = true,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoPostQueryDto> {

        // Arguments are passed by position here, so they must follow the parameter order of
        // queryPosts. getUserPosts names them instead and leaves out the feed types.
        return EkoApi.get(PostApi::class).queryPosts(
            "community",
            targetId,
            sortBy,
            isDeleted,
            if (feedType == null) null else listOf(feedType),
            dataTypes,
            matchingOnlyParentPost,
            limit,
            token
        )
    }

    // feedType is left to the API's default value
    fun getUserPosts(
        userId: String,
        isDeleted: Boolean?,
        postTypes: List<String>?,
        sortBy: String,
        matchingOnlyParentPost: Boolean = true,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoPostQueryDto> =
        EkoApi.get(PostApi::class).queryPosts(
            "user",
            userId,
            sortBy,
            isDeleted,
            dataTypes = postTypes,
            matchingOnlyParentPost = matchingOnlyParentPost,
            limit = limit,
            token = token
        )

    fun getGlobalFeedPosts(
        limit: Int? = null,
        token: String? = null,
    ): Single<EkoPostQueryDto> =
        EkoApi.get(PostApi::class).globalFeedV4(limit = limit, token = token)

    /**
     * Takes the same optional limit and token as getGlobalFeedPosts, but sends them to
     * globalFeedV5 instead of globalFeedV4.
     */
    fun getCustomRankingPosts(
        limit: Int? = null,
        token: String? = null,
    ): Single<EkoPostQueryDto> =
        EkoApi.get(PostApi::class).globalFeedV5(limit = limit, token = token)

    /**
     * The response is returned as an unparsed JsonObject, and reading the flag out of it is left
     * to the caller.
     */
    fun isFlaggedByMe(postId: String): Single<JsonObject> =
        EkoApi.get(PostApi::class).isFlaggedByMe(postId)
}
