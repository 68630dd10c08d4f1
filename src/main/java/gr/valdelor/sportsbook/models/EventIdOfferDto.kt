/*
 * Gson model of one event offer; its getters return an empty string for a missing name or
 * description and -1 for a missing type.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class EventIdOfferDto(
    @SerializedName("tx") private val tx: String? = null,
    @SerializedName("tp") private val tp: Int? = -1,
    @SerializedName("ds") private val ds: String? = null
) {
    fun getOfferName(): String = this.tx.orEmpty()

    fun getOfferType(): Int = this.tp ?: -1

    fun getDescription(): String = this.ds.orEmpty()
}
