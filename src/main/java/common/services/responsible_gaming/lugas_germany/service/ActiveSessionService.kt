package common.services.responsible_gaming.lugas_germany.service

import common.services.responsible_gaming.lugas_germany.ui.ActiveSessionContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Interface definition for a Kotlin class responsible for defining the contract
 * of communication with a Composable to support the Active session functionality.
 */
interface ActiveSessionService {

  /**
   * The [ActiveSessionContract.State] being observed to know when and what to show.
   */
  fun state(): StateFlow<ActiveSessionContract.State>

  /**
   * The [ActiveSessionContract.Effect] to display an error whenever is needed.
   */
  fun effect(): Flow<ActiveSessionContract.Effect>

  /**
   * Called when the user tries to terminate the active session
   */
  fun onEvent(event: ActiveSessionContract.Event)

  /**
   * Initializes the service.
   */
  fun initialize()
}
