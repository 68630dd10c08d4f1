/*
 * Function object whose invocation calls loadPreviousPage on the chat view model.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.uisdk.ChatViewModel2

internal class LoadNextPageReference(private val chatViewModel: ChatViewModel2) : () -> Unit {
    override operator fun invoke() {
        chatViewModel.loadPreviousPage()
    }
}
