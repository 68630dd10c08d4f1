/*
 * Error callback for the insights history flow: for any throwable, even null, it resets the
 * repository's insight list to empty and emits nothing downstream.
 */
package io.melsator.sdk.repository.predictions

import io.melsator.sdk.model.predictions.InsightItem
import kotlinx.coroutines.flow.FlowCollector

internal class InsightsHistoryErrorHandler(private val impl: PredictionsRepoImpl) : suspend (FlowCollector<List<InsightItem>>, Throwable?) -> Unit {
    override suspend operator fun invoke(e: FlowCollector<List<InsightItem>>, it: Throwable?) {
        impl.insightItems.value = emptyList()
    }
}
