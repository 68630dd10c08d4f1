/*
 * One recommendation category from JSON, pairing an algorithm type id with its list of games.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class PersonalizedRecommendationCategoryDto(
        @SerializedName("ati")
        private val _algorithmTypeId: Int? = -1,
        @SerializedName("games")
        private val _games: List<GameDto>? = emptyList()
) {
    /**
     * Returns -1 when "ati" was sent as null.
     */
    val algorithmTypeId: Int
        get() = _algorithmTypeId ?: -1

    val games: List<GameDto>
        get() = _games ?: emptyList()
}
