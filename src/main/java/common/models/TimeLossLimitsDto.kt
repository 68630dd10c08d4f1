/*
 * Gson-mapped limit flags and a session duration read from short JSON keys. The constructor has no
 * defaults, so each getter supplies false or 0 for a null value.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class TimeLossLimitsDto(
    @SerializedName("ull") private val _unifiedLossLimits: Boolean?,
    @SerializedName("tl") private val _timeLimits: Boolean?,
    @SerializedName("dl") private val _depositLimits: Boolean?,
    @SerializedName("sd") private val _sessionDuration: Int?
) {
    val unifiedLossLimits: Boolean
        get() = _unifiedLossLimits ?: false

    val timeLimits: Boolean
        get() = _timeLimits ?: false

    val depositLimits: Boolean
        get() = _depositLimits ?: false

    val sessionDuration: Int
        get() = _sessionDuration ?: 0
}
