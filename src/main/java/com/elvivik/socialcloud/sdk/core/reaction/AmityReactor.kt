/*
 * Keeps locally stored reactions and counts in step when the current user adds or removes a
 * reaction on a post, message or comment. Each override returns a deferred Completable whose
 * action runs in one database transaction. That action inserts or deletes the reaction row, loads
 * the target by referenceType and referenceId, adjusts its total and per-name counts, and writes
 * it back. Comments that belong to a post also trigger updatePost on that parent.
 */
package com.elvivik.socialcloud.sdk.core.reaction

import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity
import io.reactivex.Completable

/**
 * Bound to one target; the overrides below build the user's reaction entity and adjust that
 * target's local counts.
 */
class AmityReactor(referenceType: ReactionReferenceType, referenceId: String) :
    AmityBaseReactor(referenceType, referenceId) {

    /**
     * Builds the current user's reaction on this target from the name alone; type and id come from
     * the constructor.
     */
    override fun createReactionFromPrimaryKeys(reactionName: String): EkoReactionEntity =
        EkoReactionEntity.createMyReaction(referenceType, referenceId, reactionName)

    /**
     * Nothing runs until subscription, and each subscription repeats the insert and the increment.
     */
    override fun incrementLocalReaction(reaction: EkoReactionEntity): Completable =
        Completable.fromAction {
            val userDb = UserDatabase.get()
            val reactionDao = userDb.reactionDao()

            // One transaction groups the reaction row and the counter update so they are written
            // together.
            userDb.runInTransaction {

                reactionDao.insert(reaction)

                when (referenceType) {

                    ReactionReferenceType.POST -> {
                        val dao = userDb.postDao()
                        // If the post is not stored locally, the branch returns early but the
                        // reaction inserted above is kept.
                        val post = dao.getByIdNow(referenceId) ?: return@runInTransaction

                        val updatedReactions = post.reactions
                        // Example: a total of 4 and "like" at 2 become 5 and 3 after one "like" is
                        // added.
                        post.reactionCount += 1
                        updatedReactions.put(
                            reaction.reactionName,
                            post.reactions.getCount(reaction.reactionName) + 1
                        )
                        post.reactions = updatedReactions

                        dao.update(post)
                    }

                    ReactionReferenceType.MESSAGE -> {
                        val dao = userDb.messageDao()
                        val message = dao.getByIdNow(referenceId) ?: return@runInTransaction

                        val updatedReactions = message.reactions
                        message.reactionCount += 1
                        updatedReactions.put(
                            reaction.reactionName,
                            message.reactions.getCount(reaction.reactionName) + 1
                        )
                        message.reactions = updatedReactions

                        dao.update(message)
                    }

                    ReactionReferenceType.COMMENT -> {
                        val dao = userDb.commentDao()
                        val comment = dao.getByIdNow(referenceId) ?: return@runInTransaction

                        val updatedReactions = comment.reactions
                        comment.reactionCount += 1
                        updatedReactions.put(
                            reaction.reactionName,
                            comment.reactions.getCount(reaction.reactionName) + 1
                        )
                        comment.reactions = updatedReactions

                        dao.update(comment)

                        // Only comments whose referenceType is "post" go on to call updatePost
                        // with the parent id held in referenceId.
                        if (comment.referenceType != "post") {
                            return@runInTransaction
                        }
                        userDb.postDao().updatePost(comment.referenceId)
                    }
                }
            }
        }

    /**
     * Mirrors the increment: deletes the reaction row, then lowers the target's counts in the same
     * transaction.
     */
    override fun decrementLocalReaction(reaction: EkoReactionEntity): Completable =
        Completable.fromAction {
            val userDb = UserDatabase.get()
            val reactionDao = userDb.reactionDao()
            val reactionName = reaction.reactionName

            userDb.runInTransaction {

                reactionDao.delete(reaction)

                when (referenceType) {

                    ReactionReferenceType.POST -> {
                        val dao = userDb.postDao()
                        val post = dao.getByIdNow(referenceId) ?: return@runInTransaction

                        val updatedReactions = post.reactions
                        // Counts are floored at zero: a total of 0 stays 0 instead of becoming -1.
                        val reactionCount = Math.max(0, post.reactionCount - 1)
                        val reactionNameCount = Math.max(0, post.reactions.getCount(reactionName) - 1)
                        post.reactionCount = reactionCount
                        // A name whose count reaches zero stays in the map with value 0 rather
                        // than being removed.
                        updatedReactions.put(reactionName, reactionNameCount)
                        post.reactions = updatedReactions
                        dao.update(post)
                    }

                    ReactionReferenceType.MESSAGE -> {
                        val dao = userDb.messageDao()
                        val message = dao.getByIdNow(referenceId) ?: return@runInTransaction

                        val updatedReactions = message.reactions
                        val reactionCount = Math.max(0, message.reactionCount - 1)
                        val reactionNameCount = Math.max(0, message.reactions.getCount(reactionName) - 1)
                        message.reactionCount = reactionCount
                        updatedReactions.put(reactionName, reactionNameCount)
                        message.reactions = updatedReactions
                        dao.update(message)
                    }

                    ReactionReferenceType.COMMENT -> {
                        val dao = userDb.commentDao()
                        val comment = dao.getByIdNow(referenceId) ?: return@runInTransaction

                        val updatedReactions = comment.reactions
                        val reactionCount = Math.max(0, comment.reactionCount - 1)
                        // Here reactions is asserted non-null with !!, so a comment without a
                        // reactions map throws, which the Completable reports as an error.
                        val reactionNameCount = Math.max(0, comment.reactions!!.getCount(reactionName) - 1)
                        comment.reactionCount = reactionCount
                        updatedReactions!!.put(reactionName, reactionNameCount)
                        comment.reactions = updatedReactions
                        dao.update(comment)

                        // As in the increment, only post-owned comments trigger updatePost on
                        // their parent post.
                        if (comment.referenceType != "post") {
                            return@runInTransaction
                        }
                        userDb.postDao().updatePost(comment.referenceId)
                    }
                }
            }
        }

}
