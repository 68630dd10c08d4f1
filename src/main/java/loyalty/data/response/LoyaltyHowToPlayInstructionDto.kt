/*
 * Describes one how-to-play step: a title, an HTML subtitle and small and medium image URLs.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName

data class LoyaltyHowToPlayInstructionDto(
    @SerializedName("title")
    private val _title: String? = "",

    @SerializedName("subTitleHtml")
    private val _subtitleHtml: String? = "",

    @SerializedName("imageSmallUrl")
    private val _imageSmall: String? = "",

    @SerializedName("imageMediumUrl")
    private val _imageMedium: String? = ""
) {
    /**
     * Each getter maps a null field to an empty string. An empty URL means a step has no image of
     * that size.
     */
    val title: String get() = _title.orEmpty()
    val subtitleHtml: String get() = _subtitleHtml.orEmpty()
    val imageSmall: String get() = _imageSmall.orEmpty()
    val imageMedium: String get() = _imageMedium.orEmpty()
}
