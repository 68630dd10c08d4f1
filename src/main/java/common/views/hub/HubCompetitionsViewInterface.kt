/*
 * Declares the contract between the hub competitions view and its observers: theme updates go in,
 * and league, schedule and time-window selections come out.
 */
package common.views.hub

import common.views.common.BaseObservableViewInterface

import gr.valdelor.sportsbook.models.hub.HubLeagueDto

interface HubCompetitionsViewInterface :
    BaseObservableViewInterface<HubCompetitionsViewInterface.HubCompetitionsViewListener, Nothing?> {

    fun onThemeChanged(isDarkTheme: Boolean)

    interface HubCompetitionsViewListener {
        fun onCompetitionSelected(sportId: String, leagueDto: HubLeagueDto)
        fun onLiveOverviewScheduleClicked()
        fun onTimeFilteredSportEventsSelected(sportId: String, sportName: String, timePeriod: Int)
    }
}
