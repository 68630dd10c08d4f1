/*
 * Reads the "ie" flag from JSON, where a null value counts as not eligible.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class EligibilityDto(
    @SerializedName("ie")
    private val _isEligible: Boolean? = false
) {
    val isEligible: Boolean get() = _isEligible ?: false
}
