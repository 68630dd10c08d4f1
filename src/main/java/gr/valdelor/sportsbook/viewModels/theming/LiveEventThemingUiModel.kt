/*
 * Adds an incident colour and an overlay opacity to background theming.
 */
package gr.valdelor.sportsbook.viewModels.theming

data class LiveEventThemingUiModel(val backgroundTheming: BackgroundTheming, val incidentColor: String?) {

    /**
     * Stays 1.0 unless both gradient colours are non-blank; then it is 0.9.
     */
    val overlayOpacityValue =
        if (backgroundTheming.gradientStartColor.isNullOrBlank()
            || backgroundTheming.gradientEndColor.isNullOrBlank()
        ) 1.0f else 0.9f
}
