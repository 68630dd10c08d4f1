/*
 * Holds one selection from a bet history as parsed by Gson. Gson can leave a field null despite
 * its default, so each public getter turns null into a fixed fallback: an empty string, -1, false,
 * an empty list or a new SettledOfferDto.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class HistorySelectionDto(
    @SerializedName("id") private var _id: String? = "",
    @SerializedName("description") private var _description: String? = "",
    @SerializedName("odds") private var _odds: Double = 0.0,
    @SerializedName("result") private var _result: String? = "",
    @SerializedName("finalResult") private var _finalResult: String? = "",
    @SerializedName("marketId") private var _marketId: String? = "",
    @SerializedName("market") private var _market: String? = "",
    @SerializedName("marketTypeId") private var _marketTypeId: Int? = -1,
    @SerializedName("live") private var _live: Boolean? = false,
    @SerializedName("offerTypes") private val _offerTypes: List<Int>? = emptyList(),

    @SerializedName("settlementOffer") private val _settlementOffer: SettledOfferDto? = SettledOfferDto()
) {
    val id: String get() = _id ?: ""
    val description: String get() = _description ?: ""
    val odds: Double get() = _odds
    /**
     * Lowercases using the default locale, so a JSON value of "WON" reads as "won", and a null
     * reads as an empty string.
     */
    val result: String get() = _result?.lowercase(Locale.getDefault()) ?: ""

    val marketId: String get() = _marketId ?: ""
    val market: String get() = _market ?: ""
    val marketTypeId: Int get() = _marketTypeId ?: -1
    val live: Boolean get() = _live ?: false
    val offerTypes: List<Int> get() = _offerTypes ?: emptyList()

    val settlementOffer: SettledOfferDto get() = _settlementOffer ?: SettledOfferDto()
}
