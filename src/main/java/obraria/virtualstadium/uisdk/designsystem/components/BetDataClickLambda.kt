/*
 * Adapts a one-argument bet-data action into a no-argument callback by capturing the bet data and
 * passing it when invoked.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import ag.obraria.virtualstadium.uisdk.model.UiBetData

private class BetDataClickLambda(
    val action: (UiBetData) -> Unit,
    val betData: UiBetData,
) : () -> Unit {
    fun onClick() {
        action.invoke(betData)
    }

    override fun invoke() {
        onClick()
    }
}
