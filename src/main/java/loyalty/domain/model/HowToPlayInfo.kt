/*
 * Bundles the How To Play title, instruction steps and terms text.
 */
package loyalty.domain.model

data class HowToPlayInfo(
    val howToPlayTitle: String,
    val instructions: List<HowToPlayInstruction>,
    val termsTitle: String,
    val termsContent: String,
)
