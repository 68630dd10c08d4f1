/*
 * Groups the filter tabs, the selected tab and a saved scroll position into one value.
 */
package gr.valdelor.sportsbook.viewModels

import kotlin.jvm.JvmOverloads

data class MatchTypeFilterUIModel @JvmOverloads constructor(
    val listFilters: List<MatchTypeFilterItemUIModel>? = emptyList(),
    val selectedFilter: MatchTypeFilterItemUIModel? = null,
    val recyclerScrollingPosition: Int = 0
)
