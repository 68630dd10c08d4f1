package common.services.responsible_gaming.lugas_germany.ui

import com.selrinix.mvi.UiEffect
import com.selrinix.mvi.UiEvent
import com.selrinix.mvi.UiState
import common.services.responsible_gaming.lugas_germany.model.Status

/**
 * The abstraction of how to interact with the Composable of the Active session logic.
 */
class ActiveSessionContract {

  /**
   * The state needed to display the information properly
   */
  data class State(
    val timestamp: Long = -1L,
    val status: Status = Status.Inactive,
  ) : UiState

  /**
   * The events triggered by the user to deactivate the active session
   */
  sealed class Event : UiEvent {
    /**
     * Detects when the user clicks on the Deactivation button
     */
    object OnDeactivate : Event()
  }


  /**
   * The effects emitted to the Composable
   */
  sealed class Effect : UiEffect {
    /**
     * A single object, so every emission is the same instance and carries no text of its own.
     */
    object ShowError : Effect()
  }
}
