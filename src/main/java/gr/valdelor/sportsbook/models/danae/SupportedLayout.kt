/*
 * Layout options that Gson reads from the JSON strings "0" (TABLE) and "1" (SIXPACK).
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

enum class SupportedLayout {
    @SerializedName("0")
    TABLE,

    @SerializedName("1")
    SIXPACK
}
