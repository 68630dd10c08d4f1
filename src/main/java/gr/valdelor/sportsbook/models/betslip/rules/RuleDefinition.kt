/*
 * Holds one rule's operand name with optional operation and value strings.
 */
package gr.valdelor.sportsbook.models.betslip.rules

data class RuleDefinition(
    val operand: String,
    var operation: String? = null,
    val value: String? = null
)
