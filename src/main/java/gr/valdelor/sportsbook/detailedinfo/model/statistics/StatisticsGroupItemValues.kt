/*
 * One value cell holding text, an optional drawable icon and an optional match result type.
 */
package gr.valdelor.sportsbook.detailedinfo.model.statistics

import androidx.annotation.DrawableRes

data class StatisticsGroupItemValues(
    val value: String = "",
    @DrawableRes val icon: Int? = null,
    val type: StatisticsGroupItemValueType? = null
)
