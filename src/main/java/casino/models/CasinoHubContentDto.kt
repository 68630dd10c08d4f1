/*
 * Gson model of casino hub content holding only the tournaments timeline entry point, read from
 * key ct and null when absent.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoHubContentDto(
    @SerializedName("ct") private val _casinoTournamentsTimelineEntryPoint: CasinoTournamentsTimelineEntryPointDto? = null
) {
    val casinoTournamentsTimelineEntryPoint: CasinoTournamentsTimelineEntryPointDto?
        get() = _casinoTournamentsTimelineEntryPoint
}
