package common.models

import com.google.gson.annotations.SerializedName

/**
 * General settings of the real-time configuration. An explicit JSON null falls back to the same
 * 30-second poll interval used when the configuration request fails.
 */
data class GeneralSettings(
    @SerializedName("pollConfigurationSeconds")
    private val _pollConfigurationSeconds: Long? = 30L
) {
    val pollConfigurationSeconds: Long get() = _pollConfigurationSeconds ?: 30L
}
