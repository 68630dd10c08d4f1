/*
 * Wraps an optional suspend bet loader as a click action. When invoked, it passes the loader and
 * odds type to the chat view model, then pushes the bet slip screen onto the navigation stack.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.OddsType
import ag.obraria.virtualstadium.uisdk.ChatViewModel2
import ag.obraria.virtualstadium.uisdk.navigation.BetDestination
import ag.obraria.virtualstadium.uisdk.navigation.NavigationStack

internal class AddBetsToSlipAction(
    private val loader: (suspend () -> List<BetPayload>)?,
    private val chatViewModel: ChatViewModel2,
    private val oddsType: OddsType,
    private val navigationStack: NavigationStack,
) : () -> Unit {
    override operator fun invoke() {
        // If the loader is null, a click does nothing, and there is no navigation either.
        loader?.let {
            chatViewModel.loadBets(onBetShareClicked = it, oddsType = oddsType)
            navigateToBetSlip()
        }
    }

    private fun navigateToBetSlip() {
        navigationStack.push(BetDestination.BetSlip2)
    }
}
