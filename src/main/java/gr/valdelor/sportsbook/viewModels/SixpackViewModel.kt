/*
 * Builds the display state for one event's six-pack row. That state is a list of market view
 * models, one slot per header, plus flags and text for the header, middle and footer sections. One
 * constructor matches a layout DTO's columns to its header ids. The other matches a header view
 * model's market type groups to the event's market view models. Both finish in initUiModel, which
 * copies event fields only where the matching option is set.
 */
package gr.valdelor.sportsbook.viewModels

import common.helpers.H
import gr.valdelor.sportsbook.enums.SixPackFooterOptions
import gr.valdelor.sportsbook.enums.SixPackHeaderOptions
import gr.valdelor.sportsbook.enums.SixPackMiddleOptions
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.SixpackLayoutDto

class SixpackViewModel {
    var headers: List<String> = emptyList()
    var headersIds: List<String> = emptyList()
    var columns: List<MarketDto> = emptyList()
    var marketTypes: LinkedHashSet<List<String>> = LinkedHashSet()
    var smvmList: MutableList<SimpleMarketViewModel?> = ArrayList()
    var participants: List<String> = emptyList()
    var showStartDate: Long? = null
    var showStream = false
    var stats = false
    var traderInfo = false
    var opapId: String? = null
    var backgroundColor: Int? = null
    var totalMarketCounter: String? = null
    var hasFavoriteIndicator = false
    var showLiveScore = false
    var showJerseysIcon = false
    var isLiveNow = false
    var showStartTime: Long? = null
    var eventNotes = ""
    var venue = ""
    var isZeroRake = false
    var isReversed = false

    /**
     * With a null layout, every field keeps its default and initUiModel is skipped. So smvmList
     * stays empty and hasSixpackMarkets returns false.
     */
    constructor(
        sixPackLayoutDto: SixpackLayoutDto?,
        eventViewModel: EventViewModel,
        isButBuilderEnabled: Boolean = false,
        isEventSupportsBetBuilder: Boolean = false,
        matchComboMarkets: ArrayList<String>?,
        matchComboMarketTypes: List<Int>?,
        sixPackHeaderOptions: SixPackHeaderOptions = SixPackHeaderOptions.DEFAULT,
        sixPackMiddleOptions: SixPackMiddleOptions = SixPackMiddleOptions.DEFAULT,
        sixPackFooterOptions: SixPackFooterOptions = SixPackFooterOptions.DEFAULT
    ) {

        if(sixPackLayoutDto == null) {
            return
        }

        this.headers = sixPackLayoutDto.getHeader().map { it.name }
        this.headersIds = sixPackLayoutDto.getHeader().map { it.id }
        this.columns = sixPackLayoutDto.getColumns()

        // This must run after headersIds and columns are assigned, because it iterates both.
        // Called earlier, it would see empty lists and build no slots.
        calculateMarkets(isButBuilderEnabled, isEventSupportsBetBuilder, matchComboMarkets, matchComboMarketTypes, eventViewModel)

        if (sixPackMiddleOptions.showParticipants) {
            this.participants = sixPackLayoutDto.getRows().map { it.name }
        }

        this.isZeroRake = sixPackLayoutDto.getZerorake()
        this.isReversed = sixPackLayoutDto.getReversed()

        initUiModel(eventViewModel, sixPackHeaderOptions, sixPackMiddleOptions, sixPackFooterOptions)
    }

    constructor(
            headerViewModel: HeaderViewModel,
            eventViewModel: EventViewModel,
            sixPackHeaderOptions: SixPackHeaderOptions = SixPackHeaderOptions.DEFAULT,
            sixPackMiddleOptions: SixPackMiddleOptions = SixPackMiddleOptions.DEFAULT,
            sixPackFooterOptions: SixPackFooterOptions = SixPackFooterOptions.DEFAULT
    ) {
        this.headers = headerViewModel.headers
        // A LinkedHashSet keeps insertion order, so the order of these type groups decides the
        // slot order of smvmList.
        this.marketTypes = headerViewModel.marketTypes

        val marketViewModels: ArrayList<SimpleMarketViewModel> = eventViewModel.marketViewModels
        calculateMarkets(marketViewModels)

        if (sixPackMiddleOptions.showParticipants) {
            this.participants = eventViewModel.model.participants.map { it.name }
        }

        isReversed = eventViewModel.isReversed
        isZeroRake = eventViewModel.hasZeroRake()

        initUiModel(eventViewModel, sixPackHeaderOptions, sixPackMiddleOptions, sixPackFooterOptions)
    }

    private fun shouldAddMarket(
        market: MarketDto,
        headerId: String,
        isBetBuilderEnabled: Boolean,
        isEventSupportsBetBuilder: Boolean = false,
        matchComboMarkets: ArrayList<String>?,
        matchComboMarketTypes: List<Int>?
    ): Boolean {
        // Without bet builder, a market matches on id alone. With bet builder, the event must also
        // support it, the market must pass the filter lists and it must not be flagged excluded.
        // If bet builder is on but the event lacks support, every market is rejected and every
        // slot ends up null.
        return when {
            !isBetBuilderEnabled -> {
                market.id == headerId
            }
            isBetBuilderEnabled && isEventSupportsBetBuilder -> {
                // Both lists null means no filtering. A single null list counts as no match on
                // that side. For example, markets null and types [3] passes only a market whose
                // typeId is 3.
                val shouldAddMarketByPredicate = if (matchComboMarkets == null && matchComboMarketTypes == null) {
                    true
                } else {
                    val containsMatchComboMarkets = matchComboMarkets?.contains(market.type) ?: false
                    val containsMatchComboMarketTypes = matchComboMarketTypes?.contains(market.typeId) ?: false
                    containsMatchComboMarkets || containsMatchComboMarketTypes
                }
                market.id == headerId && shouldAddMarketByPredicate && !market.isMatchComboExcluded
            }
            else -> {
                false
            }
        }
    }

    private fun initUiModel(eventViewModel: EventViewModel, sixPackHeaderOptions: SixPackHeaderOptions, sixPackMiddleOptions: SixPackMiddleOptions, sixPackFooterOptions: SixPackFooterOptions) {

        // Fields whose option is off keep their defaults of null, false or an empty string.
        if (sixPackMiddleOptions.showMarketCounter) {
            totalMarketCounter = eventViewModel.model.totalMarketsAvailable.toString()
        }

        if (sixPackHeaderOptions.showStartDate){
            this.showStartDate = eventViewModel.model.startTime
        }

        if (sixPackMiddleOptions.showStream) {
            // Comparing with true turns a null availability into false. The same applies to
            // isLiveNow below.
            this.showStream = eventViewModel.model.isStreamAvailable == true
        }
        if (sixPackMiddleOptions.showStats) {
            this.stats = H.hasObjects(eventViewModel.model.stats)
        }

        if (sixPackMiddleOptions.showOpapId) {
            opapId = eventViewModel.model.opapId
        }

        if (sixPackMiddleOptions.showStartTime) {
            isLiveNow = eventViewModel.model.isLiveNow == true
            showStartTime = eventViewModel.model.startTime
        }

        if (sixPackFooterOptions.showTradersMessage) {
            // traderInfo is set when either notes or venue is non-empty. Both strings are then
            // filled, with null becoming empty, so one of them may still be blank.
            this.traderInfo =
                !eventViewModel.model.eventNotes.isNullOrEmpty() || !eventViewModel.model.venue.isNullOrEmpty()

            if (traderInfo) {
                eventNotes = eventViewModel.model.eventNotes ?: ""
                venue = eventViewModel.model.venue ?: ""
            }

        }

        // Unlike the fields above, these three are copied from the options unconditionally.
        hasFavoriteIndicator = sixPackMiddleOptions.hasFavIndicator
        showLiveScore = sixPackMiddleOptions.showScore
        showJerseysIcon = sixPackMiddleOptions.showJerseys
    }

    fun calculateMarkets(isButBuilderEnabled: Boolean = false, isEventSupportsBetBuilder: Boolean = false, matchComboMarkets: ArrayList<String>?, matchComboMarketTypes: List<Int>?, eventViewModel: EventViewModel) {
        // Clearing first lets this be called again without stacking slots. Each header id adds
        // exactly one entry, the first matching column or null, so smvmList's size equals the size
        // of headersIds. For example, ids [a, b] with only a matching gives [vm, null].
        smvmList.clear()
        headersIds.forEach { headerId ->
            val dto = columns.firstOrNull { market ->
                shouldAddMarket(market, headerId, isButBuilderEnabled, isEventSupportsBetBuilder, matchComboMarkets, matchComboMarketTypes)
            }

            if (dto != null) {
                smvmList.add(SimpleMarketViewModel(eventViewModel.model, dto))
            } else {
                smvmList.add(null)
            }
        }
    }

    fun hasSixpackMarkets(): Boolean {
        // A list made only of null slots counts as having no markets.
        return smvmList.any { it != null }
    }

    fun calculateMarkets(mMarketViewModels: List<SimpleMarketViewModel>) {
        smvmList.clear()
        // With no market view models, the list stays empty instead of holding one null per type
        // group.
        if (mMarketViewModels.isEmpty()) return
        for (listOfTypes in marketTypes) {
            // Each entry of marketTypes is a group of type names. The first model whose type falls
            // in the group fills that slot, otherwise the slot is null. For example, groups [[X],
            // [Y, Z]] with a single model of type Z give [null, vm].
            val model = mMarketViewModels.firstOrNull { listOfTypes.contains(it?.type) }
            smvmList.add(model)
        }
    }
}
