/*
 * UI market: a name, its outcomes, and a callback given the clicked outcome.
 */
package ag.obraria.virtualstadium.uisdk.model

import ag.obraria.virtualstadium.datasdk.model.Outcome

data class Market(
    val name: String,
    val outcomes: List<Outcome>,
    val onOutcomeClicked: (outcome: Outcome) -> Unit
)
