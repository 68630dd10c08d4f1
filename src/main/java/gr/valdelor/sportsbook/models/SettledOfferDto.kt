/*
 * Reads a settled offer from JSON. Each property falls back to its constructor default when the
 * field is null: -1 for type, empty text and zero refund.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class SettledOfferDto(
    @SerializedName("offerType")
    private val _offerType: Int? = -1,
    @SerializedName("offerText")
    private val _offerText: String? = "",
    @SerializedName("refundAmount")
    private val _refundAmount: Float? = 0.0f
) {
    val offerType: Int
        get() = _offerType ?: -1

    val offerText: String
        get() = _offerText ?: ""

    val refundAmount: Float
        get() = _refundAmount ?: 0.0f
}
