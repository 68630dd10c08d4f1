/*
 * Relays actions such as an event change to collectors through a shared flow, emitting each one in
 * a coroutine scoped to the view model.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PreEventViewModel: ViewModel() {

    private val _action = MutableSharedFlow<Action>()
    val action: SharedFlow<Action> = _action

    fun sendAction(action: Action){
        // No replay is set, so an action sent while nothing collects is dropped.
        viewModelScope.launch {
            _action.emit(action)
        }
    }

    sealed class Action {
        data class ChangeEvent(val id: String): Action()
    }
}
