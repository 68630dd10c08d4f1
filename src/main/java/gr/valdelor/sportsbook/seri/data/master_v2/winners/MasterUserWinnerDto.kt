/*
 * Gson-mapped winner row pairing a username with the count of correct answers, kept as text.
 */
package gr.valdelor.sportsbook.seri.data.master_v2.winners

import com.google.gson.annotations.SerializedName

data class MasterUserWinnerDto(
    @SerializedName("user") val username: String? = "",
    @SerializedName("correctAnswers") val correctAnswers: String? = "",
)
