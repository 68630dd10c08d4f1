/*
 * Holds one item of a live overview, with each field read from the JSON key of the same name
 * through Gson's SerializedName.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class LiveOverviewMarketItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("typeId")
    val typeId: Int,
    @SerializedName("name")
    val name: String,
    )
