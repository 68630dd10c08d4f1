package gr.valdelor.sportsbook.sybeMex.tutorial.models

/**
 * The texts of a tutorial bubble; an empty or null text leaves its view hidden.
 */
data class TutorialInfo(
    val title: String?,
    val subtitle: String?,
    val infoText: String?,
    val buttonText: String?,
    val newLabelText: String?
)
