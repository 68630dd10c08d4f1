/*
 * Top-level response holding the "pr" category list; the getter yields an empty list for null, so
 * callers can iterate without null checks.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class PersonalizedRecommendationResponseDto(
        @SerializedName("pr")
        private val _personalizedRecommendationData: List<PersonalizedRecommendationCategoryDto>? = emptyList()
) {
    val personalizedRecommendationData: List<PersonalizedRecommendationCategoryDto>
        get() = _personalizedRecommendationData ?: emptyList()
}
