/*
 * Top-level stage response that splits the JSON into common, navigation, stage and popups
 * sections. Each section getter returns the parsed object or a default-built one, so callers can
 * chain into nested getters without null checks.
 */
package calendar.stage.network

import calendar.common.network.CalendarStageOverviewDto
import calendar.popups.dto.CalendarPopupsDto
import com.google.gson.annotations.SerializedName

data class CalendarStageDto(
    @SerializedName("common")
    private val _common: CalendarStageCommonInfoDto? = CalendarStageCommonInfoDto(),

    @SerializedName("navigation")
    private val _navigation: CalendarStageNavigationDto? = CalendarStageNavigationDto(),

    @SerializedName("stage")
    private val _stageInfo: CalendarStageOverviewDto? = CalendarStageOverviewDto(),

    @SerializedName("popups")
    private val _popups: CalendarPopupsDto? = CalendarPopupsDto()
) {
    /**
     * A null section yields an object whose own getters give empty text and defaults.
     */
    val common get() = _common ?: CalendarStageCommonInfoDto()

    val navigation get() = _navigation ?: CalendarStageNavigationDto()

    val stageInfo get() = _stageInfo ?: CalendarStageOverviewDto()

    val popups get() = _popups ?: CalendarPopupsDto()
}
