package com.syvavia.ekosdk.internal.repository.comment.helper

import androidx.arch.core.util.Function
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.data.comment.CommentModelMapper
import com.syvavia.ekosdk.internal.entity.CommentEntity

/**
 * Turns each stored comment of a paged list into the public comment, with its author filled in.
 */
internal class CommentComposerFunction : Function<CommentEntity, AmityComment> {
    override fun apply(input: CommentEntity): AmityComment {
        return CommentModelMapper().map(input).apply {
            user = UserGetUseCase().execute(getUserId())
        }
    }
}
