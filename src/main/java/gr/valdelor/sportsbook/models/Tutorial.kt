/*
 * Plain data for one tutorial and its linked article; leagueIds may be null.
 */
package gr.valdelor.sportsbook.models

data class Tutorial (
        val id: String,
        val title: String,
        val articleId: Int,
        val articleUrl: String,
        val enforced: Boolean,
        val leagueIds: List<String>?
)
