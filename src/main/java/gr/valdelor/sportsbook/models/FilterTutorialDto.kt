/*
 * Holds a deserialized filter tutorial, with Gson reading each key into a nullable raw field and
 * getters giving an empty string, 0 or false when it is null.
 */
package gr.valdelor.sportsbook.models

import com.google.gson.annotations.SerializedName

class FilterTutorialDto constructor(
    @SerializedName("id")
    private val rawId: String?,
    @SerializedName("title")
    private val rawTitle: String?,
    @SerializedName("articleId")
    private val rawArticleId: Int? = 0,
    @SerializedName("articleUrl")
    private val rawArticleUrl: String? = "",
    @SerializedName("enforced")
    private val rawEnforced: Boolean?,
    @SerializedName("leagueIds")
    private val rawLeagueIds: List<String>?
) {
    val id: String
        get() = rawId ?: ""

    val title: String
        get() = rawTitle ?: ""

    val articleId: Int
        get() = rawArticleId ?: 0

    val articleUrl: String
        get() = rawArticleUrl ?: ""

    val enforced: Boolean
        get() = rawEnforced ?: false

    /**
     * Unlike the other getters, null passes straight through here, so callers must handle a
     * missing list.
     */
    val leagueIds: List<String>?
        get() = rawLeagueIds
}
