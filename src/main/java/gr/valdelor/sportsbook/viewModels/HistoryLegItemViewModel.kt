/*
 * Builds the display state for one bet-history leg: per-selection offer icons and settlement
 * models computed once at construction, the latest live incident read from the shared live events
 * map, flags for the stream and pitch panels, and a pitch LiveData that onPitchSelected moves
 * through Loading to the helper's result or to Hide.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import common.helpers.LocalConfiguration
import common.helpers.ServiceUrlHelper

import gr.valdelor.sportsbook.enums.BetOfferTypes
import gr.valdelor.sportsbook.helpers.BetsHelper
import gr.valdelor.sportsbook.helpers.SettledBetsOffersUIModel
import gr.valdelor.sportsbook.live.event.pitches.LivePitchHelper
import gr.valdelor.sportsbook.live.event.pitches.LivePitchUIState
import gr.valdelor.sportsbook.live.event.pitches.WebViewPitchHelper
import gr.valdelor.sportsbook.models.HistoryLegItemDto
import gr.valdelor.sportsbook.models.HistorySelectionDto
import gr.valdelor.sportsbook.models.IncidentDto
import gr.valdelor.sportsbook.models.StatDto
import gr.valdelor.sportsbook.models.StatsDto

/**
 * As a data class, equals, hashCode and copy cover only model, hasStream and hasPitch, so the
 * flags, incident and pitch state declared in the body are ignored.
 */
data class HistoryLegItemViewModel(
    var model: HistoryLegItemDto,
    var hasStream: Boolean = false,
    var hasPitch: Boolean = false,
) {
    // First stat of the selected stats list
    private var fieldDto: StatDto? = null

    var incident: IncidentDto? = null

    var pitchPlaying: Boolean = false
    var showPitch = false
    var showStream: Boolean = false
    var streamPlaying: Boolean = false
    var isExpanded = true

    /**
     * Set in the first init block; Kotlin runs initializers and init blocks in declaration order.
     */
    private val pitchHelper: LivePitchHelper
    private val _livePitchState = MutableLiveData<LivePitchUIState>(LivePitchUIState.Hide)
    val livePitchState: LiveData<LivePitchUIState> = _livePitchState

    init {
        val localConfiguration = LocalConfiguration.getInstance()
        val serviceUrlHelper = ServiceUrlHelper()
        val pitchLoader = WebViewPitchHelper(localConfiguration, serviceUrlHelper)
        pitchHelper = LivePitchHelper(pitchLoader)
    }

    /**
     * Both maps are computed once from model.selections, so reassigning model later leaves them
     * stale.
     */
    val offerIconsPerSelection = initOfferIcons()
    val settledOffersPerSelection = initSettleOffers()

    init {
        updateLatestIncident()
    }

    private fun initOfferIcons() = if (model.selections.isEmpty()) {
        emptyMap()
    } else {
        // associate keeps the last entry when two selections share an id.
        model.selections.associate {
            it.id to getOfferIcons(it)
        }
    }

    private fun initSettleOffers() = if (model.selections.isEmpty()) {
        emptyMap()
    } else {
        model.selections.associate {
            it.id to SettledBetsOffersUIModel(it.settlementOffer)
        }
    }

    /**
     * Keeps, in order, only codes that BetOfferTypes.get resolves to a type with an icon; three
     * codes with one unknown and one iconless give a one-element list.
     */
    private fun getOfferIcons(selection: HistorySelectionDto): List<BetOfferTypes> =
        if (selection.offerTypes.isEmpty()) {
            listOf()
        } else {
            ArrayList<BetOfferTypes>().apply {
                selection.offerTypes.forEach {
                    BetOfferTypes.get(it)?.let {
                        if (it.icon != null)
                            add(it)
                    }
                }
            }
        }

    fun pitchLoading() {
        _livePitchState.value = LivePitchUIState.Loading
    }

    /**
     * A null statsDto or an empty stats list ends in Hide; otherwise only the first stat goes to
     * the helper.
     */
    fun onPitchSelected(statsDto: StatsDto?) {
        fieldDto = statsDto?.stats?.firstOrNull()

        // Start loading state
        _livePitchState.value = LivePitchUIState.Loading

        // Load the live pitch if available
        _livePitchState.value = fieldDto?.let {
            pitchHelper.getPitch(it, model.eventId, model.sportId, true)
        } ?: LivePitchUIState.Hide
    }

    fun enableStream() {
        showStream = true
        streamPlaying = true
    }

    fun disableStream() {
        showStream = false
        streamPlaying = false
    }

    fun enablePitch() {
        showPitch = true
        pitchPlaying = true
    }

    fun disablePitch() {
        showPitch = false
        pitchPlaying = false
    }

    /**
     * At construction isExpanded is true and both show flags are false, so the incident depends
     * only on subscription and map membership; a null BetsHelper instance also gives null.
     */
    private fun updateLatestIncident() {
        incident = BetsHelper.getInstance()?.let {
            if (it.isLiveDataSubscriptionEnabled &&
                it.liveEventsInfoMap.containsKey(model.eventId) &&
                isExpanded && !showPitch && !showStream
            ) {
                // get the incident
                it.liveEventsInfoMap[model.eventId]?.incident
            } else {
                // reset the incident
                null
            }
        }
    }
}
