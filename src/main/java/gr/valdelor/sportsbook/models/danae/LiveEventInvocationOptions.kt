/*
 * Holds the options for a live event request: only the event ids and the language are required,
 * and every include flag defaults to true.
 */
package gr.valdelor.sportsbook.models.danae

import gr.valdelor.sportsbook.helpers.Platform

data class LiveEventInvocationOptions(
	val eventIds: List<Long>,
	val language: Int,
	val platformType: Int = Platform.ANDROID.platformId,
	val includeEvent: Boolean = true,
	val includeMarkets: Boolean = true,
	val includeIncidents: Boolean = true
)
