/*
 * Pairs a result id with its result items; the getters return an empty string or empty list where
 * the stored value is null.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem

data class VirtualResult(
    private val _resultItemList: List<VirtualResultItem>? = emptyList(),
    private val _resultId: String? = ""

) {
    val resultItemList: List<VirtualResultItem> get() = _resultItemList ?: emptyList()
    val resultId: String get() = _resultId ?: ""
}
