/*
 * Player variant of the markets mapper. Before wrapping each tab, it prefixes the names of the
 * tab's non-outright events with a short start date. The events are changed in place, so the DTOs
 * passed to toMarkets keep the new names afterwards.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper

import common.helpers.DateFormatHelper
import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.models.LeagueBlockTabDto
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.viewModels.LeagueBlockTabViewModel
import javax.inject.Inject

class PlayerDetailedInfoMarketsMapper @Inject constructor(
    dispatcherProvider: DispatcherProvider,
    private val pushNotificationHelper: PushNotificationHelper,
    private val dateFormatHelper: DateFormatHelper
) : DetailedInfoMarketsMapper(dispatcherProvider, pushNotificationHelper) {
    override fun List<LeagueBlockTabDto>.toLeagueBlockTabViewModels(): List<LeagueBlockTabViewModel> {
        return map { leagueBlockTabDto ->
            val eventsList = leagueBlockTabDto.getLeagueBlocks().flatMap {
                it.events
            }
            // This runs before the view model is built so that the view model sees the dated
            // names. Mapping the same DTOs twice would add the date prefix twice.
            setDateToUpcomingEventNames(eventsList)
            LeagueBlockTabViewModel(leagueBlockTabDto, false, pushNotificationHelper)
        }
    }

    private fun setDateToUpcomingEventNames(events: List<EventDto>) {
        events.forEach {
            val shortDate = dateFormatHelper.getShortDateNoYearShortTime(it.startTime)
            if (!it.isOutrightEvent) {
                // A name such as "Final" becomes the short date, then " | ", then "Final".
                // Outright events keep their names unchanged.
                it.eventName = "$shortDate | ${it.eventName}"
            }
        }
    }
}
