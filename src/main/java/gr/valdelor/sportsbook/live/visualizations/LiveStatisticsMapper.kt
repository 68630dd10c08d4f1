/*
 * Maps a live event's provider statistics entries into a single StatsUiModel that says which web
 * view to open and how. firstValidStatisticsOrNull walks the list and tries each
 * providerId-specific builder in turn for every entry, so the first entry any builder accepts
 * decides the result. The in-house and OptaPerform URLs are built by serviceUrlHelper from the
 * local base URL. The BetRadar URL comes from a template in server configuration.
 * getFallbackStatisticsOrNull reuses the BetRadar builder for a bare id.
 */
package gr.valdelor.sportsbook.live.visualizations

import common.helpers.LocalConfiguration
import common.helpers.QueryParameter
import common.helpers.ServiceUrlHelper
import common.models.StatsUiModel
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.events.LiveEventStatisticDto
import javax.inject.Inject

internal class LiveStatisticsMapper @Inject constructor(
    private val serviceUrlHelper: ServiceUrlHelper,
    private val localConfiguration: LocalConfiguration
) {

    /**
     * Language and theme are read from server configuration on every access, so a missing config
     * yields an empty string rather than null, and a config change reaches the next URL built.
     */
    private val inhouseLanguage: String
        get() = localConfiguration.serverConfiguration?.inHouseVisualizationsConfig?.language.orEmpty()

    private val inhouseTheme: String
        get() = localConfiguration.serverConfiguration?.inHouseVisualizationsConfig?.theme.orEmpty()

    /**
     * Builds the detailed-statistics model that opens in a bottom sheet. It is only ever used as
     * the detailedStatistics of the overview model built below.
     */
    private fun getInhouseDetailedStatistics(
        eventId: String
    ) = localConfiguration.baseURL.let { baseUrl ->
        StatsUiModel(
            url = serviceUrlHelper.generateUrl(
                baseUrl = baseUrl,
                pathSuffix = LiveVisualizationsMapper.IN_HOUSE_SUFFIX,
                queryParameters = listOf(
                    QueryParameter.matchId(eventId),
                    QueryParameter.component(IN_HOUSE_DETAILED_STATS),
                    QueryParameter.lang(inhouseLanguage),
                    QueryParameter.theme(inhouseTheme),
                )
            ),
            showAction = StatsUiModel.ShowAction.BottomSheetWebView,
            expectedHeightDimen = R.dimen.live_event_web_view_min_height_inhouse_detailed,
            analyticsName = IN_HOUSE_ANALYTICS_NAME,
            showOnboardingPrefKey = IN_HOUSE_DETAILED_STATISTICS_SHOW_ONBOARDING_KEY,
            logoResource = R.drawable.ic_statistics_opta
        )
    }

    /**
     * Accepts only entries whose providerId is 7 and returns an inline overview web view. Its
     * detailed view depends on hasDetailedStatistics.
     */
    private fun LiveEventStatisticDto.getInhouseStatisticsOrNull(
        eventId: String,
        additionalStatistics: List<LiveEventStatisticDto>
    ) = if (providerId == 7) {
        localConfiguration.baseURL.let { baseUrl ->
            val betRadarFallback = if (!hasDetailedStatistics) {
                // additionalStatistics is the whole list given to firstValidStatisticsOrNull,
                // including this entry. The first entry with providerId 4 and a matching config
                // supplies the detailed view, and if none does, detailedStatistics stays null.
                additionalStatistics.firstNotNullOfOrNull { liveEventStatistics ->
                    liveEventStatistics.getBetRadarStatisticsOrNull()
                }
            } else {
                getInhouseDetailedStatistics(eventId)
            }
            StatsUiModel(
                url = serviceUrlHelper.generateUrl(
                    baseUrl = baseUrl,
                    pathSuffix = LiveVisualizationsMapper.IN_HOUSE_SUFFIX,
                    queryParameters = listOf(
                        QueryParameter.matchId(eventId),
                        QueryParameter.component(IN_HOUSE_OVERVIEW_STATS),
                        QueryParameter.lang(inhouseLanguage),
                        QueryParameter.theme(inhouseTheme),
                    )
                ),
                showAction = StatsUiModel.ShowAction.WebView,
                expectedHeightDimen = R.dimen.live_event_web_view_min_height_inhouse,
                detailedStatistics = betRadarFallback,
                showOnboardingPrefKey = IN_HOUSE_STATISTICS_SHOW_ONBOARDING_KEY,
            )
        }
    } else {
        null
    }

    /**
     * Accepts only providerId 6. The URL carries providerEventId as the perform event id, along
     * with the caller's sportId.
     */
    private fun LiveEventStatisticDto.getOptaPerformStatisticsOrNull(sportId: String) =
        if (providerId == 6) {
            StatsUiModel(
                url = localConfiguration.baseURL.let { baseUrl ->
                    serviceUrlHelper.generateUrl(
                        baseUrl = baseUrl,
                        pathSuffix = "api/statistics/getperformstatisticsplayer",
                        queryParameters = listOf(
                            QueryParameter.performEventId(providerEventId),
                            QueryParameter.sportId(sportId)
                        )
                    )
                },
                showAction = StatsUiModel.ShowAction.WebView
            )
        } else {
            null
        }

    private fun LiveEventStatisticDto.getBetRadarStatisticsOrNull() =
        if (providerId == 4) {
            // The template comes from the configStats entry whose providerId is 1, not 4. A null
            // server config, or no such entry, gives null.
            localConfiguration.serverConfiguration.let { serverConfig ->
                serverConfig?.configStats?.find {
                    it.providerId == 1
                }
            }.let { betradarStats ->
                if (betradarStats != null) {
                    StatsUiModel(
                        url = betradarStats.baseUrl.replace(
                            oldValue = betradarStats.replaceString,
                            newValue = providerEventId
                        ),
                        showAction = StatsUiModel.ShowAction.FullScreenWebView,
                        analyticsName = BET_RADAR_ANALYTICS_NAME
                    )
                } else {
                    null
                }
            }
        } else {
            null
        }

    /**
     * Each providerId value is checked by only one builder, so at most one builder can match per
     * entry. For example, with entries [providerId 4, providerId 7], the first entry wins with the
     * BetRadar model when config has a providerId 1 entry, even though an in-house entry follows.
     * Without that config, the second entry's in-house model is returned.
     */
    private fun firstValidStatisticsOrNull(
        statistics: List<LiveEventStatisticDto>,
        eventId: String,
        sportId: String
    ) = statistics.firstNotNullOfOrNull {
        it.getInhouseStatisticsOrNull(eventId, statistics) // betradar fallback already handled
            ?: it.getOptaPerformStatisticsOrNull(sportId)
            ?: it.getBetRadarStatisticsOrNull()
    }

    fun getStatisticsOrNull(
        statistics: List<LiveEventStatisticDto>,
        eventId: String,
        sportId: String
    ) = firstValidStatisticsOrNull(
        statistics = statistics,
        eventId = eventId,
        sportId = sportId
    )

    /**
     * Builds a throwaway dto with pid 4 and the id as peid, then sends it through
     * getBetRadarStatisticsOrNull. A result therefore needs that builder's providerId and config
     * checks to pass.
     */
    fun getFallbackStatisticsOrNull(fallbackId: Long): StatsUiModel? =
        LiveEventStatisticDto(
            pid = 4,
            peid = fallbackId.toString()
        ).getBetRadarStatisticsOrNull()

    companion object {
        private const val BET_RADAR_ANALYTICS_NAME = "betradar"
        private const val IN_HOUSE_ANALYTICS_NAME = "inHouse"
        private const val IN_HOUSE_OVERVIEW_STATS = "overviewStats"
        private const val IN_HOUSE_DETAILED_STATS = "detailedStats"
        private const val IN_HOUSE_STATISTICS_SHOW_ONBOARDING_KEY =
            "inhouse.statistics.onboarding"
        private const val IN_HOUSE_DETAILED_STATISTICS_SHOW_ONBOARDING_KEY =
            "inhouse.detailedStatistics.onboarding"
    }

}
