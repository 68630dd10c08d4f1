/*
 * Describes a stage popup parsed from JSON: its type, grand prize eligibility, event status,
 * texts, current stage, per-stage progress, event rewards and navigation button. Number, flag and
 * text fields have getters that never return null, while nested objects and lists stay nullable.
 */
package calendar.popups.dto

import com.google.gson.annotations.SerializedName

import common.models.rewards.RewardDto

data class CalendarStagePopupDto(
    @SerializedName("type")
    private val _type: Int? = -1,

    @SerializedName("isEligibleForGrandPrize")
    private val _isEligibleForGrandPrize: Boolean? = false,

    @SerializedName("isEventActive")
    private val _isEventActive: Boolean? = false,

    @SerializedName("title")
    private val _title: String? = "",

    @SerializedName("subtitle")
    private val _subtitle: String? = "",

    @SerializedName("currentStage")
    private val _currentStage: CurrentStageDto? = null,

    @SerializedName("stagesProgress")
    private val _stagesProgress: List<StageProgressItemDto>? = null,

    @SerializedName("eventReward")
    private val _eventReward: List<RewardDto>? = null,

    @SerializedName("navigation")
    private val _navigation: CalendarPopupNavigationDto? = null
) {
    /**
     * A null or missing type reads as -1.
     */
    val type: Int get() = _type ?: -1
    /**
     * A null flag reads as false, both here and for isEventActive.
     */
    val isEligibleForGrandPrize: Boolean get() = _isEligibleForGrandPrize ?: false
    val isEventActive: Boolean get() = _isEventActive ?: false
    val title: String get() = _title.orEmpty()
    val subtitle: String get() =_subtitle.orEmpty()
    /**
     * Nested objects and lists are passed through as they are, so callers must handle null.
     */
    val currentStage: CurrentStageDto? get() =_currentStage
    val stagesProgress: List<StageProgressItemDto>? get() =_stagesProgress
    val eventReward: List<RewardDto>? get() = _eventReward
    val navigation: CalendarPopupNavigationDto? get() = _navigation
}
