/*
 * Describes a popup's lower section as one of two cases, so an exhaustive when must handle both.
 */
package calendar.popups.presentation.uiModels

import calendar.common.models.CalendarReward
import calendar.popups.models.StageProgressItem

sealed class BottomUiModel {
    data class ProgressUiModel(
        val stagesProgress: List<StageProgressItem>,
        val eventReward: List<CalendarReward>
    ) : BottomUiModel()

    /**
     * A singleton with no data, so every use refers to the same instance.
     */
    object EndedUiModel : BottomUiModel()
}
