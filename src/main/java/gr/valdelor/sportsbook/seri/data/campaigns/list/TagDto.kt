/*
 * Gson-mapped tag with mutable, nullable color and name strings, both defaulting to empty.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class TagDto(
    @SerializedName("color") var color: String? = "",
    @SerializedName("name") var name: String? = ""
)
