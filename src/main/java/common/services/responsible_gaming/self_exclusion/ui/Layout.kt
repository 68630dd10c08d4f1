/*
 * Callbacks and long-press duration that a self-exclusion host provides, plus its placements.
 */
package common.services.responsible_gaming.self_exclusion.ui

interface Layout {
    val longPressDuration: Long

    fun onSelfExcluded(text: String)

    fun availableForSelfExclusion()

    enum class UI {
        CasinoGamePage, Legacy, Header
    }
}
