/*
 * Wraps the reaction tables of UserDatabase. Writes are deferred Completables whose DAO calls run
 * only on subscription. Reads hand back a PagingSource or a Flowable directly from the DAO.
 * getLatestReaction returns an RxJava 2 Flowable, while the writes use RxJava 3 Completable.
 */
package com.elvivik.socialcloud.sdk.core.data.reaction

import androidx.paging.PagingSource
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import io.reactivex.Flowable
import io.reactivex.rxjava3.core.Completable
import org.joda.time.DateTime

class ReactionLocalDataStore {

    /**
     * Removes the current user's rows for each given reference id under this reference type and
     * then inserts the batch. The delete must come first, or it would remove the current user's
     * rows that were just inserted. Other users' rows for those ids stay, and an empty ids list
     * makes this a plain insert.
     */
    fun saveReactionsAndDeletePrevious(referenceType: ReactionReferenceType, ids: List<String>, reactions: List<EkoReactionEntity>): Completable =
        Completable.fromAction {
            val reactionDao = UserDatabase.get().reactionDao()
            ids.forEach { referenceId ->
                reactionDao.deleteByReferenceIdAndUserId(referenceId, referenceType.value, AmityCoreClient.getUserId())
            }
            reactionDao.insert(reactions)
        }

    fun saveReactions(reactions: List<EkoReactionEntity>): Completable =
        Completable.fromAction {
            UserDatabase.get().reactionDao().insert(reactions)
        }

    fun addReaction(
        reactionId: String,
        referenceType: ReactionReferenceType,
        referenceId: String,
        reactionName: String,
        userId: String,
        userDisplayName: String? = null,
        createdAt: DateTime? = null,
        updateAt: DateTime? = null
    ): Completable =
        Completable.fromAction {
            // The optional display name and both timestamps default to null and go unchanged into
            // createReaction.
            UserDatabase.get().reactionDao().insert(
                EkoReactionEntity.createReaction(reactionId, referenceType, referenceId, reactionName, userId, userDisplayName, createdAt, updateAt)
            )
        }

    fun removeReaction(referenceType: ReactionReferenceType, referenceId: String, reactionName: String, userId: String): Completable =
        Completable.fromAction {
            // The DAO takes the key as type, reference id, user id and reaction name, which is a
            // different order from this method's parameters.
            UserDatabase.get().reactionDao().deleteByPrimaryKey(
                referenceType.value,
                referenceId,
                userId,
                reactionName
            )
        }

    fun getReactionsPagingSource(
        referenceType: ReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): PagingSource<Int, EkoReactionEntity> =
        UserDatabase.get().reactionPagingDao().getReactionPagingSource(referenceType, referenceId, reactionName)

    fun getLatestReaction(
        referenceType: ReactionReferenceType,
        referenceId: String,
        reactionName: String?
    ): Flowable<EkoReactionEntity> =
        UserDatabase.get().reactionDao().getLatestReaction(referenceType.value, referenceId, reactionName, DateTime.now())
}
