/*
 * A callable log-out action: it passes false to the optional onLogOut callback, logs out through
 * the session's login manager, and then clears the chat view model's states.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.uisdk.ChatViewModel2
import ag.obraria.virtualstadium.uisdk.UserSessionViewModel

internal class ChatLogOutLambda(
    private val onLogOut: ((Boolean) -> Unit)?,
    private val userSessionViewModel: UserSessionViewModel,
    private val viewModel: ChatViewModel2,
): () -> Unit { override fun invoke() = logOutAndDismiss(); private fun logOutAndDismiss() {
    onLogOut?.invoke(false)
    userSessionViewModel.loginManager.logOut()
    viewModel.clearStates()
} }
