/*
 * Holds the bet builder switch state and its visibility as a BetBuilderUIModel.
 */
package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel

class LeagueBetBuilderUiModel(
    override val switchIsChecked: Boolean,
    override val isVisible: Boolean
) : BetBuilderUIModel
