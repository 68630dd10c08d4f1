/*
 * Per-event live feed contract: subscribe and unsubscribe by event id, initialize to start
 * updates, then read the event flow.
 */
package gr.valdelor.sportsbook.live.danae

import common.helpers.signalR.InvocationChange
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import kotlinx.coroutines.flow.StateFlow

interface EventDataSource {
    fun subscribe(eventId: String)
    fun unsubscribe(eventId: String, useDelay: Boolean)
    fun getLiveEventWithStatusFlow(eventId: String): StateFlow<LiveEventWithStatus>?
    suspend fun initialize(eventId: String)
    /**
     * Default does nothing.
     */
    fun onMethodInvocationChange(invocationChange: InvocationChange) {}
}
