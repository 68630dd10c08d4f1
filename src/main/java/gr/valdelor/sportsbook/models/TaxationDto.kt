/*
 * Holds tax figures for a bet, read by Gson from short JSON keys. Each nullable backing field is
 * exposed through a non-null getter that substitutes a default when the key is absent or null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class TaxationDto(
    @SerializedName("pgw") private val _potentialGrossWinnings: Float?,
    @SerializedName("pnw") private val _potentialNetWinnings: Float?,
    @SerializedName("txb") private val _taxBack: Float?,
    @SerializedName("ttx") private val _totalTax: Float?,
    @SerializedName("txtp") private val _taxToPay: Float?,
    @SerializedName("tabId") private val _tabId: Int? = null,
) {

    val potentialGrossWinnings: Float
        get() = _potentialGrossWinnings ?: 0f

    val potentialNetWinnings: Float
        get() = _potentialNetWinnings ?: 0f

    val taxBack: Float
        get() = _taxBack ?: 0f

    val totalTax: Float
        get() = _totalTax ?: 0f

    val taxToPay: Float
        get() = _taxToPay ?: 0f

    /**
     * Unlike the money fields, which fall back to 0f, a missing tab id reads as 1.
     */
    val tabId: Int
        get() = _tabId ?: 1
}
