/*
 * Persists a page of reaction query results, saving the users it references and then its
 * reactions. The RxJava 3 reaction save is converted with toV2 to join the RxJava 2 chain this
 * persister returns.
 */
package com.elvivik.socialcloud.sdk.social.data.reaction

import com.elvivik.socialcloud.sdk.common.LegacyQueryPersister
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.internal.api.dto.EkoReactionAndUserListDto

import io.reactivex.Completable

class ReactionQueryPersister(val referenceType: ReactionReferenceType, val referenceId: String) :
    LegacyQueryPersister<EkoReactionAndUserListDto>() {

    /**
     * andThen starts the reaction save only once the user save completes. If the user save fails,
     * the reactions are not written and the error reaches the returned Completable.
     */
    override fun persist(dto: EkoReactionAndUserListDto): Completable {
        return UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users))
            .andThen(ReactionLocalDataStore().saveReactions(ReactionEntityMapper().map(dto)).toV2())
    }
}
