/*
 * Carries a nullable event and result alongside reassignable Long-keyed market and selection maps.
 */
package gr.valdelor.sportsbook.models.danae

import common.constants.OpenClassTesting

@OpenClassTesting
data class EventSyncDto(
    val event: EventIf?,
    val result: Int?,
    var markets: Map<Long, Market>,
    var selections: Map<Long, Selection>
)
