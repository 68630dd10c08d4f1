/*
 * Rendering options read through Gson annotations, whose getters expose layout and headers,
 * treating a missing header list as empty.
 */
package gr.valdelor.sportsbook.models.danae

import com.google.gson.annotations.SerializedName

data class LayoutRenderingOptions(@SerializedName("layout") private val _layout: Int? = -1,
                                  @SerializedName("totalHeaderMarketTypes") private val _totalHeaderMarketTypes: Int? = -1,
                                  @SerializedName("headers") private val _headers: List<ColumnHeader>? = emptyList()) {


    /**
     * Passed through unchanged, so it can be null despite the -1 default.
     */
    val layout
        get() = _layout
    // missing headers are treated as an empty list
    val headers
        get() = _headers ?: emptyList()

}
