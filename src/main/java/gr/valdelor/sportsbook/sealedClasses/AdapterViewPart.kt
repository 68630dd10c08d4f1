/*
 * Models every row kind a list adapter can show, each as a subclass of one sealed base that
 * carries a view type, a position and an optional model. Table markets appear as a
 * MarketTableColumnHeaders row followed by consecutive MarketTableSelectionsRow rows. The
 * companion's switchMarket walks forward from such a header: it updates the header's market
 * columns and each following row's group selections, then reports every changed index through a
 * callback. Rows keep mutable display state that binders read, and derived visibilities and sizes
 * are recomputed from those fields on every read. Two nested interfaces let header and selection
 * rows share row-title width and card radius logic.
 */
package gr.valdelor.sportsbook.sealedClasses

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import common.constants.Enums
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.enums.AdapterViewType
import gr.valdelor.sportsbook.enums.TableLayoutSelectionUIModel
import gr.valdelor.sportsbook.enums.TableLayoutType
import gr.valdelor.sportsbook.helpers.TableMarketUIHelper
import gr.valdelor.sportsbook.interfaces.TableLayoutColumnInterface
import gr.valdelor.sportsbook.models.LabelsDto
import gr.valdelor.sportsbook.viewModels.EventIdOfferUIModel
import gr.valdelor.sportsbook.viewModels.EventViewModel
import gr.valdelor.sportsbook.viewModels.GroupSelectionColumnViewModel
import gr.valdelor.sportsbook.viewModels.GroupSelectionViewModel
import gr.valdelor.sportsbook.viewModels.LeagueAdapterMapper
import gr.valdelor.sportsbook.viewModels.PhaseListDropdownUiModel
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel
import gr.valdelor.sportsbook.viewModels.TableLayoutColumnViewModel
import gr.valdelor.sportsbook.viewModels.sportsstats.FateLegendUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.GroupItemUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.StandingHeadersUIModel
import gr.valdelor.sportsbook.viewModels.theming.PreEventThemingUiModel
import gr.valdelor.sportsbook.viewholders.events.BetBuilderUIModel

/**
 * Base of every row. realPosition receives each subclass's adapterPosition unchanged, and skeleton
 * rows fix it at 0. model is null for rows built without data, such as Filter, AdapterHeader, the
 * footers, the no-markets rows, BetMentorView and the skeleton title and knockouts rows.
 */
sealed class AdapterViewPart<T>(val type: AdapterViewType, val realPosition : Int, val model: T?) {

    /**
     * Carries no model, and its switch state and visibility satisfy BetBuilderUIModel, so the row
     * itself can be used wherever that model type is expected.
     */
    class Filter<T>(type: AdapterViewType, adapterPosition: Int, override val switchIsChecked: Boolean, override val isVisible: Boolean) : AdapterViewPart<T>(type, adapterPosition, null), BetBuilderUIModel
    /**
     * Same as Filter but also holds optional header theming; model stays null.
     */
    class AdapterHeader<T>(type: AdapterViewType, adapterPosition: Int, val headerTheming: PreEventThemingUiModel?, override val switchIsChecked: Boolean, override val isVisible: Boolean) : AdapterViewPart<T>(type, adapterPosition, null), BetBuilderUIModel

    class AdapterHeaderWithModel<T>(type: AdapterViewType, adapterPosition: Int, model: T) : AdapterViewPart<T>(type, adapterPosition, model)
    class Divider<T>(type: AdapterViewType, adapterPosition: Int, dividerAmmount: T) : AdapterViewPart<T>(type, adapterPosition, dividerAmmount)
    class Event<T>(type: AdapterViewType, adapterPosition: Int, levelsModels: T) : AdapterViewPart<T>(type, adapterPosition, levelsModels)
    /**
     * Expansion state lives in the SimpleMarketViewModel rather than in this row, so every row
     * built on the same model sees the same value.
     */
    class MarketHeader(type: AdapterViewType, adapterPosition: Int, model: SimpleMarketViewModel) : AdapterViewPart<SimpleMarketViewModel>(type, adapterPosition, model){
        var expanded:Boolean
            get (){
                // With no model the header reads as collapsed, and a write to expanded is then
                // ignored.
                return model?.isExpanded ?: false
            }
        set(exp)
        {
            model?.isExpanded = exp
        }
        var pinned: Boolean = false
        var marketHyperTitle: String = ""
        var note: String = ""
        var isMatchComboExcluded: Boolean = false
        val offers: List<EventIdOfferUIModel>?
            get() = model?.offers
        val noteVisibility: Int
            get() = if (model?.isNoteVisible == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        /**
         * Pushes one expand or collapse to two places, the model's per-event state and the
         * matching market inside parentEvent, so both sources report the same state.
         */
        fun updateExpandedStateOfTableMarketViewModel(expand: Boolean, parentEvent: EventViewModel?)
        {
                // With no model nothing changes, not even the copy held by parentEvent.
                val marketViewModel = model ?: return
                // Keyed by the model's own parentEvent id, which need not be the parentEvent
                // argument; skipped when the model has no parent.
                marketViewModel.parentEvent?.let { marketViewModel.setExpanded(it.eventId, expand) }

                if (parentEvent != null) {
                    // Matched by market type and index; when nothing matches, only the model's own
                    // state was changed.
                    val marketViewModelCollapsable =
                        parentEvent.getMarketViewModelByTypeAndIndex(marketViewModel.type, marketViewModel.index)
                    if (marketViewModelCollapsable != null) {
                        marketViewModelCollapsable.isExpanded = expand
                    }
                }
        }
    }
    class MarketNormal<T>(type: AdapterViewType, adapterPosition: Int, model: T) : AdapterViewPart<T>(type, adapterPosition, model){
        var isFirstMarket: Boolean = false
        /**
         * Requires model to be a SimpleMarketViewModel and rebuilds its selections in place.
         */
        fun refreshSelections() {
            (model as SimpleMarketViewModel).makeSelections()
        }
    }
    class MarketSixPack<T>(type: AdapterViewType, adapterPosition: Int, model: T): AdapterViewPart<T>(type, adapterPosition, model)
    /**
     * Header of a table market. allMarketHeaders keeps every column that can be chosen, while
     * displayedMarketHeaders is what is drawn, and switchMarket narrows it to the single chosen
     * column.
     */
    class MarketTableColumnHeaders <T>(type: AdapterViewType, adapterPosition: Int, model: T): AdapterViewPart<T>(type, adapterPosition, model), AdapterViewPartWithRadius, AdapterViewWithRowTitleWidth {

        var hasHandicap : Boolean = false
        var hasJerseysAndFlags : Boolean = false
        override var hasStandings: Boolean = false
        override var hasStatsMarket : Boolean = false
        var isMatchComboExcluded: Boolean = false
        var groupTitle : String = ""
        var displayedMarketHeaders: List<TableLayoutColumnViewModel> = listOf()
        var allMarketHeaders: List<TableLayoutColumnViewModel> = listOf()
        var statHeaders : List<TableLayoutColumnInterface> = listOf()
        var hideFlagVisibility : Int = View.GONE
        var groupName : String = ""
        var tableLayoutId : String = ""


        override var rowTitleWidth: Int = R.dimen.table_layout_row_title_width_default
        var rowTitleTextAlignment : Int = View.TEXT_ALIGNMENT_TEXT_START
        var selectionUIModel: TableLayoutSelectionUIModel = TableLayoutSelectionUIModel(TableLayoutType.DEFAULT, -1)


        /**
         * Read fresh from the current flags and list sizes, so it follows later changes to the
         * headers or stats.
         */
        val weightSum : Float
            get() = TableMarketUIHelper.getColumnsWeightSum(hasHandicap, statHeaders.size, displayedMarketHeaders.size, hasStatsMarket)

        val standingsContainerVisibility: Int
            get() = if (hasStandings) View.INVISIBLE else View.GONE

        val groupNameVisibility : Int
            get() = if (groupName.isBlank()) View.GONE else View.VISIBLE
    }

    class MarketTableSelectionsRow<T>(type: AdapterViewType, adapterPosition: Int, model: T): AdapterViewPart<T>(type, adapterPosition, model), AdapterViewPartWithRadius, AdapterViewWithRowTitleWidth {
        /**
         * Three outcomes are checked in order. With handicap 1.5 the result is a single Handicap
         * column whatever the stats. With handicap 0, a fast-market layout and both line and
         * sortline non-blank, it is one FastMarket column. Otherwise it is one Stat column per
         * stat, then padding, then an optional icon.
         */
        fun getStatsColumns(handicap: Float, line : String, sortline: String = ""): MutableList<GroupSelectionColumnViewModel> {
            val groupSelectionColumnList = mutableListOf<GroupSelectionColumnViewModel>()
            // Only a positive handicap takes this path; zero or a negative value falls through.
            if (handicap > 0f) {
                groupSelectionColumnList.add(GroupSelectionColumnViewModel.Handicap(handicap, line))
                return groupSelectionColumnList
            }

            if (selectionUIModel.isFastMarketLayout && line.isNotBlank() && sortline.isNotBlank()) {
                // Shows sortline, not line, and the handicap passed on here is never positive.
                groupSelectionColumnList.add(GroupSelectionColumnViewModel.FastMarket(handicap, sortline))
                return groupSelectionColumnList
            }

            for (stat in stats) {
                // Each stat is copied into a new column model tagged with this row's tableType.
                val tableLayoutColumnModel = TableLayoutColumnViewModel(
                    title = stat.title,
                    isBold = stat.isBold,
                    isMobileHidden = stat.isMobileHidden,
                    tableType = tableType
                )
                groupSelectionColumnList.add(GroupSelectionColumnViewModel.Stat(tableLayoutColumnModel))
            }
            // Pads rows with fewer stats up to maxStatsSize: 4 with 2 stats adds 2 EmptyStat
            // cells. When stats outnumber maxStatsSize the difference is negative and repeat adds
            // nothing.
            val difference = maxStatsSize - stats.size
            repeat(difference) {
                groupSelectionColumnList.add(GroupSelectionColumnViewModel.EmptyStat)
            }
            // Added after the padding, so the icon always lands in the last column.
            if (displayStatsIcon) {
                groupSelectionColumnList.add(GroupSelectionColumnViewModel.StatsIcon)
            }
            return groupSelectionColumnList
        }

        override var rowTitleWidth: Int = R.dimen.table_layout_row_title_width_default
        var rowTitleTextAlignment : Int = View.TEXT_ALIGNMENT_TEXT_START
        var selectionUIModel: TableLayoutSelectionUIModel = TableLayoutSelectionUIModel(TableLayoutType.DEFAULT, -1)

        var displayStatsIcon: Boolean = false
        var hasJerseysOrFlags : Boolean = false
        override var hasStandings: Boolean = false
        var hasStatHeaders : Boolean = false
        override var hasStatsMarket : Boolean = false
        var imageType : Int = 0
        var isFirstRowInsideMarket : Boolean = false
        var isInsideShowAllDrawer : Boolean = false
        var isLastEntry : Boolean = false
        var isLastRowInsideMarket : Boolean = false
        var isMatchComboExcluded: Boolean = false
        var isMultiHandicap : Boolean = false
        /**
         * Target column count for padding in getStatsColumns; the default 0 adds no padding.
         */
        var maxStatsSize : Int = 0
        var standingsPosition : Int = 0
        var groupId: Int = -1
        var rowId: String = ""
        var marketType : String = ""
        var rowTitle : String = ""
        var rowSubtitle : String = ""
        var period : String = ""
        /**
         * Selection state lives on these models. selectedGroup and selectedGroupIndex search them
         * on every read, and setSelectedGroup, switchMarket and the dialog handler change them.
         */
        var groupSelections : List<GroupSelectionViewModel> = listOf()
        var handicaps : List<String> = listOf()
        var imageId : String = ""
        var hideFlagVisibility : Int = View.GONE
        var participantId : String = ""
        var participantType : Enums.ParticipantType = Enums.ParticipantType.PLAYER
        var stats : List<TableLayoutColumnInterface> = listOf()
        var statsUrl : String = ""
        var teamId : String = ""
        var leagueId : String = ""
        var participantPageUrl : String = ""
        var playerNumber : String = ""
        var tableType: TableLayoutType = TableLayoutType.DEFAULT
        var playerStats: List<LabelsDto> = listOf()

        val selectedGroup: GroupSelectionViewModel?
            get() = groupSelections.firstOrNull { it.isSelected }

        /**
         * Marks one group selected without clearing the others, so callers clear the old selection
         * first. index must lie within groupSelections.
         */
        fun setSelectedGroup(index : Int) {
            groupSelections.get(index).isSelected = true
        }

        val selectedGroupIndex : Int
            get() = groupSelections.indexOfFirst { it.isSelected }

        /**
         * Builds the subtitle with up to two colour ranges. Example: subtitle Goals and period 1H
         * with a period present give Goals 1H, where characters 0 to 5 take colorSubTitle and 5 to
         * 8 take colorPeriod.
         */
        fun getSubTitleSpannable(@ColorInt colorSubTitle : Int, @ColorInt colorPeriod : Int): SpannableStringBuilder {
            val subTitleSpannable = SpannableStringBuilder()
            val subTitleSpan = ForegroundColorSpan(colorSubTitle)
            val subtitleStart = subTitleSpannable.length
            subTitleSpannable.append(rowSubtitle)
            // Text inserted at the start of the range takes the colour, and text at its end does
            // not. An empty rowSubtitle yields a zero-length span.
            subTitleSpannable.setSpan(subTitleSpan, subtitleStart, subTitleSpannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            if (selectionUIModel.hasPeriod) {
                val periodSpan = ForegroundColorSpan(colorPeriod)
                val periodStart = subTitleSpannable.length
                // The separating space falls inside the period span, so it takes colorPeriod.
                subTitleSpannable.append(" ").append(period)
                subTitleSpannable.setSpan(periodSpan, periodStart, subTitleSpannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            return subTitleSpannable
        }

        fun shouldLeagueAdapterHandleRadius() = !hasStandings

        val standingsIsQualifyingVisibility: Int
            get() = if (standingsPosition <= 2) View.VISIBLE else View.INVISIBLE

        val standingsContainerVisibility: Int
            get() = if (hasStandings) View.VISIBLE else View.GONE

    }

    class MarketSelections<T>(type: AdapterViewType, adapterPosition: Int, selection: T) : AdapterViewPart<T>(type, adapterPosition, selection){
        var isLastSelectionOfMarket : Boolean = false
    }
    /**
     * Holds the whole market as model plus one chosen selection from it.
     */
    class EnhancedSelection(type: AdapterViewType,  adapterPosition: Int, model:SimpleMarketViewModel, val selectionViewModel:SelectionViewModel): AdapterViewPart<SimpleMarketViewModel> (type,adapterPosition,model){
        var isLast : Boolean = false
    }
    class LegalFooter<T>(type: AdapterViewType, adapterPosition: Int) : AdapterViewPart<T>(type, adapterPosition, null)
    class RegularTitleWithViewAll<T>(type: AdapterViewType, adapterPosition: Int, text: T) : AdapterViewPart<T>(type, adapterPosition, text)
    class Footer<T>(type: AdapterViewType, adapterPosition: Int) : AdapterViewPart<T>(type, adapterPosition, null)
    class NoMarkets<T>(type: AdapterViewType, adapterPosition: Int) : AdapterViewPart<T>(type, adapterPosition, null)
    class NoMcMarkets<T>(type: AdapterViewType, adapterPosition: Int) : AdapterViewPart<T>(type, adapterPosition, null)
    class LeagueHeaderTitle<T>(type: AdapterViewType, adapterPosition: Int, model: T) : AdapterViewPart<T>(type, adapterPosition, model)
    class LeagueBlockTabsHeaderTitle<T>(type: AdapterViewType, adapterPosition: Int, model: T) : AdapterViewPart<T>(type, adapterPosition, model)
    class PhasesDropdown(type: AdapterViewType, adapterPosition: Int, phaseListDropdownUiModel: PhaseListDropdownUiModel) : AdapterViewPart<PhaseListDropdownUiModel>(type, adapterPosition, phaseListDropdownUiModel)
    class LeagueKnockoutsView<T>(type: AdapterViewType, adapterPosition: Int, round: T) : AdapterViewPart<T>(type, adapterPosition, round)
    class MarketTableShowAll<T>(type: AdapterViewType, adapterPosition: Int, model: T) : AdapterViewPart<T>(type, adapterPosition, model)
    class CashoutBet<T>(type: AdapterViewType, adapterPosition: Int, model: T) : AdapterViewPart<T>(type, adapterPosition, model)
    class BetMentorView<T>(type: AdapterViewType, adapterPosition: Int): AdapterViewPart<T>(type, adapterPosition, null)
    class PlayerStatsGroupHeader(type: AdapterViewType, adapterPosition: Int, model: SimpleMarketViewModel) : AdapterViewPart<SimpleMarketViewModel>(type, adapterPosition, model) {
        var title: String = ""
        var expanded: Boolean
            get() = model?.isExpanded ?: false
            set(expand) { model?.isExpanded = expand }
    }
    class LeagueBetBuilder(type: AdapterViewType, adapterPosition: Int, val betBuilderUIModel: BetBuilderUIModel?) : AdapterViewPart<BetBuilderUIModel>(type, adapterPosition, betBuilderUIModel)
    class LeagueStandingsTableHeader(type: AdapterViewType, adapterPosition: Int, model: StandingHeadersUIModel) : AdapterViewPart<StandingHeadersUIModel>(type, adapterPosition, model)
    class LeagueStandingsTableRow(type: AdapterViewType, adapterPosition: Int, model: GroupItemUIModel) : AdapterViewPart<GroupItemUIModel>(type, adapterPosition, model)
    class LeagueStandingsLegend(type: AdapterViewType, adapterPosition: Int, model: FateLegendUIModel) : AdapterViewPart<FateLegendUIModel>(type, adapterPosition, model)

    /**
     * Skeleton placeholders have no real position, so all three use 0.
     */
    class SkeletonTitle<T>(type: AdapterViewType) : AdapterViewPart<T>(type, 0, null)
    class SkeletonKnockouts<T>(type: AdapterViewType) : AdapterViewPart<T>(type, 0, null)
    class SkeletonRow<T>(type: AdapterViewType, model: T) : AdapterViewPart<T>(type, 0, model)

    companion object {
        /**
         * Runs on the adapter's item list. It returns at once when the position does not hold a
         * table header. Otherwise it records the market on matching standings, updates the header,
         * then updates the selection rows under it, invoking onRowChanged for each changed index.
         */
        fun List<*>.switchMarket(bindingAdapterPosition: Int, marketType: String?, leagueAdapterMapper: LeagueAdapterMapper?, onRowChanged: (Int) -> Unit) {
            val headerViewPart = (getOrNull(bindingAdapterPosition) as? MarketTableColumnHeaders<*>) ?: return

            // Every standing whose table layout id equals the header's gets the new market type,
            // so those standings hold the same choice.
            leagueAdapterMapper?.leagueStandings?.forEach { lTableViewModel ->
                lTableViewModel.tableLayoutModel.apply {
                    if (this.id == headerViewPart.tableLayoutId) {
                        this.selectedMarketType = marketType
                    }
                }
            }

            // The header redraws only when some column matches marketType. Without a match,
            // displayedMarketHeaders stays as it was, although allMarketHeaders still has every
            // flag cleared.
            updateMarketHeadersAndGetNewSelectedHeader(headerViewPart, marketType)?.let {
                headerViewPart.displayedMarketHeaders = listOf(it)
                onRowChanged.invoke(bindingAdapterPosition)
            }

            // update group table cells
            for (i in bindingAdapterPosition + 1 until size) {
                val nextViewPart = getOrNull(i)
                if (nextViewPart is MarketTableSelectionsRow<*>) {
                    updateGroupSelections(nextViewPart, marketType)
                    onRowChanged.invoke(i)
                } else {
                    break
                }
            }
        }

        /**
         * Rebuilds allMarketHeaders as copies flagged by whether their marketType equals the given
         * one. It returns the last match when several columns share a type, or null when none do.
         */
        private fun updateMarketHeadersAndGetNewSelectedHeader(headerViewPart: MarketTableColumnHeaders<*>, marketType: String?): TableLayoutColumnViewModel? {
            var newSelectedHeader: TableLayoutColumnViewModel? = null
            val updatedMarketHeaders = headerViewPart.allMarketHeaders.map { headerViewModel ->
                val isSelected = headerViewModel.marketType == marketType
                if (isSelected) {
                    newSelectedHeader = headerViewModel
                }
                headerViewModel.copy(isSelectedFromDropdown = isSelected)
            }
            headerViewPart.allMarketHeaders = updatedMarketHeaders
            return newSelectedHeader
        }

        /**
         * Groups whose marketType equals the given one become selected and all others are cleared.
         * A null marketType selects only groups whose own type is null.
         */
        private fun updateGroupSelections(viewPart: MarketTableSelectionsRow<*>, marketType: String?) {
            val groupSelections = viewPart.groupSelections
            for (selection in groupSelections) {
                selection.isSelected = marketType == selection.marketType
            }
        }

        /**
         * Only table selection rows react. The old selection is cleared before the new index is
         * set, and the callback fires only after that, so other row types change nothing and
         * notify nothing.
         */
        fun onPlayerMarketsCustomDialogMarketClicked(viewPart: AdapterViewPart<*>, index: Int, onNotifyItemChangedCallback: () -> Unit) {
            when(viewPart.type) {
                AdapterViewType.TABLE_MARKET_SELECTIONS -> {
                    (viewPart as? MarketTableSelectionsRow<*>)?.let {
                        it.selectedGroup?.isSelected = false
                        it.setSelectedGroup(index)
                        onNotifyItemChangedCallback()
                    }
                }
                else -> {}
            }
        }
    }

    interface AdapterViewWithRowTitleWidth {
        /**
         * Holds a dimension resource id, not pixels.
         */
        var rowTitleWidth: Int

        fun setupRowTitleWidth(titleView: View) {
            // Passes the resource id to H.getDimension and truncates the result to Int; the view
            // must already have layout params.
            titleView.layoutParams.width = H.getDimension(rowTitleWidth).toInt()
        }
    }

    interface AdapterViewPartWithRadius {
        /**
         * Declared alongside hasStandings, but only hasStandings decides cardRadiusDimen below.
         */
        var hasStatsMarket: Boolean
        var hasStandings: Boolean

        @get:DimenRes
        val cardRadiusDimen: Int
            get() = when (hasStandings) {
                true -> R.dimen.table_layout_league_standings_radius
                else -> R.dimen.table_layout_radius
            }
    }
}
