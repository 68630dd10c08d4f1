/*
 * Display options for InlineRewardView; get maps an XML ordinal and falls back to INLINE when out
 * of range.
 */
package gr.valdelor.sportsbook.ui.widgets.rewards

internal enum class InlineRewardStyle(
    val appendTypeText: Boolean,
    val showClassification: Boolean = true
) {

    INLINE(true),
    MINI(false);

    companion object {
        fun get(ordinal: Int): InlineRewardStyle {
            return entries.getOrNull(ordinal) ?: INLINE
        }
    }
}
