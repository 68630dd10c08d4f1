/*
 * Models a popup's upper section as one of two sealed cases.
 */
package calendar.popups.presentation.uiModels

import calendar.common.models.CalendarReward
import calendar.popups.models.CurrentStage
import calendar.popups.models.StageProgressItem

sealed class TopUiModel {
    /**
     * Holds the same fields as BottomUiModel.ProgressUiModel, yet is a separate type.
     */
    data class GrandPrizeUiModel(
        val stagesProgress: List<StageProgressItem>,
        val eventReward: List<CalendarReward>
    ) : TopUiModel()

    data class CurrentStageUiModel(
        val currentStage: CurrentStage
    ) : TopUiModel()
}
