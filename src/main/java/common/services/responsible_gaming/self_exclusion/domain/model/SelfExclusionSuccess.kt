/*
 * Result of a self-exclusion request: its texts, its product, and a link exposed only through
 * myAccountUrl.
 */
package common.services.responsible_gaming.self_exclusion.domain.model

import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionContract

data class SelfExclusionSuccess(
    val isExcluded: Boolean,
    val title: String,
    val message: String,
    val placeholder: String,
    private val url: String? = null,
    val product: SelfExclusionContract.Product,
) {
    /**
     * Null unless url is non-empty and contains "profile", ignoring case.
     */
    val myAccountUrl: String?
        get() = url.takeIf { !it.isNullOrEmpty() && it.contains("profile", ignoreCase = true) }
}
