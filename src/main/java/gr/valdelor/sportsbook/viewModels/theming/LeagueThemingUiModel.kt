/*
 * Pairs a league's background theming with an optional ribbon image URL.
 */
package gr.valdelor.sportsbook.viewModels.theming

data class LeagueThemingUiModel(val backgroundTheming: BackgroundTheming, val ribbonUrl: String?)
