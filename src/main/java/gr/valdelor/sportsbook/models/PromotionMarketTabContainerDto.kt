/*
 * Pairs an optional title with an optional list of promotion market tabs.
 */
package gr.valdelor.sportsbook.models

data class PromotionMarketTabContainerDto(
    val title: String? = null,
    val tabs: List<PromotionMarketTabDto>? = null
)
