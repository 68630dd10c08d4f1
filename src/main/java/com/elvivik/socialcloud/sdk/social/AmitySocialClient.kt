/*
 * Entry point for social features in which every call builds a new repository instance. Nothing is
 * cached or shared here, so two calls to the same method return separate objects.
 */
package com.elvivik.socialcloud.sdk.social

import com.elvivik.socialcloud.sdk.social.comment.AmityCommentRepository
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityRepository
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedRepository
import com.elvivik.socialcloud.sdk.social.post.AmityPollRepository
import com.elvivik.socialcloud.sdk.social.post.AmityPostRepository

object AmitySocialClient {

    fun newFeedRepository(): AmityFeedRepository = AmityFeedRepository()

    fun newCommunityRepository(): AmityCommunityRepository = AmityCommunityRepository()

    fun newCommentRepository(): AmityCommentRepository = AmityCommentRepository()

    fun newPostRepository(): AmityPostRepository = AmityPostRepository()

    fun newPollRepository(): AmityPollRepository = AmityPollRepository()

}
