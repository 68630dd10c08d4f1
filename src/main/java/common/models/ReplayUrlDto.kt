/*
 * Holds a nullable replay URL that Gson maps from the "Url" key.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class ReplayUrlDto (
    @SerializedName("Url")
    val url: String?
)
