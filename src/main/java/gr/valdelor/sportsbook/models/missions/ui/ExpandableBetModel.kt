/*
 * Defines a closed set of bet row models, each subclass passing its own fixed BetViewType to the
 * shared base.
 */
package gr.valdelor.sportsbook.models.missions.ui

import androidx.annotation.StringRes

sealed class ExpandableBetModel(
    val viewType: BetViewType,
    var isExpanded: Boolean = false
) {
    data class HeaderModel(
        val title: String = "",
        val value: String = "",
        val description: String = "",
        val odd: String = "",
        val legs: List<LegModel> = emptyList(),
        val status: BetStatus = BetStatus.UPCOMING,
        val statusText: String = ""
    ) : ExpandableBetModel(BetViewType.HEADER)

    data class LegModel(
        val sportId: String = "",
        val title: String = "",
        val odd: String = "",
        val description: String = "",
        val participants: String = "",
        val score: String = "",
        val status: BetStatus = BetStatus.UPCOMING,
        val selections: List<SelectionModel> = emptyList(),
        val canBeExpanded: Boolean = false
    ) : ExpandableBetModel(BetViewType.LEG)

    data class SelectionModel(
        val title: String = "",
        val description: String = "",
        val status: BetStatus = BetStatus.UPCOMING
    ) : ExpandableBetModel(BetViewType.SELECTION)

    data class FooterModel(
        val id: String = "",
        val timeStamp: String = "",
        @StringRes val winningsTitle: Int? = null,
        val winningsStake: String = ""
    ) : ExpandableBetModel(BetViewType.FOOTER)
}
