/*
 * Gson-mapped settlement summary whose nullable raw fields sit behind public getters that replace
 * null with 0 or an empty string.
 */
package gr.valdelor.sportsbook.seri.data.campaigns.list

import com.google.gson.annotations.SerializedName

data class SettlementInfoDto(
    @SerializedName("numOfWinners") private val _numOfWinners: Int? = 0,
    @SerializedName("winnersText") private val _winnersText: String? = "",
    @SerializedName("separator") private val _separator: String? = "",
    @SerializedName("prizeAmount") private val _prizeAmount: String? = "",
    @SerializedName("prizeText") private val _prizeText: String? = ""
) {
    /**
     * Getters run on each read, so a JSON null numOfWinners reads as 0.
     */
    val numOfWinners: Int get() = _numOfWinners ?: 0
    val winnersText: String get() = _winnersText ?: ""
    val prizeAmount: String get() = _prizeAmount ?: ""
    val prizeText: String get() = _prizeText ?: ""
    val separator: String get() = _separator ?: ""
}
