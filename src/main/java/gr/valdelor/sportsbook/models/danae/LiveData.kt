/*
 * Live state of an event for LiveDataIf; only results is reassignable, and currentScore defaults
 * to null.
 */
package gr.valdelor.sportsbook.models.danae

import gr.valdelor.sportsbook.models.HomeAwayDto

data class LiveData(
        override val clock: Clock?,
        override var results: Results?,
        override val periodDescription: String?,
        override val score: Score?,
        override val currentScore: HomeAwayDto? = null
) : LiveDataIf
