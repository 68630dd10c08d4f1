/*
 * Gson-mapped winners tab holding the prize list, the settled flag, titles and the total-player
 * text in three parts. The three raw strings stay private, and their getters turn null into an
 * empty string.
 */
package gr.valdelor.sportsbook.seri.data.master_v2.winners

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.seri.data.campaigns.list.RewardDto

data class WinnersTabDto(
    @SerializedName("campaignPrizes") val winnersPrizeDto: List<RewardDto>? = emptyList(),
    @SerializedName("isSettled") val isSettled: Boolean? = true,
    @SerializedName("subTitle") val subTitle: String? = "",
    @SerializedName("title") val title: String? = "",
    @SerializedName("totalPlayers") private val _totalPlayers: String? = "",
    @SerializedName("totalPlayersPrefix") private val _totalPlayersPrefix: String? = "",
    @SerializedName("totalPlayersSuffix") private val _totalPlayersSuffix: String? = "",
) {
    val totalPlayers
        get() = _totalPlayers ?: ""

    val totalPlayersPrefix
        get() = _totalPlayersPrefix ?: ""

    val totalPlayersSuffix
        get() = _totalPlayersSuffix ?: ""
}
