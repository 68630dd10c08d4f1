/*
 * Holds real-time clock settings read from JSON under short keys, with getters that turn nulls
 * into false or an empty zone string.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class RealTimeClockDto(
    @SerializedName("e")
    private val _realTimeClockEnabled: Boolean? = false,
    @SerializedName("tmz")
    private val _realTimeClockTimeZone: String? = "",
    @SerializedName("udte")
    private val _userDeviceTimeEnabled: Boolean? = false
) {
    val enabled: Boolean get() = _realTimeClockEnabled ?: false
    val timeZone: String get() = _realTimeClockTimeZone ?: ""
    /**
     * getTimeZoneForDevice checks this flag before timeZone.
     */
    val userDeviceTimeEnabled: Boolean get() = _userDeviceTimeEnabled ?: false
}
