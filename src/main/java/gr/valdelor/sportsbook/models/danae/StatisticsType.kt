/*
 * Pairs an id with a StatisticType; the constructor defaults are -1 and UKNOWN.
 */
package gr.valdelor.sportsbook.models.danae

data class StatisticsType(
    val id: Int? = -1, val type: StatisticType? = StatisticType.UKNOWN
)
