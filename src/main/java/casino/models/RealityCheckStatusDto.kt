/*
 * Maps a reality-check status payload from JSON through Gson's SerializedName keys. The getters
 * return zero for missing numeric fields, so an absent value and a reported zero read the same;
 * elapsedRunningSeconds stays nullable.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class RealityCheckStatusDto(
        @SerializedName("customerId") private val _customerId: Int? = null,
        @SerializedName("state") private val _state: Int? = null,
        @SerializedName("nextStatusCheckSeconds") private val _nextStatusCheckSeconds: Int? = null,
        @SerializedName("cooldownRemainingSeconds") private val _cooldownRemainingSeconds: Int? = null,
        @SerializedName("elapsedRunningSeconds") private val _elapsedRunningSeconds: Int? = null,
        @SerializedName("popupTitle") private val _popupTitle: String? = null,
        @SerializedName("popupBody") private val _popupBody: String? = null,
        @SerializedName("lifetimePnl") private val _lifetimePnl: Float? = null,
        @SerializedName("monthlyPnl") private val _monthlyPnl: Float? = null,
        @SerializedName("sessionPnl") private val _sessionPnl: Float? = null
) {

    /**
     * Falls back to 0 when the payload omits the id.
     */
    val customerId: Int
        get() = _customerId ?: 0

    val state: Int
        get() = _state ?: 0

    /**
     * A missing interval reads as 0 seconds, the same as a reported zero.
     */
    val nextStatusCheckSeconds: Int
        get() = _nextStatusCheckSeconds
                ?: 0

    val cooldownRemainingSeconds: Int
        get() = _cooldownRemainingSeconds
                ?: 0

    /**
     * The three profit-and-loss getters all fall back to 0.0f when the field is null.
     */
    val lifetimePnl: Float
        get() = _lifetimePnl ?: 0.0f

    /**
     * There is no fallback here, so callers must handle null themselves.
     */
    val elapsedRunningSeconds: Int?
        get() = _elapsedRunningSeconds

    val sessionPnl: Float
        get() = _sessionPnl ?: 0.0f

    val monthlyPnl: Float
        get() = _monthlyPnl ?: 0.0f

}
