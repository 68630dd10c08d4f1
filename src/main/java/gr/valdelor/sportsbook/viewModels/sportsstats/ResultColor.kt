/*
 * Maps each match result to a color resource; the constant names are the strings getResultColor
 * matches result names against.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

import gr.valdelor.sportsbook.R

enum class ResultColor(val value: Int) {
    WIN(R.color.zeusDark),
    DRAW( R.color.slate),
    LOSS(R.color.marsDark)
}
