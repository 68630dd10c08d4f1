/*
 * Wraps one nullable color string read from the JSON key hex6.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class AssetsColorDto(
    @SerializedName("hex6")
    val hex: String? = null
)
