package common.models

import com.google.gson.annotations.SerializedName

/**
 * The sampler's answer on whether this session may be recorded, and why not when it may not.
 */
data class FullStorySamplingResponseDto(
    @SerializedName("isIncludedInSampling") private val _isIncludedInSampling: Boolean? = false,
    @SerializedName("rejectionReason") val rejectionReason: String? = null,
) {
    val isIncludedInSampling: Boolean get() = _isIncludedInSampling ?: false
}
