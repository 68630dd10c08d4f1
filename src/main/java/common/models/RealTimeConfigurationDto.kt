/*
 * Gathers four nested blocks of the real-time setup: customer push, Danae client, general settings
 * and live event info.
 */
package common.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.CustomerPush

data class RealTimeConfigurationDto(
    @SerializedName("customerPushConfig")
    private val _customerPushConfigurationDto: CustomerPush? = CustomerPush(),
    @SerializedName("danaeClientConfig")
    private val _danaeConfig: DanaeConfigDto? = DanaeConfigDto(),
    @SerializedName("generalSettings")
    private val _generalSettings: GeneralSettings? = GeneralSettings(),
    @SerializedName("liveEventInfoConfig")
    private val _liveEventInfoConfig: LiveEventInfoConfigDto? = LiveEventInfoConfigDto()
) {
    /**
     * Each getter builds a new default object whenever its field is null, so changes made to that
     * fallback are lost on the next read.
     */
    val customerPushConfigurationDto: CustomerPush
        get() = _customerPushConfigurationDto ?: CustomerPush()
    val danaeConfig get() = _danaeConfig ?: DanaeConfigDto()
    val generalSettings get() = _generalSettings ?: GeneralSettings()
    val liveEventInfoConfig get() = _liveEventInfoConfig ?: LiveEventInfoConfigDto()
}
