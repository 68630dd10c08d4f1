/*
 * Holds a question id and selection id; Gson names the latter answerId.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

import com.google.gson.annotations.SerializedName

data class MasterSubmission(
    @SerializedName("questionId") val questionId: String,
    @SerializedName("answerId") val selectionId: String
)
