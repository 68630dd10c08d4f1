/*
 * Holds one prediction section parsed by Gson, with each field read from the JSON key named in its
 * @SerializedName.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.page

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses. Keys
 * absent from the JSON keep these defaults, such as true for dismissButton, while an explicit JSON
 * null still stores null.
 */
data class PredictionSectionDto(
    @SerializedName("addToBetslipButton")
    val addToBetslipButton: Boolean? = false,
    @SerializedName("answerText")
    val answerText: String? = "",
    @SerializedName("discardActionUrl")
    val discardActionUrl: String? = "",
    @SerializedName("discardButton")
    val discardButton: Boolean? = false,
    @SerializedName("dismissActionUrl")
    val dismissActionUrl: String? = "",
    @SerializedName("dismissButton")
    val dismissButton: Boolean? = true,
    @SerializedName("lockTime")
    val lockTime: Long? = 0,
    @SerializedName("questionId")
    val questionId: Int? = 0,
    @SerializedName("questionText")
    val questionText: String? = "",
    @SerializedName("selectionId")
    val selectionId: Long? = 0,
    @SerializedName("status")
    val status: Int? = 0,
    @SerializedName("eventName")
    val eventName: String? = "",
)
