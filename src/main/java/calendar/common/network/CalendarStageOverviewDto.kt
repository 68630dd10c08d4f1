/*
 * Holds one calendar stage overview as read from JSON through Gson's SerializedName keys, keeping
 * every raw value in a private nullable field. The public getters are the read path: each returns
 * its field or, when that field is null, the same fallback that its constructor default uses, so
 * callers never see null. Nested progress and timeline objects fall back to default-built
 * instances in the same way.
 */
package calendar.common.network

import calendar.stage.network.TimelineInfoDto
import com.google.gson.annotations.SerializedName
import common.models.rewards.RewardDto

/**
 * Equality, hashCode, copy and toString all use the private constructor fields, so an instance
 * holding an explicit null and one holding the default are unequal even though every getter
 * returns the same value.
 */
data class CalendarStageOverviewDto(
    @SerializedName("id") private val _id: Int? = -1,
    @SerializedName("index") private val _index: Int? = 0,
    @SerializedName("title") private val _title: String? = "",
    @SerializedName("dateRangeText") private val _duration: String? = "",
    @SerializedName("storyDescription") private val _storyDescription: String? = "",
    @SerializedName("description") private val _description: String? = "",
    @SerializedName("extraInfo") private val _extraInfo: String? = "",
    @SerializedName("dateFrom") private val _dateFrom: Long? = 0L,
    @SerializedName("dateTo") private val _dateTo: Long? = 0L,
    @SerializedName("backgroundImage") private val _backgroundImage: String? = "",
    @SerializedName("stageKeyImage") private val _stageKeyImage: String? = "",
    @SerializedName("progress") private val _progress: CalendarStageProgressDto? = null,
    @SerializedName("rewards") private val _rewards: List<RewardDto>? = emptyList(),
    @SerializedName("status") private val _status: Int? = -1,
    @SerializedName("statusText") private val _statusText: String? = "",
    @SerializedName("buttonText") private val _buttonText: String? = "",
    @SerializedName("stageOverviewButtonText") private val _stageOverviewButtonText: String? = "",
    @SerializedName("progressTitleText") private val _progressTitleText: String? = "",
    @SerializedName("numberOfActiveOffersText") private val _numberOfActiveOffersText: String? = "",
    @SerializedName("rewardsTitleText") private val _rewardsTitleText: String? = "",
    @SerializedName("rewardsDisclaimerText") private val _rewardsDisclaimerText: String? = "",
    @SerializedName("seen") private val _stageOverviewSeen: Boolean? = false,
    @SerializedName("timeline") private val _timelineInfo: TimelineInfoDto? = TimelineInfoDto()
) {
    // The fallback is -1 for both id and status, while index falls back to 0 instead.
    val id: Int
        get() = _id ?: -1

    val title: String get() = _title ?: ""

    val index: Int get() = _index ?: 0

    val duration: String get() = _duration ?: ""

    val description: String get() = _description ?: ""

    val storyDescription: String get() = _storyDescription ?: ""

    val extraInfo: String get() = _extraInfo ?: ""

    val dateFrom: Long get() = _dateFrom ?: 0L

    val dateTo: Long get() = _dateTo ?: 0L

    val backgroundImage: String get() = _backgroundImage ?: ""

    val stageKeyImage: String get() = _stageKeyImage ?: ""

    // While the field is null, each read builds a new CalendarStageProgressDto, so two reads
    // return different objects and changes to one are not seen through the other.
    val progress get() = _progress ?: CalendarStageProgressDto()

    val rewards: List<RewardDto> get() = _rewards ?: emptyList()

    val status: Int get() = _status ?: -1

    val statusText: String get() = _statusText ?: ""

    val buttonText: String get() = _buttonText ?: ""

    val stageOverviewButtonText: String get() = _stageOverviewButtonText ?: ""

    val numberOfActiveOffersText: String get() = _numberOfActiveOffersText ?: ""

    val rewardsTitleText: String get() = _rewardsTitleText ?: ""

    val rewardsDisclaimerText: String get() = _rewardsDisclaimerText ?: ""

    val progressTitleText: String get() = _progressTitleText ?: ""

    // Backed by the JSON key seen, not by a key matching this property's name.
    val stageOverviewStateSeen: Boolean get() = _stageOverviewSeen ?: false

    // Like progress, a null timeline yields a fresh TimelineInfoDto on every read.
    val timelineInfo get() = _timelineInfo ?: TimelineInfoDto()
}
