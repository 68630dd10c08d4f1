/*
 * Holds one article as Gson parses it from short JSON keys, and exposes getters that never return
 * null for text or attributes. Missing text fields read as empty strings, and missing attributes
 * read as a default object whose hasVideo is false.
 */
package gr.valdelor.sportsbook.blog.model

import com.google.gson.annotations.SerializedName

data class BlogArticleDto(
    @SerializedName("i") private val _id: Int? = null,
    @SerializedName("t") private val _title: String? = null,
    @SerializedName("b") private val _description: String? = null,
    @SerializedName("bi") private val _imageUrl: String? = null,
    @SerializedName("du") private val _dateUnixTimestamp: Long? = null,
    @SerializedName("attrs") private val _attributes: BlogArticleAttributesDto? = null
) {
    val id get() = _id
    val title get() = _title ?: ""
    val description get() = _description ?: ""
    val imageUrl get() = _imageUrl ?: ""
    /**
     * Unlike the text fields, id and this timestamp stay null when absent, so callers must handle
     * that case.
     */
    val dateUnixTimestamp get() = _dateUnixTimestamp
    val attributes get() = _attributes ?: BlogArticleAttributesDto()
}
