/*
 * Holds a titled group of related offers from keys "t" and "o"; both getters replace null with an
 * empty value, so callers need no null checks.
 */
package common.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

data class UnifiedOfferSimilarOffersHolderDto(@SerializedName("t") private val _title: String? = "",
                                         @SerializedName("o") private val _offers: List<BetAdUnifiedOfferDto>? = emptyList()) {

    val offers: List<BetAdUnifiedOfferDto>
        get() = _offers ?: emptyList()


    val title: String
        get() = _title ?: ""

}
