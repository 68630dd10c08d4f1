/*
 * Loads team data for a league over the network and publishes it to observers through LiveData.
 * setUrlValues stores the subdomain and relative URL, and fetchTeams passes them to the
 * controller, so setUrlValues must run first. fetchTeams always requests market tab id 0. A
 * success posts the data to teams, and a failure clears teams and posts the error.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.VolleyError

import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.LeagueIdDto

class JalriDexSpecialsViewModel(val networkServiceController: NetworkServiceControllerIf) : ViewModel() {

    private lateinit var subDomain: String
    private lateinit var matchesRelativeUrl: String

    private val _teams : MutableLiveData<LeagueIdDto> by lazy {
        MutableLiveData<LeagueIdDto>()
    }

    val teams: LiveData<LeagueIdDto>
        get() = _teams

    private val _error : MutableLiveData<VolleyError> by lazy {
        MutableLiveData<VolleyError>()
    }

    val error: LiveData<VolleyError>
        get() = _error

    fun setUrlValues(domain: String, relativeUrl: String){
        this.subDomain = domain
        this.matchesRelativeUrl = relativeUrl
    }

    fun fetchTeams(useCache: Boolean = true){
        networkServiceController.fetchMatches(

            this.subDomain
            ,this.matchesRelativeUrl
            ,marketTabId = 0
            ,useCache = useCache
            ,onSuccess = { onTeamsFetchedSuccess(it)}
            ,onError = { onTeamsFetchedFail(it) })

    }

    private fun onTeamsFetchedSuccess(data: LeagueIdDto) {
        _teams.value = data
    }

    /**
     * Teams is set to null before the error is posted, so an observer that reacts to the error
     * finds no stale data in teams.
     */
    private fun onTeamsFetchedFail(throwable: VolleyError) {
        _teams.value = null
        _error.value = throwable
    }
}
