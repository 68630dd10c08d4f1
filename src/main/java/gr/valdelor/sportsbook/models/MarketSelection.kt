/*
 * Reads a market selection from JSON whose short keys i, d, r and v map to id, name, price and
 * handicap. The public getters replace a null with an empty string, false or -1.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class MarketSelection(
    @SerializedName("i") private val _id: String? = "",
    @SerializedName("d") private val _name: String? = "",
    @SerializedName("shortName") private val _shortName: String? = "",
    @SerializedName("r") private val _price: Float? = -1f,
    @SerializedName("v") private val _handicap: Float? = -1f,
    @SerializedName("suspended") private val _isSuspended: Boolean? = false,
    @SerializedName("betRef") private val _betRef: String? = "",
    @SerializedName("renderingLayout") private val _renderingLayout: Int? = -1,
    @SerializedName("columnIndex") private val _columnIndex: Int? = -1
) {
    val id get() = _id ?: ""
    val name get() = _name ?: ""
    val shortName get() = _shortName ?: ""
    /**
     * -1 stands for a missing price or handicap. For example, a JSON null for r gives -1f.
     */
    val price get() = _price ?: -1f
    val handicap get() = _handicap ?: -1f
    val isSuspended get() = _isSuspended ?: false
    /**
     * renderingLayout and columnIndex also fall back to -1 when null.
     */
    val renderingLayout get() = _renderingLayout ?: -1
    val columnIndex get() = _columnIndex ?: -1
}
