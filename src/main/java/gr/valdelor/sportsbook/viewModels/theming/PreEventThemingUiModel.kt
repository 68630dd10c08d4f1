/*
 * Pairs background theming with optional home and away participant logos.
 */
package gr.valdelor.sportsbook.viewModels.theming

data class PreEventThemingUiModel(
    val backgroundTheming: BackgroundTheming,
    val participantHomeLogo: String?,
    val participantAwayLogo: String?
)
