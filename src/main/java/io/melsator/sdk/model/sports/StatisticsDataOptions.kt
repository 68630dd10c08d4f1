package io.melsator.sdk.model.sports

/** Where the statistics of one event type are fetched from, and how often they are refreshed. */
data class StatisticsDataOptions(
    val key: EventType,
    val dataFetchUrl: String,
    val refreshIntervalInMillis: Long,
)
