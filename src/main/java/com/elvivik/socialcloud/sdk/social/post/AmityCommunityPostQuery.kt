package com.elvivik.socialcloud.sdk.social.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityCommunityFeedSortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.ekosdk.internal.usecase.post.GetCommunityPostPagingDataUseCase
import io.reactivex.Flowable

/**
 * The constructor is public, so callers may skip the Builder and supply every field, including a
 * null isDeleted.
 */
class AmityCommunityPostQuery(
  private val communityId: String,
  private val sortOption: AmityCommunityFeedSortOption,
  private val isDeleted: Boolean?,
  private val feedType: AmityFeedType,
  private val postTypes: List<AmityPost.DataType>
) {

  @ExperimentalPagingApi
  fun getPagingData(): Flowable<PagingData<AmityPost>> {
    val useCase = GetCommunityPostPagingDataUseCase()
    // Argument order must match the use case: community id, sort, deleted flag, feed type, post
    // types.
    return useCase.execute(communityId, sortOption, isDeleted, feedType, postTypes)
  }

  fun query() {
  }

  class Builder(communityId: String) {
    /**
     * Fixed at construction; only the options below can change before build().
     */
    private val communityId: String
    private var sortOption: AmityCommunityFeedSortOption
    /**
     * Null until includeDeleted() is called; either true or false then replaces it.
     */
    private var isDeleted: Boolean? = null
    /**
     * Only published posts are returned unless feedType() picks another type.
     */
    private var feedType: AmityFeedType = AmityFeedType.PUBLISHED
    /**
     * Empty by default; whatever the use case makes of an empty list applies when types() is never
     * called.
     */
    private var postTypes: List<AmityPost.DataType> = emptyList()

    init {
      this.communityId = communityId
      this.sortOption = AmityCommunityFeedSortOption.LAST_CREATED
    }

    /**
     * Sets sort by field.
     *
     * @param sortOption a sort by field
     * @return this Builder for chaining
     */
    fun sortBy(sortOption: AmityCommunityFeedSortOption) = apply {
      this.sortOption = sortOption
    }

    /**
     * Includes deleted posts.
     *
     * @param includeDeleted Boolean value representing deleted posts to be included
     * @return this Builder for chaining
     */
    fun includeDeleted(includeDeleted: Boolean) = apply {
      this.isDeleted = includeDeleted
    }

    /**
     * Sets feed type for the posts.
     *
     * @param feedType a feed type
     * @return this Builder for chaining
     */
    fun feedType(feedType: AmityFeedType) = apply {
      this.feedType = feedType
    }

    /**
     * Sets ordered list of post types to filter the posts.
     *
     *
     * Sample usage:
     * post.query(postId).types([AmityPost.DataType.VIDEO]).build();
     *
     * @param postTypes a list of post types
     * @return this Builder for chaining
     */
    fun types(postTypes: List<AmityPost.DataType>): Builder {
      // Stores the caller's list as given; later changes to a mutable list passed in show up in
      // the built query.
      this.postTypes = postTypes
      return this
    }

    /**
     * Builds Query.
     *
     * @return built Query Instance
     */
    fun build(): AmityCommunityPostQuery = AmityCommunityPostQuery(
      communityId,
      sortOption,
      isDeleted,
      feedType,
      postTypes
    )
  }
}
