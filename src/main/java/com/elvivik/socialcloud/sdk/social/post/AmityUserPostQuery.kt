package com.elvivik.socialcloud.sdk.social.post

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.elvivik.socialcloud.sdk.social.feed.AmityUserFeedSortOption
import com.syvavia.ekosdk.internal.usecase.post.GetUserPostPagingDataUseCase
import io.reactivex.Flowable

/**
 * The constructor is public, so a query may be built without the Builder, including with a null
 * isDeleted.
 */
class AmityUserPostQuery(
  private val userId: String,
  private val sortOption: AmityUserFeedSortOption,
  private val isDeleted: Boolean?,
  private val postTypes: List<AmityPost.DataType>
) {

  @ExperimentalPagingApi
  fun getPagingData(): Flowable<PagingData<AmityPost>> {
    val useCase = GetUserPostPagingDataUseCase()
    // Argument order must match the use case: user id, sort, deleted flag, post types.
    return useCase.execute(userId, sortOption, isDeleted, postTypes)
  }

  class Builder(userId: String) {
    private val userId: String
    private var sortOption: AmityUserFeedSortOption
    /**
     * Null until includeDeleted() is called; after that it holds the exact value given, true or
     * false.
     */
    private var isDeleted: Boolean? = null
    private var postTypes: List<AmityPost.DataType> = emptyList()

    init {
      this.userId = userId
      // Newest posts first unless sortBy() is called.
      this.sortOption = AmityUserFeedSortOption.LAST_CREATED
    }

    /**
     * Sets sort by field.
     *
     * @param sortOption a sort by field
     * @return this Builder for chaining
     */
    fun sortBy(sortOption: AmityUserFeedSortOption) = apply {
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
      // The list is stored as given and not copied, so the caller should not change it after
      // passing it in.
      this.postTypes = postTypes
      return this
    }

    /**
     * Builds Query.
     *
     * @return built Query Instance
     */
    fun build(): AmityUserPostQuery = AmityUserPostQuery(userId, sortOption, isDeleted, postTypes)
  }
}
