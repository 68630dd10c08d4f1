/*
 * Adapts a live-overview factory and a SignalR controller to the SportsDataSource contract. Sports
 * state comes from the factory, and subscribe and unsubscribe calls go to the controller.
 */
package gr.valdelor.sportsbook.live.danae

import arch.states.UiState
import common.constants.OpenClassTesting
import common.helpers.H
import gr.valdelor.sportsbook.live.LiveOverviewFactory
import gr.valdelor.sportsbook.models.SportsWithStatus
import gr.valdelor.sportsbook.signalR.SignalRController
import kotlinx.coroutines.flow.StateFlow

@OpenClassTesting
class SportsLegacyDataSource(
    val liveOverviewFactory: LiveOverviewFactory,
    val signalRController: SignalRController
) : SportsDataSource {

    /**
     * This getter reads the factory's sports flow on every access instead of keeping its own copy.
     */
    override val sportsData: StateFlow<UiState<SportsWithStatus>>
        get() = liveOverviewFactory.sports

    /**
     * The live-events subscription is added before the factory is asked to emit changes.
     */
    override suspend fun initialize() {
        subscribe()

        liveOverviewFactory.triggerLiveEventsChanges()
    }

    override fun subscribe() {
        H.Log("SignalR", "LiveOverview Subscribe in ViewModel")

        signalRController
            .addLiveEventsSubscription()
            .subscribe()
    }

    override fun unsubscribe(useDelay: Boolean) {
        H.Log("SignalR", "LiveOverview UnSubscribe")

        signalRController
            .unsubscribe(1, useDelay)
    }
}
