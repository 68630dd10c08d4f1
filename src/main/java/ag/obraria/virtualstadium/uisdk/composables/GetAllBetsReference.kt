/*
 * Function object that asks the chat view model to fetch all bet shares.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.uisdk.ChatViewModel2

internal class GetAllBetsReference(private val chatViewModel: ChatViewModel2) : () -> Unit {
    override operator fun invoke() {
        chatViewModel.fetchAllBetShares()
    }
}
