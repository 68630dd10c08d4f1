/*
 * Holds instant games page content: a banner title, the games list and a footer, with getters that
 * return defaults for null.
 */
package gr.valdelor.sportsbook.models.virtuals.instantgames

import com.google.gson.annotations.SerializedName

data class InstantGamesContentDto(
    @SerializedName(value = "gh") private val _bannerTitle: String? = "",
    @SerializedName(value = "gl") private val _gamesList: List<InstantGameDto>? = listOf(),
    @SerializedName(value = "ft") private val _footer: VirtualsFooterDto? = VirtualsFooterDto()
) {
    fun getGamesList(): List<InstantGameDto> {
        return _gamesList ?: listOf();
    }

    /**
     * A null footer yields a fresh VirtualsFooterDto whose text fields are empty strings.
     */
    fun getFooter(): VirtualsFooterDto {
        return _footer ?: VirtualsFooterDto();
    }

    fun getBannerTitle(): String {
        return _bannerTitle ?: "";
    }
}
