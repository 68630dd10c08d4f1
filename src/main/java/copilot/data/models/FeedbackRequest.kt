/*
 * Pairs a run identifier with a liked flag, and keeps the camelCase key runId as its JSON name.
 */
package copilot.data.models

import com.google.gson.annotations.SerializedName

data class FeedbackRequest(
    @SerializedName("runId")
    val runId: String,

    @SerializedName("liked")
    val liked: Boolean
)
