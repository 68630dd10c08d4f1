/*
 * Keeps the state of an upcoming-events screen and turns user choices into network fetches.
 * setSport asks for the sport's leagues, whose time spans are published through
 * availableTimeSpansLive. Picking a time span or sorting resets the paging state and fetches
 * events, which are published through leagueId together with the sorting tabs for later picks.
 * loadMoreEvents fetches the next page from the last event id kept from the previous response.
 * networkServiceController must be assigned before any of these calls.
 */
package common.views.upcomingleague

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import common.helpers.CommonUtils
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.MarketTabDto
import gr.valdelor.sportsbook.models.NextHoursDto
import gr.valdelor.sportsbook.models.SportsIdDto
import gr.valdelor.sportsbook.viewModels.NextHoursViewModel

class UpcomingEventsViewModel: ViewModel() {

    /**
     * Accessing this before assignment throws, so setSport, selectSorting, selectTimeSpan and
     * loadMoreEvents all need it set first.
     */
    lateinit var networkServiceController: NetworkServiceControllerIf

    private val _availableTimeSpansLive by lazy {
        MutableLiveData<List<NextHoursViewModel>>()
    }
    val availableTimeSpansLive: LiveData<List<NextHoursViewModel>>
        get() = _availableTimeSpansLive

    /**
     * Index into availableSortingTabs; an out-of-range index gives a null sorting, which
     * isUsingPaging counts as paging.
     */
    private var selectedSorting: Int = 0
    private fun setSelectedSorting(selectedSorting: Int) {
        this.selectedSorting = selectedSorting
        timeSpanOrSortingChanged()
    }
    private var selectedTimeSpan: Int = 0
    private fun setSelectedTimeSpan(selectedTimeSpan: Int) {
        this.selectedTimeSpan = selectedTimeSpan
        timeSpanOrSortingChanged()
    }

    /**
     * A new span or sorting starts a fresh list: the next response replaces the items, and no
     * cursor is sent, so paging restarts.
     */
    private fun timeSpanOrSortingChanged() {
        clearListItems = true
        latestEventId = null
    }

    companion object {
        // Every sorting except "Leagues" loads events page by page
        private fun isUsingPaging(marketTab: MarketTabDto?):Boolean{
            return marketTab?.id != "Leagues"
        }

    }

    private val _leagueId by lazy {
        MutableLiveData<LeagueIdDto>()
    }
    val leagueId: LiveData<LeagueIdDto>
        get() = _leagueId

    private var sportId: String? = null
    private var availableSortingTabs: List<MarketTabDto> = listOf()
    /**
     * Paging cursor, set only when the last response had exactly one league block.
     */
    private var latestEventId:String? =null
    private var clearListItems = false


    private fun getSelectedSorting(): MarketTabDto? = availableSortingTabs.getOrNull(selectedSorting)
    fun getSelectedTimeSpan(): NextHoursDto? = _availableTimeSpansLive.value?.getOrNull(selectedTimeSpan)?.getModel()


    fun getSportId():String?{
        return sportId
    }
    fun setSportId(sportId:String?) {
        this.sportId = sportId
    }
    fun getClearListItems(): Boolean {
        return clearListItems
    }
    fun setClearListItems(isClear:Boolean) {
         clearListItems = isClear
    }
    fun isUsingPaging():Boolean{
        return isUsingPaging(getSelectedSorting())
    }

    fun setSport(sportId:String?){
            // A null or blank id clears the time spans without fetching.
            if (sportId.isNullOrBlank()){
                this.sportId = null
                _availableTimeSpansLive.value = null
            }else {
                this.sportId = sportId
                networkServiceController.fetchLeaguesForSport(this.sportId!!, UpcomingEventsViewModel::class.java.simpleName,::onUpdateSportSuccess,::onUpdateSportsError)
            }

    }

    private fun refreshUpcomingLeagues(){
        val selectedSorting = getSelectedSorting()
        val isUsingPaging = isUsingPaging(selectedSorting)
        // With no time span or sport nothing is fetched, so a selection made before the spans
        // arrive only resets state.
        if (getSelectedTimeSpan()==null || sportId.isNullOrEmpty()){
            return
        }else{
            // The cursor is sent only when paging, so the "Leagues" sorting always gets null.
            networkServiceController.fetchUpcomingEvents(sportId, getSelectedTimeSpan()?.id?:0,
                    true,
                    if(isUsingPaging )latestEventId else null ,
                    selectedSorting?.id,
                    isUsingPaging,
                    2,
                    ::onUpcomingEventsSuccess,
                    ::onUpcomingEventsError)
        }
    }

    internal fun onUpdateSportSuccess(sportsIdDto: SportsIdDto) {
        getAvailableTimeSpans(sportsIdDto.nextHours)
    }

    internal fun onUpdateSportsError(volleyError: VolleyError) {
        CommonUtils.Log("Error", "Error fetching available time spans: $volleyError")
        _availableTimeSpansLive.value = emptyList()
    }

    internal fun onUpcomingEventsSuccess(leagueIdDto: LeagueIdDto) {
        // The tabs come from each events response, so selectSorting indexes the tabs of the latest
        // one.
        availableSortingTabs = leagueIdDto.marketTabs
        // Example: one block whose events end with "e9" gives "e9"; zero or two blocks give null,
        // so the next page starts from the beginning.
        latestEventId = leagueIdDto.leagueBlocks?.takeIf { it.size == 1 }?.getOrNull(0)?.events?.lastOrNull()?.eventId
        _leagueId.value = leagueIdDto
    }

    internal fun onUpcomingEventsError(volleyError: VolleyError) {
        _leagueId.value = null
    }


    private fun getAvailableTimeSpans(nextHoursDto: ArrayList<NextHoursDto>?) {
        if (nextHoursDto.isNullOrEmpty()){
            _availableTimeSpansLive.value = emptyList()
        }else {
            val collection: MutableMap<Int, NextHoursViewModel> = mutableMapOf()

            // Entries with id 0 are dropped, and for a repeated id the last one wins.
            nextHoursDto.filter { it.id != 0 }.forEach { nextTime ->
                collection[nextTime.id] = NextHoursViewModel(nextTime)
            }
            // The 3, 12 and 24 hour spans are always shown, disabled when the sport lacks them
            if (!collection.containsKey(3)) {
                createAvailableNextHourDisabled(3, collection)
            }
            if (!collection.containsKey(12)) {
                createAvailableNextHourDisabled(12, collection)
            }
            if (!collection.containsKey(24)) {
                createAvailableNextHourDisabled(24, collection)
            }
            // Example: received ids 24 and 6 become 3 (disabled), 6, 12 (disabled), 24.
            val sortedList = collection.values.toMutableList().sortedBy { it.getModel().id }
            _availableTimeSpansLive.value = sortedList

        }

    }

    private fun createAvailableNextHourDisabled(id:Int, collection: MutableMap<Int, NextHoursViewModel>) {
        val nextHour = NextHoursDto(id)
        val model = NextHoursViewModel(nextHour)
        model.disabled = true
        collection[id] = model

    }

    fun selectSorting(index:Int){
        setSelectedSorting(index)
        // An index past the known tabs, including any index before tabs arrive, still resets state
        // but does not fetch.
        if (index<availableSortingTabs.size){
            refreshUpcomingLeagues()
        }
    }

    fun selectTimeSpan(index:Int){
        // The index is not range-checked; if it is out of range, getSelectedTimeSpan is null and
        // the refresh does nothing.
        setSelectedTimeSpan(index)
        refreshUpcomingLeagues()
    }

    fun loadMoreEvents(){
        // Keeps the current items and the cursor so the response is appended as the next page.
        setClearListItems(false)
        refreshUpcomingLeagues()
    }

    /**
     * Example: span 12 gives "Upcoming-next-12-hours"; with no span the id part is empty.
     */
    fun getAddToBetSlipAnalyticsLabel() = "Upcoming-next-${getSelectedTimeSpan()?.id?.toString()?: ""}-hours"
}
