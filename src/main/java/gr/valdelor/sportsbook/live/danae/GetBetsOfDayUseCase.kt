/*
 * Publishes the bets-of-day state: initialCall emits Loading, opens the SignalR subscription,
 * triggers the factory, then relays the factory's flow into a replaying shared flow.
 */
package gr.valdelor.sportsbook.live.danae

import arch.states.UiState
import common.constants.OpenClassTesting
import common.helpers.H
import gr.valdelor.sportsbook.live.LiveOverviewFactory
import gr.valdelor.sportsbook.models.BetAdDto
import gr.valdelor.sportsbook.signalR.SignalRController
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@OpenClassTesting
class GetBetsOfDayUseCase @Inject constructor(
    val liveOverviewFactory: LiveOverviewFactory,
    val signalRController: SignalRController
) {
    /**
     * Replay 1 gives new collectors the latest state; with one extra slot and DROP_OLDEST, emit
     * never suspends and older values are discarded.
     */
    private val _betsOfDay =
        MutableSharedFlow<UiState<List<BetAdDto>>>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val betsOfDay: SharedFlow<UiState<List<BetAdDto>>> = _betsOfDay

    /**
     * Returns only when the factory flow completes or the coroutine is cancelled.
     */
    suspend fun initialCall() {
        _betsOfDay.emit(UiState.Loading())
        subscribe()
        liveOverviewFactory.triggerBetAdsChanges()
        // Relays the factory's updates for as long as the caller stays active
        liveOverviewFactory.betsOfDay.collect {
            _betsOfDay.emit(it)
        }
    }

    fun subscribe() {
        H.Log("SignalR", "LiveOverview Subscribe in ViewModel")
        signalRController.addBetOfDaySubscription().subscribe()
    }

    /**
     * Pairs with subscribe, and useDelay is passed through to the controller.
     */
    fun unsubscribe(useDelay: Boolean) {
        H.Log("SignalR", "LiveOverview UnSubscribe")
        signalRController.unsubscribe(2, useDelay)
    }
}
