/*
 * Declares the Retrofit endpoints for comments, each returning an RxJava Single that emits the
 * parsed response body. Querying, creating, updating, flagging and unflagging all share one
 * response type, EkoCommentAndUserListDto. Deletion goes to a v4 path and returns a deletion DTO.
 * The flag-check endpoint hands back an untyped JsonObject. Paths are relative, so they resolve
 * against whatever base URL the Retrofit instance is built with.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.dto.EkoDeletionDto
import com.syvavia.ekosdk.internal.api.socket.request.CommentUpdateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CreateCommentRequest
import com.google.gson.JsonObject

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CommentApi {

    /* ********************************************************************** */
    /* Query */
    /* ********************************************************************** */

    @GET("api/v3/comments")
    fun queryComments(
            @Query("referenceId") referenceId: String? = null,
            @Query("referenceType") referenceType: String? = null,
            @Query("filterByParentId") filterByParentId: Boolean? = null,
            @Query("parentId") parentId: String? = null,
            @Query("isDeleted") isDeleted: Boolean? = null,
            @Query("sortBy") sortBy: String? = null,
            @Query(value = "options[limit]", encoded = true) limit : Int? = null,
            @Query(value = "options[skip]", encoded = true) skip : Int? = null,
            @Query(value = "options[first]", encoded = true) first : Int? = null,
            @Query(value = "options[last]", encoded = true) last : Int? = null,
            @Query(value = "options[type]", encoded = true) type : String? = null,
            @Query(value = "options[token]", encoded = true) token : String? = null)
            : Single<EkoCommentAndUserListDto>

    /* ********************************************************************** */
    /* Create */
    /* ********************************************************************** */

    @POST("api/v3/comments")
    fun createComment(@Body request: CreateCommentRequest): Single<EkoCommentAndUserListDto>

    /* ********************************************************************** */
    /* Update */
    /* ********************************************************************** */

    @PUT("api/v3/comments/{commentId}")
    fun updateComment(@Path("commentId") commentId: String, @Body request: CommentUpdateRequest): Single<EkoCommentAndUserListDto>

    /* ********************************************************************** */
    /* Delete */
    /* ********************************************************************** */

    @DELETE("api/v4/comments/{commentId}")
    fun deleteComment(@Path("commentId") commentId: String, @Query("permanent") permanent: Boolean): Single<EkoDeletionDto>

    /* ********************************************************************** */
    /* Flag / Unflag */
    /* ********************************************************************** */
    @POST("api/v3/comments/{commentId}/flag")
    fun flagComment(@Path("commentId") commentId: String): Single<EkoCommentAndUserListDto>

    /**
     * Unflagging is a DELETE on its own /unflag sub-path rather than on the /flag path. It returns
     * the same DTO type as flagComment.
     */
    @DELETE("api/v3/comments/{commentId}/unflag")
    fun unflagComment(@Path("commentId") commentId: String): Single<EkoCommentAndUserListDto>

    /**
     * The response is a raw JsonObject, so the caller must pull the flag state out of its fields
     * itself.
     */
    @GET("api/v3/comments/{commentId}/isflagbyme")
    fun isFlaggedByMe(@Path("commentId") commentId: String): Single<JsonObject>
}
