/*
 * Holds one bet for display: the source BetPayload beside preformatted text values, with the name
 * as an optional string resource id.
 */
package ag.obraria.virtualstadium.uisdk.model

import ag.obraria.virtualstadium.datasdk.model.BetPayload
import ag.obraria.virtualstadium.datasdk.model.BetType
import androidx.annotation.StringRes

data class UiBetData(
    val betPayload: BetPayload,
    val id: String,
    val betType: BetType,
    @StringRes val betName: Int?,
    val stake: String?,
    val totalOdds: String,
    val potentialReturn: String?,
    val currency: String?,
    val betItems: Map<MultiBetItem, List<MultiBetItem>>,
) {
    /**
     * Only id and description are required; other fields default to null or empty text.
     */
    data class MultiBetItem(
        val id: String,
        val sportId: String? = null,
        val description: String,
        val market: String = "",
        val eventName: String = "",
        val betOdds: String = ""
    )
}
