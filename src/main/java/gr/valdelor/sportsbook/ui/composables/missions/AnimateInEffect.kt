/*
 * Sets the given Boolean state to true, signalling that the animate-in should begin.
 */
package gr.valdelor.sportsbook.ui.composables.missions

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.animateIn(animateInState: MutableState<Boolean>) {
    animateInState.value = true
}
