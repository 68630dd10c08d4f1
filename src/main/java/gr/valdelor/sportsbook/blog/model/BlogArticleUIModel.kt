/*
 * Holds article data ready for display, with id and date kept as strings.
 */
package gr.valdelor.sportsbook.blog.model

data class BlogArticleUIModel(
        val id: String,
        val title: String,
        val description: String,
        val imageUrl: String,
        val hasVideo: Boolean,
        val date: String
)
