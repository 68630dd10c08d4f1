/*
 * Converts the self-exclusion holder DTO into a SelfExclusionStatus: each non-null product state
 * becomes one map entry, and the user counts as excluded when either state is present.
 */
@file:JvmName("SelfExclusionStatusKt")

package common.services.responsible_gaming.self_exclusion.domain.model

import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract
import gr.valdelor.sportsbook.models.SelfExclusionHolderDto

fun SelfExclusionHolderDto.toSelfExclusionStatus(): SelfExclusionStatus {
    // Both states null gives false, so this flag is true exactly when the product map is
    // non-empty.
    val isUserExcluded = selfExclusionStateCasino != null || selfExclusionStateSportsBook != null
    val excludedProductIds = toExcludedProductIds(this)

    return SelfExclusionStatus(
        excludedProducts = excludedProductIds,
        isUserExcluded = isUserExcluded
    )
}

/**
 * Gives an empty map when both states are null, and two entries when both are present.
 */
private fun toExcludedProductIds(
    selfExclusionHolderDto: SelfExclusionHolderDto,
): Map<SelfExclusionContract.Product, SelfExclusionContract.ProductData> = buildMap {
    selfExclusionHolderDto.selfExclusionStateSportsBook?.let {
        put(
            SelfExclusionContract.Product.SportsBook,
            SelfExclusionContract.ProductData(it.getEndDate(), it.excludedText)
        )
    }
    selfExclusionHolderDto.selfExclusionStateCasino?.let {
        put(
            SelfExclusionContract.Product.Casino,
            SelfExclusionContract.ProductData(it.getEndDate(), it.excludedText)
        )
    }
}
