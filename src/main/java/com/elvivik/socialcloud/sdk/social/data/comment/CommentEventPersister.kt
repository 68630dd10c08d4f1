/*
 * Stores a comment response locally as one sequential chain: files, users, user flags, child
 * comments and their flags, then top-level comments and their flags. Any reaction event in the
 * response is applied last. Each step is linked with andThen, so it starts only after the previous
 * step completes, and an error skips all remaining steps.
 */
package com.elvivik.socialcloud.sdk.social.data.comment

import com.elvivik.socialcloud.sdk.common.QueryPersister
import com.elvivik.socialcloud.sdk.core.data.file.FileEntityMapper
import com.elvivik.socialcloud.sdk.core.data.file.FileLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.reaction.ReactionLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.UserEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.UserLocalDataStore
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagEntityMapper
import com.elvivik.socialcloud.sdk.core.data.user.flag.UserFlagLocalDataStore
import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.elvivik.socialcloud.sdk.social.data.comment.flag.CommentFlagEntityMapper
import com.elvivik.socialcloud.sdk.social.data.comment.flag.CommentFlagLocalDataStore
import com.syvavia.core.utils.toV3
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto

import io.reactivex.rxjava3.core.Completable

internal class CommentEventPersister : QueryPersister<EkoCommentAndUserListDto>() {

    override fun persist(dto: EkoCommentAndUserListDto): Completable {
        // Only the first comment counts as the reaction target. A null or empty comment list
        // yields an empty id, which turns off reaction handling.
        val commentId = dto.comments?.firstOrNull()?.commentId ?: ""
        val reactor = dto.reactor
        // This user supplies the display name stored with an added reaction. If no listed user
        // matches the reactor, "unidentified" is stored instead.
        val user = dto.users.firstOrNull { it.userId == dto.reactor?.userId }
        // Reaction work is chosen here but placed at the end of the chain. A missing reactor, an
        // empty id or an event name other than add or remove becomes an already completed no-op.
        val disposable = if (commentId.isNotEmpty() && reactor != null) {
            when (reactor.eventName) {
                "add" -> ReactionLocalDataStore().addReaction(reactor.reactionId, ReactionReferenceType.COMMENT, commentId, reactor.reactionName, reactor.userId, user?.displayName ?: "unidentified", reactor.createdAt, reactor.updatedAt)
                "remove" -> ReactionLocalDataStore().removeReaction(ReactionReferenceType.COMMENT, commentId, reactor.reactionName, reactor.userId)
                else -> Completable.complete()
            }
        } else Completable.complete()

        // toV3 turns the file and user store results into RxJava 3 Completables so they can join
        // this chain.
        return FileLocalDataStore().saveFiles(FileEntityMapper().map(dto.files)).toV3()
                .andThen(UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)).toV3())
                .andThen(UserFlagLocalDataStore().saveFlags(UserFlagEntityMapper().map(dto.users)))
                .andThen(CommentLocalDataStore().saveComments(CommentEntityMapper().map(dto.commentChildren)))
                .andThen(CommentFlagLocalDataStore().saveFlags(CommentFlagEntityMapper().map(dto.commentChildren)))
                .andThen(CommentLocalDataStore().saveComments(CommentEntityMapper().map(dto.comments)))
                .andThen(CommentFlagLocalDataStore().saveFlags(CommentFlagEntityMapper().map(dto.comments)))
                .andThen(disposable)
    }
}
