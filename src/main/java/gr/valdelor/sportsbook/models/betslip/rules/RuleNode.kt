/*
 * Tree node pairing a rule definition with an optional, nullable list of child nodes.
 */
package gr.valdelor.sportsbook.models.betslip.rules

data class RuleNode(
    val rule: RuleDefinition,
    val children: List<RuleNode>?
)
