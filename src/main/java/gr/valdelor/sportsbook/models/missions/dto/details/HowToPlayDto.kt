/*
 * Gson-mapped how-to-play section: a condition text, playable items and rules, each nullable and
 * left null when absent.
 */
package gr.valdelor.sportsbook.models.missions.dto.details

import com.google.gson.annotations.SerializedName

data class HowToPlayDto(
    @SerializedName("condition") val condition: FormattedTextDto? = null,
    @SerializedName("playables") val playables: List<PlayableDto>? = null,
    @SerializedName("rules") val rules: List<RuleDto>? = null
)
