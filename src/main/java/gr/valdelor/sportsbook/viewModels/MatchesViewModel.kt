/*
 * Loads matches through the network controller and publishes them as LiveData, and also works out
 * the adapter positions where a new calendar day begins. setUrlValues must run before
 * fetchMatches, which sends the current selectedTab and gets its results back through the two
 * private callbacks.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.LeagueIdDto
import java.util.Calendar
import java.util.GregorianCalendar

class MatchesViewModel(private val networkServiceController: NetworkServiceControllerIf) : ViewModel() {

    private val _events: MutableLiveData<LeagueIdDto> by lazy { MutableLiveData<LeagueIdDto>() }
    private val _dates: MutableLiveData<Map<Int, Long>> by lazy {MutableLiveData<Map<Int, Long>>()}

    private lateinit var subDomain: String
    private lateinit var matchesRelativeUrl: String

    /**
     * Read on every fetch, so set it before calling fetchMatches to load another tab.
     */
    var selectedTab = 0

    val matches: LiveData<LeagueIdDto>
        get() = _events

    fun setUrlValues(domain: String, relativeUrl: String) {
        subDomain = domain
        matchesRelativeUrl = relativeUrl
    }

    /**
     * Throws if setUrlValues has not yet set the lateinit URL parts.
     */
    fun fetchMatches(useCache: Boolean = true) {
        networkServiceController.run {
            fetchMatches(subDomain, matchesRelativeUrl, selectedTab, useCache, ::onMatchesFetchedSuccess, ::onMatchesFetchedFailed)
        }
    }

    private fun onMatchesFetchedSuccess(response: LeagueIdDto) {
        _events.value = response
        _dates.value = extractDatesFromEvents(response)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onMatchesFetchedFailed(error: VolleyError) {
        // On failure observers receive an empty LeagueIdDto, while the dates map keeps its
        // previous value.
        _events.value = LeagueIdDto()
    }

    private fun extractDatesFromEvents(leagueIdDto: LeagueIdDto): Map<Int, Long> {
        if (leagueIdDto.leagueBlocks.isNullOrEmpty()) {
            return emptyMap()
        }

        // Only the first league block is scanned; any later blocks are ignored.
        val leagueBlock = leagueIdDto.leagueBlocks?.firstOrNull()?: return emptyMap()

        if (leagueBlock.events.isNullOrEmpty()) {
            return emptyMap()
        }

        //structure map <index of item in adapter, date from event as epoch>
        val datesMap: MutableMap<Int, Long> = HashMap()

        val events = leagueBlock.events ?: emptyList()

        val timeList = events.map { it.startTime }

        var index = 0
        // index of the most recently stored date, compared against the current one
        var lastIndex = 0
        // Example: events on day 1 at 10:00 and 18:00, then day 2 at 09:00, give {0 → day 1 10:00,
        // 2 → day 2 09:00}; days follow the device's default time zone.
        for (date: Long in timeList) {
            if (datesMap.isEmpty()) {
                datesMap[index] = date
                lastIndex = index
            } else {
                val previousCal = GregorianCalendar()
                // Cannot be null, because lastIndex is only ever set to a key that was just
                // stored.
                previousCal.timeInMillis = datesMap[lastIndex]!!

                val currentCal = GregorianCalendar()
                currentCal.timeInMillis = date

                // An event on the same calendar day as the last stored date adds no entry.
                if (previousCal[Calendar.YEAR] != currentCal[Calendar.YEAR] ||
                    previousCal[Calendar.DAY_OF_YEAR] != currentCal[Calendar.DAY_OF_YEAR]) {
                    datesMap[index] = date
                    lastIndex = index
                }
            }
            index++
        }

        // toMap keeps the sorted order, so iteration runs by ascending start time.
        return datesMap.toList().sortedBy { (_, value) -> value }.toMap()
    }
}
