/*
 * Chooses between the legacy and Danae live-event feeds and forwards subscription calls to
 * whichever one is active. prepareDataSource must run first; until then dataSource is null and the
 * other calls do nothing.
 */
package gr.valdelor.sportsbook.live.danae

import common.helpers.coroutines.RealTimeConfigurationHelper
import common.helpers.signalR.InvocationChange
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

class EventRepository @Inject constructor(
    private val liveEventLegacyDataSource: EventLegacyDataSource,
    private val liveEventDanaeDataSource: EventDanaeDataSource,
    private val realTimeConfigurationHelper: RealTimeConfigurationHelper
) {
    var dataSource: EventDataSource? = null
        private set
    var liveEventData: StateFlow<LiveEventWithStatus>? = null
        private set

    /**
     * Example: a first call with useDanae=false sets the legacy source. A later call with true
     * unsubscribes it with delay, switches to Danae, reads its flow, then initializes. Repeating
     * the same flag skips unsubscribing but still initializes.
     */
    suspend fun prepareDataSource(eventId: String, useDanae: Boolean) {
        switchDataSource(eventId, useDanae)
        val currentDataSource = if (useDanae) liveEventDanaeDataSource else liveEventLegacyDataSource
        dataSource = currentDataSource
        // Read before initialize, and may be null for a source that returns a nullable flow.
        liveEventData = currentDataSource.getLiveEventWithStatusFlow(eventId)
        dataSource?.initialize(eventId)
    }

    fun unsubscribe(eventId: String, useDelay: Boolean) {
        dataSource?.unsubscribe(eventId, useDelay)
    }

    fun subscribe(eventId: String) {
        dataSource?.subscribe(eventId)
    }

    fun onChangeInvocationSettings(invocationChange: InvocationChange) {
        // Gated on the config flag, not on which source is active.
        if (realTimeConfigurationHelper.liveOverviewConfigViewModel.danaeStatus) {
            dataSource?.onMethodInvocationChange(invocationChange)
        }
    }

    private fun switchDataSource(eventId: String, useDanae: Boolean) {
        val innerDataSource = if (useDanae) liveEventDanaeDataSource else liveEventLegacyDataSource
        if (
            (dataSource == null) ||
            (useDanae && dataSource is EventLegacyDataSource) ||
            (!useDanae && dataSource is EventDanaeDataSource)
        ) {
            unsubscribeAndConnect(eventId, innerDataSource)
        }
    }

    private fun unsubscribeAndConnect(eventId: String, newDataSource: EventDataSource) {
        dataSource?.unsubscribe(eventId, true)
        dataSource = newDataSource
    }
}
