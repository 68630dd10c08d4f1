/*
 * Bundles a UI bet with the comment text shared alongside it.
 */
package ag.obraria.virtualstadium.uisdk.model

data class ShareBetItem(
    val bet: UiBetData,
    val comment: String
)
