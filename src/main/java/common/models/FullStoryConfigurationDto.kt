package common.models

import com.google.gson.annotations.SerializedName

/**
 * FullStory settings from the server configuration: whether recording is on and the URL of the
 * sampler that decides per session.
 */
data class FullStoryConfigurationDto(
    @SerializedName("isEnabled") private val _isEnabled: Boolean? = false,
    @SerializedName("samplingUrl") val samplingUrl: String? = null,
) {
    val isEnabled: Boolean get() = _isEnabled ?: false
}
