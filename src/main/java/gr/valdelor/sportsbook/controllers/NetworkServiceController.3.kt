package gr.valdelor.sportsbook.controllers

import arch.states.NetworkState
import com.android.volley.VolleyError
import common.constants.Enums
import common.helpers.RunnableWithObject
import common.helpers.coroutines.DispatcherProvider
import common.models.BaseResponse
import common.network.coroutines.CoroutineNetworkCalls
import gr.valdelor.sportsbook.controllers.factories.ServiceControllerFactoryIf
import gr.valdelor.sportsbook.detailedinfo.model.LeagueActiveTeamDto
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerDetailedInfoDto
import gr.valdelor.sportsbook.detailedinfo.model.TeamPlayerStatisticsDto
import gr.valdelor.sportsbook.detailedinfo.model.TeamRosterPlayerDto
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.LeagueBlockTabsDto
import gr.valdelor.sportsbook.models.LeagueDescriptionDto
import gr.valdelor.sportsbook.models.LiveEventInfoDto
import gr.valdelor.sportsbook.models.jalriDex.JalriDexOffersHolderDto
import gr.valdelor.sportsbook.models.jalriDex.JalriDexTeamHolderDto
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume

/**
 * Singleton that puts one surface over the factory's current controller. Callback methods pass
 * results straight through. Suspend methods return a NetworkState holding either a Success or an
 * Error.
 */
@Singleton
class NetworkServiceController @Inject constructor(
    private val serviceControllerFactory: ServiceControllerFactoryIf,
    private val dispatcherProvider: DispatcherProvider,
) : NetworkServiceControllerIf, CoroutineNetworkCalls {

    override fun fetchSpecialTeams(
        subdomain: String,
        teamsUrl: String,
        useCache: Boolean,
        tabQueryParam: String?,
        onSuccess: (JalriDexTeamHolderDto) -> Unit,
        onError: (VolleyError) -> Unit,
    ) {
        // The controller is read from the factory on every call, not kept in a field. Each request
        // therefore goes to whatever controller the factory returns at that moment.
        serviceControllerFactory.controller.getSpecialLeagueTeams(
            subdomain,
            teamsUrl,
            useCache,
            tabQueryParam,
            { onSuccess(it) },
            { onError(it) }
        )
    }

    override fun fetchSpecialOffers(
        subdomain: String,
        teamsUrl: String,
        useCache: Boolean,
        onSuccess: (JalriDexOffersHolderDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller.getSpecialLeagueOffers(
            subdomain,
            teamsUrl,
            useCache,
            { onSuccess(it) },
            { onError(it) }
        )
    }

    override fun fetchSpecialGroup(
        subdomain: String,
        teamsUrl: String,
        useCache: Boolean,
        onSuccess: (LeagueBlockTabsDto) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller.getSpecialLeagueGroup(
            subdomain,
            teamsUrl,
            useCache,
            { onSuccess(it) },
            { onError(it) }
        )
    }

    /**
     * Every suspend fetch below follows this pattern. The controller's success callback resumes
     * with Success and its error callback resumes with Error. The controller must invoke exactly
     * one of them, exactly once, because a continuation cannot be resumed twice.
     */
    override suspend fun fetchTeamStatistics(
        teamId: String,
        leagueId: String,
        useCache: Boolean
    ): NetworkState<TeamPlayerStatisticsDto> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        // Arguments are positional, so their order must match getTeamStatistics: teamId, then
        // leagueId, then useCache.
        serviceControllerFactory.controller.getTeamStatistics(
            teamId,
            leagueId,
            useCache,
            { response -> it.resume(NetworkState.Success(response)) },
            { error -> it.resume(NetworkState.Error(error)) }
        )
    }

    override suspend fun fetchPlayerStatistics(
        playerId: String,
        leagueId: String,
        useCache: Boolean
    ): NetworkState<TeamPlayerStatisticsDto> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        // This mirrors fetchTeamStatistics with a player id in the first slot. Both return the
        // same TeamPlayerStatisticsDto type.
        serviceControllerFactory.controller.getPlayerStatistics(
            playerId,
            leagueId,
            useCache,
            { response -> it.resume(NetworkState.Success(response)) },
            { error -> it.resume(NetworkState.Error(error)) }
        )
    }

    override suspend fun fetchStatisticsFromUrl(
        url: String,
        useCache: Boolean
    ): NetworkState<TeamPlayerStatisticsDto> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        serviceControllerFactory.controller.getStatisticsFromUrl(
            url,
            useCache,
            { response -> it.resume(NetworkState.Success(response)) },
            { error -> it.resume(NetworkState.Error(error)) }
        )
    }

    override suspend fun fetchTeamRoster(
        teamId: String
    ): NetworkState<List<TeamRosterPlayerDto>> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        serviceControllerFactory.controller.getTeamRoster(
            teamId,
            { response -> it.resume(NetworkState.Success(response)) },
            { error -> it.resume(NetworkState.Error(error)) }
        )
    }

    override suspend fun fetchTeamRosterFromUrl(
        url: String
    ): NetworkState<List<TeamRosterPlayerDto>> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        serviceControllerFactory.controller.getTeamRosterFromUrl(
            url = url,
            successRunnable = { response -> it.resume(NetworkState.Success(response)) },
            errorRunnable = { error -> it.resume(NetworkState.Error(error)) }
        )
    }

    override suspend fun fetchDetailedInfoMarkets(
        url: String
    ): NetworkState<TeamPlayerDetailedInfoDto> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        serviceControllerFactory.controller.getDetailedInfoMarketsFromUrl(
            url = url,
            successRunnable = { response -> it.resume(NetworkState.Success(response)) },
            errorRunnable = { error -> it.resume(NetworkState.Error(error)) }
        )
    }

    override suspend fun fetchLeagueActiveTeams(leagueId: String): NetworkState<List<LeagueActiveTeamDto>> {
        return callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.getLeagueActiveTeams(
                leagueId = leagueId,
                successRunnable = { response -> it.resume(NetworkState.Success(response)) },
                errorRunnable = { error -> it.resume(NetworkState.Error(error)) }
            )
        }
    }

    /**
     * Unlike the others, this method has no coroutine wrapper. Both runnables are nullable and are
     * handed to the controller as they are. The success payload stays wrapped in BaseResponse.
     */
    override fun fetchLiveEventsInfo(
        events: List<String>,
        successRunnable: RunnableWithObject<BaseResponse<List<LiveEventInfoDto>>>?,
        onError: RunnableWithObject<VolleyError>?
    ) {
        serviceControllerFactory.controller.getLiveEventInfo(events, successRunnable, onError)
    }

    /**
     * There is no useCache here, and tabQueryParam is non-null, unlike the nullable one in
     * fetchSpecialTeams.
     */
    override suspend fun fetchTournamentTree(
        subdomain: String,
        relativeUrl: String,
        tabQueryParam: String
    ): NetworkState<JalriDexTeamHolderDto> =
        callNetworkApi(dispatcherProvider.ioDispatcher) {
            serviceControllerFactory.controller.getSpecialLeagueTournamentTree(
                subdomain,
                relativeUrl,
                tabQueryParam,
                { response -> it.resume(NetworkState.Success(response)) },
                { error -> it.resume(NetworkState.Error(error)) }
            )
        }

    /**
     * A null tabQueryParam is passed through unchanged as tabQuery.
     */
    override suspend fun fetchJalriDexParticipantStatsForMarketType(
        subdomain: String,
        participantType: Enums.ParticipantType,
        participantId: String,
        tabQueryParam: String?
    ): NetworkState<TeamPlayerStatisticsDto> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        serviceControllerFactory.controller.getJalriDexPlayerStatsForMarket(
            subdomainName = subdomain,
            participantType = participantType,
            participantId = participantId,
            tabQuery = tabQueryParam,
            successRunnable = { response -> it.resume(NetworkState.Success(response)) },
            errorRunnable = { error -> it.resume(NetworkState.Error(error)) }
        )
    }

    override suspend fun fetchPlayerDetailedInfoMarkets(
        playerId: String,
        leagueId: String,
        sportId: String,
        useCache: Boolean
    ): NetworkState<TeamPlayerDetailedInfoDto> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        serviceControllerFactory.controller.getPlayerDetailedInfoMarkets(
            playerId = playerId,
            leagueId = leagueId,
            sportId = sportId,
            useCache = useCache,
            successRunnable = { response -> it.resume(NetworkState.Success(response)) },
            errorRunnable = { error -> it.resume(NetworkState.Error(error)) }
        )
    }

    /**
     * The parameter order here (useCache before sportId) differs from
     * fetchPlayerDetailedInfoMarkets. Named arguments below keep each value in the right slot
     * despite that.
     */
    override suspend fun fetchTeamDetailedInfoMarkets(
        teamId: String,
        leagueId: String,
        useCache: Boolean,
        sportId: String
    ): NetworkState<TeamPlayerDetailedInfoDto> = callNetworkApi(dispatcherProvider.ioDispatcher) {
        serviceControllerFactory.controller.getTeamDetailedInfoMarkets(
            teamId = teamId,
            leagueId = leagueId,
            sportId = sportId,
            useCache = useCache,
            successRunnable = { response -> it.resume(NetworkState.Success(response)) },
            errorRunnable = { error -> it.resume(NetworkState.Error(error)) }
        )
    }

    /**
     * The controller method called here is getFavouriteLiveLeagues, and its result is passed on as
     * the list of LeagueDescriptionDto.
     */
    override fun getFavouriteLeagues(
        onSuccess: (List<LeagueDescriptionDto>) -> Unit,
        onError: (VolleyError) -> Unit
    ) {
        serviceControllerFactory.controller.getFavouriteLiveLeagues(
            { onSuccess(it) },
            { onError(it) }
        )
    }

}
