/*
 * Gson-mapped payload for a challenges tab, pairing an article id with a message.
 */
package gr.valdelor.sportsbook.seri.data.progress_prizes

import com.google.gson.annotations.SerializedName

data class ChallengesTabDto(
    @SerializedName("articleId") val articleId: Int? = 0,
    @SerializedName("message") val message: String? = "",
)
