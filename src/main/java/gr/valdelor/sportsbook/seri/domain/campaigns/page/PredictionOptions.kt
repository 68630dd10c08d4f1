/*
 * Pairs a question id with an answer id, serialized by Gson under those names.
 */
package gr.valdelor.sportsbook.seri.domain.campaigns.page

import com.google.gson.annotations.SerializedName

data class PredictionOptions(
    @SerializedName("questionId")
    val questionId: Int? = 0,
    @SerializedName("answerId")
    val answerId: Int? = 0
)
