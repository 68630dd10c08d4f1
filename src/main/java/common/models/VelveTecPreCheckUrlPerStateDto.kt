/*
 * One per-state entry read from keys s, n and u; an absent or null value reads back as an empty
 * string.
 */
package common.models

import com.google.gson.annotations.SerializedName

data class VelveTecPreCheckUrlPerStateDto(
    @SerializedName("s") private val _state: String? = "",
    @SerializedName("n") private val _name: String? = "",
    @SerializedName("u") private val _url: String? = ""
) {
    val state: String get() = _state ?: ""
    val name: String get() = _name ?: ""
    val url: String get() = _url ?: ""
}
