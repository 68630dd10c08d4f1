/*
 * Writes one comment query response into local storage as a single Completable chain in which each
 * step starts only after the one before it completes. The order is files, then users, then user
 * flags, then the child comments with their flags and reactions, then the top-level comments with
 * their flags and reactions. An error stops the chain, so later tables are not written. Nothing is
 * saved until the returned Completable is subscribed.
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
import com.elvivik.socialcloud.sdk.social.data.comment.reaction.CommentReactionEntityMapper
import com.syvavia.core.utils.toV3
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import io.reactivex.rxjava3.core.Completable

internal class CommentQueryPersister :
    QueryPersister<EkoCommentAndUserListDto>() {
    override fun persist(dto: EkoCommentAndUserListDto): Completable {
        // Every andThen argument is built eagerly, so all DTO-to-entity mapping runs when persist
        // is called, even though the writes wait for subscription. The file and user stores return
        // another Completable type, and toV3 converts them to join this RxJava 3 chain.
        return FileLocalDataStore().saveFiles(
            FileEntityMapper().map(dto.files)
        ).toV3().andThen(
            UserLocalDataStore().saveUsers(UserEntityMapper().map(dto.users)).toV3()
        ).andThen(
            UserFlagLocalDataStore().saveFlags(
                UserFlagEntityMapper().map(dto.users)
            )
        ).andThen(
            CommentLocalDataStore().saveComments(
                CommentEntityMapper().map(dto.commentChildren)
            )
        ).andThen(
            CommentFlagLocalDataStore().saveFlags(
                CommentFlagEntityMapper().map(dto.commentChildren)
            )
        ).andThen(
            ReactionLocalDataStore().saveReactionsAndDeletePrevious(
                ReactionReferenceType.COMMENT,
                dto.commentChildren.map { it.commentId },
                CommentReactionEntityMapper().map(dto.commentChildren)
            )
        ).andThen(
            CommentLocalDataStore().saveComments(
                CommentEntityMapper().map(dto.comments)
            )
        ).andThen(
            CommentFlagLocalDataStore().saveFlags(
                CommentFlagEntityMapper().map(dto.comments)
            )
        ).andThen(
            ReactionLocalDataStore().saveReactionsAndDeletePrevious(
                ReactionReferenceType.COMMENT,
                dto.comments.map { it.commentId },
                CommentReactionEntityMapper().map(dto.comments)
            )
        )
    }
}
