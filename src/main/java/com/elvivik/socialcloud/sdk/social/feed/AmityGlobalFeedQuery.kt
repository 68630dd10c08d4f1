/*
 * The public entry point for the global feed. It offers the older PagedList stream and the
 * PagingData stream, each delegated to its own use case.
 */
package com.elvivik.socialcloud.sdk.social.feed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagedList
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.post.GetGlobalFeedPagedListUseCase
import com.syvavia.ekosdk.internal.usecase.post.GetGlobalFeedPagingDataUseCase
import io.reactivex.Flowable

/**
 * Utility class to query the posts of the global feed.
 */
class AmityGlobalFeedQuery private constructor() {

  @Deprecated("Use getPagingData() instead")
  fun query(): Flowable<PagedList<AmityPost>> {
    return GetGlobalFeedPagedListUseCase().execute()
  }

  @ExperimentalPagingApi
  fun getPagingData(): Flowable<PagingData<AmityPost>> {
    return GetGlobalFeedPagingDataUseCase().execute()
  }

  /**
   * The builder takes no options, and build returns a new query each time.
   */
  class Builder {
    fun build(): AmityGlobalFeedQuery = AmityGlobalFeedQuery()
  }
}
