/*
 * Holds the knockout rounds as one value, compared by contents.
 */
package brackets.model

import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutRoundUIModel

data class BracketsUIModel(
    val rounds: List<KnockoutRoundUIModel>
)
