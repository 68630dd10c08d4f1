/*
 * Holds one statistic as display text plus two mutable flags, bold and mobileHidden; every field
 * has a default, so an empty instance can be created and filled in later.
 */
package gr.valdelor.sportsbook.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class MarketStatDto(
        var value: String = "",
        var bold: Boolean = false,
        var mobileHidden: Boolean = false
)
