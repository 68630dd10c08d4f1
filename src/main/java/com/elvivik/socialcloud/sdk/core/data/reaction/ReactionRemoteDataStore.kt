/*
 * Requests one page of reactions through ReactionApi from EkoApi. It sends the reference type's
 * string value and turns an empty reactionName into null, so Retrofit leaves that filter out of
 * the query.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.api.EkoApi
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import io.reactivex.rxjava3.core.Single

class ReactionRemoteDataStore {

    fun getReactions(
        referenceType: ReactionReferenceType,
        referenceId: String,
        reactionName: String? = null,
        limit: Int? = null,
        token: String? = null
    ): Single<EkoReactionAndUserListDto> =
        EkoApi.get(
            ReactionApi::class
        ).queryReactions(referenceId, referenceType.value, reactionName?.ifEmpty { null }, limit, token)
}
