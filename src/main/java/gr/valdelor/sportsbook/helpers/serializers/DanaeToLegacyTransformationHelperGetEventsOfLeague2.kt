/*
 * Returns an event's displayOrder as a nullable Comparable, so it can serve as an event sort key.
 */
package gr.valdelor.sportsbook.helpers.serializers

import gr.valdelor.sportsbook.models.danae.EventIf

internal object DanaeToLegacyTransformationHelperGetEventsOfLeague2 : Function1<EventIf, Comparable<*>?> {
  override fun invoke(event: EventIf): Comparable<*>? {
    return event.displayOrder
  }
}
