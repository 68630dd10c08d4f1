/*
 * Gson-mapped tooltip texts, where JSON key text1 fills the left column and text2 the right.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class ToolTipInfoDto(
    @SerializedName("text1") val leftColumnText: String? = "",
    @SerializedName("text2") val rightColumnText: String? = ""
)
