/*
 * Holds a market title type and its text colour theme, LIGHT by default.
 */
package gr.valdelor.sportsbook.viewholders.hot.model

class CategorizedMarketTitleUIModel(
    val type: Int,
    val textColorTheme: TextColorLeagueTheme = TextColorLeagueTheme.LIGHT
)
