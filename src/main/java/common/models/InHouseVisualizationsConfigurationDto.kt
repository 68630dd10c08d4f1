/*
 * Gson model for visualization language and theme. Both stay nullable but default to empty
 * strings.
 */
package common.models

import com.google.gson.annotations.SerializedName

@Suppress("RedundantNullableReturnType")
data class InHouseVisualizationsConfigurationDto (
    @SerializedName("language")
    val language : String? = "",
    @SerializedName("theme")
    val theme : String? = ""
)
