/*
 * Pairs each condition with a fixed integer code, 1 or 2.
 */
package gr.valdelor.sportsbook.viewModels

enum class PartCondition(val value: Int) {
    CYPRUS_CONDITION(1),
    GHOST_SELECTION(2)
}
