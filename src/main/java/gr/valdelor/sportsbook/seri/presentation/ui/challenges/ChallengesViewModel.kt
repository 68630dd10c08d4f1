/*
 * Turns a challenge article id into a navigation event that the screen collects from a shared
 * flow. Only positive ids are sent, as strings, and nothing is replayed to later collectors.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.challenges

import androidx.lifecycle.viewModelScope
import common.constants.OpenClassTesting
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@OpenClassTesting
class ChallengesViewModel @Inject constructor(): SeriAbstractViewModel() {

    /**
     * With no replay or buffer, an emit while nothing collects is dropped, and otherwise emit
     * waits until current collectors take it.
     */
    private val _navigateToArticle = MutableSharedFlow<String>()
    val navigateToArticle: SharedFlow<String> = _navigateToArticle.asSharedFlow()

    fun navigateToChallengesArticle(articledId : Int = 0) {
        viewModelScope.launch {
            // The default 0 and any negative id emit nothing.
            if (articledId > 0) {
                _navigateToArticle.emit(articledId.toString())
            }
        }
    }
}
