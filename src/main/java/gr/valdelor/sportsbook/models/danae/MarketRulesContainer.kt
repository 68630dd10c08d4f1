/*
 * Holds rules by string key and a two-level integer map yielding strings.
 */
package gr.valdelor.sportsbook.models.danae

data class MarketRulesContainer(
    val rules: Map<String, MarketRule>,
    val marketTypeRulesPerSport: Map<Int, Map<Int, String>>
) {
}
