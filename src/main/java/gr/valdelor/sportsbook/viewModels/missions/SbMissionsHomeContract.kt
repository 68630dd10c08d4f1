/*
 * Declares the messages of the missions home timer: events that start or stop it, and one effect
 * per tick.
 */
package gr.valdelor.sportsbook.viewModels.missions

import com.selrinix.mvi.UiEffect
import com.selrinix.mvi.UiEvent
import com.selrinix.mvi.UiState
import gr.valdelor.sportsbook.models.missions.ui.MissionListItem

interface SbMissionsHomeContract {
  sealed class Event : UiEvent {
    data class StartTimer(val upcomingMissions : List<MissionListItem>) : Event()
    object StopTimer : Event()
  }

  /**
   * Has no fields, so timer ticks reach the view only as effects.
   */
  class State : UiState

  sealed class Effect : UiEffect {
    object OnTimerTick : Effect()
  }
}
