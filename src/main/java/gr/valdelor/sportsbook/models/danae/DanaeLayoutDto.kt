/*
 * Pairs the live overview layout with the live event layout; both are required and non-null.
 */
package gr.valdelor.sportsbook.models.danae

import common.constants.OpenClassTesting

@OpenClassTesting
data class DanaeLayoutDto(
    val liveOverview: LiveOverviewLayout,
    val liveEvent: LiveEventLayout
)
