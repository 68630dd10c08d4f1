/*
 * Describes one offer tab read from short JSON keys: a name, a description, a key taken from "p"
 * and the tab's offers. Each getter maps null to an empty string or an empty list.
 */
package common.models

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.BetAdUnifiedOfferDto

data class UnifiedOfferTab(@SerializedName("n") private val _name: String? = null,
                           @SerializedName("d") private val _description: String? = null,
                           @SerializedName("p") private val _key: String? = null,
                           @SerializedName("o") private val _offers: ArrayList<BetAdUnifiedOfferDto>? = null) {

    val name: String
        get() = _name ?: ""

    val description: String
        get() = _description ?: ""

    val key: String
        get() = _key ?: ""

    /**
     * Stored as an ArrayList but exposed as a read-only List.
     */
    val offers: List<BetAdUnifiedOfferDto>
        get() = _offers ?: emptyList()

}
