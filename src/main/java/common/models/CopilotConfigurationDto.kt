/*
 * Gson maps the enabled, serviceUrl and feedbackUrl JSON keys onto private nullable fields, and
 * the public getters expose them as non-null values.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class CopilotConfigurationDto(
    @SerializedName("enabled")
    private val _enabled: Boolean? = false,

    @SerializedName("serviceUrl")
    private val _serviceUrl: String? = "",

    @SerializedName("feedbackUrl")
    private val _feedbackUrl: String? = ""
) {

    /**
     * An explicit JSON null still reaches the field, so this falls back to false.
     */
    val enabled: Boolean
        get() = _enabled ?: false

    val serviceUrl: String
        get() = _serviceUrl ?: ""

    val feedbackUrl: String
        get() = _feedbackUrl ?: ""
}
