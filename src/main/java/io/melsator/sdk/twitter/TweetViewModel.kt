package io.melsator.sdk.twitter

import androidx.lifecycle.ViewModel
import io.melsator.sdk.repository.analytics.AnalyticsRepo

/** Reports the tweet screens' analytics events. */
internal class TweetViewModel(
    analyticsRepo: AnalyticsRepo
) : ViewModel(), AnalyticsRepo by analyticsRepo
