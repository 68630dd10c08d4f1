/*
 * Footer title and body text read from keys "ti" and "b"; both getters return an empty string for
 * null.
 */
package gr.valdelor.sportsbook.models.virtuals.instantgames

import com.google.gson.annotations.SerializedName

data class VirtualsFooterDto(
    @SerializedName(value = "ti") private val _title: String? = "",
    @SerializedName(value = "b") private val _content: String? = ""
) {
    fun getTitle(): String {
        return _title ?: "";
    }

    fun getContent(): String {
        return _content ?: "";
    }
}
