/*
 * Gson-mapped header data carrying a logo URL, empty when absent.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class HeaderDataDto(
    @SerializedName("logoUrl")
    val logoUrl: String? = "",
)
