/*
 * Wraps a list of submissions under the JSON key "predictions" for Gson.
 */
package gr.valdelor.sportsbook.seri.domain.master_v2

import com.google.gson.annotations.SerializedName

data class MasterPredictions(

    @SerializedName("predictions")
val predictions: List<MasterSubmission>
)
