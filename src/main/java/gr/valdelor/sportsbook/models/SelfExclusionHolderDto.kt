/*
 * Wraps two optional self-exclusion states, one for casino and one for sportsbook, behind
 * read-only properties.
 */
package gr.valdelor.sportsbook.models

data class SelfExclusionHolderDto(
    private val casex: SelfExclusionStateDto?,
    private val spoex: SelfExclusionStateDto?
) {
    val selfExclusionStateCasino: SelfExclusionStateDto?
        get() = casex

    val selfExclusionStateSportsBook: SelfExclusionStateDto?
        get() = spoex
}
