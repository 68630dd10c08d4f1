package com.elvivik.socialcloud.sdk.social.feed

import androidx.paging.ExperimentalPagingApi
import androidx.paging.PagingData
import com.syvavia.ekosdk.internal.usecase.post.GetGlobalFeedV5PagingDataUseCase
import io.reactivex.Flowable

/**
 * Utility class to query the global feed in the server's custom ranking.
 */
class AmityCustomRankingGlobalFeedQuery private constructor() {

  @ExperimentalPagingApi
  fun getPagingData(): Flowable<PagingData<AmityPost>> {
    return GetGlobalFeedV5PagingDataUseCase().execute()
  }

  class Builder {
    fun build(): AmityCustomRankingGlobalFeedQuery = AmityCustomRankingGlobalFeedQuery()
  }
}
