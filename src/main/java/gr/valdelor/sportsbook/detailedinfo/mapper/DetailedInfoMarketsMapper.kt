/*
 * Turns a team or player detailed-info DTO into DetailedInfoMarkets and wraps each league block
 * tab in a LeagueBlockTabViewModel. toMarkets calls the overridable tab conversion, so a subclass
 * can change how tabs are handled without touching the rest of the mapping.
 */
package gr.valdelor.sportsbook.detailedinfo.mapper

import common.helpers.coroutines.DispatcherProvider
import gr.valdelor.sportsbook.detailedinfo.model.DetailedInfoMarkets
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.models.LeagueBlockTabDto
import gr.valdelor.sportsbook.viewModels.LeagueBlockTabViewModel
import javax.inject.Inject
import kotlinx.coroutines.withContext

open class DetailedInfoMarketsMapper @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val pushNotificationHelper: PushNotificationHelper
) {
    /**
     * Mapping runs on the default dispatcher, off the caller's thread. A null roster path or
     * league id becomes an empty string, while statisticsPath is passed through unchanged.
     */
    suspend fun toMarkets(dto: TeamPlayerDetailedInfoDto) = withContext(dispatcherProvider.defaultDispatcher) {
        with(dto) { DetailedInfoMarkets(
            leagueBlockTabs.toLeagueBlockTabViewModels(),
            statisticsPath,
            rosterPath ?: "",
            leagueId ?: ""
        ) }
    }

    /**
     * Open so subclasses can adjust tabs before wrapping them. Every tab is built with the extra
     * markets toggle unchecked.
     */
    protected open fun List<LeagueBlockTabDto>.toLeagueBlockTabViewModels(): List<LeagueBlockTabViewModel> {
        return map { leagueBlockTabDto ->
            LeagueBlockTabViewModel(leagueBlockTabDto, false, pushNotificationHelper)
        }
    }
}
