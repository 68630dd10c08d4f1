/*
 * Wraps a parsed verification result. A missing Result becomes a default with both flags false.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class SocialAccountVerificationDto(
        @SerializedName("Result")
        private val _result: SocialAccountVerificationResult?
) {
    val result get() = _result ?: SocialAccountVerificationResult()
}
