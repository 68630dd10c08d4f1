/*
 * Describes the predictions game settings as a kotlinx.serialization tree: an onboarding
 * notification card and an onboarding section holding steps, rules and an invite card. No field
 * has a default value, so under default Json settings every key must be present when decoding.
 */
package io.melsator.sdk.model.sdksettings

import kotlinx.serialization.Serializable

/** The predictions game of the organization: its title card, onboarding steps, rules and invite card. */
@Serializable
data class GamesSettings(
    val onboardingNotification: OnboardingNotification,
    val onboarding: Onboarding,
    val enable: Boolean,
) {
    /**
     * Colors here are strings, while Onboarding keeps its colors as nullable ints.
     */
    @Serializable
    data class OnboardingNotification(
        val visible: Boolean,
        val optIn: Boolean,
        val title: String,
        val subtitle: String,
        val header: String,
        val icon: String,
        val secondaryColor: String,
        val primaryColor: String,
        val gameButton: String,
    )

    /**
     * multiStep holds the onboarding steps in list order; the colors are nullable ints rather than
     * strings.
     */
    @Serializable
    data class Onboarding(
        val gameIcon: String,
        val sponsorLogo: String,
        val multiStep: List<Step>,
        val rules: Rules,
        val inviteCard: InviteCard,
        val primaryColor: Int?,
        val secondaryColor: Int?,
    ) {
        @Serializable
        data class Step(val headline: String, val body: String, val graphic: String)

        @Serializable
        data class Rules(val heading: String, val cta: String, val multiRules: List<String>)

        @Serializable
        data class InviteCard(
            val inviteTitle: String,
            val inviteDescription: String,
            val inviteDisclaimer: String,
            val inviteButton: String,
        )
    }
}
