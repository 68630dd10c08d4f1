/*
 * Exclusion data for each excluded product, plus a flag telling whether any exclusion exists.
 */
package common.services.responsible_gaming.self_exclusion.domain.model

import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract

data class SelfExclusionStatus(
    val excludedProducts: Map<SelfExclusionContract.Product, SelfExclusionContract.ProductData>,
    val isUserExcluded: Boolean,
)
