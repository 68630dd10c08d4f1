/*
 * Wraps the single Result string of a social provider response, read as empty when absent.
 */
package common.models.social

import com.google.gson.annotations.SerializedName

data class SocialProviderResponseDto(
        @SerializedName("Result")
        private val _result: String?
) {
    val result get() = _result.orEmpty()
}
