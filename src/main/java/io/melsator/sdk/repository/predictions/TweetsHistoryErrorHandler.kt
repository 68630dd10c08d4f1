/*
 * Error callback for the tweets history flow: for any throwable, even null, it resets the
 * repository's tweet list to empty and emits nothing downstream.
 */
package io.melsator.sdk.repository.predictions

import io.melsator.sdk.model.predictions.TweetItem
import kotlinx.coroutines.flow.FlowCollector

internal class TweetsHistoryErrorHandler(private val impl: PredictionsRepoImpl) : suspend (FlowCollector<List<TweetItem>>, Throwable?) -> Unit {
    override suspend operator fun invoke(e: FlowCollector<List<TweetItem>>, it: Throwable?) {
        impl.tweetItems.value = emptyList()
    }
}
