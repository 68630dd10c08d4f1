/*
 * Holds three nullable strings parsed by Gson from keys x1, x2 and x3; none gets a non-null
 * default.
 */
package gr.valdelor.sportsbook.models.hottab

import com.google.gson.annotations.SerializedName

data class HotTabImageDto(
    @SerializedName("x1")
    val x1: String? = null,
    @SerializedName("x2")
    val x2: String? = null,
    @SerializedName("x3")
    val x3: String? = null
)
