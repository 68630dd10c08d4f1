/*
 * Gson-mapped action type and message, with Kotlin defaults of 2 and an empty string.
 */
package gr.valdelor.sportsbook.seri.data

import com.google.gson.annotations.SerializedName

data class ActionMetadata(
    @SerializedName("type") val type: Int? = 2,
    @SerializedName("message") val message: String? = ""
)
