/*
 * When an event market is selected, clears the market attached to the chat message that carried
 * it, using that message's id.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.uisdk.ChatViewModel2
import ag.obraria.virtualstadium.uisdk.model.EventMarket

internal class EventMarketSelectedHandler(
    private val chatViewModel: ChatViewModel2
) : (EventMarket) -> Unit {
    override operator fun invoke(it: EventMarket) {
        chatViewModel.clearMarketForMessage(it.message.id)
    }
}
