/*
 * Gson-mapped resend timing for two-factor codes. Getters return 15 and 10 when ri or raa is null,
 * the same values as the constructor defaults.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class TwoFactorAuthConfigDto(
    @SerializedName("ri") private val _resendInterval: Int? = 15,
    @SerializedName("raa") private val _resendAvailableAfter: Int? = 10,
) {
    val resendInterval: Int
        get() = _resendInterval ?: 15

    val resendAvailableAfter: Int
        get() = _resendAvailableAfter ?: 10
}
