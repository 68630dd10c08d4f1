/*
 * Exposes a league's active teams as a read-only StateFlow that mirrors whatever UiState values
 * the use case emits for the requested league.
 */
package gr.valdelor.sportsbook.detailedinfo.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arch.states.UiState
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeam
import gr.valdelor.sportsbook.detailedinfo.usecase.GetLeagueActiveTeamsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LeagueActiveTeamsViewModel @Inject constructor(
    private val getLeagueActiveTeamsUseCase: GetLeagueActiveTeamsUseCase
) : ViewModel() {

    /**
     * Starts as Loading so collectors see a loading state before any fetch emits.
     */
    private val _activeTeams = MutableStateFlow<UiState<List<LeagueActiveTeam>?>>(UiState.Loading())
    val activeTeams: StateFlow<UiState<List<LeagueActiveTeam>?>> = _activeTeams.asStateFlow()

    /**
     * Each call starts another collection in viewModelScope and returns its Job so the caller can
     * cancel it; every emitted state overwrites activeTeams, so overlapping fetches leave
     * whichever emitted last.
     */
    fun fetchActiveTeams(leagueId: String): Job = getLeagueActiveTeamsUseCase.getTeams(leagueId).onEach { state -> _activeTeams.value = state }.launchIn(viewModelScope)
}
