/*
 * Groups the live overview, live event and common settings sections, and substitutes a
 * default-constructed object for any null section. Nothing is cached, so each read of a null
 * section builds a fresh instance.
 */
package common.models

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
data class DanaeConfigDto(
    @SerializedName("liveOverviewSettings")
    private val _liveOverview: LiveOverviewConfigurationDto? = LiveOverviewConfigurationDto(),
    @SerializedName("liveEventSettings")
    private val _liveEventDetails: LiveEventConfigurationDto? = LiveEventConfigurationDto(),
    @SerializedName("commonSettings")
    private val _commonSettings: CommonSettings? = CommonSettings())
{
    val liveOverview: LiveOverviewConfigurationDto
        get() = _liveOverview ?: LiveOverviewConfigurationDto()

    val commonSettings: CommonSettings
        get() = _commonSettings ?: CommonSettings()

    /**
     * A live event section is rejected if it is null or its hubJoinInvokeMethod is blank. A
     * rejected section is replaced whole by defaults, so its other values are dropped as well.
     */
    val liveEventSettings: LiveEventConfigurationDto
        get() = if (_liveEventDetails == null || _liveEventDetails.hubJoinInvokeMethod.isBlank()) {
            LiveEventConfigurationDto()
        } else {
            _liveEventDetails
        }
}
