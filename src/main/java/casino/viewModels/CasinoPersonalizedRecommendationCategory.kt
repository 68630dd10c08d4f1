/*
 * Parcelable group of recommended casino games for one algorithm type id, built from its DTO.
 */
package casino.viewModels

import android.os.Parcelable
import casino.models.PersonalizedRecommendationCategoryDto
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CasinoPersonalizedRecommendationCategory(
        val algorithmTypeId: Int,
        val games: List<CasinoGameViewModel>
) : Parcelable {
    /**
     * Maps each DTO game to a CasinoGameViewModel, keeping their order.
     */
    constructor(dto: PersonalizedRecommendationCategoryDto) : this(
            dto.algorithmTypeId, dto.games.map { CasinoGameViewModel(it) }
    )
}
