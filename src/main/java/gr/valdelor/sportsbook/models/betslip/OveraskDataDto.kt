/*
 * Gson-mapped overask response that keeps nullable backing fields and exposes non-null getters,
 * each falling back to the same value as its constructor default.
 */
package gr.valdelor.sportsbook.models.betslip

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class OveraskDataDto(
    @SerializedName("maxStake")
    private val _maxStake: Double? = 0.0,
    @SerializedName("requestedStake")
    private val _requestedStake: Double? = 0.0,
    @SerializedName("timer")
    private val _timer: Int? = 30,
    @SerializedName("allow")
    private val _allow: Boolean? = false,
    @SerializedName("hash")
    private val _hash: String? = "",
    @SerializedName("overaskWaitingTimeMessage")
    private val _overaskWaitingTimeMessage: String? = "",
) {
    /**
     * Generated equals, hashCode and copy use the private nullable fields, so a null maxStake and
     * 0.0 compare unequal though both read as 0.0.
     */
    val maxStake: Double
        get() = _maxStake ?: 0.0

    val requestedStake: Double
        get() = _requestedStake ?: 0.0

    val timer: Int
        get() = _timer ?: 30

    val allow: Boolean
        get() = _allow ?: false

    val hash: String
        get() = _hash ?: ""

    val overaskWaitingTimeMessage: String
        get() = _overaskWaitingTimeMessage.orEmpty()
}
