package common.models

import com.google.gson.annotations.SerializedName

/**
 * The session id that the server issues for ThreatMetrix device profiling.
 */
data class ThreatMetrixSessionDto(
    @SerializedName("sessionId") val sessionId: String? = null,
)
