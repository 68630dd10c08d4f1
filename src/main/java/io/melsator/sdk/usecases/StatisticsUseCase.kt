package io.melsator.sdk.usecases

import com.melsator.sports.events.EventsGrpc
import com.melsator.sports.events.StatisticsRequest
import io.melsator.common.data.grpc.GrpcService
import io.melsator.common.data.grpc.unaryRpc
import io.melsator.common.dispatcher.SLRCoroutineDispatcherProvider
import io.melsator.common.utils.SLRLog
import io.melsator.sdk.statistics.StatisticsTabType
import kotlinx.coroutines.withContext

/** The statistics of an event, one tab at a time, from the events service. */
class StatisticsUseCase(
    private val grpcService: GrpcService,
    private val dispatcherProvider: SLRCoroutineDispatcherProvider,
) {
    /** One row of a tab: what is counted, and the home and away sides' values. */
    data class Row(val label: String, val home: String, val away: String)

    suspend fun getTab(eventId: Long, tab: StatisticsTabType): Result<List<Row>> = runCatching {
        withContext(dispatcherProvider.io) {
            unaryRpc(
                grpcService.managedChannel,
                EventsGrpc.getStatisticsMethod(),
                StatisticsRequest.newBuilder().setEventId(eventId).setTab(tab.name).build()
            ).rowsList.map { Row(it.label, it.home, it.away) }
        }
    }.onFailure { SLRLog.e("ResultExtensions", it.message, it) }
}
