/*
 * Declares the Retrofit endpoint that returns one page of reactions on a referenced object.
 * Retrofit leaves null arguments out of the query string, and limit and token go under the
 * bracketed options keys without further URL encoding.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ReactionApi {

    @GET("api/v3/reactions")
    fun queryReactions(
        @Query("referenceId") referenceId: String,
        @Query("referenceType") referenceType: String,
        @Query("reactionName") reactionName: String? = null,
        @Query(value = "options[limit]", encoded = true) limit: Int? = null,
        @Query(value = "options[token]", encoded = true) token: String? = null
    ): Single<EkoReactionAndUserListDto>
}
