package com.elvivik.socialcloud.sdk.social.feed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.post.GetUserFeedPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.post.GetUserPostPagingDataUseCase
import io.reactivex.Flowable

/**
 * Utility class to query posts from a user feed.
 */
class AmityUserFeedQuery private constructor(
  userId: String,
  sortedBy: AmityUserFeedSortOption,
  includeDeleted: Boolean?
) {

  /**
   * These fields are fixed at build time; a query cannot be changed afterwards, so a new Builder
   * is needed for different options.
   */
  private val mUserId = userId
  private val mSortField = sortedBy
  private val mIncludeDeleted = includeDeleted

  /**
   * Builds query that will retrieve the list of posts in the user feed.
   *
   * @return a query that will retrieve the list of posts in the user feed
   */
  @Deprecated("Use getPagingData() instead")
  fun query(): Flowable<PagedList<AmityPost>> {
    return GetUserFeedPagedListUseCase().execute(mUserId, mSortField, mIncludeDeleted)
  }

  /**
   * Passes an empty post-type list, the same value AmityUserPostQuery uses when types() is never
   * called.
   */
  @ExperimentalPagingApi
  fun getPagingData(): Flowable<PagingData<AmityPost>> {
    return GetUserPostPagingDataUseCase().execute(mUserId, mSortField, mIncludeDeleted, listOf())
  }

  class Builder(userId: String) {
    private val userId: String
    private var sortedBy: AmityUserFeedSortOption
    private var includeDeleted: Boolean? = null

    init {
      this.userId = userId
      // Newest posts first unless sortBy() is called; the sort option is never null.
      sortedBy = AmityUserFeedSortOption.LAST_CREATED
    }

    /**
     * Sets sort by field.
     *
     * @param sortedBy a sort by field
     * @return this Builder for chaining
     */
    fun sortBy(sortedBy: AmityUserFeedSortOption): Builder {
      this.sortedBy = sortedBy
      return this
    }

    /**
     * Includes deleted posts.
     *
     * @param includeDeleted Boolean value representing deleted posts to be included
     * @return this Builder for chaining
     */
    fun includeDeleted(includeDeleted: Boolean): Builder {
      if (!includeDeleted) {
        this.includeDeleted = false
      }
      return this
    }

    /**
     * Builds Query.
     *
     * @return built Query Instance
     */
    fun build(): AmityUserFeedQuery {
      // includeDeleted is passed as a nullable value, so an unset flag reaches the use case as
      // null, not false.
      return AmityUserFeedQuery(userId, sortedBy, includeDeleted)
    }
  }
}
