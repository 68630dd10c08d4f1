/*
 * Ties the chat session to a lifecycle owner: resuming logs in with the stored JWT, and pausing
 * logs out and clears chat state.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.uisdk.ChatViewModel2
import ag.obraria.virtualstadium.uisdk.UserSessionViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class ChatLifecycleObserver(
    private val chatViewModel: ChatViewModel2,
    private val userSessionViewModel: UserSessionViewModel,
    private val jwtToken: String
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Login is skipped on resume while isDeltaMessageActive is true. Events other than resume
        // and pause do nothing.
        if (event == Lifecycle.Event.ON_RESUME && !chatViewModel.isDeltaMessageActive) {
            userSessionViewModel.login(jwtToken)
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            userSessionViewModel.logOut()
            chatViewModel.clearStates()
        }
    }
}
