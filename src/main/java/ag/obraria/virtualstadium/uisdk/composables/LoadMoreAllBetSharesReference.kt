/*
 * Function object that forwards a load-more request for all bet shares to the chat view model.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.uisdk.ChatViewModel2

internal class LoadMoreAllBetSharesReference(private val chatViewModel: ChatViewModel2) : () -> Unit {
    override operator fun invoke() {
        chatViewModel.loadMoreAllBetShares()
    }
}
