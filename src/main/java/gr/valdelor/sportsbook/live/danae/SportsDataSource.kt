/*
 * Contract for a sports data source: its state is exposed as a StateFlow of UiState, with
 * subscribe, unsubscribe, suspend initialization and an optional invocation-change hook.
 */
package gr.valdelor.sportsbook.live.danae

import arch.states.UiState

import common.helpers.signalR.InvocationChange

import gr.valdelor.sportsbook.models.SportsWithStatus

import kotlinx.coroutines.flow.StateFlow

interface SportsDataSource {
    val sportsData: StateFlow<UiState<SportsWithStatus>>
    fun subscribe()
    fun unsubscribe(useDelay: Boolean)
    fun onMethodInvocationChange(invocationChange: InvocationChange) {}
    suspend fun initialize()
}
