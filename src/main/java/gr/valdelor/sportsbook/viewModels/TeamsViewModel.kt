/*
 * Holds the data for a teams screen and publishes it as one LiveData value for observers.
 * setUrlValues must run before fetchTeams. fetchTeams hands the stored sub-domain and relative URL
 * to the network controller, with two callbacks. On success, the received DTO is turned into a
 * LeagueAdapterMapper and posted to teams. On failure, teams is set to null.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.android.volley.VolleyError

import common.constants.EnumsCommon
import common.helpers.DateFormatHelper

import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.LeagueBlockTabDto
import gr.valdelor.sportsbook.models.jalriDex.JalriDexTeamHolderDto

import javax.inject.Inject

class TeamsViewModel(
        val networkServiceController: NetworkServiceControllerIf,
        val pushNotificationHelper: PushNotificationHelper,
        val dateFormatHelper: DateFormatHelper,

        ) :
    ViewModel() {
    /**
     * lateinit, so calling fetchTeams before setUrlValues throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subDomain: String
    private lateinit var teamsRelativeUrl: String

    /**
     * Observers see null both before the first result arrives and after a failed fetch.
     */
    private val _teams: MutableLiveData<LeagueAdapterMapper?> by lazy { MutableLiveData<LeagueAdapterMapper?>() }
    val teams: LiveData<LeagueAdapterMapper?> get() = _teams

    fun setUrlValues(domain: String, relativeUrl: String) {
        this.subDomain = domain
        this.teamsRelativeUrl = relativeUrl
    }

    /**
     * Both callbacks write LiveData.value, which must happen on the main thread, so the controller
     * has to invoke them there.
     */
    fun fetchTeams(useCache: Boolean = true, queryParam: String?) {
        networkServiceController.fetchSpecialTeams(
            subDomain,
            teamsRelativeUrl,
            useCache,
            queryParam,
            ::onTeamsFetchedSuccess,
            ::onTeamsFetchedFail
        )
    }


    @VisibleForTesting
    internal fun onTeamsFetchedSuccess(jalriDexTeamHolderDto: JalriDexTeamHolderDto) {
        // All league blocks go into a single tab, so this list holds one entry, or none when that
        // tab's leagueBlockList is empty.
        val leagueBlocks = listOf(
            LeagueBlockTabViewModel(
                LeagueBlockTabDto(
                    jalriDexTeamHolderDto.leagueBlocks
                ), isExtraMarketToggleChecked = false, pushNotificationHelper = pushNotificationHelper
            )
        ).filter { leageBlock -> leageBlock.leagueBlockList.isNotEmpty() }

        val popularPlayers = jalriDexTeamHolderDto.popularPlayers
        // Each standing in the DTO becomes one LeagueStandingViewModel, in the same order.
        val competitionsStandings =
            jalriDexTeamHolderDto.leagueStandings.map { LeagueStandingViewModel(it) }
        val navigationTabs = jalriDexTeamHolderDto.navigationTabs

        // The many positional arguments are fixed literals, so only the first four values and
        // dateFormatHelper change from call to call.
        _teams.value = LeagueAdapterMapper(
            leagueBlocks,
            competitionsStandings,
            popularPlayers,
            navigationTabs,
            null,
            false,
            true,
            false,
            false,
            true,
            false,
            null,
            "",
            null,
            false,
            null,
            null,
            dateFormatHelper,
            null,
            null,
            EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR,
        )

    }

    @VisibleForTesting
    internal fun onTeamsFetchedFail(volleyError: VolleyError) {
        // The VolleyError is discarded, so observers can only tell a failure from the null value.
        _teams.value = null
    }

    class Factory @Inject constructor(
        val networkServiceController: NetworkServiceControllerIf,
        val pushNotificationHelper: PushNotificationHelper,
        val dateFormatHelper: DateFormatHelper,
        ) :
        ViewModelProvider.Factory {
        /**
         * Builds a TeamsViewModel from the injected dependencies whenever the requested class is
         * assignable from TeamsViewModel. Any other class throws IllegalArgumentException.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(TeamsViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return TeamsViewModel(networkServiceController, pushNotificationHelper, dateFormatHelper) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
