/*
 * Carries panic button settings read by Gson. Each nullable field is exposed through a getter that
 * substitutes a fixed default when the JSON omits it.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class PanicButtonConfigDto(
    @SerializedName("isEnabled") private val _isEnabled: Boolean?,
    @SerializedName("exclusionDurationHours") private val _exclusionDurationHours: Int?,
    @SerializedName("longPressDelay") private val _longPressDelay: Long?,
    @SerializedName("forceLogoutAfterActivation") private val _forceLogoutAfterActivation: Boolean?,
    @SerializedName("isConfirmationEnabled") private val _isConfirmationEnabled: Boolean?,
    @SerializedName("isPreConfirmationEnabled") private val _isPreConfirmationEnabled: Boolean?,
){
    /**
     * The feature stays off unless the JSON sets it true. The logout and confirmation flags below
     * follow the same rule.
     */
    val isEnabled get() = _isEnabled ?: false
    /**
     * A missing duration defaults to 1 hour.
     */
    val exclusionDurationHours get() = _exclusionDurationHours ?: 1
    /**
     * Absent means 1,000 ms, which is one second of long press.
     */
    val longPressDelayInMillis get() = _longPressDelay ?: 1_000L
    val forceLogoutAfterActivation get() = _forceLogoutAfterActivation ?: false
    val isConfirmationEnabled get() = _isConfirmationEnabled ?: false
    val isPreConfirmationEnabled get() = _isPreConfirmationEnabled ?: false
}
