/*
 * Wraps the Gson-parsed hasVideo flag, so a missing or null value reads as false.
 */
package gr.valdelor.sportsbook.blog.model

import com.google.gson.annotations.SerializedName

data class BlogArticleAttributesDto(
    @SerializedName("hasVideo") private val _hasVideo: Boolean? = null
) {
    val hasVideo get() = _hasVideo ?: false
}
