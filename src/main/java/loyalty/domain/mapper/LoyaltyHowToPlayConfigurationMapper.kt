package loyalty.domain.mapper

import loyalty.customviews.howtoplay.HowToPlayConfiguration
import loyalty.customviews.howtoplay.instructions.HowToPlayInstructionsCarouselOptions
import loyalty.customviews.howtoplay.tc.HowToPlayTermsOptions
import loyalty.domain.model.HowToPlayInfo

/**
 * Business logic for mapping the information that is needed to build the "How To Play" view
 */
object LoyaltyHowToPlayConfigurationMapper {

    /**
     * Builds the loyalty-styled configuration. The instructions go to the carousel and the terms
     * fields go to the terms screen.
     */
    fun from(info: HowToPlayInfo): HowToPlayConfiguration {
        val carouselOptions: HowToPlayInstructionsCarouselOptions = getCarouselOptions(info)
        val termsOptions: HowToPlayTermsOptions = getTermsOptions(info.termsTitle, info.termsContent)

        // The first constructor parameter keeps its default value
        val howToPlayConfig = HowToPlayConfiguration(
            instructionsCarouselOptions = carouselOptions,
            termsOptions = termsOptions,
            styleAttributes = HowToPlayConfiguration.StyleAttributes.LOYALTY
        )
        return howToPlayConfig
    }

    /**
     * The carousel gets the title and instructions in the loyalty style.
     */
    private fun getCarouselOptions(info: HowToPlayInfo): HowToPlayInstructionsCarouselOptions {
        val howToPlayTitle = info.howToPlayTitle
        return HowToPlayInstructionsCarouselOptions(
            title = howToPlayTitle,
            instructions = info.instructions,
            styleAttributes = HowToPlayInstructionsCarouselOptions.StyleAttributes.LOYALTY,
        )
    }

    private fun getTermsOptions(title: String, content: String) =
        HowToPlayTermsOptions(
            title = title,
            content = content,
            styleAttributes = HowToPlayTermsOptions.StyleAttributes.LOYALTY,
        )
}
