/*
 * Holds the display state for one mission's progress; its defaults give an empty, not-opted-in
 * view with no rewards or bets until real values are set.
 */
package gr.valdelor.sportsbook.models.missions.ui

import androidx.annotation.StringRes

data class SbMissionProgressUiModel(
    @StringRes val title: Int? = null,
    val currentValue: String = "",
    val targetValue: String = "",
    val progress: OfferProgress = OfferProgress(),
    val conditionalRewards: List<ConditionalReward> = listOf(),
    val bets: List<ExpandableBetModel> = listOf(),
    val userStatus: SbMissionUserStatus = SbMissionUserStatus.NOT_OPTED_IN,
)
