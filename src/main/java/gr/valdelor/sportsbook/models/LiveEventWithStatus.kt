/*
 * Pairs a live event that may be null with status flags, all false by default.
 */
package gr.valdelor.sportsbook.models

import gr.valdelor.sportsbook.models.events.LiveEventDto

data class LiveEventWithStatus(
    val liveEvent: LiveEventDto? = null,
    val isInitialized: Boolean = false,
    val hasFinished: Boolean = false,
    val isDanae: Boolean = false,
    val isLoading: Boolean = false
)
