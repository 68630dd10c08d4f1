/*
 * Holds one master question parsed by Gson: its title, prediction status, column count, chosen and
 * correct answer ids, answer text templates and answers.
 */
package gr.valdelor.sportsbook.seri.data.master_v2

import com.google.gson.annotations.SerializedName

data class MasterQuestionDto(
    @SerializedName("id") val id: Int? = 0,
    @SerializedName("title") val title: String? = "",
    @SerializedName("predictionStatus") val predictionStatus: Int? = 0,
    @SerializedName("totalColumns") val totalColumns: Int? = 0,
    @SerializedName("selectedAnswerId") val selectedAnswerId: Long? = Long.MIN_VALUE,
    @SerializedName("correctAnswerId") val correctAnswerId: Long? = 0,
    @SerializedName("answerDescrTemplates") val masterSelectionsTemplates: List<MasterSelectionTemplatesDto>? = emptyList(),
    @SerializedName("answers") val selections: List<MasterSelectionDto>? = emptyList()
)
