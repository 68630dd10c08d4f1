/*
 * Turns a market DTO into view data for a sportsbook market list. The init block decides whether
 * the event is in match-combo mode, then builds the market's content in one of three ways: a
 * TableLayoutModel when the market has a table layout, rows of selection items for the "rows"
 * render, or otherwise a grid of selection view models laid out row by row in up to three columns.
 * getTableParts and getEnhancedParts then flatten the built state into AdapterViewPart items for
 * an adapter, giving each item an adapter position offset from the position passed in. Selection
 * view models are cached by selection id, so a rebuild updates existing instances instead of
 * creating new ones.
 */
package gr.valdelor.sportsbook.viewModels

import common.helpers.H
import common.helpers.LocalConfiguration
import common.models.BaseModelDto
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.enums.TableLayoutSelectionUIModel
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.UserFavourites
import gr.valdelor.sportsbook.interfaces.LiveEventDataInterface
import gr.valdelor.sportsbook.interfaces.TableLayoutColumnInterface
import gr.valdelor.sportsbook.models.EventIdOffersDto
import gr.valdelor.sportsbook.models.GroupSelection
import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.MarketRow
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import kotlin.math.max

class SimpleMarketViewModel(
    event: LiveEventDataInterface? = null,
    input: MarketDto? = null,
    index: Int = -1,
    eventIdOffersDto: EventIdOffersDto? = null
) : MarketViewModel(event, input) {

    /**
     * True after makeSelections produced either grid cells or row items; it stays false when every
     * path exits early.
     */
    var hasSelections = false
    /**
     * Column count from the last sortJagged run. It stays 0 until then, and getJaggedColumns
     * reports 3 in that case.
     */
    private var mJaggedColumns = 0
    /**
     * Grid row count, equal to the longest column. It is reset to 0 on each rebuild, and the
     * "rows" render and table layouts leave it at 0.
     */
    private var rows = 0
    /**
     * Row-major grid where null pads short columns. For example, columns [a0,a1,a2] and [b0,b1]
     * flatten to [a0,b0,a1,b1,a2,null].
     */
    private var mSelections: MutableList<SelectionViewModel?> = ArrayList()
    /**
     * Cache keyed by selection id. makeSelections does not clear it, so view models survive
     * rebuilds and only get a fresh DTO.
     */
    private var mSelectionsMap: HashMap<String, SelectionViewModel> = HashMap()
    /**
     * Keyed "row-column", e.g. "2-1" for the third selection of the second column. Only the jagged
     * path fills it.
     */
    private var mSelectionsPositionMap: HashMap<String, SelectionViewModel?> = HashMap()
    /**
     * Keyed by market row id. getGroupSelectionViewModelList reads it to preselect the line shown
     * for each row.
     */
    var selectedHandicapViewModel: HashMap<String, GroupSelectionViewModel> = HashMap()
    /**
     * Items for the "rows" render: a title row, then one item per market row, and possibly a
     * trailing show-all item.
     */
    val selectionRowViewModels: MutableList<SelectionTableItemIf> = ArrayList()

    var type: String = "normal"

    private var hasZeroRake = false
    var tableLayoutModel: TableLayoutModel? = null
    var hasSixpackAvailable = false
    var layoutType = 0
    /**
     * Assigned in init and afterwards only replaced through the offers setter. isNoteVisible reads
     * it to hide the note while offers exist.
     */
    var offersViewModel: PreEventOffersUIModel

    /**
     * Uses index -1 and no offers data.
     */
    constructor(event: LiveEventDataInterface?, input: MarketDto?) : this(event, input, -1, null)

    /**
     * Delegates with a null market, so init builds nothing. The given table layout is assigned
     * only after init has run, replacing the null that init set.
     */
    constructor(tableLayoutModel: TableLayoutModel) : this(null, null) {
        this.tableLayoutModel = tableLayoutModel
    }

    init {
        mEventDto = event
        this.isScorecast = false

        // Evaluated ahead of makeSelections; selection building filters and flags selections using
        // isMatchCombo.
        mIsMatchCombo = isMatchComboMarket()
        makeSelections()
        setIndex(index)
        mIsFavourite = UserFavourites.getInstance().isFavouriteMarket(indexedType)
        // Each of these fields falls back to a default when input is null: "normal", false, null,
        // false, 0.
        this.type = input?.type ?: "normal"
        this.hasZeroRake = input?.hasZeroRake() ?: false
        // Builds a TableLayoutModel again from input, replacing any one that makeSelections
        // assigned just before.
        this.tableLayoutModel = input?.tableLayout?.let { TableLayoutModel(it, input) }
        this.expanded = checkMarketState(event, input)
        this.hasSixpackAvailable = input?.isSixPackIncluded ?: false
        this.layoutType = input?.layoutType ?: 0
        // Builds the offers for this market's id out of the event-level offers DTO.
        offersViewModel = PreEventOffersUIModel.createPreEventOffersViewModel(eventIdOffersDto, input?.id)
    }

    /**
     * A market is expanded if its own flag says so, or if favourites record it as expanded for
     * this event. For table-layout markets the layout's expanded flag is used, and
     * input.isExpanded is ignored.
     */
    private fun checkMarketState(event: LiveEventDataInterface?, input: MarketDto?): Boolean {
            return if (input?.tableLayout != null) {
                (input?.tableLayout?.expanded == true || event.isInFavoritesExpanded())
            } else {
                (input?.isExpanded == true || event.isInFavoritesExpanded())
            }
        }

    /**
     * Extension on a nullable event, so a null event still queries favourites, passing an empty
     * event id.
     */
    private fun LiveEventDataInterface?.isInFavoritesExpanded(): Boolean {
        return UserFavourites.getInstance().isExpandedMarket(if (this != null) eventId else "", indexedType)
    }

    /**
     * Returns false when there is no event, its live state is unknown, or no match-combo
     * configuration is present. Otherwise it picks the live or pre-match switch according to
     * isLiveNow, and the result is true only when that switch is on and the bet slip marks this
     * event as match combo.
     */
    private fun isMatchComboMarket(): Boolean {
        // A local val lets Kotlin smart-cast after the null checks, which it cannot do on a
        // mutable property.
        val mEventDto = this.mEventDto
        if (mEventDto == null || mEventDto.isLiveNow == null ||
            LocalConfiguration.getInstance().serverConfiguration == null ||
            (LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration).matchComboConfiguration == null) return false

        val isSupportedMC =  if (mEventDto.isLiveNow == true) {
            (LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration).matchComboConfiguration.isMatchComboLiveEnabled
        } else {
            (LocalConfiguration.getInstance().serverConfiguration as CommonSbCasinoConfiguration).matchComboConfiguration.isMatchComboEnabled
        }

        return isSupportedMC && BetSlip.getInstance().isEventMc(mEventDto.eventId)
    }

    fun getSelectionsPositionMap() = mSelectionsPositionMap

    /**
     * Only meaningful after the jagged grid is built; the other paths leave it at 0.
     */
    fun getSelectionRows() = rows

    /**
     * Public rebuild entry point. The virtual flag comes from the event, and is false when there
     * is no event.
     */
    fun makeSelections() {
        makeSelections(mEventDto?.isVirtual ?: false)
    }

    private fun makeSelections(isVirtual: Boolean) {
        // With no market DTO nothing is touched, so earlier lists and hasSelections stay as they
        // were.
        val mMarketDto = this.mMarketDto ?: return
        // Table-layout markets are rendered through tableLayoutModel, so no selection grid or rows
        // are built for them.
        if (mMarketDto.tableLayout != null) {
            tableLayoutModel = mMarketDto.tableLayout?.let { TableLayoutModel(it, mMarketDto) }
            return
        }
        // Exits whenever the flat selections list is null or empty, keeping previous state. This
        // includes markets rendered as "rows" that carry rows but no flat selections.
        if (mMarketDto.selections == null || mMarketDto.selections.isEmpty() ||
            ((mMarketDto.selections == null || mMarketDto.selections.isEmpty()) && ("normal").equals(mMarketDto.render, true) &&
                    (mMarketDto.rows == null || mMarketDto.rows.isEmpty()) && ("rows".equals(mMarketDto.render, true)))) {
            return
        }

        // Clearing first stops a repeated makeSelections call from appending duplicates. The id
        // cache is kept on purpose for reuse.
        mSelections.clear()
        selectionRowViewModels.clear()
        mSelectionsPositionMap.clear()
        rows = 0

        // Any render value that H.hasString accepts and that is not "normal" takes the render
        // path. A null or failing value falls back to the jagged grid.
        if (H.hasString(mMarketDto.render) && mMarketDto.render != "normal") {
            computeNewRenderingValues()
        } else {
            sortJagged(isVirtual)
        }

        // An unrecognised render leaves both lists empty, so hasSelections becomes false.
        hasSelections = mSelections.isNotEmpty() || !selectionRowViewModels.isNullOrEmpty()

    }

    /**
     * Only "rows" is handled; any other render value produces no items.
     */
    private fun computeNewRenderingValues() {
        when (mMarketDto?.render) {
            "rows" -> computeNewRowsRendering()
        }
    }


    // Builds one row per market row; after the twelfth row a "show all" row is appended instead
    private fun computeNewRowsRendering() {
        // The title row always comes first, before any market row.
        selectionRowViewModels.add(SelectionsTitleRowViewModel(this))
        for (i in 0 until mMarketDto!!.rows.size) {
            val row = mMarketDto!!.rows[i]
            val selections = ArrayList<SelectionViewModel>()
            // A row with null selections still yields a row item, with an empty selection list.
            row.selections?.forEach { selection ->
                SelectionViewModel(this, selection).apply {
                    // These view models are not cached in mSelectionsMap nor added to mSelections,
                    // so each rebuild creates fresh ones and getEnhancedParts does not see them.
                    setIsMatchCombo(this@SimpleMarketViewModel.isMatchCombo)
                    selections.add(this)
                }
            }
            // Stats hidden on mobile are dropped; a null stats list stays null.
            val stats = row.stats?.filter { !it.mobileHidden }?.toList()
            selectionRowViewModels.add(SelectionRowViewModel(this, selections, stats))
            // The check runs after the row is added, at i = 11. With 15 rows the result is the
            // title, rows 0 to 11, and show-all, 14 items. A market with exactly 12 rows also gets
            // the show-all item.
            if (i > 10) {
                selectionRowViewModels.add(SelectionsShowAllRowViewModel(this))
                break
            }
        }
    }


    // region jagged sorting
    private fun sortJagged(isVirtual: Boolean) {
        // Sorts selections into columns by their column index, then flattens the columns row by
        // row into mSelections, padding gaps with null.
        val selectionsColumns: MutableList<MutableList<SelectionViewModel?>> = ArrayList()
        val selections: List<SelectionDto> = mMarketDto!!.selections
        val firstColumnSelections = ArrayList<SelectionDto>()
        val secondColumnSelections = ArrayList<SelectionDto>()
        val thirdColumnSelections = ArrayList<SelectionDto>()
        for (selectionDto in selections) {
            // Null entries are skipped. In match-combo mode, selections excluded from match combo
            // are skipped too.
            if (selectionDto == null || isMatchCombo && selectionDto.isMatchComboExcluded())
                continue

            // A column index other than 0, 1 or 2 drops the selection.
            when (selectionDto.getColumnIndex()) {
                0 -> firstColumnSelections.add(selectionDto)
                1 -> secondColumnSelections.add(selectionDto)
                2 -> thirdColumnSelections.add(selectionDto)
            }
        }

        rows = max(max(firstColumnSelections.size, secondColumnSelections.size), thirdColumnSelections.size)
        // The count follows the highest non-empty column. With only columns 0 and 2 filled it is
        // 3, and the empty middle column still takes its place in the grid.
        val columns = if (thirdColumnSelections.size > 0) 3 else if (secondColumnSelections.size > 0) 2 else 1

        for (i in 0 until columns) {
            selectionsColumns.add(ArrayList<SelectionViewModel?>())
        }

        // sort selections to columns
        refreshSelectionsOfColumn(0, selectionsColumns, firstColumnSelections, isVirtual)
        // These calls touch selectionsColumns only when their list is non-empty. A non-empty
        // column always has a list, since the column count reaches at least that column.
        refreshSelectionsOfColumn(1, selectionsColumns, secondColumnSelections, isVirtual)
        refreshSelectionsOfColumn(2, selectionsColumns, thirdColumnSelections, isVirtual)

        // so we populate according to COUNT not SIZE
        mSelections.clear()
        // Rows iterate over the longest column. Shorter columns yield null in the rows past their
        // end, keeping every row exactly mJaggedColumns cells wide.
        for (i in 0 until rows step 1) {
            for (j in selectionsColumns.indices) {
                mSelections.add(if (i < selectionsColumns[j].size) selectionsColumns[j][i] else null)
            }
        }

        mJaggedColumns = selectionsColumns.size


    }

    /**
     * Position keys use the index within the column, so the third selection of column 1 is stored
     * as "2-1".
     */
    private fun refreshSelectionsOfColumn(columnIndex: Int, selectionsColumns: List<MutableList<SelectionViewModel?>>, listToIterate: List<SelectionDto>, isVirtual: Boolean) {
        for (i in listToIterate.indices) {
            val svm = getSelectionViewModel(listToIterate[i], isVirtual)
            selectionsColumns[columnIndex].add(svm)
            mSelectionsPositionMap[i.toString() + "-" + columnIndex] = svm
        }
    }

    /**
     * 0 means sortJagged never ran, which is the case for the rows render and for table layouts;
     * the method then reports 3.
     */
    fun getJaggedColumns() = if (mJaggedColumns == 0) 3 else mJaggedColumns


    /**
     * A known id reuses the cached instance and refreshes its DTO and virtual flag. A new id
     * creates and caches one. Selections sharing an id share one instance, so it can fill two
     * cells. Match-combo state is reapplied in both cases.
     */
    private fun getSelectionViewModel(selectionDto: SelectionDto?, isVirtual: Boolean): SelectionViewModel? {
        if (selectionDto == null)
            return null
        val svm: SelectionViewModel

        if (mSelectionsMap.containsKey(selectionDto.getSelectionId())) {
            svm = mSelectionsMap.get(selectionDto.getSelectionId())!!
            svm.model = selectionDto
            svm.isVirtual = isVirtual
        } else {
            svm = SelectionViewModel(this, selectionDto)
            svm.isVirtual = isVirtual
            mSelectionsMap.put(selectionDto.getSelectionId(), svm)
        }
        svm.setIsMatchCombo(isMatchCombo)
        return svm
    }



    /**
     * Outright events get the list without null padding, while other events get the padded grid
     * that keeps column alignment.
     */
    val selections: List<SelectionViewModel?>
        get() = if(parentEvent.isOutrightEvent) actualSelections else mSelections


    /**
     * Filters on every access, so each read returns a new list.
     */
    val actualSelections: List<SelectionViewModel>
        get() = mSelections.filterNotNull()


    fun hasZeroRake() = hasZeroRake

    /**
     * Shortcut for an expanded table with its main title and no stats header.
     */
    fun getTableParts(adapterPosition: Int, withRowLimit: Boolean): List<AdapterViewPart<*>> =
        getTableParts(adapterPosition, withRowLimit, true, false)

    /**
     * Returns nothing without a table layout. Items come in order: main title at adapterPosition,
     * optional stats header, then body rows and the optional show-all item when expanded. Body
     * rows are numbered from adapterPosition + 1 even when the title is skipped. A collapsed table
     * yields only its header items.
     */
    fun getTableParts(adapterPosition: Int, withRowLimit: Boolean, isExpanded: Boolean = true, avoidMainTitle: Boolean, isStatsTable: Boolean = false): List<AdapterViewPart<*>> {
        val tableLayoutModel = tableLayoutModel ?: return emptyList()
        val finalTableRows = mutableListOf<AdapterViewPart<*>>()

        if (!avoidMainTitle) {
            finalTableRows.add(AdapterViewPart.MarketHeader(
                AdapterViewType.TABLE_MARKET_MAIN_TITLE,
                adapterPosition,
                this
            ).apply {
                marketHyperTitle = tableLayoutModel.marketName
                pinned = isFavourite
                note = mMarketDto.notes.orEmpty()
                isMatchComboExcluded =  tableLayoutModel.isMatchComboExcluded
            })
        }

        if (isStatsTable) {
            finalTableRows.add(
                AdapterViewPart.PlayerStatsGroupHeader(
                AdapterViewType.TYPE_PLAYER_STATS_GROUP_HEADER,
                    adapterPosition,
                    this
            ).apply {
                    title = tableLayoutModel.marketName
                }
            )
        }

        if (isExpanded) {
            // Outright layouts list market rows directly; other layouts group rows by team with a
            // header per group.
            val parts = if (!tableLayoutModel.isOutright()) {
                createRegularMarketParts(
                        tableLayoutModel,
                        adapterPosition,
                        withRowLimit
                )
            } else {
                createOutrightMarketParts(
                        tableLayoutModel,
                        adapterPosition,
                        withRowLimit
                )
            }.toList()

            finalTableRows += parts

            // The show-all item is added only when rows were limited and the layout reports more
            // rows. Its position follows all items added so far.
            if (tableLayoutModel.shouldShowMoreButton && withRowLimit) {
                finalTableRows += AdapterViewPart.MarketTableShowAll(AdapterViewType.TABLE_MARKET_SHOW_ALL, adapterPosition + finalTableRows.size, this)
            }
        }

        return finalTableRows
    }

    /**
     * Emits a header at adapterPosition, then one EnhancedSelection per non-null grid cell, all
     * sharing adapterPosition. Only the jagged grid feeds it, so a rows-rendered market yields
     * just the header. The market DTO must be non-null.
     */
    fun getEnhancedParts(adapterPosition: Int): List<AdapterViewPart<*>> = mutableListOf<AdapterViewPart<*>>().apply {

        this += AdapterViewPart.MarketHeader(
            AdapterViewType.TABLE_MARKET_MAIN_TITLE,
            adapterPosition,
            this@SimpleMarketViewModel
        ).apply {
            marketHyperTitle = mMarketDto!!.name
            pinned = isFavourite
            note = mMarketDto?.notes.orEmpty()
            isMatchComboExcluded =  mMarketDto!!.isMatchComboExcluded
        }

        // With no selections this is -1, so no item is flagged last.
        val lastIndex = mSelections.filterNotNull().lastIndex

        this += mSelections.filterNotNull().mapIndexed { index, selection ->
            AdapterViewPart.EnhancedSelection(
                AdapterViewType.TYPE_ENHANCED_SELECTION,
                adapterPosition,
                this@SimpleMarketViewModel,
                selection
            ).apply { isLast = (lastIndex == index) }
        }
    }

    /**
     * The setter swaps in a copy holding the new offers rather than changing the existing model,
     * so isNoteVisible sees the new list.
     */
    var offers: List<EventIdOfferUIModel>
        get() = offersViewModel.offers
        set(value) {
            offersViewModel = offersViewModel.copy(offers = value)
        }
    /**
     * Emits an optional column header at adapterPosition + 1, then one row per market row, each
     * numbered after the items before it.
     */
    private fun createOutrightMarketParts(
            tableLayoutModel: TableLayoutModel,
            adapterPosition: Int,
            shouldLimitVisibleRows: Boolean = false
    ): MutableList<AdapterViewPart<SimpleMarketViewModel>> {
        val tableRows = mutableListOf<AdapterViewPart<SimpleMarketViewModel>>()
        val allMarkets = tableLayoutModel.columnHeaders
        if (tableLayoutModel.addColumnHeader) {
            tableRows += AdapterViewPart.MarketTableColumnHeaders(
                AdapterViewType.TABLE_MARKET_COLUMN_HEADERS,
                adapterPosition + 1,
                this@SimpleMarketViewModel
            ).apply {
                groupTitle = tableLayoutModel.subtitle
                displayedMarketHeaders = tableLayoutModel.getColumnHeaderForMarketType(tableLayoutModel.selectedMarketType)
                allMarketHeaders = tableLayoutModel.columnHeaders
                statHeaders = with(TableLayoutColumnInterface) { tableLayoutModel.statHeaders.getVisibleColumns() }
                hasHandicap = tableLayoutModel.hasHandicap
                hideFlagVisibility = tableLayoutModel.hideFlagVisibility
                hasStandings = tableLayoutModel.hasStandings
                hasStatsMarket = tableLayoutModel.hasStatsMarket
                groupName = tableLayoutModel.groupName
                tableLayoutId = tableLayoutModel.id
                hasJerseysAndFlags = tableLayoutModel.hasJerseys
                rowTitleWidth = tableLayoutModel.rowTitleWidth
                rowTitleTextAlignment = tableLayoutModel.rowTitleTextAlignment
                selectionUIModel = TableLayoutSelectionUIModel(tableLayoutModel.tableType, tableLayoutModel.variation)
                isMatchComboExcluded =  tableLayoutModel.isMatchComboExcluded
            }
        }
        // Passed by position into createSelectionRow, the local flag becomes isLastEntry and the
        // "last of all rows" test becomes lastRowInsideMarket. For example, with visibleRowCount 5
        // and no more button, the row at index 4 gets isLastEntry.
        tableLayoutModel.marketRows.forEachIndexed { index, lrow ->
            val lastRowInsideMarket = index + 1 == tableLayoutModel.visibleRowCount && !tableLayoutModel.shouldShowMoreButton

            // When limiting, rows at index visibleRowCount and beyond are dropped; getTableParts
            // then decides whether to add show-all.
            if (shouldLimitVisibleRows) {
                if (index < tableLayoutModel.visibleRowCount) {
                    tableRows += createSelectionRow(tableLayoutModel,
                            lrow,
                            adapterPosition + tableRows.size + 1,
                            lastRowInsideMarket,
                            index == tableLayoutModel.marketRows.size - 1,
                            index == 0,
                            (index + 1),
                            allMarkets = allMarkets)
                }
            } else {
                tableRows += createSelectionRow(tableLayoutModel,
                        lrow,
                        adapterPosition + tableRows.size + 1,
                        lastRowInsideMarket,
                        index == tableLayoutModel.marketRows.size - 1,
                        index == 0,
                        (index + 1),
                        allMarkets = allMarkets)
            }
        }

        return tableRows
    }

    /**
     * For each team group with rows, emits a column header and then that group's rows. Empty
     * groups emit nothing but still advance standingsPosition.
     */
    private fun createRegularMarketParts(
            tableLayoutModel: TableLayoutModel,
            adapterPosition: Int,
            shouldLimitVisibleRows: Boolean = false
    ): MutableList<AdapterViewPart<SimpleMarketViewModel>> {
        val tableRows = mutableListOf<AdapterViewPart<SimpleMarketViewModel>>()

        // One-based counter of groups, empty ones included. It is used only to recognise the final
        // group.
        var standingsPosition = 1
        tableLayoutModel.teamsMap.forEach { teamsMap ->
            if (teamsMap.value.isNotEmpty()) {
                tableRows += AdapterViewPart.MarketTableColumnHeaders(
                    AdapterViewType.TABLE_MARKET_COLUMN_HEADERS,
                    adapterPosition + tableRows.size + 1,
                    this@SimpleMarketViewModel
                ).apply {
                    groupTitle = teamsMap.key.groupTitle
                    displayedMarketHeaders = tableLayoutModel.getColumnHeaderForMarketType(tableLayoutModel.selectedMarketType)
                    allMarketHeaders = tableLayoutModel.columnHeaders
                    statHeaders = with(TableLayoutColumnInterface) { tableLayoutModel.statHeaders.getVisibleColumns() }
                    hasHandicap = tableLayoutModel.hasHandicap
                    hideFlagVisibility = tableLayoutModel.hideFlagVisibility
                    hasStandings = tableLayoutModel.hasStandings
                    hasStatsMarket = tableLayoutModel.hasStatsMarket
                    groupName = tableLayoutModel.groupName
                    tableLayoutId = tableLayoutModel.id
                    hasJerseysAndFlags = tableLayoutModel.hasJerseys
                    rowTitleWidth = tableLayoutModel.rowTitleWidth
                    rowTitleTextAlignment = tableLayoutModel.rowTitleTextAlignment
                    selectionUIModel = TableLayoutSelectionUIModel(
                        tableLayoutModel.tableType,
                        tableLayoutModel.variation
                    )
                    isMatchComboExcluded =  tableLayoutModel.isMatchComboExcluded
                }
                // Non-zero only for the final group. Therefore only the last row of the final
                // group gets lastRowInsideMarket, e.g. index 3 when that group has 4 rows.
                val sizeOfList = if (standingsPosition == tableLayoutModel.teamsMap.size) tableLayoutModel.teamsMap[teamsMap.key]?.size
                        ?: 0 else 0
                // The row's own standingsPosition argument restarts at 1 in each group, since it
                // is index + 1 rather than the group counter.
                tableLayoutModel.teamsMap[teamsMap.key]?.forEachIndexed { index, lrow ->
                    val lastEntry = index == tableLayoutModel.teamsMap[teamsMap.key]?.lastIndex
                            && standingsPosition == tableLayoutModel.teamsMap.size && !tableLayoutModel.shouldShowMoreButton

                    // Limiting applies per group. If the final group is longer than
                    // visibleRowCount, its last row is not emitted, so no row carries the last
                    // flags.
                    if (shouldLimitVisibleRows) {
                        if (index < tableLayoutModel.visibleRowCount) {
                            tableRows += createSelectionRow(tableLayoutModel,
                                lrow,
                                adapterPosition + tableRows.size + 1,
                                lastEntry,
                                index == sizeOfList - 1,
                                index == 0,
                                (index + 1),
                                allMarkets = tableLayoutModel.columnHeaders
                            )
                        }
                    } else {
                        tableRows += createSelectionRow(tableLayoutModel,
                            lrow,
                            adapterPosition + tableRows.size + 1,
                            lastEntry,
                            index == sizeOfList - 1,
                            index == 0,
                            (index + 1),
                            allMarkets = tableLayoutModel.columnHeaders
                        )
                    }
                }
            }
            standingsPosition++
        }



        return tableRows
    }

    /**
     * Copies row- and layout-level fields into one selections row item. Group selections are built
     * per table type, and the handicap labels are derived from them in the same order.
     */
    private fun createSelectionRow(tableLayoutModel: TableLayoutModel,
                                   marketRow: MarketRow,
                                   adapterPosition: Int,
                                   isLastEntry: Boolean,
                                   lastRowInsideMarket: Boolean,
                                   firstRowInsideMarket: Boolean,
                                   standingsPosition: Int, allMarkets: List<TableLayoutColumnViewModel>): AdapterViewPart.MarketTableSelectionsRow<SimpleMarketViewModel> {
        return AdapterViewPart.MarketTableSelectionsRow<SimpleMarketViewModel>(
                AdapterViewType.TABLE_MARKET_SELECTIONS,
                adapterPosition,
                this@SimpleMarketViewModel
        ).apply {
            groupId = marketRow.groupId
            rowId = marketRow.rowId
            rowTitle = marketRow.rowTitle
            marketType = tableLayoutModel.marketType
            rowSubtitle = marketRow.rowSubtitle
            period = marketRow.getPeriod()
            groupSelections = when (tableLayoutModel.tableType) {
                TableLayoutType.LEAGUE_STANDINGS -> {
                    getGroupSelectionViewModelListForLeagueStandings(marketRow, tableLayoutModel.selectedMarketType, allMarkets)
                }
                else -> {
                    getGroupSelectionViewModelList(marketRow, tableLayoutModel.isAtLeastMarket, tableLayoutModel.isFastMarket)
                }
            }
            handicaps = groupSelections.map {
                // At-least and fast markets label lines with the handicap text; other markets use
                // the numeric handicap's string form.
                if (tableLayoutModel.isAtLeastMarket || tableLayoutModel.isFastMarket)
                    it.handicapTextValue
                else it.handicap.toString()
            }

            // Counts the raw group selections, not the list built above; for league standings the
            // two can differ.
            isMultiHandicap = marketRow.groupSelections.size > 1
            this.isLastEntry = isLastEntry
            isLastRowInsideMarket = lastRowInsideMarket
            isFirstRowInsideMarket = firstRowInsideMarket
            imageId = marketRow.imageId
            imageType = marketRow.imageType
            hideFlagVisibility = tableLayoutModel.hideFlagVisibility
            this.standingsPosition = standingsPosition
            stats = with(TableLayoutColumnInterface) { marketRow.stats.getVisibleColumns() }
            statsUrl = marketRow.statUrl
            teamId = marketRow.teamId
            leagueId = tableLayoutModel.leagueId
            participantPageUrl = marketRow.participantPageUrl
            playerNumber = marketRow.playerNumber
            maxStatsSize = tableLayoutModel.maxStatsSize
            displayStatsIcon = tableLayoutModel.displayStatsIcon
            tableType = tableLayoutModel.tableType
            hasStandings = tableLayoutModel.hasStandings
            hasStatsMarket = tableLayoutModel.hasStatsMarket
            hasJerseysOrFlags = tableLayoutModel.hasJerseys
            hasStatHeaders = tableLayoutModel.statHeaders.isNotEmpty()
            participantType = tableLayoutModel.participantType
            participantId = marketRow.participantId
            rowTitleWidth = tableLayoutModel.rowTitleWidth
            rowTitleTextAlignment = tableLayoutModel.rowTitleTextAlignment
            selectionUIModel = TableLayoutSelectionUIModel(tableLayoutModel.tableType, tableLayoutModel.variation)
            playerStats = marketRow.getLabels()
            isMatchComboExcluded =  marketRow.isMatchComboExcluded
        }
    }

    /**
     * Produces one entry per column header, in header order, even when the row lacks that market
     * type; in that case a null group selection is wrapped. Only entries whose type equals
     * selectedMarketType are marked selected.
     */
    private fun getGroupSelectionViewModelListForLeagueStandings(marketRow: MarketRow, selectedMarketType: String?, allMarkets: List<TableLayoutColumnViewModel>): List<GroupSelectionViewModel> {
        val list = mutableListOf<GroupSelectionViewModel>()
        allMarkets.forEach {marketViewModel ->
            val marketType = marketViewModel.marketType
            val groupSelection = marketRow.groupSelections.find { it.marketType == marketType }
            list.add(getGroupSelectionViewModel(
                marketRow,
                groupSelection,
                marketType ?: "",
                isAtLeastMarket = false,
                isFastMarket = false))

        }
        list.forEach {
            it.isSelected = (it.marketType == selectedMarketType)
        }
        return list
    }

    /**
     * Sorts balanced lines first, keeping the original order otherwise. It then marks lines
     * matching the stored choice for this row, comparing the option description for fast markets
     * and the handicap for the rest. With no match, the first line, a balanced one if any, is
     * selected.
     */
    private fun getGroupSelectionViewModelList(marketRow: MarketRow, isAtLeastMarket: Boolean, isFastMarket: Boolean): List<GroupSelectionViewModel> {
        var isDefaultLineFound = false
        // map runs eagerly on a List, so isDefaultLineFound is final before the trailing apply
        // reads it.
        return marketRow.groupSelections.sortedByDescending { it.isBalancedLine }.map { groupSelection ->
            getGroupSelectionViewModel(marketRow, groupSelection, isAtLeastMarket = isAtLeastMarket, isFastMarket = isFastMarket).apply {
                if (isFastMarket) {
                    if (groupSelection.option?.description == selectedHandicapViewModel[marketRow.rowId]?.handicapTextValue) {
                        isSelected = true
                        isDefaultLineFound = true
                    }
                } else {
                    if (groupSelection.handicap == selectedHandicapViewModel[marketRow.rowId]?.handicap) {
                        isSelected = true
                        isDefaultLineFound = true
                    }
                }
            }
        }.toList().apply { if (!isDefaultLineFound) firstOrNull()?.isSelected = true }
    }


    /**
     * Each wrapper gets the market's current match-combo state and the row title.
     */
    private fun getGroupSelectionViewModel(
        marketRow: MarketRow,
        groupSelection: GroupSelection?,
        marketType: String? = null,
        isAtLeastMarket: Boolean = false,
        isFastMarket: Boolean
    ): GroupSelectionViewModel {
        return GroupSelectionViewModel(this,
                groupSelection,
                isMatchCombo = isMatchCombo,
                marketRowTitle = marketRow.rowTitle,
                marketType = marketType,
                isAtLeastMarket = isAtLeastMarket,
                isFastMarket = isFastMarket)
    }

    /**
     * Sets the model and refreshes the data derived from it
     *
     * @param baseModelDto model to set
     */
    override fun setModel(baseModelDto: BaseModelDto?) {
        // The base class stores the model first, so invalidateModelData reads the new DTO.
        // Selections are not rebuilt here; that needs makeSelections.
        super.setModel(baseModelDto)
        invalidateModelData()
    }

    /**
     * Refreshes the layout type and six-pack availability from the current model
     */
    private fun invalidateModelData() {
        // A null model leaves the previous layout type and six-pack flag in place.
        if (mMarketDto != null) {
            layoutType = mMarketDto!!.layoutType
            hasSixpackAvailable =  mMarketDto!!.isSixPackIncluded
        }
    }

    /**
     * @return true if the market should display note; false otherwise.
     */
    override fun isNoteVisible(): Boolean = super.isNoteVisible() &&
            offersViewModel.offers.isEmpty()

}
