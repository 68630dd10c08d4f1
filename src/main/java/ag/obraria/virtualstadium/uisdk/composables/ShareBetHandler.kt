/*
 * Shares a bet item through the chat view model, then empties the navigation back stack. A failed
 * share shows a long toast, launched on the main dispatcher in the supplied scope.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.uisdk.ChatViewModel2
import ag.obraria.virtualstadium.uisdk.R
import ag.obraria.virtualstadium.uisdk.model.ShareBetItem
import ag.obraria.virtualstadium.uisdk.navigation.NavigationStack
import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShareBetHandler(
    private val chatViewModel: ChatViewModel2,
    private val navigationStack: NavigationStack,
    private val scope: CoroutineScope,
    private val context: Context
) : (ShareBetItem, Boolean) -> Unit {
    override operator fun invoke(item: ShareBetItem, includeUrl: Boolean) {
        // The includeUrl flag is passed on as includeOdds.
        chatViewModel.shareBet(
            shareBetItem = item,
            includeOdds = includeUrl,
            onSuccess = NoOpAction,
            onFailure = {
                scope.launch(Dispatchers.Main) {
                    // Toasts must be shown from the main thread, which is why the Main dispatcher
                    // is used.
                    Toast.makeText(context, R.string.something_went_wrong, Toast.LENGTH_LONG).show()
                }
            }
        )
        // The back stack is cleared whether or not onFailure later fires.
        navigationStack.backStack.value = emptyList()
    }

    /**
     * The companion is a do-nothing handler with the same signature, usable as a default.
     */
    companion object : (ShareBetItem, Boolean) -> Unit {
        override operator fun invoke(item: ShareBetItem, includeUrl: Boolean) {}
    }
}
