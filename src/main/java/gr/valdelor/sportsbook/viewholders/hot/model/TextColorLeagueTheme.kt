/*
 * Maps each league theme to the colour resource used for its text.
 */
package gr.valdelor.sportsbook.viewholders.hot.model

import gr.valdelor.sportsbook.R

enum class TextColorLeagueTheme(val textColor: Int){
    LIGHT( R.color.g800),
    DARK( R.color.white_snow)
}
