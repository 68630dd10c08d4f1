/*
 * A mission rule: its title, formatted values, and a type that defaults to BET_AMOUNT.
 */
package gr.valdelor.sportsbook.models.missions.ui

data class Rule(
    val title: String,
    val values: List<FormattedString> = listOf(),
    val type: SbMissionRuleType = SbMissionRuleType.BET_AMOUNT
)
