/*
 * Holds the player-stats response as a list of table layouts read from the JSON key tableLayout,
 * which stays null when absent.
 */
package gr.valdelor.sportsbook.models.sportsstats.playerStats

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import common.constants.OpenClassTesting

@StabilityInferred(parameters = 0)
@OpenClassTesting
data class PlayerStatsDto(
    @SerializedName("tableLayout")
    val groups: List<PlayerStatsTableLayout>? = null,
)
