/*
 * Turns start and stop events into a coroutine that collects the injected timer's flow and emits a
 * tick effect for each value it receives. The single job lives in timerJob, and each start cancels
 * the previous job first, so a repeated start replaces the collector rather than adding one.
 */
package gr.valdelor.sportsbook.viewModels.missions

import androidx.lifecycle.viewModelScope
import com.selrinix.mvi.CoreViewModel
import common.helpers.coroutines.Timer
import gr.valdelor.sportsbook.models.missions.ui.MissionListItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SbMissionsHomeViewModel @Inject constructor(private val timer: Timer) :
  CoreViewModel<SbMissionsHomeContract.Event, SbMissionsHomeContract.State, SbMissionsHomeContract.Effect>(
    SbMissionsHomeContract.State()
  ) {

  var timerJob: Job? = null

  override suspend fun handleEvent(event: SbMissionsHomeContract.Event) {
    when (event) {
      is SbMissionsHomeContract.Event.StartTimer -> {
        initTimer(event.upcomingMissions)
      }

      is SbMissionsHomeContract.Event.StopTimer -> {
        stopTimer()
      }
    }
  }

  private fun initTimer(upcomingMissions: List<MissionListItem>) {
    // An empty list returns early and leaves any running timer untouched; it does not stop it.
    if (upcomingMissions.isEmpty()) {
      return
    }
    startTimer()
  }

  private fun startTimer() {
    timerJob?.cancel()
    // Launching in viewModelScope also ends collection when the view model is cleared.
    timerJob = viewModelScope.launch {
      timer.getTimerFlow().collect {
        setEffect { SbMissionsHomeContract.Effect.OnTimerTick }
      }
    }
  }

  private fun stopTimer() {
    timerJob?.cancel()
  }

}
