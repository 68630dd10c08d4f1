/*
 * Sends comment requests to the server through the CommentApi service that EkoApi.get returns, and
 * gives back the API's Single as it is, without caching or saving anything locally. Most calls
 * return an EkoCommentAndUserListDto, which is the type CommentQueryPersister takes. Delete
 * returns an EkoDeletionDto, and the flag check returns a raw JsonObject.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.socket.request.CommentQueryRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommentUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateCommentRequest
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

internal class CommentRemoteDataStore {

    fun createComment(request: CreateCommentRequest): Single<EkoCommentAndUserListDto> {
        // A fresh service is looked up from EkoApi on every call rather than kept in a field.
        return EkoApi.get(CommentApi::class).createComment(request)
    }

    fun updateComment(
        commentId: String,
        request: CommentUpdateRequest
    ): Single<EkoCommentAndUserListDto> {
        return EkoApi.get(CommentApi::class).updateComment(commentId, request)
    }

    /**
     * The hardDelete flag is sent to the server as given. Removing the local row is not done here.
     */
    fun deleteComment(commentId: String, hardDelete: Boolean): Single<EkoDeletionDto> {
        return EkoApi.get(CommentApi::class).deleteComment(commentId, hardDelete)
    }

    fun queryComments(request: CommentQueryRequest): Single<EkoCommentAndUserListDto> {
        // Splits the request into separate API arguments, with paging taken from request.options.
        // Type and token are passed by name, and first and last are not passed.
        return EkoApi.get(CommentApi::class).queryComments(
            request.referenceId,
            request.referenceType,
            request.filterByParentId,
            request.parentId,
            request.isDeleted,
            request.sortBy,
            request.options.limit,
            request.options.skip,
            type = request.options.type,
            token = request.options.token
        )
    }

    fun flagComment(commentId: String): Single<EkoCommentAndUserListDto> {
        return EkoApi.get(CommentApi::class).flagComment(commentId)
    }

    fun unflagComment(commentId: String): Single<EkoCommentAndUserListDto> {
        return EkoApi.get(CommentApi::class).unflagComment(commentId)
    }

    fun isFlaggedByMe(commentId: String): Single<JsonObject> {
        // The JsonObject is returned without being parsed, so the caller has to read the flagged
        // state from it.
        return EkoApi.get(CommentApi::class).isFlaggedByMe(commentId)
    }

    /**
     * Same endpoint as queryComments, but it also sends options.first and options.last.
     */
    fun getComments(request: CommentQueryRequest): Single<EkoCommentAndUserListDto> {
        // This call takes the same positional arguments as queryComments. Only the named first and
        // last arguments differ.
        return EkoApi.get(CommentApi::class).queryComments(
            request.referenceId, request.referenceType,
            request.filterByParentId,
            request.parentId,
            request.isDeleted,
            request.sortBy,
            request.options.limit,
            request.options.skip,
            first = request.options.first,
            last = request.options.last,
            type = request.options.type,
            token = request.options.token
        )
    }
}
