/*
 * Holds a stage's progress counts, text and status as parsed by Gson. The public getters never
 * return null: they substitute -1, or an empty string for the text, whenever a backing field is
 * null.
 */
package calendar.common.network

import com.google.gson.annotations.SerializedName

data class CalendarStageProgressDto(
    @SerializedName("total")
    private val _total: Int? = -1,
    @SerializedName("required")
    private val _required: Int? = -1,
    @SerializedName("completed")
    private val _completed: Int? = -1,
    @SerializedName("progressText")
    private val _progressText: String? = "",
    @SerializedName("status")
    private val _status: Int? = -1,
) {
    /**
     * Null becomes -1, so a caller can tell a missing count apart from a real zero.
     */
    val total: Int get() = _total ?: -1
    val required: Int get() = _required ?: -1
    val completed: Int get() = _completed ?: -1
    val progressText: String get() = _progressText ?: ""
    val status: Int get() = _status ?: -1
}
