/*
 * Resolution runs in a fixed order: the posting and sharing users, then a user target, then the
 * media of the data type, then the child posts. Each child is composed by this same method,
 * recursively.
 */
package com.elvivik.socialcloud.sdk.social.domain.post

import com.elvivik.socialcloud.sdk.core.data.file.FileRepository
import com.elvivik.socialcloud.sdk.core.domain.ComposerUseCase
import com.elvivik.socialcloud.sdk.core.domain.file.ImageGetUseCase
import com.elvivik.socialcloud.sdk.core.domain.user.UserGetUseCase
import com.elvivik.socialcloud.sdk.social.data.post.PostRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityPost

/**
 * Fills a post's users, target user, files and children from the local store. Mutates and returns
 * the same post.
 */
class PostComposerUseCase : ComposerUseCase() {

    fun execute(post: AmityPost): AmityPost {
        post.postedUser = UserGetUseCase().execute(post.postedUserId)
        // When the post has no sharedUserId, sharedUser is reset to null.
        post.sharedUser = post.sharedUserId?.let { UserGetUseCase().execute(it) }
        (post.target as? AmityPost.Target.USER)?.let {
            it.targetUser = UserGetUseCase().execute(it.targetUserId)
        }
        // Only image, video and file data have media to load, and a video gets just its thumbnail
        // here.
        when (val data = post.data) {
            is AmityPost.Data.IMAGE -> data.image = ImageGetUseCase().execute(data.fileId)
            is AmityPost.Data.VIDEO -> data.thumbnail = ImageGetUseCase().execute(data.thumbnailFileId)
            is AmityPost.Data.FILE -> data.file = FileRepository().getFile(data.fileId)
            else -> {}
        }
        if (post.childrenPostIds.isNotEmpty()) {
            // Each child is fully composed too, including its own children.
            post.children = PostRepository().getPosts(post.childrenPostIds).map { execute(it) }
        }
        return post
    }
}
