/*
 * Holds the top-level offers payload: a limit, a name, the tabs and the top offers, with each null
 * replaced by a neutral default.
 */
package common.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

data class UnifiedOffersDto(@SerializedName("ol") private val _offersLimit: Int? = null,
                            @SerializedName("n") private val _name: String? = null,
                            @SerializedName("ts") private val _tabs: List<UnifiedOfferTab>? = null,
                            @SerializedName("tso") private val _topOffers: List<BetAdUnifiedOfferDto>? = null) {
    /**
     * A missing or null limit reads as 0.
     */
    val offersLimit
        get() = _offersLimit ?: 0
    val name
        get() = _name ?: ""
    /**
     * A null yields a new empty list on every read, typed as List.
     */
    val tabs
        get() = _tabs ?: arrayListOf()
    val topOffers
        get() = _topOffers ?: arrayListOf()
}
