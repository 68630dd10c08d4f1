/*
 * Holds a Gson-parsed tournament tree of market types and rounds, and both getters return an empty
 * list when the JSON omits or nulls the field.
 */
package gr.valdelor.sportsbook.models.jalriDex

import com.google.gson.annotations.SerializedName

data class TournamentTreeDto(
    @SerializedName("markets")
    private val _marketTypesAvailable: List<MarketTypeDto>?,
    @SerializedName("rounds")
    private val _rounds: List<TournamentRoundDto>?
) {
    val marketTypes
        get() = _marketTypesAvailable ?: emptyList()

    val rounds
        get() = _rounds ?: emptyList()

}
