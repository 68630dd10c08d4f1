/*
 * Holds a self-exclusion end value, read through getEndDate, plus editable text.
 */
package gr.valdelor.sportsbook.models

data class SelfExclusionStateDto(
    private val end: String? = null,
    private val periodId: Int? = null,
    var excludedText: String? = null
) {
    fun getEndDate() = end
}
