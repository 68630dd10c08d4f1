/*
 * Holds one question group parsed by Gson: a date, two text-and-image pairs, and its nested
 * questions.
 */
package gr.valdelor.sportsbook.seri.data.master_v2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys absent from the JSON keep these values, but an explicit
 * JSON null still gives null.
 */
data class MasterQuestionGroupsDto (
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("date") val date: Long? = 0L,
    @SerializedName("text1") val text1: String? = "",
    @SerializedName("firstImage") val firstImage: String? = "",
    @SerializedName("text2") val text2: String? = "",
    @SerializedName("secondImage") val secondImage: String? = "",
    @SerializedName("questions") val questions: List<MasterQuestionDto>? = emptyList()
)
