/*
 * Turns an event's active markets into the items the live view renders. For each market it picks
 * one of four treatments: enhanced-odds consolidation, a rule-driven table, merged groups, or raw
 * markets. groupMarkets is the only public function: it buckets markets by a KeyForLayout built
 * from the sport's layout rules, sends each bucket to one handler, and concatenates the results in
 * bucket order. Every handler attaches statistic labels through getIdToCheckForStatistics and
 * getStatistic, using the first statistic mapping for the market's type. Table building reads
 * rosters, columns and selections from the event state and throws DanaeLayoutException when the
 * data does not fit the rule; handleMarketsWithTableLayouts catches it and lists the bucket raw
 * instead.
 */
package gr.valdelor.sportsbook.live.danae

import androidx.compose.runtime.internal.StabilityInferred
import common.helpers.H
import common.helpers.extensions.hasAtLeastTwo
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.models.GroupSelection
import gr.valdelor.sportsbook.models.LabelsDto
import gr.valdelor.sportsbook.models.MarketColumn
import gr.valdelor.sportsbook.models.MarketGroup
import gr.valdelor.sportsbook.models.MarketRow
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.danae.ColumnNameRule
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventDto
import gr.valdelor.sportsbook.models.danae.LiveEventLayout
import gr.valdelor.sportsbook.models.danae.Market
import gr.valdelor.sportsbook.models.danae.MarketForTransformation
import gr.valdelor.sportsbook.models.danae.MarketGroupingLayoutPerSport
import gr.valdelor.sportsbook.models.danae.MarketLayoutColumn
import gr.valdelor.sportsbook.models.danae.MarketRule
import gr.valdelor.sportsbook.models.danae.RosterTeam
import gr.valdelor.sportsbook.models.danae.Selection
import gr.valdelor.sportsbook.models.danae.StatisticType
import gr.valdelor.sportsbook.models.danae.StatisticsType
import gr.valdelor.sportsbook.models.danae.SupportedLayout
import gr.valdelor.sportsbook.models.danae.TableGroupRule
import gr.valdelor.sportsbook.models.danae.TableLayoutMarket
import gr.valdelor.sportsbook.models.danae.TableMarketNameRule
import gr.valdelor.sportsbook.models.danae.TableRowNameRule
import gr.valdelor.sportsbook.models.danae.TableRule
import timber.log.Timber

/**
 * The backslash keeps the dollar sign literal, so the constant holds a dollar sign followed by i
 * rather than a string template.
 */
private const val INSTANCE_REF_INDICATOR = "\$i"
private const val TEAM_INDICATOR = "\$t"

/**
A layout i.e. number of columns / groups transformation of the markets of an event for Danae.

Takes as input for an Event:
1. All selections of the active markets of an event.
2. All active markets of an event.
3. The list of layout rules added to the event.
 */
@SuppressWarnings("Detekt.TooManyFunctions")
object DanaeLayoutBuilder {

    /**
     * Returns a key for each set of layout rules
     */
    private fun toKey(
        market: Market,
        groupingLayoutRules: MarketGroupingLayoutPerSport?,
        tableLayoutRule: String?,
        isEnhanced: Boolean = false,
    ): KeyForLayout {
        // Every enhanced market, whatever its type id, gets an equal key with no group or table
        // part, so groupMarkets puts all enhanced markets of the event into one bucket and one
        // consolidated market.
        if (isEnhanced) return KeyForLayout(isEnhanced = true)
        // A table rule name takes precedence over grouping. Markets whose type ids map to the same
        // rule name get equal keys and form one table; for example, types 10 and 11 both mapped to
        // "R1" land in one bucket.
        val keyForTables = tableLayoutRule?.let { KeyForTables(layoutRule = tableLayoutRule) }
        val keyForGroups: KeyForGroups? = if (keyForTables == null) {
            // Absent per-sport rules make both lookups false, so by default a market is keyed with
            // source and with grouping.
            val marketsWithoutSource = groupingLayoutRules
                ?.marketsWithoutSource
                ?.contains(market.typeId) == true
            val marketsWithoutGrouping = groupingLayoutRules
                ?.marketsWithoutGrouping
                ?.contains(market.typeId) == true
            // Type id and extra are both part of the key, so markets of one type with different
            // extra values are bucketed apart.
            KeyForGroups(
                marketTypeId = market.typeId,
                isWithSource = !marketsWithoutSource,
                isWithGrouping = !marketsWithoutGrouping,
                extra = market.extra,
            )
        } else {
            null
        }
        return KeyForLayout(
            keyForGroups = keyForGroups,
            keyForRules = keyForTables,
        )
    }

    /**
     * Grouping part of a layout key; data class equality over all four fields decides which
     * non-table markets share a bucket.
     */
    data class KeyForGroups(
        val marketTypeId: Int,
        var isWithSource: Boolean = false,
        val isWithGrouping: Boolean = false,
        val extra: String?,
    )

    /**
     * Table part of a layout key; equal rule names give equal keys.
     */
    data class KeyForTables(
        val layoutRule: String? = null,
    )

    /**
     * Bucket key for groupMarkets. Equality and hashing use only the three constructor properties,
     * so stringBuilder and key never affect bucketing.
     */
    data class KeyForLayout(
        val keyForGroups: KeyForGroups? = null,
        val keyForRules: KeyForTables? = null,
        val isEnhanced: Boolean? = false,
    ) {
        private val stringBuilder = StringBuilder()
        var key: String? = null
        /**
         * Builds key from the group part, then the table part. For example, type 5, extra "A",
         * grouping on and source off give "5_A_true_false". The table part is appended through its
         * data class toString, so rule R1 reads "KeyForTables(layoutRule=R1)".
         */
        init {
            if (keyForGroups != null) {
                stringBuilder.append(keyForGroups.marketTypeId)
                stringBuilder.append("_")
                keyForGroups.extra?.let {
                    stringBuilder.append(keyForGroups.extra)
                    stringBuilder.append("_")
                }
                stringBuilder.append(keyForGroups.isWithGrouping)
                stringBuilder.append("_")
                stringBuilder.append(keyForGroups.isWithSource)
            }
            if (keyForRules != null) {
                stringBuilder.append(keyForRules)
            }
            key = stringBuilder.toString()
        }
    }

    /**
     * Columns and team groups are reversed only when the rule allows it and the event itself is
     * flagged; a null event counts as not reversed.
     */
    private fun isReversedLayout(tableRule: TableRule, state: DanaeLiveEventDto): Boolean =
        tableRule.supportsReversedColumns && state.event?.isReversedLayout == true

    /**
     * Output order follows the first appearance of each bucket key in markets, and within a bucket
     * the order its handler produces.
     */
    fun groupMarkets(
        state: DanaeLiveEventDto?,
        markets: List<Market>,
        groupingLayoutRules: LiveEventLayout?,
    ): List<MarketForTransformation> {
        // Without rules or event state each market passes through alone, with no table and no
        // statistic labels.
        if (groupingLayoutRules == null || state == null) {
            return markets.map { MarketForTransformation(it) }
        }

        // A null sport falls back to -1 as the lookup key for every per-sport rule map.
        val sportId = state.sport?.sportId ?: -1
        // Maps market type id to the name of a table rule for this sport.
        val tableLayoutsRules = groupingLayoutRules
            .marketsTableLayoutRules
            ?.marketTypeRulesPerSport
            ?.get(sportId)

        // mutableMapOf keeps insertion order, which fixes the order of the returned items.
        val marketsThatNeedGrouping = mutableMapOf<KeyForLayout, MutableList<Market>>()

        markets.forEach {
            // A null enhanced-odds list for the sport means no market is treated as enhanced.
            val isEnhanced =
                groupingLayoutRules.enhancedOddsMarketType
                    ?.get(sportId)
                    ?.contains(it.typeId)
                    ?: false

            val key = toKey(
                market = it,
                groupingLayoutRules = groupingLayoutRules.marketGroupingLayoutPerSport?.get(sportId),
                tableLayoutRule = tableLayoutsRules?.get(it.typeId),
                isEnhanced = isEnhanced,
            )
            // getOrPut guarantees every bucket holds at least one market, which
            // handleEnhancedOddMarket relies on when it reads the first element.
            marketsThatNeedGrouping.getOrPut(key) { mutableListOf() }.add(it)
        }

        // The statistics mapping is picked by the event's ardSportId, not the sportId used above.
        // It maps market type id to statistic types and is null without an event.
        val statisticsForEvent = groupingLayoutRules.statisticsLayout?.sportMarketTypeMappings?.let {
            state.event?.let { event ->
                it[event.ardSportId]
            }
        }

        // The copy keeps the bucket order of the grouping map.
        val transformedMarkets = marketsThatNeedGrouping.toMutableMap()

        return transformedMarkets.flatMap { keyToMarket ->
            if (keyToMarket.key.isEnhanced == true) {
                // An enhanced bucket always collapses into a single item.
                listOf(handleEnhancedOddMarket(keyToMarket.value))
            } else {
                val layoutRule = keyToMarket.key.keyForRules?.layoutRule
                // Table buckets go to the table builder, which itself falls back to raw markets
                // when the rule cannot be applied.
                if (layoutRule != null) {
                    handleMarketsWithTableLayouts(
                        groupingLayoutRules,
                        keyToMarket.key,
                        state,
                        keyToMarket.value,
                        statisticsForEvent,
                    )
                } else {
                    // MarketNameSelector maps each market to its name for the hasAtLeastTwo check.
                    // The merging branches below run only when grouping is on and this check is
                    // false; otherwise the bucket goes out raw.
                    val areThereAtLeastTwoDifferentNamesInTheMarkets =
                        keyToMarket.value.hasAtLeastTwo(MarketNameSelector)

                    // Keys reaching this branch always carry a group part, because toKey builds
                    // one whenever there is no table rule and the market is not enhanced.
                    val isWithSource = keyToMarket.key.keyForGroups?.isWithSource ?: false
                    val isWithGrouping = keyToMarket.key.keyForGroups?.isWithGrouping ?: false

                    if (isWithGrouping && !areThereAtLeastTwoDifferentNamesInTheMarkets) {
                        // For a bucket of three markets, no source gives one merged market and
                        // with source gives the first market plus one additional market. A lone
                        // market with source gives one item, and a lone market without source
                        // stays raw.
                        when {
                            // handle as if source = NONE
                            keyToMarket.value.size > 1 && !isWithSource -> {
                                handleMarketsWithoutSource(
                                    value = keyToMarket.value,
                                    state = state,
                                    statisticsForEvent = statisticsForEvent,
                                )
                            }
                            isWithSource -> {
                                handleMarketsWithSource(
                                    value = keyToMarket.value,
                                    state = state,
                                    statisticsForEvent = statisticsForEvent,
                                )
                            }
                            else -> {
                                handleMarketsAsRaw(
                                    markets = keyToMarket.value,
                                    state = state,
                                    statisticsForEvent = statisticsForEvent,
                                )
                            }
                        }
                    } else {
                        handleMarketsAsRaw(
                            markets = keyToMarket.value,
                            state = state,
                            statisticsForEvent = statisticsForEvent,
                        )
                    }
                }
            }
        }
    }

    /**
     * Keeps the first market as it is and folds all the others into one additional market. For
     * example, A, B, C give A plus a copy of B that holds the selections of B and C and carries an
     * additional-markets suffix in its name. Both items share the statistic labels of the first
     * market.
     */
    private fun handleMarketsWithSource(
        value: List<Market>,
        state: DanaeLiveEventDto,
        statisticsForEvent: Map<Int, List<StatisticsType>>?,
    ): List<MarketForTransformation> {
        // Empty input yields no items.
        if (value.isEmpty()) return emptyList()
        val result = mutableListOf<MarketForTransformation>()

        val firstMarket = value.first()

        // Only the first statistic type mapped to the market type is considered, matching what
        // getStatistic reads.
        val marketToCheckForStatisticsMapping =
            statisticsForEvent?.get(firstMarket.typeId)?.getOrNull(0)

        val typeOfStatistic = marketToCheckForStatisticsMapping?.type ?: StatisticType.UKNOWN
        val idToCheckForStatistic = getIdToCheckForStatistics(
            typeOfStatistic = typeOfStatistic,
            market = firstMarket,
        )

        val labelValue = getStatistic(
            state = state,
            market = firstMarket,
            idToCheck = idToCheckForStatistic,
            layoutRules = statisticsForEvent,
        )

        result += MarketForTransformation(
            normalMarket = firstMarket,
            statForMarket = labelValue,
        )

        // For a single market this sublist is empty, so only the first item is returned.
        val otherMarketsToUseAsAdditional = value.subList(1, value.size)
        val firstMarketOfListAdditions = otherMarketsToUseAsAdditional.firstOrNull()

        firstMarketOfListAdditions?.let {
            // Starts from a copy of the second market so its other fields carry over, then swaps
            // in every remaining market's selection ids.
            val marketAddition = it.copy().apply {
                selectionIdList = otherMarketsToUseAsAdditional.flatMap { market ->
                    market.selectionIdList
                }.toMutableList()
                name += " (${H.getString(R.string.danae___additional_markets_indication_title)})"
            }
            // When the remaining markets list no selections, no additional market is emitted.
            if (marketAddition.selectionIdList.isNotEmpty()) {
                // Per-selection copies keep each source market's matchComboExclude and suspension,
                // so the merged market can be shown open while suspended selections still show as
                // suspended.
                val selectionsCopied =
                    createSelectionsCopiesOfSuspendedMarkets(otherMarketsToUseAsAdditional, state)
                marketAddition.isSuspended = false
                val marketToUse = MarketForTransformation(
                    normalMarket = marketAddition,
                    statForMarket = labelValue,
                    selectionListOverriden = selectionsCopied,
                )

                result += marketToUse
            }
        }

        return result
    }

    /**
     * Merges the whole bucket into one market: an unsuspended copy of the first market that holds
     * the selection ids of all markets in order, with statistic labels from the first market. An
     * empty bucket yields no items.
     */
    private fun handleMarketsWithoutSource(
        value: List<Market>,
        state: DanaeLiveEventDto,
        statisticsForEvent: Map<Int, List<StatisticsType>>?,
    ): List<MarketForTransformation> {
        val market = value.firstOrNull()?.copy()?.apply {
            isSuspended = false
        }

        if (market != null) {
            val typeToCheckForStatistics =
                statisticsForEvent?.get(market.typeId)?.getOrNull(0)

            val typeOfStatistic = typeToCheckForStatistics?.type ?: StatisticType.UKNOWN

            val idToCheck = getIdToCheckForStatistics(
                typeOfStatistic = typeOfStatistic,
                market = market,
            )

            val statisticsValues = getStatistic(
                state = state,
                market = market,
                idToCheck = idToCheck,
                layoutRules = statisticsForEvent,
            )

            // Selection ids are concatenated in bucket order; an id listed by two markets appears
            // twice here but only once in the copied map.
            market.selectionIdList = value.flatMap { it.selectionIdList }.toMutableList()

            // The override map carries each market's suspension and matchComboExclude onto its own
            // selections, since the merged market itself is unsuspended.
            val selectionsCopied = createSelectionsCopiesOfSuspendedMarkets(value, state)

            return listOf(
                MarketForTransformation(
                    normalMarket = market,
                    statForMarket = statisticsValues,
                    selectionListOverriden = selectionsCopied,
                ),
            )
        }
        return emptyList()
    }

    /**
     * Whenever source is NONE or at least one Market is Suspended,
     * we need to create a copy of Selection individual including the matchComboExclude of the Market
     * and the IsSuspended of market and selection
     */
    private fun createSelectionsCopiesOfSuspendedMarkets(
        value: List<Market>,
        state: DanaeLiveEventDto?,
    ): MutableMap<Long, Selection> {
        val selectionsCopied = mutableMapOf<Long, Selection>()
        value.forEach { market ->
            market.selectionIdList.forEach { selectionId ->
                val selections = state?.selections.orEmpty()
                // Suspension is only ever added here: a market that is not suspended leaves its
                // selection's own flag alone. When two markets list the same id, the later
                // market's copy overwrites the earlier one.
                selections[selectionId]?.copy()?.apply {
                    matchComboExcluded = market.matchComboExclude
                    if (market.isSuspended) {
                        isSuspended = true
                    }
                }?.let { selection ->
                    selectionsCopied[selectionId] = selection
                }
            }
        }
        return selectionsCopied
    }

    /**
     * Resolves the bucket's table rule by name and applies only the first supported layout. TABLE
     * builds one table item. Any other layout, a null rule, an empty layout list, an empty bucket,
     * or a DanaeLayoutException thrown while building falls back to one raw item per market. Other
     * exception types are not caught here.
     */
    private fun handleMarketsWithTableLayouts(
        groupingLayoutRules: LiveEventLayout,
        keyread: KeyForLayout,
        state: DanaeLiveEventDto,
        value: List<Market>,
        statisticsForEvent: Map<Int, List<StatisticsType>>?,
    ): List<MarketForTransformation> {
        try {
            val mapOfRules = groupingLayoutRules.marketsTableLayoutRules?.rules

            val layoutRule: MarketRule? = if (keyread.keyForRules?.layoutRule != null) {
                mapOfRules?.get(keyread.keyForRules.layoutRule)
            } else {
                null
            }
            if (layoutRule != null) {
                val layoutType = layoutRule.supportedLayouts?.firstOrNull()
                if (layoutType != null) {
                    when (layoutType) {
                        SupportedLayout.TABLE -> {
                            val tableLayout = createDanaeTableLayoutMarket(
                                tableRule = layoutRule.table,
                                event = state,
                                marketList = value,
                                statisticsForEvent = statisticsForEvent,
                            )
                            // tableLayout is null only when the bucket is empty, and then the raw
                            // fallback below also yields nothing.
                            if (tableLayout != null) {
                                return listOf(
                                    tableLayout,
                                )
                            }
                        }
                        else -> {
                            return handleMarketsAsRaw(
                                markets = value,
                                state = state,
                                statisticsForEvent = statisticsForEvent,
                            )
                        }
                    }
                }
            }
        } catch (ex: DanaeLayoutException) {
            // Only the error type is logged. The errorDescription and tableLayoutError details are
            // not used here.
            Timber.tag("Danae").d("Layout exception : ${ex.errorType}")
        }
        return handleMarketsAsRaw(
            markets = value,
            state = state,
            statisticsForEvent = statisticsForEvent,
        )
    }

    /**
     * One item per market, using the given market objects, each with its own statistic labels;
     * nothing is merged and no suspension is adjusted.
     */
    private fun handleMarketsAsRaw(
        markets: List<Market>,
        state: DanaeLiveEventDto,
        statisticsForEvent: Map<Int, List<StatisticsType>>?,
    ): List<MarketForTransformation> {
        val rawMarkets = markets.map { market ->

            val typeToCheckForStatistics =
                statisticsForEvent?.get(market.typeId)?.getOrNull(0)

            val typeOfStatistic = typeToCheckForStatistics?.type ?: StatisticType.UKNOWN

            val idToCheck = getIdToCheckForStatistics(
                typeOfStatistic = typeOfStatistic,
                market = market,
            )

            val statisticsValues = getStatistic(
                state = state,
                market = market,
                idToCheck = idToCheck,
                layoutRules = statisticsForEvent,
            )

            MarketForTransformation(
                normalMarket = market,
                statForMarket = statisticsValues,
            )
        }
        return rawMarkets
    }

    /**
     * Builds one table item from a bucket. An unsuspended copy of the first market stands as the
     * normal market, while columns, team groups, rows and the title come from the rule. The
     * column, group, row and name helpers may throw DanaeLayoutException, which is left to the
     * caller. Returns null only for an empty list.
     */
    private fun createDanaeTableLayoutMarket(
        tableRule: TableRule,
        event: DanaeLiveEventDto,
        marketList: List<Market>,
        statisticsForEvent: Map<Int, List<StatisticsType>>? = null,
    ): MarketForTransformation? {
        val market = marketList.firstOrNull()?.copy()

        // The table's own market is shown as open; suspension is carried per selection inside the
        // rows.
        market?.isSuspended = false

        market?.let { ardMarket ->
            val typeToCheckForStatistics = statisticsForEvent?.get(ardMarket.typeId)?.firstOrNull()
            // Getting label Value
            val typeOfStatistic = typeToCheckForStatistics?.type ?: StatisticType.UKNOWN

            val idToCheckForStatistic = getIdToCheckForStatistics(
                typeOfStatistic = typeOfStatistic,
                market = ardMarket,
            )

            val labelValue = getStatistic(
                state = event,
                market = ardMarket,
                idToCheck = idToCheckForStatistic,
                layoutRules = statisticsForEvent,
            )

            val layoutVariation = tableRule.variation

            val layoutValues = createTableLayoutMarketColumns(
                tableRule = tableRule,
                state = event,
                marketList = marketList,
            )
            val groupDtos = createMarketGroups(
                tableRule = tableRule,
                state = event,
            )
            // Rows are built from the full bucket, not just the first market.
            val rows = createMarketRows(tableRule, marketList, event, statisticsForEvent)
            val layoutName = createTableLayoutName(
                tableRule = tableRule,
                state = event,
                markets = marketList,
            )
            // Rules without a layout type default to the multi-market type.
            val layoutType = tableRule.layoutType ?: TableLayoutType.MULTI_MARKET.type

            val table = TableLayoutMarket(
                layoutType = layoutType,
                variation = layoutVariation,
                hasHandicap = tableRule.showHandicapColumn,
                mainTitle = layoutName,
                id = tableRule.id,
                columnTitles = layoutValues,
                expanded = tableRule.expanded,
                marketGroups = groupDtos,
                rows = rows,
                groupName = tableRule.rowNamesHeader ?: "",
                matchComboExcluded = ardMarket.matchComboExclude,
            )

            return MarketForTransformation(
                normalMarket = ardMarket,
                tableLayoutMarket = table,
                statForMarket = labelValue,
            )
        }

        return null
    }
    /**
     * Produces column titles in rule order, reversed for reversed events. A non-empty fixed name
     * wins; otherwise nameRule decides where the title comes from. Helpers that find nothing
     * return null and that column is dropped, so the result can hold fewer titles than the rule
     * has columns. An unhandled name rule keeps a column with a null title.
     */
    private fun createTableLayoutMarketColumns(
        tableRule: TableRule,
        state: DanaeLiveEventDto,
        marketList: List<Market>,
    ): List<MarketColumn> {
        val listOfColumnsToUse = getListOfColumnsToUse(
            tableRule = tableRule,
            columnsInput = tableRule.columns,
            state = state,
        )

        // A rule without columns cannot be rendered, so the whole table is abandoned here.
        if (listOfColumnsToUse == null) {
            throw DanaeLayoutException(
                errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_COLUMN,
                errorDescription = "Rule: ${tableRule.id} Input: ${tableRule.columns?.map { it.typeId }}",
                tableLayoutError = TableLayoutError(
                    eventId = state.event?.id,
                    ruleId = tableRule.id,
                    marketTypeId = marketList.firstOrNull()?.typeId,
                ).toString(),
            )
        }

        val columnsDto = mutableListOf<MarketColumn>()
        listOfColumnsToUse.forEach { column ->
            val marketColumn = when {
                column.name?.isNotEmpty() == true -> MarketColumn(
                    _title = column.name,
                )
                else -> when (column.nameRule) {
                    ColumnNameRule.MARKET_NAME -> {
                        createColumnWithMarketName(
                            marketList = marketList,
                            ruleColumn = column,
                        )
                    }
                    ColumnNameRule.SELECTION_NAME -> {
                        createColumnWithSelectionName(
                            state = state,
                            ruleColumn = column,
                        )
                    }
                    ColumnNameRule.SELECTION_FULLNAME -> {
                        createColumnWithSelectionFullName(
                            state = state,
                            ruleColumn = column,
                        )
                    }
                    ColumnNameRule.SELECTION_TEAMID -> {
                        createColumnWithSelectionTeamId(
                            state = state,
                            tableRule = tableRule,
                            marketList = marketList,
                            ruleColumn = column,
                        )
                    }
                    ColumnNameRule.MARKET_TEAMID -> {
                        createColumnWithMarketTeamId(
                            state = state,
                            tableRule = tableRule,
                            marketList = marketList,
                        )
                    }
                    else -> {
                        MarketColumn(
                            _title = null,
                        )
                    }
                }
            }

            marketColumn?.let { dto -> columnsDto.add(dto) }
        }
        return columnsDto
    }

    /**
     * The home roster is tried first: the title is its name when any market in the bucket has the
     * home team id, otherwise the away name under the same test, otherwise null. For example, with
     * home 3 and away 7, markets with team id 7 give the away name. A null event throws.
     */
    private fun createColumnWithMarketTeamId(
        state: DanaeLiveEventDto,
        tableRule: TableRule,
        marketList: List<Market>,
    ): MarketColumn? {
        val event = state.event ?: throw DanaeLayoutException(
            errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_COLUMN,
            errorDescription = "Rule: ${tableRule.id} Input: ${tableRule.columns?.map { it.typeId }}",
            tableLayoutError = TableLayoutError(
                eventId = state.event?.id,
                ruleId = tableRule.id,
                marketTypeId = marketList.firstOrNull()?.typeId,
            ).toString(),
        )

        return createColumnFromMarketTeamId(
            team = event.roster?.homeRoster,
            marketList = marketList,
        ) ?: createColumnFromMarketTeamId(
            team = event.roster?.awayRoster,
            marketList = marketList,
        )
    }

    /**
     * Titles the column with the team of the first event selection, in the map's iteration order,
     * whose type id equals the column's. The search covers all event selections, not only this
     * bucket. Throws when the event or roster is null, when no selection matches, or when its team
     * id matches neither roster or both.
     */
    private fun createColumnWithSelectionTeamId(
        state: DanaeLiveEventDto,
        tableRule: TableRule,
        marketList: List<Market>,
        ruleColumn: MarketLayoutColumn,
    ): MarketColumn? {
        state.event ?: throw DanaeLayoutException(
            errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_COLUMN,
            errorDescription = "Rule: ${tableRule.id} Input: ${tableRule.columns?.map { it.typeId }}",
            tableLayoutError = TableLayoutError(
                eventId = state.event?.id,
                ruleId = tableRule.id,
                marketTypeId = marketList.firstOrNull()?.typeId,
            ).toString(),
        )

        val selection = state.selections.orEmpty().values
            .firstOrNull { it.typeId == ruleColumn.typeId }

        val roster = state.event?.roster ?: throw DanaeLayoutException(
            errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_COLUMN,
            errorDescription = "Rule: ${tableRule.id} Input: ${tableRule.columns?.map { it.typeId }}",
            tableLayoutError = TableLayoutError(
                eventId = state.event?.id,
                ruleId = tableRule.id,
                marketTypeId = marketList.firstOrNull()?.typeId,
            ).toString(),
        )

        val homeRosterId = roster.homeRoster.id
        val awayRosterId = roster.awayRoster.id
        val homeRoster = roster.homeRoster
        val awayRoster = roster.awayRoster

        val marketName = when {
            selection?.teamId == homeRosterId && selection.teamId != awayRosterId -> {
                homeRoster.name
            }
            selection?.teamId == awayRosterId && selection.teamId != homeRosterId -> {
                awayRoster.name
            }
            else -> throw DanaeLayoutException(
                errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_COLUMN,
                errorDescription = "Rule: ${tableRule.id} Input: ${tableRule.columns?.map { it.typeId }}",
                tableLayoutError = TableLayoutError(
                    eventId = state.event?.id,
                    ruleId = tableRule.id,
                    marketTypeId = marketList.firstOrNull()?.typeId,
                ).toString(),
            )
        }
        return MarketColumn(
            _title = marketName,
        )
    }

    /**
     * The title is the fullName of the first event selection with the column's type id; no match
     * or a null fullName gives null and the column is dropped.
     */
    private fun createColumnWithSelectionFullName(
        state: DanaeLiveEventDto,
        ruleColumn: MarketLayoutColumn,
    ): MarketColumn? {
        val selection = state.selections.orEmpty().values
            .firstOrNull { it.typeId == ruleColumn.typeId }
        val marketName = selection?.fullName
        return if (marketName != null) {
            MarketColumn(
                _title = marketName,
            )
        } else {
            null
        }
    }

    /**
     * The title is the name of the first event selection with the column's type id; no match gives
     * null and the column is dropped.
     */
    private fun createColumnWithSelectionName(
        state: DanaeLiveEventDto,
        ruleColumn: MarketLayoutColumn,
    ): MarketColumn? {
        val selection = state.selections.orEmpty().values
            .firstOrNull { it.typeId == ruleColumn.typeId }

        val marketName = selection?.name

        return if (marketName != null) {
            MarketColumn(
                _title = marketName,
            )
        } else {
            null
        }
    }

    /**
     * The title is the name of the first bucket market with the column's type id; none gives null.
     */
    private fun createColumnWithMarketName(
        marketList: List<Market>,
        ruleColumn: MarketLayoutColumn,
    ): MarketColumn? {
        val marketFound = marketList.firstOrNull {
            ruleColumn.typeId == it.typeId
        } ?: return null
        return MarketColumn(
            _title = marketFound.name,
        )
    }

    /**
     * Gives the team's name as the title when at least one market carries that team's id,
     * otherwise null so the caller can try the other team.
     */
    private fun createColumnFromMarketTeamId(
        team: RosterTeam?,
        marketList: List<Market>,
    ): MarketColumn? {
        val teamId = team?.id

        val marketName = team?.name

        return if (marketList.firstOrNull { teamId == it.teamId } != null) {
            MarketColumn(
                _title = marketName,
            )
        } else {
            null
        }
    }

    /**
     * Only BY_TEAM produces groups: exactly two, home then away, or away then home for a reversed
     * event. A blank team name throws TABLE_LAYOUT_GROUP, a null roster gives no groups, and any
     * other rule also gives none.
     */
    private fun createMarketGroups(
        tableRule: TableRule,
        state: DanaeLiveEventDto,
    ): List<MarketGroup> {
        val group = tableRule.howToGroup

        if (group == TableGroupRule.BY_TEAM) {
            return state.event?.roster?.let { roster ->
                val rosters = if (isReversedLayout(tableRule, state)) {
                    listOf(roster.awayRoster, roster.homeRoster)
                } else {
                    listOf(roster.homeRoster, roster.awayRoster)
                }
                if (rosters[0].name.isNullOrBlank() || rosters[1].name.isNullOrBlank()
                ) {
                    throw DanaeLayoutException(
                        errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_GROUP,
                        errorDescription = "Rule: ${tableRule.howToGroup} Empty Teams",
                    )
                }
                rosters.map {
                    MarketGroup(
                        _groupId = it.id,
                        _groupTitle = it.name,
                    )
                }
            } ?: listOf()
        }

        return listOf()
    }

    /**
     * Picks the row builder. Race layouts get one row per market; otherwise marketsForColumns
     * makes each market a column, and without it markets become rows.
     */
    private fun createMarketRows(
        tableRule: TableRule,
        markets: List<Market>,
        state: DanaeLiveEventDto,
        statisticsForEvent: Map<Int, List<StatisticsType>>? = null,
    ): List<MarketRow> {
        return when {
            tableRule.layoutType != TableLayoutType.RACE_MARKET_LAYOUT.type -> {
                if (tableRule.marketsForColumns) {
                    createTableLayoutRowsMarketsColumns(
                        tableRule = tableRule,
                        markets = markets,
                        state = state,
                    )
                } else {
                    createTableLayoutRowsMarketsForRows(
                        tableRule = tableRule,
                        markets = markets,
                        state = state,
                        statisticsForEvent = statisticsForEvent,
                    )
                }
            }
            else -> createTableLayoutRowsForRaceMarkets(
                tableRule = tableRule,
                markets = markets,
                state = state,
            )
        }
    }

    /**
     * One row per market in bucket order, with only the first row flagged as balanced. Each rule
     * column, in possibly reversed order, takes the market's selection of the column's type id,
     * and the DTO's n is the column's index. Columns with no matching selection are skipped
     * without renumbering: columns A, B, C with selections for A and C give n = 0 and n = 2.
     */
    private fun createTableLayoutRowsForRaceMarkets(
        tableRule: TableRule,
        markets: List<Market>,
        state: DanaeLiveEventDto,
    ): List<MarketRow> {
        // Layout type 6 with variation 2 requires a short name on every selection
        val forUseOf1X2 =
            tableRule.layoutType == 6 &&
                tableRule.variation == 2
        return markets.withIndex().map { (index, market) ->
            val rowName = createRowName(
                tableRule = tableRule,
                state = state,
                market = market,
            )
            // Selections are filtered from the whole event map by the market's ids and copied, so
            // the market's suspension and matchComboExclude can be applied per selection.
            val selectionsOfMarket = state.selections.orEmpty().filter {
                market.selectionIdList.contains(it.value.id)
            }.map {
                val selectionCopied = it.value.copy()
                if (market.isSuspended) {
                    selectionCopied.isSuspended = true
                }
                selectionCopied.matchComboExcluded = market.matchComboExclude
                selectionCopied
            }

            val groupSelections = getListOfColumnsToUse(
                tableRule = tableRule,
                columnsInput = tableRule.columns,
                state = state,
            )?.mapIndexed { columnIndex, column ->
                val selectionOfTeam = selectionsOfMarket.find { it.typeId == column.typeId }
                selectionOfTeam?.let {
                    if (forUseOf1X2) {
                        val shortNameOpt = it.shortName
                        if (shortNameOpt == null || shortNameOpt.isBlank()) {
                            throw DanaeLayoutException(
                                errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                                errorDescription = "Rule: ${tableRule.nameRule} Input: ${tableRule.layoutType}",
                                tableLayoutError = TableLayoutError(
                                    eventId = state.event?.id,
                                    ruleId = tableRule.id,
                                    marketTypeId = market.typeId,
                                ).toString(),
                            )
                        }
                    }

                    SelectionDto(
                        i = selectionOfTeam.id.toString(),
                        d = selectionOfTeam.name,
                        r = selectionOfTeam.price,
                        rf = selectionOfTeam.id.toString(),
                        fd = selectionOfTeam.fullName,
                        sd = selectionOfTeam.shortName,
                        s = selectionOfTeam.isSuspended,
                        v = selectionOfTeam.handicap,
                        rd = selectionOfTeam.renderingLayout,
                        n = columnIndex,
                    )
                }
            }?.filterNotNull()

            val groupSelection = GroupSelection(
                rawSelections = groupSelections,
                rawBalanced = index == 0,
            )
            MarketRow(
                _rowId = market.id.toString(),
                _rowTitle = rowName,
                _groupSelections = listOf(groupSelection),
            )
        }
    }

    /**
     * Variation 3 gives one row per market with each selection as its own line; every other
     * variation groups markets into rows by player and into lines by handicap.
     */
    @SuppressWarnings("LongMethod")
    private fun createTableLayoutRowsMarketsForRows(
        tableRule: TableRule,
        markets: List<Market>,
        state: DanaeLiveEventDto,
        statisticsForEvent: Map<Int, List<StatisticsType>>? = null,
    ): List<MarketRow> {
        val hasHandicapVariation = tableRule.variation == 3
        val listOfColumnsToUse = getListOfColumnsToUse(
            tableRule = tableRule,
            columnsInput = tableRule.columns,
            state = state,
        )
        val shouldGroupByTeam = tableRule.howToGroup == TableGroupRule.BY_TEAM

        return if (hasHandicapVariation) {
            createTableLayoutRowsAtLeastMarkets(
                markets = markets,
                statisticsForEvent = statisticsForEvent,
                tableRule = tableRule,
                state = state,
                shouldGroupByTeam = shouldGroupByTeam,
            )
        } else {
            createTableLayoutRowsWithHandicap(
                markets = markets,
                state = state,
                statisticsForEvent = statisticsForEvent,
                shouldGroupByTeam = shouldGroupByTeam,
                tableRule = tableRule,
                columns = listOfColumnsToUse,
            )
        }
    }
    /**
     * One row per player id; markets without a player id share one row with an empty row id.
     * Inside a row, markets with equal handicap form one GroupSelection whose selections are
     * placed by column type id. For example, player 9 with markets at -1.5 and +1.5 gives row "9"
     * with two lines.
     */
    private fun createTableLayoutRowsWithHandicap(
        markets: List<Market>,
        state: DanaeLiveEventDto,
        statisticsForEvent: Map<Int, List<StatisticsType>>?,
        shouldGroupByTeam: Boolean,
        tableRule: TableRule,
        columns: List<MarketLayoutColumn>?,
    ): List<MarketRow> {
        return markets.groupBy { market -> market.playerId }.mapNotNull { entries ->
            if (entries.value.isNotEmpty()) {
                val firstMarket = entries.value[0]

                val marketToCheckForStatisticsMapping =
                    statisticsForEvent?.get(firstMarket.typeId)?.getOrNull(0)

                val typeOfStatistic =
                    marketToCheckForStatisticsMapping?.type ?: StatisticType.UKNOWN

                val idToCheckForStatistic = getIdToCheckForStatistics(
                    typeOfStatistic = typeOfStatistic,
                    market = firstMarket,
                )

                val statistic = getStatistic(
                    state = state,
                    market = firstMarket,
                    idToCheck = idToCheckForStatistic,
                    layoutRules = statisticsForEvent,
                )

                // The group id is set only under team grouping, placing the row under its team.
                val teamId = if (shouldGroupByTeam) firstMarket.teamId else null
                val rowName = createRowName(
                    tableRule = tableRule,
                    state = state,
                    market = firstMarket,
                )
                // CREATED BY HANDICAP
                val groupSelections = entries.value.groupBy {
                    it.handicap
                }.map { entriesOfHandicap ->
                    val anySuspended = entriesOfHandicap.value.any {
                        it.isSuspended
                    }

                    val allSelectionIds = entriesOfHandicap.value.flatMap {
                        it.selectionIdList
                    }
                    // Copies are made only when a market at this handicap is suspended; otherwise
                    // the event's selections are used as they are.
                    val selectionsOfHandicap = if (anySuspended) {
                        createSelectionsCopiesOfSuspendedMarkets(
                            value = entriesOfHandicap.value,
                            state = state,
                        )
                    } else {
                        state.selections.orEmpty()
                    }.filter {
                        allSelectionIds.contains(it.value.id)
                    }.values.associateBy {
                        it.typeId
                    }

                    // Columns with no selection of their type id are skipped, and n comes from the
                    // selection's own columnIndex rather than the column position.
                    val allTeamsInVariationSelections =
                        columns?.mapNotNull { column ->
                            selectionsOfHandicap[column.typeId]
                        }?.map {
                            SelectionDto(
                                i = it.id.toString(),
                                d = it.name,
                                r = it.price,
                                rf = it.id.toString(),
                                fd = it.fullName,
                                sd = it.shortName,
                                s = it.isSuspended,
                                v = it.handicap,
                                rd = it.renderingLayout,
                                n = it.columnIndex,
                            )
                        }

                    // A handicap with no selection in any column fails the whole table; otherwise
                    // the first DTO supplies the line's handicap and label.
                    var firstTeamName = allTeamsInVariationSelections?.getOrNull(0)
                    if (allTeamsInVariationSelections != null && firstTeamName != null) {
                        GroupSelection(
                            rawHandicap = firstTeamName.getHandicap(),
                            rawSelections = allTeamsInVariationSelections,
                            rawLine = firstTeamName.getHandicap().toString(),
                        )
                    } else {
                        throw DanaeLayoutException(
                            errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                            errorDescription = "Rule: ${tableRule.id}",
                        )
                    }
                }
                MarketRow(
                    _groupId = teamId,
                    _rowTitle = rowName,
                    _playerNumber = null,
                    _rowId = entries.key?.toString() ?: "",
                    _groupSelections = groupSelections,
                    labels = statistic,
                    mce = firstMarket.matchComboExclude,
                )
            } else {
                null
            }
        }
    }

    /**
     * One row per market, each selection becoming its own single-selection line. A selection shows
     * as suspended when it, its market or the event is suspended.
     */
    private fun createTableLayoutRowsAtLeastMarkets(
        markets: List<Market>,
        statisticsForEvent: Map<Int, List<StatisticsType>>?,
        tableRule: TableRule,
        state: DanaeLiveEventDto,
        shouldGroupByTeam: Boolean,
    ): List<MarketRow> {
        return markets.map { market ->
            val rowName = createRowName(
                tableRule = tableRule,
                state = state,
                market = market,
            )

            val marketToCheckForStatisticsMapping =
                statisticsForEvent?.get(market.typeId)?.getOrNull(0)

            val typeOfStatistic = marketToCheckForStatisticsMapping?.type ?: StatisticType.UKNOWN

            val idToCheckForStatistic = getIdToCheckForStatistics(
                typeOfStatistic = typeOfStatistic,
                market = market,
            )

            val statistic = getStatistic(
                state = state,
                market = market,
                idToCheck = idToCheckForStatistic,
                layoutRules = statisticsForEvent,
            )

            // Lines follow the market's selection id order.
            val groupSelections = market.selectionIdList.map { selectionId ->
                val selection = state.selections.orEmpty()[selectionId]
                if (selection != null) {
                    val selectionDto = SelectionDto(
                        i = selection.id.toString(),
                        d = selection.name,
                        r = selection.price,
                        rf = selection.id.toString(),
                        fd = selection.fullName,
                        sd = selection.shortName,
                        s = selection.isSuspended || market.isSuspended || state.event?.isSuspended == true,
                        v = selection.handicap,
                        rd = selection.renderingLayout,
                        n = 0,
                    )
                    // For example, a name of "2.5+" parses to 2.5, while "Over" leaves "Ove",
                    // which does not parse and throws. The full name is kept as the line label.
                    GroupSelection(
                        // Without a handicap, the name without its last character is parsed
                        rawHandicap = selection.handicap ?: selection.name.substring(0, selection.name.length - 1)
                            .toFloatOrNull()
                            ?: throw DanaeLayoutException(
                                errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                                errorDescription = "Rule: ${tableRule.id}",
                            ),
                        rawSelections = listOf(selectionDto),
                        rawLine = selection.name,
                    )
                } else {
                    throw DanaeLayoutException(
                        errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                        errorDescription = "Rule: ${tableRule.id}",
                    )
                }
            }
            val teamId = if (shouldGroupByTeam) market.teamId else null
            // The row id is the market's player id, or an empty string without one.
            MarketRow(
                _groupId = teamId,
                _rowTitle = rowName,
                _playerNumber = null,
                _rowId = market.playerId?.toString() ?: "",
                _groupSelections = groupSelections,
                labels = statistic,
                mce = market.matchComboExclude,
            )
        }
    }

    /**
     * Each rule column selects the bucket market of its type id, in column order (reversed for
     * reversed events); columns without a market are dropped. The selections of those markets are
     * copied with their market's suspension and matchComboExclude, then rows are built per player
     * or per selection name. A null column list gives no rows.
     */
    private fun createTableLayoutRowsMarketsColumns(
        tableRule: TableRule,
        markets: List<Market>,
        state: DanaeLiveEventDto,
    ): List<MarketRow> {
        val marketTypeIdToMarket = mutableMapOf<Int, Market>()

        // A later market with the same type id replaces an earlier one, so each column shows one
        // market.
        markets.forEach { market ->
            marketTypeIdToMarket[market.typeId] = market
        }

        // Each assigned market is a column
        getListOfColumnsToUse(
            tableRule = tableRule,
            columnsInput = tableRule.columns,
            state = state,
        )?.mapNotNull { column ->
            marketTypeIdToMarket[column.typeId]
        }?.let { listMarkets ->
            // list of markets from 1 column to N
            val finalSelectionsForMarkets = listMarkets.map { market ->
                market.selectionIdList.mapNotNull { selectionId ->
                    state.selections.orEmpty()[selectionId]?.copy()?.apply {
                        matchComboExcluded = market.matchComboExclude
                        if (market.isSuspended) {
                            isSuspended = true
                        }
                    }
                }
            }.flatten()
            // Only player-id and selection-name row rules are accepted when markets are columns;
            // any other rule throws.
            return when (tableRule.rowNames) {
                TableRowNameRule.BY_SELECTION_PLAYERID -> createRowsWithPlayerIds(
                    finalSelectionsForMarkets,
                    listMarkets,
                    tableRule,
                    state,
                )
                TableRowNameRule.BY_SELECTION_NAME -> createRowsWithSelectionNames(
                    finalSelectionsForMarkets,
                    listMarkets,
                    tableRule,
                    state,
                )
                else -> throw DanaeLayoutException(
                    errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                    errorDescription = "Rule: ${tableRule.id}",
                    tableLayoutError = TableLayoutError(
                        eventId = state.event?.id,
                        ruleId = tableRule.id,
                        marketTypeId = null,
                    ).toString(),
                )
            }
        }

        return emptyList()
    }

    /**
     * asReversed gives a reversed view over the same list; a null column list stays null.
     */
    private fun getListOfColumnsToUse(
        tableRule: TableRule,
        columnsInput: List<MarketLayoutColumn>?,
        state: DanaeLiveEventDto,
    ) = if (isReversedLayout(tableRule, state)) columnsInput?.asReversed() else columnsInput

    /**
     * Builds rows per player, grouped by team, and fails when every selection lacks a player id.
     * Selections without a team add at most one extra row, made from the selections that have no
     * player id. That row is grouped under the away team, or the home team when the event is
     * reversed, or -1 without a roster.
     */
    private fun createRowsWithPlayerIds(
        finalSelectionsForMarkets: Collection<Selection>,
        markets: List<Market>,
        tableRule: TableRule,
        state: DanaeLiveEventDto,
    ): List<MarketRow> {
        // All Selections of Market X Separated by Team
        val selectionsOfTeamMarketX = finalSelectionsForMarkets.groupBy { it.teamId }
        // All Selections of Market X Separated by Player
        val selectionsGroupedByPlayer = finalSelectionsForMarkets.groupBy { it.playerId }

        // The first market is used for row names and error reporting
        val firstMarketToCheck = markets.getOrNull(0) ?: return emptyList()

        // With no selections the map is empty, so this check passes and no rows are built.
        if (selectionsGroupedByPlayer.keys.size == 1 && selectionsGroupedByPlayer.containsKey(null)) {
            throw DanaeLayoutException(
                errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                errorDescription = "Rule: ${tableRule.id}",
                tableLayoutError = TableLayoutError(
                    eventId = state.event?.id,
                    ruleId = tableRule.id,
                    marketTypeId = firstMarketToCheck.typeId,
                ).toString(),
            )
        }
        // Unlike isReversedLayout, this reads only the event flag and ignores whether the rule
        // supports reversed columns.
        val isReversedLayout = state.event?.isReversedLayout ?: false

        val marketRows: MutableList<MarketRow> = mutableListOf()
        selectionsOfTeamMarketX.forEach { entry ->
            val entryTeamId = entry.key
            if (entryTeamId == null) {
                val teamId = if (isReversedLayout) {
                    state.event?.roster?.homeRoster?.id
                } else {
                    state.event?.roster?.awayRoster?.id
                } ?: -1
                // The title and row id come from the first of these selections.
                val selectionOfMarketY = selectionsGroupedByPlayer[null]
                selectionOfMarketY?.let {
                    marketRows.add(
                        MarketRow(
                            _groupId = teamId,
                            _rowTitle = selectionOfMarketY[0].name,
                            _playerNumber = null,
                            _rowId = selectionOfMarketY[0].id.toString(),
                            _groupSelections = createRowSelectionsWhenMarketsColumns(
                                markets,
                                selectionOfMarketY,
                            ),
                            labels = null,
                            mce = markets[0].matchComboExclude,
                        ),
                    )
                }
            } else {
                marketRows.addAll(
                    createPlayerMarketRows(
                        selectionsOfTeam = entry.value,
                        selectionsGroupedByPlayer = selectionsGroupedByPlayer,
                        tableRule = tableRule,
                        teamId = entryTeamId,
                        state = state,
                        firstMarketToCheck = firstMarketToCheck,
                        markets = markets,
                    ),
                )
            }
        }
        return marketRows
    }

    /**
     * One row per distinct selection name across the column markets, in order of first appearance,
     * with the name as row id and group -1.
     */
    private fun createRowsWithSelectionNames(
        finalSelectionsForMarkets: Collection<Selection>,
        markets: List<Market>,
        tableRule: TableRule,
        state: DanaeLiveEventDto,
    ): List<MarketRow> {
        // All Selections of Market X Separated by selection name
        val selectionsGroupedByName: Map<String, List<Selection>> =
            finalSelectionsForMarkets.groupBy { it.name }

        // The first market is used for row names
        val firstMarketToCheck = markets.getOrNull(0) ?: return emptyList()

        return selectionsGroupedByName.map {
            val selectionToUse = it.value[0]
            MarketRow(
                _groupId = -1,
                _rowTitle = createRowName(
                    tableRule = tableRule,
                    state = state,
                    market = firstMarketToCheck,
                    selection = selectionToUse,
                ),
                _playerNumber = null,
                _rowId = selectionToUse.name,
                _groupSelections = createRowSelectionsWhenMarketsColumns(
                    markets,
                    it.value,
                ),
                labels = null,
                mce = markets[0].matchComboExclude,
            )
        }
    }

    /**
     * One row per distinct player id of the team's selections, in first-seen order. A row holds
     * all selections of that player from every column market, taken from the player grouping
     * rather than the team grouping, and its id is the first of them. The group id is the team
     * only under BY_TEAM grouping, otherwise -1.
     */
    private fun createPlayerMarketRows(
        selectionsOfTeam: List<Selection>,
        selectionsGroupedByPlayer: Map<Int?, List<Selection>>,
        tableRule: TableRule,
        teamId: Int,
        state: DanaeLiveEventDto,
        firstMarketToCheck: Market,
        markets: List<Market>,
    ) = selectionsOfTeam.map { it.playerId }.distinct().mapNotNull { playerIdOfTeamA ->
        val listFound = selectionsGroupedByPlayer[playerIdOfTeamA]
        listFound?.let {
            if (listFound.isNotEmpty()) {
                MarketRow(
                    _groupId = if (tableRule.howToGroup == TableGroupRule.BY_TEAM) teamId else -1,
                    _rowTitle = createRowName(
                        tableRule = tableRule,
                        state = state,
                        market = firstMarketToCheck,
                        selection = listFound[0],
                    ),
                    _playerNumber = null,
                    _rowId = listFound[0].id.toString(),
                    _groupSelections = createRowSelectionsWhenMarketsColumns(markets, listFound),
                    labels = null,
                    mce = markets[0].matchComboExclude,
                )
            } else {
                null
            }
        }
    }

    /**
     * Works out a row title from the rule's row name rule. Player rules look the player up in
     * whichever roster's id equals the team id. A team matching neither roster, or no player id,
     * throws, while a player absent from a matched roster gives an empty title.
     */
    private fun createRowName(
        tableRule: TableRule,
        state: DanaeLiveEventDto,
        market: Market? = null,
        selection: Selection? = null,
    ): String {
        // If a rule has no row name rule, the row name rule exception is used.
        val rowNameRule = tableRule.rowNames ?: tableRule.rowNamesException ?: return ""

        return when (rowNameRule) {
            TableRowNameRule.BY_MARKET_PLAYERID -> {
                market?.playerId?.let { playerId ->
                    val homeRoster = state.event?.roster?.homeRoster
                    val awayRoster = state.event?.roster?.awayRoster
                    when {
                        homeRoster != null && market.teamId == homeRoster.id ->
                            homeRoster.players?.get(playerId)?.name ?: ""
                        awayRoster != null && market.teamId == awayRoster.id ->
                            awayRoster.players?.get(playerId)?.name ?: ""
                        else -> null
                    }
                } ?: throw DanaeLayoutException(
                    errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                    errorDescription = "Rule: $rowNameRule",
                    tableLayoutError = TableLayoutError(
                        eventId = state.event?.id,
                        ruleId = tableRule.id,
                        marketTypeId = market?.typeId,
                    ).toString(),
                )
            }
            TableRowNameRule.BY_SELECTION_PLAYERID -> {
                selection?.playerId?.let { playerId ->
                    val homeRoster = state.event?.roster?.homeRoster
                    val awayRoster = state.event?.roster?.awayRoster
                    when {
                        homeRoster != null && selection.teamId == homeRoster.id ->
                            homeRoster.players?.get(playerId)?.name ?: ""
                        awayRoster != null && selection.teamId == awayRoster.id ->
                            awayRoster.players?.get(playerId)?.name ?: ""
                        else -> null
                    }
                } ?: throw DanaeLayoutException(
                    errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                    errorDescription = "Rule: $rowNameRule",
                    tableLayoutError = TableLayoutError(
                        eventId = state.event?.id,
                        ruleId = tableRule.id,
                        marketTypeId = market?.typeId,
                    ).toString(),
                )
            }
            TableRowNameRule.BY_SELECTION_NAME -> {
                selection?.name
                    ?: throw DanaeLayoutException(
                        errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                        errorDescription = "Rule: $rowNameRule",
                        tableLayoutError = TableLayoutError(
                            eventId = state.event?.id,
                            ruleId = tableRule.id,
                            marketTypeId = market?.typeId,
                        ).toString(),
                    )
            }
            TableRowNameRule.BY_MARKET_EXTRA -> {
                // For example, template "Over $e" with extra "2.5" gives "Over 2.5". Without a
                // template the extra is returned as is, and a null extra throws.
                market?.extra?.let { extra ->
                    val rowNameTemplate = tableRule.rowNameTemplate ?: return extra
                    rowNameTemplate.replace("\$e", extra)
                } ?: throw DanaeLayoutException(
                    errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                    errorDescription = "Rule: $rowNameRule",
                    tableLayoutError = TableLayoutError(
                        eventId = state.event?.id,
                        ruleId = tableRule.id,
                        marketTypeId = market?.typeId,
                    ).toString(),
                )
            }
            TableRowNameRule.BY_MARKET_INSTANCE_REF -> {
                // A null instance ref throws.
                market?.instanceRef?.toString()
                    ?: throw DanaeLayoutException(
                        errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                        errorDescription = "Rule: $rowNameRule",
                        tableLayoutError = TableLayoutError(
                            eventId = state.event?.id,
                            ruleId = tableRule.id,
                            marketTypeId = market?.typeId,
                        ).toString(),
                    )
            }

            TableRowNameRule.BY_MARKET_HANDICAP -> {
                // A null handicap is passed on as 0.00, so only a null result from
                // setFloatDecimals throws.
                H.setFloatDecimals(
                    market?.handicap?.toDouble() ?: 0.00,
                    0,
                    1,
                )
                    ?: throw DanaeLayoutException(
                        errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                        errorDescription = "Rule: $rowNameRule",
                        tableLayoutError = TableLayoutError(
                            eventId = state.event?.id,
                            ruleId = tableRule.id,
                            marketTypeId = market?.typeId,
                        ).toString(),
                    )
            }

            else -> throw DanaeLayoutException(
                errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_ROW,
                errorDescription = "Rule: $rowNameRule",
                tableLayoutError = TableLayoutError(
                    eventId = state.event?.id,
                    ruleId = tableRule.id,
                    marketTypeId = market?.typeId,
                ).toString(),
            )
        }
    }

    /**
     * Packs one row's selections into a single line. Markets are walked in column order, and each
     * selection that belongs to a market gets that market's index as n. The first DTO supplies the
     * line's handicap, so at least one selection must belong to the given markets.
     */
    private fun createRowSelectionsWhenMarketsColumns(
        markets: List<Market>,
        selections: List<Selection>,
    ): List<GroupSelection> {
        val allSelections = mutableListOf<SelectionDto>()

        markets.forEachIndexed { index, market ->
            val marketSelections = selections.filter {
                market.selectionIdList.contains(it.id)
            }.map {
                SelectionDto(
                    i = it.id.toString(),
                    d = it.name,
                    r = it.price,
                    rf = it.id.toString(),
                    fd = it.fullName,
                    sd = it.shortName,
                    s = it.isSuspended,
                    v = it.handicap,
                    rd = it.renderingLayout,
                    n = index,
                )
            }
            allSelections.addAll(marketSelections)
        }

        return listOf(
            GroupSelection(
                rawHandicap = allSelections[0].getHandicap(),
                rawSelections = allSelections,
                rawBalanced = false,
                rawLine = allSelections[0].getHandicap().toString(),
            ),
        )
    }

    /**
     * Title for a table: null for a null or empty list, the market's name for a single market, the
     * rule's name when it has no name rule, and otherwise the first market's name or a filled
     * template.
     */
    private fun createTableLayoutName(
        tableRule: TableRule,
        state: DanaeLiveEventDto,
        markets: List<Market>?,
    ): String? {
        val firstMarket = markets?.getOrNull(0) ?: return null

        when {
            // A single market always gives its own name, whatever the name rule.
            markets?.size == 1 -> return firstMarket.name
            else -> {
                val ruleName = if (tableRule.nameRule != null) {
                    tableRule
                        .nameRule
                } else {
                    // Without a name rule the rule's fixed name is used, which may be null.
                    return tableRule.name
                }

                return when (ruleName) {
                    TableMarketNameRule.MARKETNAME -> firstMarket.name

                    // For example, template "Race $i $t" with instance ref 3 and a market of the
                    // home team named X gives "Race 3 X"; $i is filled first, then $t.
                    TableMarketNameRule.FILL_WITH_MARKET_EXTRA -> {
                        val nameTemplate = tableRule.name ?: ""
                        val markerI = "\$i"

                        val afterIReplacing: String = if (nameTemplate.contains(markerI)) {
                            replaceInstanceRef(nameTemplate, firstMarket)
                        } else {
                            nameTemplate
                        }

                        val markerT = "\$t"
                        val afterTReplacing: String = if (afterIReplacing.contains(markerT)) {
                            replaceTeamName(firstMarket, state, afterIReplacing)
                        } else {
                            afterIReplacing
                        }

                        afterTReplacing
                    }
                }
            }
        }
    }

    /**
     * Replaces every $t marker with the name of the roster whose id equals the market's team id,
     * checking home before away. A market without a team id drops the marker, and a team id
     * matching neither roster throws.
     */
    private fun replaceTeamName(
        market: Market,
        state: DanaeLiveEventDto,
        finalString: String,
    ): String {
        market.teamId ?: return finalString.replace("\$t", "")

        val homeTeam = state.event?.roster?.homeRoster
        if (homeTeam != null && market.teamId == homeTeam.id) return finalString.replace(
            "\$t",
            homeTeam.name,
        )

        val awayTeam = state.event?.roster?.awayRoster
        if (awayTeam != null && market.teamId == awayTeam.id) return finalString.replace(
            "\$t",
            awayTeam.name,
        )

        throw DanaeLayoutException(
            errorType = DanaeLayoutExceptionType.TABLE_LAYOUT_COLUMN,
            errorDescription = "No team id matches",
            tableLayoutError = "No team id matches",
        )
    }

    /**
     * Replaces every $i marker with the instance ref, or removes it when there is none.
     */
    private fun replaceInstanceRef(
        finalString: String,
        market: Market,
    ): String {
        val replacedInstanceRef = market.instanceRef?.toString() ?: ""
        return finalString.replace(
            "\$i",
            replacedInstanceRef,
        )
    }

    /**
     * Merges an enhanced-odds bucket into one market that takes its basic fields from the first
     * market and the selection ids of all markets in order; for example, [1, 2] and [3] give [1,
     * 2, 3]. The original markets go along unchanged as enhancedOddsMarket. Needs a non-empty
     * list, which groupMarkets ensures.
     */
    private fun handleEnhancedOddMarket(
        markets: List<Market>,
    ): MarketForTransformation {
        val firstMarket = markets[0]
        val allMarketSelectionIds = mutableListOf<Long>()

        markets.forEach {
            allMarketSelectionIds += it.selectionIdList
        }

        // Only the basic fields of the first market are kept, the rest take their defaults
        val enhancedOddConsolidatedMarket = Market(
            firstMarket.displayOrder,
            firstMarket.id,
            firstMarket.marketCloseTimeMillis,
            firstMarket.name,
            firstMarket.renderingLayout,
            allMarketSelectionIds.toMutableList(),
            firstMarket.type,
            firstMarket.typeId,
            firstMarket.isSuspended,
        )

        return MarketForTransformation(
            normalMarket = enhancedOddConsolidatedMarket,
            enhancedOddsMarket = markets,
        )
    }

    /**
     * Reads one label for the market from the first statistic type mapped to its type id. EVENT
     * looks up eventStat by the statistic id and adds a label only when a value is found. TEAM and
     * PLAYER look up the statistic id and then idToCheck. No mapping or a null type gives an empty
     * list.
     */
    private fun getStatistic(
        state: DanaeLiveEventDto?,
        market: Market,
        idToCheck: Int,
        layoutRules: Map<Int, List<StatisticsType>>?,
    ): List<LabelsDto> {
        val labelDto = mutableListOf<LabelsDto>()

        if (layoutRules != null && layoutRules.containsKey(market.typeId)) {
            val typeToCheckForStatistics = layoutRules[market.typeId]
            var labelValue: String? = null
            val statisticToCheckForLabel: StatisticsType? =
                typeToCheckForStatistics?.firstOrNull()

            // A null state or event gives no labels even when a mapping exists.
            if (state != null && state.event != null && statisticToCheckForLabel != null && statisticToCheckForLabel.type != null) {
                val typeOfStatistic = statisticToCheckForLabel.type

                when (typeOfStatistic) {
                    StatisticType.EVENT -> {
                        val eventStat =
                            state.event?.statistics?.eventStat?.get(statisticToCheckForLabel.id)
                        if (eventStat != null) {
                            labelDto.add(
                                LabelsDto(
                                    type = typeOfStatistic.statisticType,
                                    value = eventStat,
                                ),
                            )
                        }
                    }

                    StatisticType.TEAM -> {
                        labelValue =
                            state.event?.statistics?.teamStats?.get(statisticToCheckForLabel.id)
                                ?.get(idToCheck)
                        labelDto.add(
                            LabelsDto(
                                type = typeOfStatistic.statisticType,
                                value = labelValue,
                            ),
                        )
                    }

                    StatisticType.PLAYER -> {
                        labelValue =
                            state.event?.statistics?.playerStats?.get(statisticToCheckForLabel.id)
                                ?.get(idToCheck)
                        labelDto.add(
                            LabelsDto(
                                type = typeOfStatistic.statisticType,
                                value = labelValue,
                            ),
                        )
                    }

                    else -> {}
                }
            }
        }
        // Team and player statistics add a label even when no value is found
        return labelDto.toList()
    }

    /**
     * Picks the id a statistic is stored under: the market type for EVENT, the team for TEAM, the
     * player for PLAYER. The market's value is taken before the selection's, and -1 when neither
     * has one. Callers here pass only the market, so TEAM with no market team id gives -1.
     */
    private fun getIdToCheckForStatistics(
        typeOfStatistic: StatisticType,
        market: Market?,
        selection: Selection? = null,
    ): Int {
        return when (typeOfStatistic) {
            StatisticType.EVENT -> market?.typeId ?: -1
            StatisticType.TEAM -> market?.teamId ?: selection?.teamId ?: -1
            StatisticType.PLAYER -> market?.playerId ?: selection?.playerId ?: -1
            else -> -1
        }
    }
}
