/*
 * Carries the title, subtitle, image and flag that describe when the Seri feature is unavailable.
 * Each nullable JSON field maps to a non-null getter that falls back to false or an empty string.
 */
package common.models

import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@OpenClassTesting
class SeriUnavailabilityDto(
    @SerializedName("isUnavailable")
    private val _isUnavailable: Boolean? = false,
    @SerializedName("title")
    private val _title: String? = "",
    @SerializedName("imageUrl")
    private val _imageUrl: String? = "",
    @SerializedName("subtitle")
    private val _subtitle: String? = ""
) {
    val isUnavailable: Boolean
        get() = _isUnavailable ?: false

    val title: String
        get() = _title.orEmpty()

    val imageUrl: String
        get() = _imageUrl.orEmpty()

    val subtitle: String
        get() = _subtitle.orEmpty()
}
