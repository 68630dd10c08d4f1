/*
 * A HashMap from string keys to lists of MarketFilterDto, usable anywhere a map is expected.
 */
package gr.valdelor.sportsbook.models

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class MarketsFilterDto : HashMap<String, List<MarketFilterDto>>()
