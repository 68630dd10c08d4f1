/*
 * Parses the article list from the response's items key, and a missing list reads as empty.
 */
package gr.valdelor.sportsbook.blog.model

import com.google.gson.annotations.SerializedName

data class BlogArticlesResponseDto(
    @SerializedName("items") private val _articles: List<BlogArticleDto>? = null
) {
    val articles get() = _articles ?: listOf()
}
