/*
 * Holds the optional sections of the hot tab and decides whether the model has anything to show.
 */
package gr.valdelor.sportsbook.viewModels.hottab

import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewholders.hot.model.PromotionMarketsUIModel

data class HotTabUIModel(
    val specialBets: SpecialBetsContainerUIModel? = null,
    val smartPicks: PromotionMarketsUIModel? = null,
    val crossPromotions: CrossPromotionsContainerUIModel? = null,
    val matches: MatchesContainerUIModel? = null,
    val competitionWinners: List<EventViewModel>? = null,
    val topGoalscorer: TopGoalscorerUIModel? = null,
    val hasBetMentor: Boolean = false,
    val standings: StandingsContainerUIModel? = null
) {
    /**
     * Returns true only when every section is missing or empty: lists are null or empty,
     * topGoalscorer and the standings phase are null, and hasBetMentor is false. For example, a
     * model with only hasBetMentor = true is not empty.
     */
    fun isHotTabDataEmpty(): Boolean {
        return listOf(
                specialBets?.specialBetsList.isNullOrEmpty(),
                smartPicks?.promotionMarketTabContainerViewModels.isNullOrEmpty(),
                crossPromotions?.crossPromotionsList.isNullOrEmpty(),
                competitionWinners.isNullOrEmpty(),
                matches?.eventViewModelList.isNullOrEmpty(),
                topGoalscorer?.topGoalscorer == null,
                !hasBetMentor,
                standings?.phase == null
            ).all { it }
    }
}

/**
 * A null receiver counts as empty, so callers can test an optional model in one call.
 */
fun HotTabUIModel?.isNullOrEmpty() = this == null || this.isHotTabDataEmpty()
