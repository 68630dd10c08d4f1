/*
 * Reads whether bet sharing is enabled, treating a null flag as disabled.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class ShareBetConfigurationDto(
    @SerializedName("enabled")
    private val _enabled: Boolean? = false
) {
    val enabled: Boolean
        get() = _enabled ?: false
}
