/*
 * Holds one special-bet market as Gson maps it from JSON; all fields stay nullable and private,
 * and each accessor swaps a missing value for an empty string, false, 0L or an empty list, so
 * callers never see null.
 */
package gr.valdelor.sportsbook.models.hottab

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.sportsstats.MarketSelectionDto

data class MarketSpecialBetDto(
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("name")
    private val name: String? = null,
    @SerializedName("type")
    private val type: String? = null,
    @SerializedName("suspended")
    private val suspended: Boolean? = null,
    @SerializedName("marketCloseTimeMillis")
    private val marketCloseTimeMillis: Long? = null,
    @SerializedName("selections")
    private val selections: List<MarketSelectionDto>? = null

) {
    fun getId() = this.id ?: ""

    fun getName() = this.name ?: ""

    fun getType() = this.type ?: ""

    fun getSuspended() = this.suspended ?: false

    /**
     * This is a property rather than a getter function, so it is read as marketCloseTime.
     */
    val marketCloseTime
        get() = this.marketCloseTimeMillis ?: 0L

    fun getSelections() = this.selections ?: emptyList()
}
