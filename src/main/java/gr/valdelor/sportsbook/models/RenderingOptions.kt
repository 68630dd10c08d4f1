/*
 * Rendering settings read by Gson: a header list under key h and a layout number, each with a
 * default when null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

data class RenderingOptions(
        @SerializedName("h") private val h: List<HeadersDto>? = emptyList(),
        @SerializedName("layout") private var layout: Int? = 2,
){
    val header: List<HeadersDto> get() = h ?: emptyList()
    /**
     * An explicit null layout in the JSON reads as 2.
     */
    val layoutType: Int get() = layout ?: 2
}
