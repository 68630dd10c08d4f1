/*
 * Legacy live-event feed that registers SignalR subscriptions through the controller and exposes
 * the factory's shared event flow; initialize subscribes first and then asks the factory to push
 * changes.
 */
package gr.valdelor.sportsbook.live.danae

import common.constants.OpenClassTesting
import common.helpers.H
import gr.valdelor.sportsbook.factories.LiveEventFactory
import gr.valdelor.sportsbook.models.LiveEventWithStatus
import gr.valdelor.sportsbook.signalR.SignalRController
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@OpenClassTesting
class EventLegacyDataSource @Inject constructor(
    private val signalRController: SignalRController,
    private val mLiveEventFactory: LiveEventFactory
) : EventDataSource {

    override fun subscribe(eventId: String) {
        H.Log("SignalR", "Live Event Subscribe $eventId")
        // Subscribes immediately, and the returned handle is discarded.
        signalRController.addLiveEventSubscription(eventId)
            .subscribe()
    }

    override fun unsubscribe(eventId: String, useDelay: Boolean) {
        H.Log("SignalR", "Live Event UnSubscribe $eventId")
        signalRController.unsubscribe(0,
            eventId,
            null,
            useDelay)
        // Also drops the factory's listener for this event, not just the SignalR subscription.
        mLiveEventFactory.removeLiveEventListener(eventId)
    }

    override fun getLiveEventWithStatusFlow(eventId: String): StateFlow<LiveEventWithStatus> {
        // The eventId is ignored, so every id gets the same factory flow.
        return mLiveEventFactory.event
    }

    override suspend fun initialize(eventId: String) {
        subscribe(eventId)
        mLiveEventFactory.triggerLiveEventChanges(eventId)
    }
}
