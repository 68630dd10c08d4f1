/*
 * Pairs live events with an initial-data flag, defaulting to empty and false.
 */
package gr.valdelor.sportsbook.models

import gr.valdelor.sportsbook.models.events.LiveEventDto

class EventsWithStatus(
    val events: List<LiveEventDto> = emptyList(),
    val isInitialData: Boolean = false
)
