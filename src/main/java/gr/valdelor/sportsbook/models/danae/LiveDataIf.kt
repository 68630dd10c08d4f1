/*
 * Declares read-only live data properties, each nullable, so an implementer can leave any of them
 * absent.
 */
package gr.valdelor.sportsbook.models.danae

import gr.valdelor.sportsbook.models.HomeAwayDto

interface LiveDataIf {
	
	val periodDescription: String?
	
	val currentScore : HomeAwayDto?
	
	val results : Results?
	
	val score: Score?
	
	val clock: Clock?
	
}
