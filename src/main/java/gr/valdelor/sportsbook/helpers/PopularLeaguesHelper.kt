/*
 * Builds the click handler for popular league items. Each click first sends an analytics event
 * with the league name and sport id, then asks the sportsbook flow to open that league. The
 * singleton keeps only the injected analytics engine.
 */
package gr.valdelor.sportsbook.helpers

import common.constants.OpenClassTesting
import common.helpers.AnalyticsEngine
import common.helpers.analytics.popularLeagues.PopularLeagueEvent
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlowInterface
import gr.valdelor.sportsbook.viewholders.hot.model.PopularLeagueUIModel
import javax.inject.Inject
import javax.inject.Singleton

@OpenClassTesting
@Singleton
class PopularLeaguesHelper @Inject constructor(
    private val analyticsEngine: AnalyticsEngine
) {

    /**
     * The analytics event is sent even when the flow is null; only the navigation is skipped then.
     */
    fun getOnPopularLeagueClickedCallback(sportsBookFlow: SportsbookFlowInterface?): (PopularLeagueUIModel) -> Unit =
        { leagueUIModel ->
            analyticsEngine.send(
                PopularLeagueEvent.getPopularLeagueClickedEventForPopularLeagues(
                    leagueUIModel.leagueName,
                    leagueUIModel.sportId
                )
            )

            sportsBookFlow?.showLeague(leagueUIModel.sportId,
                leagueUIModel.leagueId,
                0,
                "",
                "",
                "",
                false)
        }

}
