/*
 * Supplies the reaction-specific pieces of a DynamicQueryStreamMediator: the live reactor stream,
 * the first-page and by-token server requests, how a response is stored, and how it becomes a page
 * token. Each request reuses the same reference type, id and reactionNames, so every page belongs
 * to one query key.
 */
package com.syvavia.ekosdk.internal.repository.reaction

import androidx.paging.ExperimentalPagingApi
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionRemoteDataStore
import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.elvivik.socialcloud.sdk.social.data.reaction.ReactionQueryPersister
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import com.syvavia.ekosdk.internal.keycreator.ReactionKeyCreator
import com.syvavia.ekosdk.internal.mediator.DynamicQueryStreamMediator
import com.syvavia.ekosdk.internal.token.DynamicQueryStreamQueryToken
import com.syvavia.ekosdk.internal.usecase.reaction.ReactionReactorUseCase
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Pages the reactions of one post, comment or message, optionally of one reaction name. 111 is the
 * query id that AmityReactionPagingDao reads the pages with.
 */
@ExperimentalPagingApi
internal class ReactionMediator(
    private val referenceType: ReactionReferenceType,
    private val referenceId: String,
    private val reactionNames: String?
) : DynamicQueryStreamMediator<EkoReactionEntity, EkoReactionAndUserListDto, AmityReaction>(
    111,
    ReactionKeyCreator(referenceType, referenceId, reactionNames)
) {
    override fun provideReactorPublisher(): Flowable<AmityReaction> =
        ReactionReactorUseCase().execute(referenceType, referenceId, reactionNames)

    /**
     * The first page is sized by pageSize and sends no token; later pages go through
     * getFetchByTokenRequest, which sends only the token and no limit.
     */
    override fun getFirstPageRequest(pageSize: Int): Single<EkoReactionAndUserListDto> =
        ReactionRemoteDataStore().getReactions(referenceType, referenceId, reactionNames, limit = pageSize).toV2()

    override fun getFetchByTokenRequest(token: String): Single<EkoReactionAndUserListDto> =
        ReactionRemoteDataStore().getReactions(referenceType, referenceId, reactionNames, token = token).toV2()

    /**
     * Persisted under referenceType and referenceId only; reactionNames is not part of the
     * persister's input.
     */
    override fun persistResponse(dto: EkoReactionAndUserListDto): Completable =
        ReactionQueryPersister(referenceType, referenceId).persist(dto)

    override fun convertResponseToQueryToken(dto: EkoReactionAndUserListDto): DynamicQueryStreamQueryToken {
        // Pairs the response's next and previous tokens with its reaction ids in server order,
        // under the mediator's key creator, so a page can be matched back to its rows.
        return DynamicQueryStreamQueryToken(
            dynamicQueryStreamKeyCreator,
            dto.paging.next,
            dto.paging.previous,
            dto.reactions.map { it.reactionId }
        )
    }
}
