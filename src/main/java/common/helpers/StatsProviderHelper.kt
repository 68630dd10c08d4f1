/*
 * Resolves where an event's statistics come from and how to show them. getStats takes the first
 * statistics entry with a non-zero provider id and a non-empty provider event id. Provider 6 gets
 * a generated service URL shown in a WebView. Every other case falls back to a template URL from
 * the server configuration, shown full screen.
 */
package common.helpers

import androidx.compose.runtime.internal.StabilityInferred

import common.models.CommonSbCasinoConfiguration
import common.models.ConfigStatsDto
import common.models.StatsUiModel

import gr.valdelor.sportsbook.models.events.EventDto

@StabilityInferred(parameters = 0)
class StatsProviderHelper {
    companion object {
        private const val PERFORM_QUERY_PARAM_ID = "performEventId"
        private const val PERFORM_QUERY_PARAM_SPORT_ID = "sportId"

        private fun getStatsUrlFromConfig(event: EventDto): String {
            // The cast throws ClassCastException if the server configuration is of another type; a
            // null or empty stats list leaves the URL empty.
            val configuration = LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration
            var url = ""
            val configStatistics = configuration.configStats
            if (configStatistics != null && configStatistics.isNotEmpty()) {
                var configStatsDto: ConfigStatsDto? = null

                // Events with betRadarId 0 or sport ESPS use the first provider-2 entry, and all
                // others use the first provider-1 entry; with no match, configStatsDto stays null.
                if (0L == event.betRadarId || event.sportId == "ESPS") {
                    for (dto in configStatistics) {
                        if (dto!!.providerId == 2) {
                            configStatsDto = dto
                            break
                        }
                    }
                } else {
                    for (dto in configStatistics) {
                        if (dto!!.providerId == 1) {
                            configStatsDto = dto
                            break
                        }
                    }
                }

                val baseUrl: String
                val replaceString: String
                var replacement: String = ""
                if (configStatsDto != null) {
                    baseUrl = configStatsDto.baseUrl
                    replaceString = configStatsDto.replaceString

                    // an event might not have statistics for this provider
                    if (configStatsDto.providerId == 2 && !H.hasObjects(event.stats)) {
                        return ""
                    }

                    // Provider 1 fills the template with betRadarId, and provider 2 with the
                    // eventId of the first stats entry.
                    val id = if (configStatsDto.providerId == 1) event.betRadarId else event.stats?.get(0)?.eventId
                    replacement = id.toString()
                } else {
                    baseUrl = ""
                    replaceString = ""
                }

                // Every occurrence of replaceString in baseUrl is swapped for the id text.
                url = baseUrl.replace(replaceString, replacement)
            }

            return url
        }

        fun getStats(event: EventDto): StatsUiModel {
            val providerStats = event.statistics?.firstOrNull {
                it.providerId != 0 && it.providerEventId.isNotEmpty()
            }

            val stats = if (providerStats?.providerId == 6) {
                val baseUrl = LocalConfiguration.getInstance().baseURL
                val urlHelper = ServiceUrlHelper()
                // The query parameters carry the provider event id and the event's sport id.
                val queryParams = listOf(
                    QueryParameter(PERFORM_QUERY_PARAM_ID, providerStats.providerEventId),
                    QueryParameter(PERFORM_QUERY_PARAM_SPORT_ID, event.sportId)
                )

                val serviceUrl = urlHelper.generateUrl(baseUrl, "api/statistics/getperformstatisticsplayer", queryParams)
                StatsUiModel(serviceUrl, StatsUiModel.ShowAction.WebView)
            } else {
                StatsUiModel(getStatsUrlFromConfig(event), StatsUiModel.ShowAction.FullScreenWebView)
            }

            return stats
        }
    }
}
