/*
 * Holds the state for a group screen. The caller first sets the sub-domain and relative URL, and
 * then fetchGroups asks the network controller for the group data, handing it a success callback
 * and a failure callback. On success, the tabs and standings are wrapped in their own view models
 * and published together as one LeagueAdapterMapper. On failure, the mapper is cleared and the
 * error is published. The loading flag is raised before the request and lowered in both callbacks.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.VolleyError

import common.constants.EnumsCommon
import common.helpers.DateFormatHelper

import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.LeagueBlockTabsDto

class JalriDexGroupViewModel (
    val networkServiceController: NetworkServiceControllerIf,
    val pushNotificationHelper: PushNotificationHelper,
    val dateFormatHelper: DateFormatHelper
) : ViewModel() {

    /**
     * Both lateinit fields must be set through setUrlValues before fetchGroups runs, or reading
     * them throws UninitializedPropertyAccessException.
     */
    private lateinit var subDomain: String
    private lateinit var matchesRelativeUrl: String

    private val _leagueBlocksTabs: MutableLiveData<LeagueAdapterMapper> by lazy { MutableLiveData() }
    private val _loadingState: MutableLiveData<Boolean> by lazy {MutableLiveData()}
    private val _error: MutableLiveData<VolleyError> by lazy {MutableLiveData()}

    val error: LiveData<VolleyError>
        get() = _error

    val leagueBlockTabs: LiveData<LeagueAdapterMapper>
        get() = _leagueBlocksTabs

    val loading: LiveData<Boolean>
        get() = _loadingState

    fun setUrlValues(domain: String, relativeUrl: String) {
        this.subDomain = domain
        this.matchesRelativeUrl = relativeUrl
    }

    fun fetchGroups(useCache: Boolean = true) {
        // Both callbacks set this back to false, so observers see true for the whole length of the
        // request.
        _loadingState.value = true
        networkServiceController.fetchSpecialGroup(
            subDomain,
            matchesRelativeUrl,
            useCache,
            ::onTeamsFetchedSuccess,
            ::onTeamsFetchedFail
        )
    }

    private fun onTeamsFetchedSuccess(data: LeagueBlockTabsDto) {
        // Every tab starts with its extra-market toggle unchecked, while the mapper below turns
        // the toggle control on with hasExtraMarketsToggle = true.
        val mainTabsViewModels = data.getLeagueBlocksTabs().map { tab ->
            LeagueBlockTabViewModel(tab, isExtraMarketToggleChecked = false, pushNotificationHelper = pushNotificationHelper)
        }
        val leagueStandings = data.getLeagueStandings().map { LeagueStandingViewModel(it) }

        // LiveData.setValue must be called on the main thread, so this callback has to be
        // delivered there.
        this._leagueBlocksTabs.value = LeagueAdapterMapper(
            blockTabs = mainTabsViewModels,
            leagueStandings = leagueStandings,
            popularPlayers = null,
            navigationTabs = null,
            parentNavigationTabs = null,
            leagueGroupingFeature = false,
            hasTitleWithTabs = false,
            hasExtraMarketsToggle = true,
            resetSelections = false,
            clearListItems = false,
            hasTitleWithIcon = true,
            sportDtos = null,
            analyticsSportId = "",
            isSingleLeague = false,
            dropdownLeagues = null,
            selectedLeagues = null,
            dateFormatHelper = dateFormatHelper,
            phase = null,
            playerStats = null,
            theme = EnumsCommon.Theme.SPECIAL_COMPETITION_QATAR
        )

        _loadingState.value = false
    }

    private fun onTeamsFetchedFail(error: VolleyError) {
        // Clearing the mapper before the error is published means an observer reacting to the
        // error no longer holds the earlier tabs.
        this._leagueBlocksTabs.value = null
        _error.value = error
        _loadingState.value = false
    }
}
