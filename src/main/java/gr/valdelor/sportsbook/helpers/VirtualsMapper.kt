/*
 * Converts virtual-sports result DTOs into flat lists of VirtualResultItem rows that the UI shows
 * in order. mapResults chooses one of two layouts based on the first result. Every event then goes
 * through mapEvent, which reads scores from the event's statistics and emits a header plus one
 * market row per market result, built by createMarketItem. Racing events, recognised by placement
 * keys in their statistics, have their markets interleaved with placement rows by
 * getSortedMarketWithPlacementList. The mapper keeps no state, and within the companion object
 * only mapResults is public.
 */
package gr.valdelor.sportsbook.helpers

import common.helpers.DateFormatHelper
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.VirtualRacingPlacementEnum
import gr.valdelor.sportsbook.enums.VirtualResultHeaderKeys
import gr.valdelor.sportsbook.enums.VirtualResultMarketVoidStringKeys
import gr.valdelor.sportsbook.enums.VirtualResultOutcome
import gr.valdelor.sportsbook.enums.VirtualResultOutcomeKeys
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualResultDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualResultEventDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualResultMarketDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualResultMarketStatsDto
import gr.valdelor.sportsbook.models.virtuals.sports.networkmodels.VirtualResultStatisticDto
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualResult
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualResultScoreModel

/** Used to map the virtual results network model to the UI model. */
class VirtualsMapper {

    companion object {

        /**
         * Icon number used when the event is not a race, or when a placement number can't be
         * parsed as an integer.
         */
        private const val DEFAULT_ICON_VALUE = 0

        /**
         * Number of placements taken from the front of the placement list after each racing
         * market.
         */
        private const val FIRST_PLACEMENTS_RANGE_VALUE = 3

        /**
         * The layout is decided by the first result alone. If it has more than one event, every
         * result becomes its own VirtualResult; otherwise all results are merged into one. An
         * empty list is tested through a default-constructed VirtualResultDto.
         */
        fun mapResults(
            resultsDtoList: List<VirtualResultDto>,
            dateFormatHelper: DateFormatHelper
        ): List<VirtualResult> {
            return if (isMatchDay(resultsDtoList.firstOrNull() ?: VirtualResultDto()))
                mapVirtualResultsMatchDay(resultsDtoList, dateFormatHelper)
            else
                listOf(mapVirtualResult(resultsDtoList, dateFormatHelper))
        }

        /**
         * Produces one VirtualResult per DTO, in input order, each holding its own title followed
         * by the items of its events.
         */
        private fun mapVirtualResultsMatchDay(resultsDtoList: List<VirtualResultDto>, dateFormatHelper: DateFormatHelper): List<VirtualResult> {
            val list =  mutableListOf<VirtualResult>()
            for (virtualResult in resultsDtoList){
                val itemList = mutableListOf<VirtualResultItem>()
                mapTitle(virtualResult, dateFormatHelper)?.let {
                    itemList.add(it)
                }
                val eventList = mutableListOf<VirtualResultItem>()
                // Null events are skipped. Each event contributes a header and its market items,
                // and all events share the parent result's sport, silk group and start time.
                for (virtualEvent in virtualResult.events.filterNotNull()) {
                    eventList.addAll(
                        mapEvent(
                            eventDto = virtualEvent,
                            sportId = virtualResult.sportId,
                            silkGroup = virtualResult.silkGroup,
                            startTime = virtualResult.startTime,
                            dateFormatHelper
                        )
                    )
                }
                itemList.addAll(eventList)

                // The DTO's id becomes the result id, so each match-day block can be told apart.
                list.add(VirtualResult(itemList, virtualResult.id))
            }
            return list
        }

        /**
         * Merges every DTO into a single VirtualResult with a null id. It holds one title taken
         * from the first DTO, then the event items of all DTOs in input order; an empty list gives
         * no title and no items.
         */
        private fun mapVirtualResult(resultsDtoList: List<VirtualResultDto>, dateFormatHelper: DateFormatHelper): VirtualResult {
            val itemList = mutableListOf<VirtualResultItem>()
            // For a non-empty list this is always a plain Title, since mapResults only routes here
            // when the first DTO has at most one event.
            mapTitle(resultsDtoList.firstOrNull(), dateFormatHelper)?.let {
                itemList.add(it)
            }
            val eventItemsList = mutableListOf<VirtualResultItem>()
            // flatMapTo appends each DTO's item list to eventItemsList, keeping DTO order and then
            // event order.
            resultsDtoList.flatMapTo(eventItemsList){ resultDto ->
                val resultItemList = mutableListOf<VirtualResultItem>()
                for(eventDto in resultDto.events.filterNotNull()){
                    resultItemList.addAll(
                        mapEvent(
                        eventDto,
                        resultDto.sportId,
                        resultDto.silkGroup,
                        resultDto.startTime,
                        dateFormatHelper
                    ))
                }
                return@flatMapTo resultItemList
            }
            itemList.addAll(eventItemsList)

            return VirtualResult(itemList, null)
        }

        /**
         * Returns null for a null DTO. A DTO with more than one event gets a TitleMatchDay
         * carrying its subtitle, short start time and id; otherwise only the league name is kept.
         */
        private fun mapTitle(resultDto: VirtualResultDto?, dateFormatHelper: DateFormatHelper): VirtualResultItem? {
            if (resultDto == null) return null
            return if (isMatchDay(resultDto))
                VirtualResultItem.TitleMatchDay(
                    _titleText = resultDto.leagueName,
                    _subtitleText = resultDto.subtitle,
                    _titleTime = dateFormatHelper.getShortTime(resultDto.startTime),
                    _resultId = resultDto.id
                )
            else
                VirtualResultItem.Title(resultDto.leagueName)
        }

        /**
         * Null entries in the events list still count toward the size here, although the mapping
         * loops drop them.
         */
        private fun isMatchDay(resultDto: VirtualResultDto) = resultDto.events.size > 1

        /**
         * Turns one event into a header item followed by its market items, or, for racing, markets
         * interleaved with placements.
         */
        private fun mapEvent(
            eventDto: VirtualResultEventDto,
            sportId: String,
            silkGroup: String,
            startTime: Long,
            dateFormatHelper: DateFormatHelper
        ): List<VirtualResultItem> {
            var fullTimeHome: String? = null
            var fullTimeAway: String? = null
            var halfTimeHome: String? = null
            var halfTimeAway: String? = null
            // Statistics are scanned in order, and a later matching key overwrites an earlier one.
            // Player A and B scores fill the full-time home and away slots, so a two-player event
            // shows them as its full-time score. Null and unrecognised keys are ignored.
            eventDto.statistics.forEach { statistic -> statistic?.key?.let { key ->
                if (key == VirtualResultHeaderKeys.FULL_TIME_HOME.key)
                    fullTimeHome = statistic.value.score
                else if (key == VirtualResultHeaderKeys.FULL_TIME_AWAY.key)
                    fullTimeAway = statistic.value.score
                else if (key == VirtualResultHeaderKeys.HALF_TIME_HOME.key)
                    halfTimeHome = statistic.value.score
                else if (key == VirtualResultHeaderKeys.HALF_TIME_AWAY.key)
                    halfTimeAway = statistic.value.score
                else if (key == VirtualResultHeaderKeys.SCORE_PLAYER_A.key)
                    fullTimeHome = statistic.value.score
                else if (key == VirtualResultHeaderKeys.SCORE_PLAYER_B.key)
                    fullTimeAway = statistic.value.score
            }}

            val headerResult = VirtualResultItem.Header(
                _eventId = eventDto.eventId,
                _leftParticipant = eventDto.participants.firstOrNull()?.name,
                _rightParticipant = eventDto.participants.lastOrNull()?.name,
                _scores = VirtualResultScoreModel(
                    _fullTimeHomeTeam = fullTimeHome,
                    _fullTimeAwayTeam = fullTimeAway,
                    _halfTimeHomeTeam = halfTimeHome,
                    _halfTimeAwayTeam = halfTimeAway
                ),
                _time = dateFormatHelper.getShortTime(startTime)
            )

            // Computed once per event and shared by all of its markets.
            val iconNumber = getPossibleRacingWinnerIconNumber(eventDto)
            val marketList = mutableListOf<VirtualResultItem.Market>()
            eventDto.marketResults.filterNotNull().forEach { virtualResultMarketDto ->
                val selections = virtualResultMarketDto.selections.firstOrNull()

                // A market whose selection list is empty or starts with null is shown with a LOSE
                // outcome and a single placeholder row carrying the void text for LOSE.
                val virtualMarket = if (selections == null) {
                    val outcomeVoid = VirtualResultOutcome.LOSE
                    val emptyVoidSelectionContent = MultipleSelectionContent(null, null, VirtualResultMarketVoidStringKeys.getValue(outcomeVoid))
                    val marketStats = VirtualResultMarketStatsDto(_outcome = outcomeVoid.outcome)
                    createMarketItem(virtualResultMarketDto, marketStats, iconNumber, sportId, silkGroup, listOf(emptyVoidSelectionContent))
                } else {
                    // The first selection supplies the outcome, name and odd for the whole market.
                    val outcome = VirtualResultOutcomeKeys.getValue(selections.outcome)
                    val isAnyMultipleSelections = virtualResultMarketDto.selections.count() > 1
                    // Because && binds tighter than ||, all selections are listed for WIN_VOID and
                    // LOSE_VOID regardless of count, but for WIN only when there are several. For
                    // example, a WIN market with two selections lists both, while one with a
                    // single selection shows just its name and odd.
                    var virtualMarketItem: VirtualResultItem.Market?
                    if (outcome == VirtualResultOutcome.WIN_VOID ||
                        outcome == VirtualResultOutcome.LOSE_VOID ||
                        outcome == VirtualResultOutcome.WIN && isAnyMultipleSelections) {
                        // Null selections are dropped, and every row gets the void text matching
                        // the market's outcome.
                        val multipleSelectionsList = virtualResultMarketDto.selections.filterNotNull().map {
                            MultipleSelectionContent(it.name, it.odd, VirtualResultMarketVoidStringKeys.getValue(outcome))
                        }
                        virtualMarketItem = createMarketItem(virtualResultMarketDto, selections, iconNumber, sportId, silkGroup, multipleSelectionsList)
                    } else {
                        virtualMarketItem = createMarketItem(virtualResultMarketDto, selections, iconNumber, sportId, silkGroup)
                    }
                    virtualMarketItem
                }

                virtualMarket?.run {
                    marketList.add(this)
                }
            }

            val mappedResultList = mutableListOf<VirtualResultItem>().apply {
                    add(headerResult)
                // isRacing is true as soon as any statistic key is a known placement; non-racing
                // events keep their markets in input order.
                if (isRacing(eventDto.statistics.filterNotNull())) addAll(getSortedMarketWithPlacementList(marketList, eventDto, sportId, silkGroup))
                else addAll(marketList)
            }

            return mappedResultList
        }

        /**
         * The placement is always null here. The edge-case message follows the outcome mapped from
         * the stats: VOID and LOSE each get their own string, and any other outcome gets the
         * generic empty string.
         */
        private fun createMarketItem(
            market: VirtualResultMarketDto,
            marketStats: VirtualResultMarketStatsDto,
            racingWinnerIconNumber: Int,
            sportId: String,
            silkGroup: String,
            multipleSelectionsList: List<MultipleSelectionContent> = emptyList()): VirtualResultItem.Market {
            val outcome = VirtualResultOutcomeKeys.getValue(marketStats.outcome)
            return VirtualResultItem.Market(
                _name = market.name,
                _statsName = marketStats.name,
                _odd = marketStats.odd,
                _iconNumber = racingWinnerIconNumber,
                _iconSportId = sportId,
                _iconSilkGroup = silkGroup,
                _placement = null,
                _outcome = outcome,
                _handicap = market.handicap,
                _multipleSelectionMarketList = multipleSelectionsList,
                _edgeCaseMessageId = when (outcome) {
                    VirtualResultOutcome.VOID -> R.string.virtuals___results_edge_market_case_void
                    VirtualResultOutcome.LOSE -> R.string.virtuals___results_edge_market_case_all_lost
                    else -> R.string.generic___empty
                }
            )
        }

        /**
         * For racing events, returns the number of the first placement, used as the winner's icon number.
         * Otherwise returns [DEFAULT_ICON_VALUE].
         */
        private fun getPossibleRacingWinnerIconNumber(eventDto: VirtualResultEventDto): Int {
            val isRacing = isRacing(eventDto.statistics.filterNotNull())
            return if (!isRacing) DEFAULT_ICON_VALUE else {
                // A missing first-placement statistic, or a number that isn't an integer, falls
                // back to DEFAULT_ICON_VALUE.
                eventDto.statistics.asSequence().filterNotNull().find {
                    it.key == VirtualRacingPlacementEnum.FIRST_PLACEMENT.placement
                }?.value?.number?.toIntOrNull() ?: DEFAULT_ICON_VALUE
            }
        }

        private fun isRacing(statistics: List<VirtualResultStatisticDto>): Boolean {
            return statistics.any { VirtualRacingPlacementEnum.isExistingPlacement(it.key) }
        }

        /**
         * The results contain race placements and markets. Each market is followed by a placement title
         * and the next 3 placements.
         */
        private fun getSortedMarketWithPlacementList(marketList: List<VirtualResultItem>, eventDto: VirtualResultEventDto, sportId: String, silkGroup: String): List<VirtualResultItem> {
            // Every non-null statistic becomes a placement row in its original order, whatever its
            // key. Its icon number falls back to DEFAULT_ICON_VALUE when unparsable.
            val placements = eventDto.statistics.filterNotNull().map {
                VirtualResultItem.Market(
                    _name = it.value.name,
                    _statsName = null,
                    _odd = it.value.odd,
                    _iconNumber = it.value.number.toIntOrNull() ?: DEFAULT_ICON_VALUE,
                    _iconSportId = sportId,
                    _iconSilkGroup = silkGroup,
                    _placement = VirtualRacingPlacementEnum.getValue(it.key),
                    _outcome = null
                )
            }.toMutableList()
            val sortedList = mutableListOf<VirtualResultItem>()
            // Worked example: two markets and five placements give M1, title, P1, P2, P3, M2,
            // title, P4, P5.
            marketList.forEach { market ->
                val sortedEntry = mutableListOf<VirtualResultItem?>().apply {
                    add(market)
                    add(VirtualResultItem.TitlePlacement())
                    repeat(FIRST_PLACEMENTS_RANGE_VALUE) {
                        // removeFirstOrNull consumes the shared list, so each market gets the next
                        // three placements. Once the list runs out, null is added and later
                        // dropped by filterNotNull. Placements left after the last market are not
                        // shown, and with no markets none appear.
                        add(placements.removeFirstOrNull())
                    }
                }
                sortedList.addAll(sortedEntry.filterNotNull())
            }
            return sortedList
        }
    }

    /**
     * One selection row of a market that lists several selections or has a void outcome. The
     * public getters turn a null name or odd into an empty string and a null text id into 0.
     */
    data class MultipleSelectionContent(private val _marketName: String? = "",
                                        private val _marketOdd: String? = "",
                                        private val _edgeCaseTextId: Int? = 0
    ){
        val marketName : String
            get() = _marketName ?: ""

        val marketOdd : String
            get() = _marketOdd ?: ""

        val edgeCaseTextId : Int
            get() = _edgeCaseTextId ?: 0
    }
}
