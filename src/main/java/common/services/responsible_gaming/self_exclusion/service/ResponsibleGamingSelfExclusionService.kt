/*
 * Contract for the self-exclusion service: call initialize, send Events through onEvent, and
 * observe the State as a StateFlow and one-off Effects as a Flow.
 */
package common.services.responsible_gaming.self_exclusion.service

import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ResponsibleGamingSelfExclusionService {
    fun initialize()

    fun effect(): Flow<SelfExclusionContract.Effect>

    fun state(): StateFlow<SelfExclusionContract.State>

    fun onEvent(event: SelfExclusionContract.Event)
}
