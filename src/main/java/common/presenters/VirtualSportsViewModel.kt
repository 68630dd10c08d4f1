/*
 * Presents the virtual sports screen: it takes virtuals snapshots and single-event updates from a
 * data helper, keeps the selected sport, league and event position, and pushes tabs, markets,
 * banners and results to the view contract. Snapshots enter through onVirtualsChanged, which
 * routes the first one to a full rebuild and later ones to an incremental diff against the stored
 * first event and the count of upcoming events. Picking an event, league or sport either fetches
 * through the network controller or refetches through the data helper, and the event-fetch
 * callbacks rebuild the displayed event. Visibility events drive isResuming and isPausing, which
 * register and clear the listener, subscription and keys. Most user actions also send an analytics
 * event built from the current sport, league and match-day selection.
 */
package common.presenters

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import arch.states.NetworkState

import com.android.volley.VolleyError
import com.jaltalin.navigation.arch.KaizenLifecycleObserver
import com.jaltalin.navigation.arch.VisibilityEvent

import common.helpers.AnalyticsEngine
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.SbCasinoUserHelper
import common.helpers.SharedPreferencesHelper
import common.helpers.WebViewStreamingBasicsHelper
import common.helpers.analytics.virtuals.VirtualAnalyticsStateHelper
import common.helpers.analytics.virtuals.VirtualsAnalyticsEvent
import common.helpers.coroutines.DispatcherProvider
import common.interfaces.VirtualsDataInterface

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.enums.AnalyticsSportTypeMap
import gr.valdelor.sportsbook.enums.VirtualUiLayout
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.VirtualsLiveDataHelper
import gr.valdelor.sportsbook.helpers.VirtualsMapper
import gr.valdelor.sportsbook.helpers.VirtualsOperationsHelper
import gr.valdelor.sportsbook.interfaces.NetworkServiceControllerIf
import gr.valdelor.sportsbook.interfaces.VirtualSportsContract
import gr.valdelor.sportsbook.models.ParticipantDto
import gr.valdelor.sportsbook.models.TabListItemModel
import gr.valdelor.sportsbook.models.events.EventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualAllResultsDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualContentDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualEventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualLeagueOfferDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualMenuDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualsDto
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualCompleteEventModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualLeague
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualSingleEventModel
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualUpcomingEventModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built through VirtualSportsViewModelFactory, which supplies the view and data helper at runtime
 * while Dagger injects the rest. It serves as the contract presenter and also as the listener that
 * isResuming registers with the data helper.
 */
class VirtualSportsViewModel
@AssistedInject
constructor(
    @Assisted private val view: VirtualSportsContract.View,
    @Assisted private val virtualsLiveDataHelper: VirtualsDataInterface,
    private val networkController: NetworkServiceControllerIf,
    private val analyticsEngine: AnalyticsEngine,
    private val dateFormatHelper: DateFormatHelper,
    private val virtualAnalyticsStateHelper: VirtualAnalyticsStateHelper,
    private val dispatcherProvider: DispatcherProvider,
    private val betslip: BetSlip
) : ViewModel(), VirtualSportsContract.Presenter, VirtualsLiveDataHelper.OnVirtualsListener, KaizenLifecycleObserver {

    // Size of the upcoming-events list from the last snapshot. onVirtualsDataChanged compares each
    // new snapshot against it: 4 stored and 6 received means two events were added, while 4 stored
    // and 3 received means the first one finished.
    private var currentNumOfUpcomingEvents = 0
    // Index into events of the event on screen, where 0 is the first upcoming event. refreshEvent
    // accepts only in-range values, and the live diff may shift it down or reset it.
    var eventPos = 0
    // True while results replace the markets. onResultsClicked toggles it, and disableResults
    // clears it on any sport, league or lifecycle change.
    var isResultOnDisplay = false
    // Limits checkIfCurrentSportExists to one tab move when the displayed sport disappears. Only a
    // full initialization resets it.
    private var lockSportMovingWhenEmpty = false

    // Set by setStream during initialization and by onSelectStreamMatchDay. Because it is
    // lateinit, reading it before either has run throws.
    lateinit var streamUrl: String
    // Accumulated state. setVirtualsDto copies in only the present or non-empty fields of each
    // snapshot, so earlier values survive partial updates.
    private var virtualsDto = VirtualsDto()
    // Index into both sportTabs and menuItems. The value -1 means no sport is selected, and
    // keyFromTabChoice and the getOrNull lookups then yield empty results.
    var sportIndex = -1
    var sportTabs = mutableListOf<TabListItemModel>()

    var events = mutableListOf<VirtualUpcomingEventModel>()
    // Event whose markets are on screen. setEvent, passEventChangesAndKeepMarkets and
    // onEventFetchedSuccess each replace it.
    var currentEventToDisplay = VirtualCompleteEventModel(mutableListOf())
    // Live flag and id of the first upcoming event from the previous snapshot.
    // onVirtualsDataChanged compares them to detect that this event went live or was replaced.
    private var firstEventMetadata = FirstEvent()
    // Selected league index per sport id, kept across sport switches. setSportTabs seeds unseen
    // sports with 0, and refreshLeague and checkForCurrentSelectedPosition overwrite entries.
    private val sportLeagueIndex: MutableMap<String, Int> = mutableMapOf<String, Int>()

    // Key handed in by setArguments and passed to isResuming when the screen becomes visible.
    // isPausing clears it, so later resumes fall back to currentKey.
    private var subscriptionKey = ""
    // Key of the single event currently subscribed through the data helper, or empty for none.
    // mapUpcomingEventToEvent also overwrites it.
    private var subscribedEventKey = ""
    // Event id picked on a live overview screen. setUpcomingEvents starts at that event's position
    // when the id is among the upcoming events.
    private var liveOverviewEventId = ""

    // Offer state, exposed read-only through offers. setVirtualsDto updates it only when called
    // with isFromNapi true.
    private val _offers = MutableStateFlow(OffersState())
    val offers: StateFlow<OffersState> = this._offers.asStateFlow()

    // Decoded from the snapshot's virtualUiLayout in setVirtualsDto. OBRARIA blanks the stream
    // label, disables click-to-watch and enables the web-view initialization string.
    var layoutType = VirtualUiLayout.SPORT

    // Pairs of market type and display name. setMarketFilterList builds them only from the types
    // the displayed event actually has.
    var marketFilterBottomSheetList = mutableListOf<Pair<String, String>>()
    // Markets of the current match-day event, keyed by each market type in
    // marketFilterBottomSheetList.
    var currentMarketsMatchDay = mutableMapOf<String, MutableList<SimpleMarketViewModel>>()

    // Pairs of stream URL and participant label, built by setStreamFilterList from the header
    // streams.
    var streamFilterBottomSheetList = mutableListOf<Pair<String, String>>()

    // falls back to the first filter type when nothing has been selected
    var selectedMarketTypeMatchDay: String = ""
        get() = if (field.isEmpty() && marketFilterBottomSheetList.isNotEmpty())
            // For example, with an empty field and a list starting with the pair (A, Name), the
            // getter returns A. Once a type is set, that type wins even if the list does not
            // contain it.
            marketFilterBottomSheetList[0].first
        else
            field

    // Participant name sent with match-day analytics. The snapshot handlers fill it only for match
    // day, while refreshEvent fills it for any layout from the picked event.
    var selectedMatchDayForAnalytics = ""

    // Keys from the fragment arguments, used by the next isResuming fetch.
    fun setArguments(subscriptionKey: String, selectedEventId: String) {
        this.subscriptionKey = subscriptionKey
        liveOverviewEventId = selectedEventId
    }

    // Runs when the screen becomes visible. It marks the betslip page as virtuals, initializes the
    // views, registers this object as the data listener and only then starts the fetch, passing
    // the live-overview event id along with the key.
    override fun isResuming(subscriptionKey: String) {
        betslip.currentFragmentPage = AnalyticsPageType.VIRTUALS
        view.initializeViews()
        virtualsLiveDataHelper.setListener(this)
        virtualsLiveDataHelper.fetchVirtualsFromApi(
            if (subscriptionKey.isEmpty())
                currentKey
            else
                subscriptionKey,
            liveOverviewEventId
        ) // fall back to the current key when no key is given
    }

    // Counterpart of isResuming. It detaches from the data helper, clears the subscribed,
    // live-overview and subscription keys, hides results and clears pending analytics state, so a
    // later resume uses currentKey unless setArguments runs again.
    override fun isPausing() {
        betslip.currentFragmentPage = null
        virtualsLiveDataHelper.unregisterFromLiveDataHelper()
        subscribedEventKey = ""
        liveOverviewEventId = ""
        subscriptionKey = ""
        view.clearVirtuals()
        virtualAnalyticsStateHelper.clearGAEvents()
        disableResults()
    }

    // Routes snapshots from the data helper: isInitialized selects the full rebuild, otherwise the
    // incremental update runs. A null snapshot is ignored in both cases.
    override fun onVirtualsChanged(virtualsDto: VirtualsDto?, isInitialized: Boolean) {
        if (isInitialized) {
            virtualsDto?.let {
                onVirtualsDataInitialized(it)
            }

        } else {
            virtualsDto?.let { onVirtualsDataChanged(it) }
        }
    }

    // Live update of the subscribed event. Only the first element is modeled, and its markets are
    // pushed at the current eventPos with the refresh flag false. Empty or null lists are ignored.
    override fun onVirtualEventChanged(virtualEventDtoList: List<VirtualEventDto>?) {
        if (!virtualEventDtoList.isNullOrEmpty() && virtualEventDtoList[0] != null) {
            val event = VirtualSingleEventModel(virtualEventDtoList.getOrNull(0) ?: VirtualEventDto())
            val markets = event.marketViewModels
            view.eventChanged(markets, eventPos, false, isResultOnDisplay = isResultOnDisplay)
        }
    }

    // Full rebuild. The order matters: the snapshot is merged first, tabs must exist before
    // checkForCurrentSelectedPosition finds sportIndex, upcoming events are built before setEvent,
    // and the filter lists come before the match-day map that is grouped by them.
    private fun onVirtualsDataInitialized(newVirtualsDto: VirtualsDto?) {
        setVirtualsDto(newVirtualsDto ?: VirtualsDto(), true)
        // The live flag is read from the first upcoming event, while the id comes from the first
        // entry of event, falling back to empty.
        val isFirstEventAvailable = virtualsDto.getUpcomingEvents().isNotEmpty()
        if (isFirstEventAvailable) {
            firstEventMetadata = FirstEvent().apply {
                inLiveState = virtualsDto.getUpcomingEvents()[0].isLiveNow
                eventId = virtualsDto.event.getOrNull(0)?.eventId ?: ""
            }

            // Empty outside match day; otherwise the first participant of the first upcoming
            // event.
            selectedMatchDayForAnalytics =
                if (isMatchDay) virtualsDto.getUpcomingEvents()[0].participantNames.getOrNull(0)?.name
                    ?: "" else ""
        } else {
            firstEventMetadata = FirstEvent()
        }
        // Baseline for the next diff: the list size, or 0 when there are no upcoming events.
        currentNumOfUpcomingEvents =
            if (virtualsDto.getUpcomingEvents().isNotEmpty()) virtualsDto.getUpcomingEvents().size else 0
        setSportTabs()
        checkForCurrentSelectedPosition()
        setStream()
        setUpcomingEvents()
        setEvent()

        if (isMatchDay) {
            // setMarketFilterList reads market names from currentEventToDisplay, so it has to run
            // after setEvent.
            setStreamFilterList()
            setMarketFilterList()
            setCurrentMarketsMatchDay(currentEventToDisplay)
        }
        // Lets checkIfCurrentSportExists move the tab once more after this full load.
        lockSportMovingWhenEmpty = false
        view.populateData()
    }

    // Incremental update. It compares the new first upcoming event with firstEventMetadata and
    // refreshes the state banner on a change, manages the live subscription, and handles a changed
    // count of upcoming events. It then merges the snapshot and rebuilds the tabs. A snapshot
    // without upcoming events only triggers a refetch of the current position.
    private fun onVirtualsDataChanged(newVirtualsDto: VirtualsDto) {
        var isDataInvalid = true
        if (newVirtualsDto.getUpcomingEvents().isNotEmpty() && newVirtualsDto.getUpcomingEvents()[0] != null) {
            val firstEvent = newVirtualsDto.getUpcomingEvents()[0]

            // Either a change of live state or of id marks a different first event, and only that
            // change updates the banner and the displayed event.
            val firstEventChanged = firstEventMetadata.inLiveState != firstEvent.isLiveNow
            val firstEventIdChanged = firstEventMetadata.eventId != firstEvent.eventId
            val eventPositionChanged = firstEventChanged || firstEventIdChanged

            // Reads the selected league of the current sport from the new menu; a missing sport or
            // league index gives false.
            val hasLeagueLastEvent =
                hasLeagueLastEvent(newVirtualsDto.menuItems.getOrNull(sportIndex))
            // update the last-event flag of the current events before the stored state is replaced
            updateEventsForLastEventField(hasLeagueLastEvent)

            if (eventPositionChanged) {
                // participant of the new first event, used by analytics
                selectedMatchDayForAnalytics =
                    if (isMatchDay) firstEvent.participantNames.getOrNull(0)?.name ?: "" else ""

                firstEventMetadata.apply {
                    inLiveState = firstEvent.isLiveNow
                    eventId = firstEvent.eventId
                }

                // Replaces the displayed event with a model of the new first upcoming entry, but
                // copies over the previous markets and event ids so the odds stay on screen.
                passEventChangesAndKeepMarkets(firstEvent)

                // The go-live banner shows only for position 0 while the event is live and not
                // pending go-live, and the countdown only for position 1 while neither flag is
                // set. For example, eventPos 1 with isLive false and wilGoLive false gives
                // countdown true and go-live false.
                val shouldDisplayGoLive = eventPos == 0 && currentEventToDisplay.isLive && !currentEventToDisplay.wilGoLive
                val shouldDisplayTimeToStart = eventPos == 1 && !currentEventToDisplay.isLive && !currentEventToDisplay.wilGoLive

                view.updateStateBanner(
                    currentEventToDisplay.isLive,
                    currentEventToDisplay.timeToStart,
                    currentEventToDisplay.firstParticipant,
                    currentEventToDisplay.secParticipant,
                    shouldDisplayGoLive,
                    shouldDisplayTimeToStart
                )
            }

            // Subscribes only when every condition in checkIfShouldSubscribeToEvent holds;
            // otherwise any existing subscription is dropped.
            if (firstEventMetadata.inLiveState)
                checkIfShouldSubscribeToEvent()
            else
                checkIfShouldUnsubscribeFromEvent()

            // the number of upcoming events changed: new events were added or the first one finished
            if (currentNumOfUpcomingEvents != newVirtualsDto.getUpcomingEvents().size) {
                // Growth: all upcoming events are modeled, but only the tail past the old count is
                // sent, so old 4 and new 6 sends indices 4 and 5. Shrink: the view is told the
                // first event finished. If position 0 was shown, position 1 is fetched and
                // eventPos is reset to 0 below; a position above 1 moves down by one; position 1
                // is kept.
                isDataInvalid = if (currentNumOfUpcomingEvents < newVirtualsDto.getUpcomingEvents().size) {
                    //add new event
                    val eventUpcomingModelsList = newVirtualsDto.getUpcomingEvents().map {
                        VirtualUpcomingEventModel(
                            it,
                            hasLeagueLastEvent
                        )
                    }
                    view.eventsChanged(eventUpcomingModelsList.subList(currentNumOfUpcomingEvents, newVirtualsDto.getUpcomingEvents().size).toList())
                    false
                } else {
                    view.firstEventFinished(firstEventMetadata.inLiveState)
                    if (eventPos == 0) {
                        refreshEvent(1)
                        true
                    } else if (eventPos > 1) {
                        eventPos -= 1
                        false
                    } else {
                        false
                    }
                }
                // New baseline for the next comparison.
                currentNumOfUpcomingEvents = newVirtualsDto.getUpcomingEvents().size
                if (isDataInvalid) {
                    eventPos = 0
                }
            }
        } else {
            // No usable first event here. Because refreshEvent skips the current position while
            // results are hidden, this call fetches only while results are on display.
            refreshEvent(eventPos)
        }

        // The merge comes after the diff, so isMatchDay and the other stored-state reads above
        // still see the previous snapshot.
        setVirtualsDto(newVirtualsDto, false)
        if (isMatchDay) setStreamFilterList()
        setSportTabs()
        // Uses the rebuilt tabs. If the displayed event's sport has no tab any more, the view is
        // asked to select the tab to the left.
        checkIfCurrentSportExists()
        view.setTabs(sportTabs)
    }

    // Runs on the IO dispatcher. It sends the results-click analytics event, then fetches results
    // for the current league, using an empty id when there is none. Both success without data and
    // errors map to an empty results dto, so the view always gets a model. Any other state is
    // ignored.
    fun onResultsButtonClicked() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            val league = currentLeague
            val leagueName = league?.leagueName
            val leagueId = league?.leagueId ?: ""

            analyticsEngine.send(
                VirtualsAnalyticsEvent.getResultsClick(
                    selectedSportTypeForAnalytics,
                    leagueName
                )
            )

            when (val result =
                networkController.fetchVirtualResults(leagueId)) {
                is NetworkState.Success -> {
                    handleResultsAfterFetch(result.data ?: VirtualAllResultsDto())
                }
                is NetworkState.Error -> {
                    handleResultsAfterFetch(VirtualAllResultsDto())
                }
                else -> {}
            }
        }

    }

    // Drops null entries, maps the rest with the date formatter and hands them to the view in
    // place of the markets. It runs inside the coroutine started on the IO dispatcher.
    private fun handleResultsAfterFetch(resultsDto: VirtualAllResultsDto) {
        val notNullResultList = resultsDto.resultsList.filterNotNull()
        val virtualResultsModel =
            VirtualsMapper.mapResults(notNullResultList, dateFormatHelper);
        view.changeMarkets(virtualResultsModel)
    }

    // Toggles results. Showing them starts the results fetch; hiding them refetches the virtuals
    // with the selected sport tab's key.
    fun onResultsClicked() {
        isResultOnDisplay = !isResultOnDisplay
        if (isResultOnDisplay) {
            onResultsButtonClicked()
        } else {
            virtualsLiveDataHelper.fetchVirtualsFromApi(keyFromTabChoice)
        }
    }

    // Reads the last-event flag of the league at currentLeagueIndex from the given menu item. A
    // null item, null list or out-of-range index gives false.
    private fun hasLeagueLastEvent(currentMenuItem: VirtualMenuDto?): Boolean {
        return currentMenuItem?.virtualUpcomingEvents?.getOrNull(currentLeagueIndex)?.isLeagueLastEvent
            ?: false
    }

    // Applies one league-wide flag to every upcoming event model already held.
    private fun updateEventsForLastEventField(hasLeagueLastEvent: Boolean) {
        events.forEach { it.leagueLastEvent = hasLeagueLastEvent }
    }

    // Scans sportTabs for the displayed event's sport id. If it is absent and not yet locked, the
    // view is asked to select the previous tab, or the same index at 0, and further moves are
    // locked until the next full load. For example, sportIndex 2 selects tab 1.
    private fun checkIfCurrentSportExists() {
        val currentEventSportId = currentEventToDisplay.singleEvent.getSportId()
        var doesSportExist = false

        sportTabs.forEach {
            if (it.sportId == currentEventSportId) {
                doesSportExist = true
                return@forEach
            }
        }
        if (!doesSportExist && !lockSportMovingWhenEmpty) {
            lockSportMovingWhenEmpty = true

            onSelectSportTab(if (sportIndex > 0) sportIndex-1 else sportIndex)
        }
    }

    // Only forwards the position to the view and changes no state here. The default re-selects the
    // current sportIndex.
    fun onSelectSportTab(sportPos: Int = sportIndex) {
        view.selectSportTab(sportPos)
    }

    // For match day the new model holds the mapped event plus three empty VirtualEventDto entries,
    // four in all; otherwise it holds just the mapped event. The previous model's markets and ids
    // are captured before the swap and copied into the new model.
    private fun passEventChangesAndKeepMarkets(currentEventTemp: VirtualContentDto) {
        VirtualCompleteEventModel(mutableListOf())
        val currentEvent = if (isMatchDay) {
            convertToVirtualsEventModel(
                mutableListOf(
                    mapUpcomingEventToEvent(currentEventTemp),
                    VirtualEventDto(),
                    VirtualEventDto(),
                    VirtualEventDto()
                )
            )
        } else convertToVirtualsEventModel(mutableListOf(mapUpcomingEventToEvent(currentEventTemp)))
        val currentMarkets = currentEventToDisplay.allMarketsFromSingleEvents
        val eventIds = currentEventToDisplay.eventIds

        currentEventToDisplay = currentEvent
        currentEventToDisplay.insertAllMarkets(currentMarkets)
        currentEventToDisplay.eventIds = eventIds
    }

    // Fetches the event at pos. Re-picking the shown position while results are hidden only clears
    // the pending event-picker flag, and out-of-range positions are ignored. Otherwise it drops
    // any live subscription, moves eventPos and requests the event. The reply arrives in
    // onEventFetchedSuccess or onEventFetchedFailed.
    fun refreshEvent(pos: Int) {
        val isSamePos = pos == eventPos && !isResultOnDisplay

        if (isSamePos)
            virtualAnalyticsStateHelper.clearGAEvent("Event picker")

        if (pos >= 0 && pos < events.size && !isSamePos) {
            checkIfShouldUnsubscribeFromEvent()

            eventPos = pos

            selectedMatchDayForAnalytics =
                events.getOrNull(pos)?.participantNames?.getOrNull(0)?.name ?: ""

            // When the helper reports a pending event-picker flag, results are hidden as well.
            if (virtualAnalyticsStateHelper.shouldSendGA("Event picker")) {
                disableResults()
            }

            val eventId = events.getOrNull(pos)?.eventId ?: ""
            // Sport and region come from the event currently on screen, not from the target entry
            // in events.
            val sportId = currentEventToDisplay.singleEvent.getSportId()
            val regionId = currentEventToDisplay.singleEvent.model.regionId
            networkController.fetchVirtualEvent(
                eventId, sportId, regionId,
                this::onEventFetchedSuccess,
                this::onEventFetchedFailed
            )
        }
    }

    // Builds the complete model from the fetched events. In the regular layout, the name comes
    // from the matching upcoming entry and the markets from the single event. In match day, the
    // name is the first participant and the markets are regrouped by filter type, then narrowed to
    // the selected type. Afterwards it sends flagged analytics, may subscribe, and pushes the
    // markets with the refresh flag true.
    internal fun onEventFetchedSuccess(event: List<VirtualEventDto>) {
        val eventModels = event.map { VirtualSingleEventModel(it) }
        val currentEvent = VirtualCompleteEventModel(eventModels)
        val singleEvent = currentEvent.singleEvent
        val isLive = singleEvent.isLive
        val timeToStart = singleEvent.timeToStart
        val wilGoLive = singleEvent.wilGoLive
        val eventId = singleEvent.getEventId()

        var eventName = ""

        val marketViewModelsList: MutableList<SimpleMarketViewModel>

        if (!isMatchDay) {
            eventName =
                events.firstOrNull { it.eventId == currentEvent.singleEvent.getEventId() }?.getEventNameFromParticipants() ?: ""
            marketViewModelsList = currentEvent.singleEvent.marketViewModels
            currentEventToDisplay = currentEvent
        } else {
            currentEventToDisplay = currentEvent
            eventName = currentEvent.singleEvent.firstParticipant

            setCurrentMarketsMatchDay(currentEvent)

            // Relies on the getter fallback, so with no selection the first filter type's markets
            // are shown, or an empty list when no group exists.
            marketViewModelsList = currentMarketsMatchDay[selectedMarketTypeMatchDay] ?: mutableListOf()
        }
        // Market sizes are sent only for match day; other layouts get an empty list.
        val markets = if (isMatchDay) currentEvent.marketSizes else mutableListOf()

        if (virtualAnalyticsStateHelper.shouldSendGA("Event picker")) {
            sendEventSelectionAnalytics(
                eventName,
                if (isLive) ANALYTICS_TRUE else ANALYTICS_FALSE,
                dateFormatHelper.getShortTime(timeToStart)
            )
        }
        // Cleared whether or not the picker event was sent.
        virtualAnalyticsStateHelper.clearGAEvent("Event picker")

        // Only in the regular layout and only for position 0. The key is kept so
        // checkIfShouldUnsubscribeFromEvent can release the subscription later.
        if (!isMatchDay && eventPos == 0 && wilGoLive) {
            virtualsLiveDataHelper.subscribeToEvent(eventId)
            subscribedEventKey = eventId
        }

        view.eventChanged(
            marketViewModelsList,
            eventPos,
            true,
            markets,
            isResultOnDisplay
        )
    }

    // Retries the current position. eventPos was already moved before the failed request, and
    // refreshEvent skips that same position while results are hidden, so a new request goes out
    // only while results are on display.
    internal fun onEventFetchedFailed(error: VolleyError) {
        refreshEvent(eventPos)
    }

    // All four conditions must hold: the first event is live, the displayed event will go live, no
    // key is held yet, and position 0 is shown. The empty-key check stops a second subscription.
    private fun checkIfShouldSubscribeToEvent() {
        //inLiveState == true -> subscribe to live events
        if (firstEventMetadata.inLiveState
            && currentEventToDisplay.wilGoLive
            && subscribedEventKey.isEmpty()
            && eventPos == 0
        ) {
            val eventId = currentEventToDisplay.singleEvent.getEventId()
            virtualsLiveDataHelper.subscribeToEvent(eventId)
            subscribedEventKey = eventId
        }
    }

    // Copies the upcoming entry's fields onto a new event dto, so the entry can be modeled like a
    // fetched event.
    private fun mapUpcomingEventToEvent(upcomingContentDto: VirtualContentDto): VirtualEventDto {
        val virtualEventDto =  VirtualEventDto()
        virtualEventDto.apply {
            eventId = upcomingContentDto.eventId
            sportId = upcomingContentDto.sportId
            setIsLiveNow(upcomingContentDto.isLiveNow)
            setWillGoLive(upcomingContentDto.willGoLive)
            leagueId = upcomingContentDto.leagueId
            leagueDescription = upcomingContentDto.leagueDescription
            participants = upcomingContentDto.participantNames as ArrayList<ParticipantDto>
            regionId = upcomingContentDto.regionId
            isReversed = upcomingContentDto.isReversed
            startTime = upcomingContentDto.startTime
        }
        // Side effect: subscribedEventKey takes this entry's subscription key, which
        // checkIfShouldSubscribeToEvent then treats as an existing subscription.
        subscribedEventKey = upcomingContentDto.subscriptionKey

        return  virtualEventDto
    }

    // Null entries become models of an empty EventDto, so list positions are preserved. The
    // one-element wrapper list is unwrapped again by index 0.
    private fun convertToVirtualsEventModel(eventDto: List<VirtualEventDto>): VirtualCompleteEventModel {
        val virtualsSingleEvent = listOf(
        eventDto.map { if (it != null) VirtualSingleEventModel(it) else VirtualSingleEventModel(EventDto()) }
        )
        return VirtualCompleteEventModel(virtualsSingleEvent[0])
    }

    // Sends see-more-odds analytics with the sport id as both label and tab, using an empty label
    // when no tab is selected, then opens the market bottom sheet.
    fun onClickMarketForMatchDay(eventId: String, title: String) {
        val sportId = currentAnalyticsSportId
        sendSeeMoreOddsAnalytics(
            sportId ?: "",
            sportId,
            selectedMatchDayForAnalytics,
            currentLeague?.leagueName,
            title,
            selectedSportTypeForAnalytics
        )
        view.showBottomSheetMarkets(eventId, title, selectedMatchDayForAnalytics)
    }

    fun onClickFiltersForMatchDay() {
        view.showBottomSheetFilters()
    }

    // Sends the Expand analytics event, then opens the results sheet.
    // onResultBottomSheetBackNoSelection sends the matching Collapse event.
    fun onResultTitleClicked(itemsList: MutableList<Pair<String, String>>, resultId: String) {
        analyticsEngine.send(
            VirtualsAnalyticsEvent.getResultsMatchDayDropDown(
                "Expand",
                currentLeague?.leagueName,
                selectedSportTypeForAnalytics
            )
        )
        view.showBottomSheetResults(itemsList, resultId)
    }

    fun onResultBottomSheetBackNoSelection() {
        analyticsEngine.send(
            VirtualsAnalyticsEvent.getResultsMatchDayDropDown(
                "Collapse",
                currentLeague?.leagueName,
                selectedSportTypeForAnalytics
            )
        )
    }

    // The raw selection is cleaned by VirtualsOperationsHelper and sent with its list position;
    // the view then reloads results for the chosen event.
    fun onResultEventSelected(selection: String, position: Int, eventId: String) {
        val resultFilterMark = VirtualsOperationsHelper.getCleanAnalyticsSelection(selection)

        analyticsEngine.send(
            VirtualsAnalyticsEvent.getResultsMatchDaySelection(
                resultFilterMark,
                currentLeague?.leagueName,
                selectedSportTypeForAnalytics,
                position
            )
        )
        view.refreshResultsForMatchDay(eventId)
    }

    fun onResultHeaderExpandCollapse(isExpanding: Boolean) {
        analyticsEngine.send(
            VirtualsAnalyticsEvent.getResultsHeaderExpandCollapse(
                isExpanding,
                currentLeague?.leagueName,
                selectedSportTypeForAnalytics
            )
        )
    }

    // Stores the URL first, because streamParticipantsForAnalytics and
    // selectedStreamDisplayForFilter both look it up in the stream lists.
    fun onSelectStreamMatchDay(streamUrl: String) {
        this.streamUrl = streamUrl
        val sportId = currentAnalyticsSportId
        sendSelectStreamAnalytics(
            sportId ?: "",
            sportId,
            selectedMatchDayForAnalytics,
            currentLeague?.leagueName,
            streamParticipantsForAnalytics,
            selectedSportTypeForAnalytics
        )
        view.resetStreamMatchDay(selectedStreamDisplayForFilter)
    }

    // For example, "@" with the American format gives " @ "; any other format gives " - ".
    fun getSeparator(americanAtString: String, isAmericanFormat: Boolean ): String {
        return if (isAmericanFormat) " $americanAtString " else " - "
    }

    // Sets the first participant from the upcoming entry whose id equals the header's event id, or
    // empty when none matches. The view then formats the status using the displayed event's
    // reversed flag.
    fun onUpdateStateOfRunningStatus(viewModel: VirtualSingleEventModel) {
        val reversed = currentEventToDisplay.singleEvent.model.isReversed
        viewModel.firstParticipant =
            virtualsDto.getUpcomingEvents().firstOrNull { it.eventId == virtualsDto.header?.eventId }?.participantNames?.getOrNull(0)?.name
                ?: ""
        view.formatRunningStatusEventString(
            !isRacing,
            layoutType,
            reversed,
            viewModel
        )
    }

    // Drops the live subscription and the results view, then refetches virtuals for the selected
    // sport tab. An invalid sportIndex yields an empty key.
    fun refreshState() {
        checkIfShouldUnsubscribeFromEvent()
        disableResults()
        virtualsLiveDataHelper.fetchVirtualsFromApi(keyFromTabChoice)
    }

    private val keyFromTabChoice: String
        get() {
            // The bounds check covers both -1 and indices past the end; for example, sportIndex 3
            // with 3 tabs returns "".
            return if (sportTabs.isNotEmpty() && sportIndex < sportTabs.size && sportIndex > -1) {
                sportTabs[sportIndex].subKey
            } else {
                ""
            }
        }

    // Reads the league's subscription key for the current sport by direct indexing. refreshLeague
    // checks the menu size and the league count before calling it.
    private fun getKeyFromLeagueTabChoice(pos: Int): String? {
        return virtualsDto.menuItems[sportIndex].virtualUpcomingEvents?.get(pos)?.subscriptionKey
    }

    // After unsubscribing, the key is cleared, so a second call does nothing.
    private fun checkIfShouldUnsubscribeFromEvent() {
        if (subscribedEventKey.isNotEmpty()) {
            virtualsLiveDataHelper.unsubscribeFromEvent(subscribedEventKey)
            subscribedEventKey = ""
        }
    }

    // Keeps the previously displayed event when the stored event list is null.
    private fun setEvent() {
        if (virtualsDto.event == null)
            return

        currentEventToDisplay = convertToVirtualsEventModel(virtualsDto.event)
    }

    // Rebuilds events from the stored upcoming list and picks the start position. A matching
    // live-overview id wins; otherwise position 1 is used when the first event is live and not
    // pending go-live. For example, isLiveNow true, willGoLive false and no overview id give
    // eventPos 1.
    private fun setUpcomingEvents() {
        events.clear()
        eventPos = 0
        val eventPosDeterminedFromLiveOverview = changeEventPosForLiveOverviewSelection()
        val hasLeagueLastEvent = currentLeague?.hasLeagueLastEvent ?: false
        virtualsDto.getUpcomingEvents().forEachIndexed { index, virtualContentDto ->
            val model = VirtualUpcomingEventModel(virtualContentDto, hasLeagueLastEvent)
            if (index == 0 && model.isLiveNow && !model.willGoLive && !eventPosDeterminedFromLiveOverview) {
                eventPos = 1
            }
            events.add(model)
        }
    }

    // Returns whether the live-overview id was found, and sets eventPos to its index as a side
    // effect. An empty id or no match returns false and leaves eventPos unchanged.
    private fun changeEventPosForLiveOverviewSelection(): Boolean {
        return if (liveOverviewEventId.isNotEmpty()) {
            val eventIndex =
                virtualsDto.getUpcomingEvents().indexOfFirst { liveOverviewEventId == it.eventId }
            if (eventIndex != -1) {
                eventPos = eventIndex
                true
            } else false
        }
        else false
    }

    // URL of the header's first stream, or empty when the header or its stream list is missing or
    // empty.
    private fun setStream() {
        streamUrl = if (!virtualsDto.header?.virtualStream.isNullOrEmpty())
            virtualsDto.header?.virtualStream?.getOrNull(0)?.streamUrl ?: ""
        else
            ""
    }

    // First looks for a tab whose key equals the snapshot key. If none matches, it searches every
    // sport's leagues for that key and records both the sport index and that sport's league index,
    // with a later match overriding an earlier one. If nothing matches, sportIndex stays -1.
    private fun checkForCurrentSelectedPosition() {
        sportIndex = sportTabs.indexOfFirst { it.subKey == virtualsDto.subKey }

        if (sportIndex == -1) {
            virtualsDto.menuItems.forEachIndexed { indexOfSport, virtualMenuDto ->
                val league = virtualMenuDto.virtualUpcomingEvents?.indexOfFirst { it?.subscriptionKey == virtualsDto.subKey } ?: -1
                if (league != -1) {
                    sportIndex = indexOfSport
                    sportLeagueIndex[virtualMenuDto.sportId] = league
                }
            }
        }
    }

    // Adds one tab per sport that has leagues. The tab's key, remaining time and go-live flag come
    // from the sport's selected league, which defaults to index 0 for sports seen for the first
    // time. Sports with null or empty league lists get no tab.
    private fun setSportTabs() {
        sportTabs.clear()

        virtualsDto.menuItems.forEach {
            if (it.virtualUpcomingEvents.isNullOrEmpty()) {
                return@forEach
            }
            val checkedLeagues = it.virtualUpcomingEvents?.toList() ?: emptyList()
            val sportId = it.sportId
            if (!sportLeagueIndex.containsKey(sportId))
                sportLeagueIndex[sportId] = 0

            val leagueIndex = sportLeagueIndex[sportId] ?: 0
            val subKey = checkedLeagues.getOrNull(leagueIndex)?.subscriptionKey ?: ""
            val tabName = it.sportName
            val timeRemaining = checkedLeagues.getOrNull(leagueIndex)?.timeRemaining ?: 0L
            val willGoLive = checkedLeagues.getOrNull(leagueIndex)?.willGoLive ?: false
            // true when every league of the sport is at its last event
            val allLeaguesAtLastEvent = checkedLeagues.all { league -> league?.isLeagueLastEvent ?: false }

            sportTabs.add(
                TabListItemModel(
                    tabName,
                    sportId,
                    subKey,
                    timeRemaining,
                    willGoLive,
                    allLeaguesAtLastEvent
                )
            )
        }
    }

    fun unsubscribe() {
        virtualsLiveDataHelper.unsubscribe(false)
    }

    // Subscribes with the merged snapshot's key, not with the tab or league key.
    fun subscribe() {
        val key = currentKey
        virtualsLiveDataHelper.subscribe(key)
    }

    // Acts only when the current sport exists and has more than pos leagues. It stores the league
    // for that sport so setSportTabs keeps it, sends league analytics, drops the subscription and
    // results, then fetches the league's key.
    fun refreshLeague(pos: Int) {
        if (virtualsDto.menuItems.size > sportIndex &&
            virtualsDto.menuItems[sportIndex].virtualUpcomingEvents?.size ?: 0 > pos
        ) {
            val sportId = virtualsDto.menuItems[sportIndex].sportId
            sportLeagueIndex[sportId] = pos
            checkLeagueSelectionAnalytics()
            checkIfShouldUnsubscribeFromEvent()

            disableResults()

            virtualsLiveDataHelper.fetchVirtualsFromApi(getKeyFromLeagueTabChoice(pos))
        }
    }

    private fun disableResults() {
        isResultOnDisplay = false
    }

    // Sends league-selection analytics only when the helper reports the flag, and clears the flag
    // either way.
    private fun checkLeagueSelectionAnalytics() {
        if (virtualAnalyticsStateHelper.shouldSendGA("League selection")) {
            sendLeagueSelectionAnalytics()
        }
        virtualAnalyticsStateHelper.clearGAEvent("League selection")
    }

    // sportIndex must change first, because both the analytics and refreshState read the selected
    // tab.
    fun onSportChanged(pos: Int) {
        sportIndex = pos
        sendSportSelectionAnalytics()
        refreshState()
    }

    // Match day filters the displayed event's markets by the selected type, falling back to the
    // first filter type; other layouts return the single event's markets.
    fun getMarkets(): MutableList<SimpleMarketViewModel> {
        return if (isMatchDay)
            currentEventToDisplay.getMarketsByTypeMatchDay(selectedMarketTypeMatchDay)
        else currentEventToDisplay.singleEvent.marketViewModels
    }

    // Display name for a market type from the displayed event, or an empty pair when the type is
    // absent. setMarketFilterList drops those empty pairs.
    private fun getMarketDisplayNameByType(marketType: String): Pair<String, String> {
        val modelMarket =
            currentEventToDisplay.singleEvent.marketViewModels?.firstOrNull { it.type == marketType }

        return modelMarket?.let { Pair(marketType, it.model.name) } ?: Pair("", "")
    }

    // Merge rule: only present or non-empty fields overwrite stored ones, so partial snapshots
    // keep earlier values. The layout int is decoded into layoutType and also stored. The
    // onVirtualsDataInitialized path passes isFromNapi true and the change path passes false.
    private fun setVirtualsDto(newVirtualsDto: VirtualsDto, isFromNapi: Boolean) {
        newVirtualsDto.enableClickToWatch?.also { virtualsDto.enableClickToWatch = it }
        newVirtualsDto.subKey.takeIf { it.isNotEmpty() }?.also { virtualsDto.subKey = it }
        newVirtualsDto.getUpcomingEvents().takeIf { it.isNotEmpty() }?.also { virtualsDto.setUpcomingEvents(it) }
        newVirtualsDto.menuItems.takeIf { it.isNotEmpty() }?.also { virtualsDto.menuItems = it }
        newVirtualsDto.virtualUiLayout?.also { virtualUiLayout->
            virtualUiLayout.toInt().let { layoutTypeDigit ->
                layoutType = VirtualUiLayout.fromInt(layoutTypeDigit)
            virtualsDto.virtualUiLayout = layoutTypeDigit
        }
        }
        val showStreamIfLoggedOut = newVirtualsDto.showStreamIfLoggedOut
        val enableVirtualSportsResults = newVirtualsDto.enableVirtualSportsResults
        enableVirtualSportsResults?.let { virtualsDto.setEnableVirtualSportsResult(it) }
        showStreamIfLoggedOut?.let { virtualsDto.showStreamIfLoggedOut = it }
        if (newVirtualsDto.event.isNotEmpty()) virtualsDto.setEvent(newVirtualsDto.event)
        newVirtualsDto.marketTypesForFilter.takeIf { !it.isNullOrEmpty() }
            ?.also { virtualsDto.setMarketTypesForFilter(it) }
        if (isFromNapi) {
            // Offers combine the snapshot's league offers, or an empty offer dto when there are
            // none, with the stored viewed flag, which defaults to false.
            _offers.update {
                it.copy(
                    isLeagueOfferAvailable = !newVirtualsDto.offers?.leagueOffers?.leagueOffersList.isNullOrEmpty(),
                    leagueOffers = newVirtualsDto.offers?.leagueOffers
                        ?: VirtualLeagueOfferDto(),
                    isOfferIconViewed = SharedPreferencesHelper.getBoolean(
                        VIRTUALS_SPORT_OFFER_VIEWED,
                        false
                    )
                )
            }
        }
        val header = newVirtualsDto.header
        // A header without streams is ignored, so the previous streams remain.
        if (header != null && header.virtualStream.isNotEmpty()) virtualsDto.setHeader(header)
    }

    private fun getEventName(viewModel: VirtualSingleEventModel) =
        if (!isRacing) {
            String.format("%s-%s", viewModel.firstParticipant, viewModel.secParticipant)
        } else {
            String.format("%s", viewModel.firstParticipant)
        }

    fun getRemainingText(timeRemaining: Long) =
        if (timeRemaining > 0L) {
            // The value is multiplied by 1000 before formatting with the -mm:ss pattern, so 75
            // becomes 75000. Zero or a negative value shows "--".
            H.getTimeString(timeRemaining * MILLISECOND_TO_SECOND_CONVERSION_VALUE, "-mm:ss")
        } else {
            "--"
        }

    fun getLoadInitializationString() : String {
        // Only the OBRARIA layout gets the web-view initialization string; every other layout gets
        // an empty string.
        return if (layoutType == VirtualUiLayout.OBRARIA) {
            WebViewStreamingBasicsHelper.getLoadInitializationString()
        } else {
            ""
        }
    }

    // Looks up the selected tab's sport id as an enum name; an id that matches no name gives an
    // empty string.
    private val selectedSportTypeForAnalytics
        get() = try {
            AnalyticsSportTypeMap.valueOf(sportTabs[sportIndex].sportId).sportType
        } catch (e: IllegalArgumentException) {
            ""
        }

    // Label of the stream-list entry whose URL equals streamUrl, or empty when none matches.
    private val streamParticipantsForAnalytics: String
        get() = streamFilterBottomSheetList.firstOrNull { it.first == streamUrl }?.second
            ?: ""

    fun onClickToWatchEnableStreamButtonClicked() {
        analyticsEngine.send(VirtualsAnalyticsEvent.getClickToWatchEnableStream())
    }

    fun onClickToWatchActivate() {
        analyticsEngine.send(VirtualsAnalyticsEvent.getClickToWatchActivate())
    }

    fun onClickToWatchDeactivate() {
        analyticsEngine.send(VirtualsAnalyticsEvent.getClickToWatchDeactivate())
    }

    // Sends the sport id as the event name, the participants joined by "-" (only the first
    // participant for racing), and the league description.
    fun sendCollapseAnalytics() {
        val eventName = currentEventToDisplay.singleEvent.getSportId()
        val eventSelected = getEventName(currentEventToDisplay.singleEvent)
        val leagueName = currentEventToDisplay.singleEvent.model.leagueDescription
        analyticsEngine.send(
            VirtualsAnalyticsEvent.getVirtualsCollapseEvent(
                eventName,
                eventSelected,
                leagueName
            )
        )
    }

    /**
     * isExpanded is the state the stream click asks for: true to expand, false to collapse.
     */
    fun onExpandCollapseClicked(isExpanded: Boolean) {
        if (isExpanded) sendExpandAnalytics() else sendCollapseAnalytics()
    }

    fun sendExpandAnalytics() {
        val eventName = currentEventToDisplay.singleEvent.getSportId()
        val eventSelected = getEventName(currentEventToDisplay.singleEvent)
        val leagueName = currentEventToDisplay.singleEvent.model.leagueDescription
        analyticsEngine.send(
            VirtualsAnalyticsEvent.getVirtualsExpandEvent(
                eventName,
                eventSelected,
                leagueName
            )
        )
    }

    fun sendSportSelectionAnalytics() {
        analyticsEngine.send(VirtualsAnalyticsEvent.getVirtualsSportSelectEvent(currentAnalyticsSportId ?: ""))
    }

    // Sends the current sport id in two slots, alongside the league name and the sport type
    // derived from the tab.
    fun sendLeagueSelectionAnalytics() {
        analyticsEngine.send(
            VirtualsAnalyticsEvent.getVirtualsLeagueSelectEvent(
                currentLeague?.leagueName ?: "",
                currentAnalyticsSportId,
                currentAnalyticsSportId,
                selectedSportTypeForAnalytics
            )
        )
    }

    fun sendEventSelectionAnalytics(
        eventName: String,
        inProgress: String,
        startTime: String
    ) {
        analyticsEngine.send(
            VirtualsAnalyticsEvent.getVirtualsEventPickerEvent(
                eventName,
                inProgress,
                startTime
            )
        )
    }

    fun onOfferPopupClickAnalytics() {
        analyticsEngine.send(
            VirtualsAnalyticsEvent.getOfferPopupClickEvent(
                selectedSportTypeForAnalytics,
                selectedSportTypeForAnalytics,
                currentLeague?.leagueName
            )
        )
    }

    fun onReadMoreClickAnalytics() {
        analyticsEngine.send(
            VirtualsAnalyticsEvent.getReadMoreEvent(
                selectedSportTypeForAnalytics,
                selectedSportTypeForAnalytics,
                currentLeague?.leagueName
            )
        )
    }

    // Match day adds the bottom-sheet flag and the selected participant; other layouts send null
    // and an empty string in those slots.
    fun onMarketSelected(
        eventName: String,
        marketName: String,
        selectionName: String,
        oddPrice: String,
        isFromBottomSheet: Boolean
    ) {
        if (isMatchDay) {
            analyticsEngine.send(
                VirtualsAnalyticsEvent.getVirtualsSelectionPickEvent(
                    marketName,
                    selectionName,
                    oddPrice,
                    currentAnalyticsSportId,
                    isFromBottomSheet,
                    selectedMatchDayForAnalytics,
                    currentLeague?.leagueName,
                    eventName,
                    selectedSportTypeForAnalytics
                )
            )
        } else {
            analyticsEngine.send(
                VirtualsAnalyticsEvent.getVirtualsSelectionPickEvent(
                    marketName,
                    selectionName,
                    oddPrice,
                    currentAnalyticsSportId,
                    null,
                    "",
                    currentLeague?.leagueName,
                    eventName,
                    selectedSportTypeForAnalytics
                )
            )
        }
    }

    fun onMarketExpandCollapseClick(marketExpandCollapse: String, marketParticipants: String) {
        analyticsEngine.send(
            VirtualsAnalyticsEvent.getVirtualsMarketExpandCollapseEvent(
                marketExpandCollapse,
                currentAnalyticsSportId,
                selectedMatchDayForAnalytics,
                currentLeague?.leagueName,
                marketParticipants,
                selectedSportTypeForAnalytics
            )
        )
    }

    fun onMarketFavouriteClick(marketFavourite: String) {
        analyticsEngine.send(VirtualsAnalyticsEvent.getVirtualsFavouriteEvent(marketFavourite))
    }

    fun sendCarouselSwipeAnalytics(swipeDirection: String) {
        analyticsEngine.send(VirtualsAnalyticsEvent.getVirtualsCarouselEvent(swipeDirection))
    }

    fun sendLogInToWatchAnalytics() {
        analyticsEngine.send(VirtualsAnalyticsEvent.getVirtualsLogInToWatchEvent())
    }

    fun sendSelectStreamAnalytics(
        labelSportType: String,
        selectedTab: String?,
        virtualLeagueDay: String,
        virtualLeague: String?,
        virtualEventName: String?,
        sportType: String
    ) {
        analyticsEngine.send(
            VirtualsAnalyticsEvent.getSelectStreamEvent(
                labelSportType,
                selectedTab,
                virtualLeagueDay,
                virtualLeague,
                virtualEventName,
                sportType
            )
        )
    }

    fun sendSelectMarketFilterAnalytics(
        labelSelectedMarket: String,
        selectedTab: String?,
        virtualLeagueDay: String,
        virtualLeague: String?,
        virtualEventName: String,
        sportType: String
    ) {
        analyticsEngine.send(
            VirtualsAnalyticsEvent.getSelectMarketFilterEvent(
                labelSelectedMarket,
                selectedTab,
                virtualLeagueDay,
                virtualLeague,
                virtualEventName,
                sportType
            )
        )
    }

    fun sendSeeMoreOddsAnalytics(
        labelSelectedMarket: String,
        selectedTab: String?,
        virtualLeagueDay: String,
        virtualLeague: String?,
        virtualEventName: String,
        sportType: String
    ) {

        analyticsEngine.send(
            VirtualsAnalyticsEvent.getSeeMoreOddsEvent(
                labelSelectedMarket,
                selectedTab,
                virtualLeagueDay,
                virtualLeague,
                virtualEventName,
                sportType
            )
        )
    }

    // Stores the type, sends filter analytics with its display name (empty if the type is
    // unknown), then shows the cached markets for that type. The map is not rebuilt here, so it
    // reflects the last call to setCurrentMarketsMatchDay.
    fun onUpdateMarketsMatchDay(marketType: String) {
        selectedMarketTypeMatchDay = marketType

        val selectedFilter = marketFilterBottomSheetList.firstOrNull { it.first == marketType }?.second ?: ""

        sendSelectMarketFilterAnalytics(
            selectedFilter,
            currentAnalyticsSportId,
            selectedMatchDayForAnalytics,
            currentLeague?.leagueName,
            streamParticipantsForAnalytics,
            selectedSportTypeForAnalytics
        )

        view.updateMarketsMatchDayLayout(
            currentMarketsMatchDay[marketType] ?: mutableListOf(),
            eventPos,
            selectedMarketDisplayForFilter
        )
    }

    // VISIBLE resumes with the stored subscriptionKey; every other visibility event pauses.
    override fun onVisibilityStateChanged(source: LifecycleOwner, event: VisibilityEvent) {
        if (event == VisibilityEvent.VISIBLE) {
            isResuming(subscriptionKey)
        } else {
            isPausing()
        }
    }

    // Builds one entry per filter type. Duplicate types collapse into a single key.
    private fun setCurrentMarketsMatchDay(currentDisplayEvent: VirtualCompleteEventModel) {
        currentMarketsMatchDay = marketFilterBottomSheetList.associate { typeNamePair ->
            typeNamePair.first to currentDisplayEvent.getMarketsByTypeMatchDay(typeNamePair.first)
        }.toMutableMap()
    }

    // Keeps the order of marketTypesForFilter and skips types that have no market on the displayed
    // event.
    private fun setMarketFilterList() {
        marketFilterBottomSheetList = mutableListOf<Pair<String, String>>().apply {
            virtualsDto.marketTypesForFilter?.forEach { marketType ->
                val valuePair = getMarketDisplayNameByType(marketType)
                if (valuePair.second.isNotEmpty()) add(valuePair)
            }
        }
    }

    // Builds a label per stream: one participant gives its name, two or more give the first two
    // joined by " - ", and none or null gives empty. Null streams are skipped. For example,
    // participants A and B give the pair (url, "A - B").
    private fun setStreamFilterList() {
        streamFilterBottomSheetList = mutableListOf<Pair<String, String>>().apply {
            virtualsDto.header?.virtualStream?.forEach { virtualStream ->
                virtualStream?.let {
                    this.add(
                        Pair(
                            virtualStream.streamUrl,
                            virtualStream.participantNames?.let { participantNames ->
                                when {
                                    participantNames.size == 1 -> participantNames[0]?.name ?: ""
                                    participantNames.size > 1 -> (participantNames[0]?.name ?: "") + " - " + (participantNames[1]?.name
                                        ?: "")
                                    else -> ""
                                }
                            } ?: ""
                        )
                    )
                }

            }
        }
    }

    // Display name of selectedMarketTypeMatchDay, or empty when that type is not in the filter
    // list.
    val selectedMarketDisplayForFilter: String
        get() = (marketFilterBottomSheetList.firstOrNull { it.first == selectedMarketTypeMatchDay }
            ?: Pair("", "")).second
    // Label of the stream matching streamUrl: "A - B" with a second participant, otherwise just
    // "A". It is always empty for OBRARIA.
    val selectedStreamDisplayForFilter
        get() =
            if (layoutType == VirtualUiLayout.OBRARIA) "" else {
                virtualsDto.header?.virtualStream?.let { streams ->
                    val selectedStream = streams.firstOrNull { it?.streamUrl == streamUrl }
                    val participants = selectedStream?.participantNames
                    val name1 = participants?.getOrNull(0)?.name ?: ""
                    val secondParticipant = participants?.getOrNull(1)
                    if (secondParticipant != null) "$name1 - ${secondParticipant.name ?: ""}" else name1
                } ?: ""
            }

    // Missing config values read as false.
    val showStreamIfLoggedOut
        get() = virtualsDto.showStreamIfLoggedOut ?: false

    val enableVirtualSportsResults get() = virtualsDto.enableVirtualSportsResults ?: false

    val isClickToWatchConfigActive get() = virtualsDto.enableClickToWatch ?: false

    // Stored toggle from shared preferences; false when it was never written.
    val isClickToWatchStoredAsActive get() =
        SharedPreferencesHelper.getBoolean(VIRTUALS_CLICK_TO_WATCH_ENABLED, false)

    // silkGroup of the first stored event, or empty.
    val silkGroup: String
        get() =
            virtualsDto.event.getOrNull(0)?.silkGroup
                ?: ""

    // Returns -1 when no sport is selected or the sport has no stored league index; currentLeague
    // then returns null through getOrNull.
    val currentLeagueIndex: Int
        get() {
            val sportId = virtualsDto.menuItems.getOrNull(sportIndex)?.sportId
            return sportLeagueIndex[sportId] ?: -1
        }

    val currentAnalyticsSportId: String?
        get() = sportTabs.getOrNull(sportIndex)?.sportId

    val currentLeague: VirtualLeague?
        get() = leagues.getOrNull(currentLeagueIndex)

    // Leagues of the selected sport in menu order, so an index from sportLeagueIndex maps straight
    // onto this list. Null entries become models with null fields.
    val leagues: List<VirtualLeague>
        get() = virtualsDto.menuItems.getOrNull(sportIndex)?.virtualUpcomingEvents?.map {
            VirtualLeague(
                it?.leagueId,
                it?.leagueDescription,
                it?.willGoLive,
                it?.isLeagueLastEvent
            )
        } ?: emptyList()

    val isGroupedByLeague: Boolean
        get() =
            if (virtualsDto.menuItems.size > sportIndex)
                // True only when the selected sport's groupBy is exactly "l".
                virtualsDto.menuItems[sportIndex].groupBy == "l"
            else
                false

    val footerTitle get() = virtualsDto.footer.getTitle()
    val footerContent get() = virtualsDto.footer.getContent()

    // Match day means more than one stored event or a key containing VMAD. It is recomputed on
    // every read, so it changes as soon as setVirtualsDto merges a snapshot.
    val isMatchDay
        get() = virtualsDto.event.size > 1 || virtualsDto.subKey.contains("VMAD")

    fun getClickToWatchUIData(
        isClickToWatchToggleButtonPressed: Boolean,
        isCollapseButtonVisible: Boolean
    ): ClickToWatchData {
        // The order sets precedence. The logged-out and OBRARIA checks disable the feature
        // first, then a visible collapse button, then the config and stored toggle.
        return if (!SbCasinoUserHelper.getInstance().isLoggedIn() && !showStreamIfLoggedOut) {
            ClickToWatchData.Disabled()
        } else if (layoutType == VirtualUiLayout.OBRARIA) {
            ClickToWatchData.Disabled()
        } else if (isCollapseButtonVisible) {
            ClickToWatchData.Hiding(isClickToWatchToggleButtonPressed)
        } else if (isClickToWatchConfigActive && isClickToWatchStoredAsActive) {
            ClickToWatchData.Active(isClickToWatchToggleButtonPressed)
        } else if (isClickToWatchConfigActive && !isClickToWatchStoredAsActive) {
            // For example, a logged-in user with the SPORT layout, no collapse button, config on
            // and stored toggle off gets Enabled.
            ClickToWatchData.Enabled()
        } else {
            ClickToWatchData.Disabled()
        }
    }

    // isRacing of the selected sport; false when sportIndex is past the end of the menu.
    val isRacing: Boolean
        get() =
            if (virtualsDto.menuItems.size > sportIndex)
                virtualsDto.menuItems[sportIndex].isRacing
            else
                false

    // Key of the merged snapshot, used by isResuming when no key is given and by subscribe.
    private val currentKey: String
        get() = virtualsDto.subKey


    // Mutable so onVirtualsDataChanged can update it in place; a fresh instance stands for no
    // first event.
    data class FirstEvent(var inLiveState: Boolean = false, var eventId: String = "")

    // Bridges the ViewModelProvider API to the assisted factory by passing on the injected view
    // and data helper. Any other requested class throws.
    class Factory @Inject constructor(
        private val view: VirtualSportsContract.View,
        private val virtualsLiveDataHelper: VirtualsDataInterface,
        private val viewModelFactory: VirtualSportsViewModelFactory
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(VirtualSportsViewModel::class.java)) {
                return viewModelFactory.create(
                    view,
                    virtualsLiveDataHelper
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    // Dagger implements this interface; its two parameters match the @Assisted constructor
    // parameters.
    @AssistedFactory
    interface VirtualSportsViewModelFactory {
        fun create(
            view: VirtualSportsContract.View,
            virtualsLiveDataHelper: VirtualsDataInterface,
        ): VirtualSportsViewModel
    }

    companion object {
        const val ANALYTICS_TRUE = "True"
        const val ANALYTICS_FALSE = "False"

        /**
         * Factor applied to the remaining time in getRemainingText.
         */
        private const val MILLISECOND_TO_SECOND_CONVERSION_VALUE = 1000L

        /**
         * Shared preference keys; both are read with a default of false.
         */
        const val VIRTUALS_SPORT_OFFER_VIEWED = "VIRTUALS_SPORT_OFFER_VIEWED"
        const val VIRTUALS_CLICK_TO_WATCH_ENABLED = "VIRTUALS_CLICK_TO_WATCH_ENABLED"
    }
}
