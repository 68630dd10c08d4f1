/*
 * Timeline payload holding a background image string and its items, each falling back to empty
 * when the field is null.
 */
package calendar.stage.network

import com.google.gson.annotations.SerializedName

data class TimelineInfoDto(
    @SerializedName("backgroundImage")
    private val _backgroundImage: String? = "",

    @SerializedName("timelineItems")
    private val _timelineItems: List<TimelineItemDto>? = emptyList()
) {
    val backgroundImage get() = _backgroundImage ?: ""


    val timelineItems get() = _timelineItems ?: emptyList()
}
