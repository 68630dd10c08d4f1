/*
 * Gson-mapped reward texts: header title, title and subtitle, each mutable and defaulting to
 * empty.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class RewardInfoDto(
    @SerializedName("headerTitle")
    var headerTitle: String ? = "",
    @SerializedName("title")
    var title: String ? = "",
    @SerializedName("subtitle")
    var subtitle: String ? = "",
)
