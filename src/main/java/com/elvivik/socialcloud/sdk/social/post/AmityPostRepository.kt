/*
 * Single entry point for post operations: reading one post, opening query and create selectors,
 * deleting, reviewing, and building reaction and comment queries for a post id. Each method makes
 * a new use case, selector or builder on every call, so the repository itself holds no state.
 */
package com.elvivik.socialcloud.sdk.social.post

import com.elvivik.socialcloud.sdk.core.reaction.AmityPostReactionQuery
import com.elvivik.socialcloud.sdk.social.AmitySocialClient
import com.elvivik.socialcloud.sdk.social.comment.AmityCommentQuery
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityPostCreateTargetSelector
import com.syvavia.core.utils.toV2
import com.syvavia.ekosdk.feed.review.AmityPostReviewer
import com.syvavia.ekosdk.internal.usecase.post.PostDeleteUseCase
import com.syvavia.ekosdk.internal.usecase.post.SinglePostUseCase
import io.reactivex.Completable
import io.reactivex.Flowable

class AmityPostRepository {

  fun getPost(postId: String): Flowable<AmityPost> {
    val useCase = SinglePostUseCase()
    return useCase.execute(postId).toV2()
  }

  fun getPosts(): AmityPostQueryTargetSelector = AmityPostQueryTargetSelector()
  /*
    Create Post
   */
  fun createPost(): AmityPostCreateTargetSelector = AmityPostCreateTargetSelector()

  /*
    Delete Post
   */
  fun deletePost(postId: String): Completable {
    // The one-argument form always soft deletes, passing hardDelete as false.
    return deletePost(postId, false)
  }

  fun deletePost(postId: String, hardDelete: Boolean): Completable {
    return PostDeleteUseCase().execute(postId, hardDelete).toV2()
  }

  /*
    Reviewing Post
   */
  fun reviewPost(postId: String): AmityPostReviewer = AmityPostReviewer(postId)

  /*
  Get reactions for post
   */
  fun getReactions(postId: String): AmityPostReactionQuery.Builder {
    return AmityPostReactionQuery.Builder(postId)
  }

  /**
   * Get comments for post
   */
  fun getComments(postId: String): AmityCommentQuery.Builder {
    // Comments come from the comment repository's builder, already scoped to this post id.
    return AmitySocialClient.newCommentRepository().getComments().post(postId)
  }
}
