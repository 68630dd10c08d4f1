/*
 * Binds the column-header row of a table-style market group in a RecyclerView. Child views are
 * looked up once at construction, and theme colors come from the delegated
 * SportsbookThemeInterface in init. Each bindViews call then restyles the card, sets its padding,
 * rebuilds every header cell from the bound model and switches the jersey or flag placeholder.
 * Cells are added in a fixed order: stat headers, then an optional handicap cell, then the
 * displayed market headers.
 */
package gr.valdelor.sportsbook.viewholders

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import common.constants.EnumsCommon
import common.helpers.H
import common.helpers.TextUtils
import common.helpers.extensions.hide
import common.helpers.extensions.setTextStyle
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.helpers.TableMarketUIHelper
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.interfaces.TableLayoutColumnInterface
import gr.valdelor.sportsbook.listeners.AdapterColumnHeaderListener
import gr.valdelor.sportsbook.sealedClasses.AdapterViewPart
import gr.valdelor.sportsbook.viewModels.TableLayoutColumnViewModel

/**
 * The theme getters used throughout come from SportsbookThemeHelper(theme) by delegation, so the
 * theme picked at construction (PREEVENT by default) applies for the holder's whole lifetime.
 */
class TableMarketColumnHeadersViewHolder(
    val view: View,
    val theme: EnumsCommon.Theme = EnumsCommon.Theme.PREEVENT, val useNewDesign: Boolean,
    private val adapterColumnHeaderListener: AdapterColumnHeaderListener?
) :
    RecyclerView.ViewHolder(view), SportsbookThemeInterface by SportsbookThemeHelper(theme) {

    private val cardView: MaterialCardView = view.findViewById(R.id.mcv_market)
    private val cardViewContainer: ConstraintLayout = view.findViewById(R.id.container)
    private val groupTitleTextView: TextView = view.findViewById(R.id.row_title)
    private val headersContainer: LinearLayout = view.findViewById(R.id.headers_container_ll)
    private val seperatorView: View = view.findViewById(R.id.view_seperator)
    private val flagImagePlaceholder: ImageView = view.findViewById(R.id.flag_image_placeholder)
    private val jerseyImagePlaceholder: View = view.findViewById(R.id.jersey_image_placeholder)
    private val leagueStandingsContainerPlaceHolder: ViewGroup = view.findViewById(R.id.league_standings_extra_info_placeholder)
    private val leagueStandingsGroupName: TextView = view.findViewById(R.id.league_standings_group_name)

    /**
     * Runs once per holder, not per bind, so these colors and the typeface carry over unchanged
     * when the holder is recycled for another item.
     */
    init {
        groupTitleTextView.setTextColor(H.getColor(getTableLayoutMarketHeadersTextColorId()))
        groupTitleTextView.setTypeface(groupTitleTextView.typeface, getTableLayoutHeaderTypeface())
        seperatorView.setBackgroundColor(H.getColor(getTableLayoutSeparatorColorId()))
    }

    fun bindViews(marketTableColumnHeaders: AdapterViewPart.MarketTableColumnHeaders<*>?) {
        // A null model returns before anything is reset, so the views keep whatever the previous
        // bind put in them.
        if (marketTableColumnHeaders == null) return
        // hasStatsMarket is passed as the isFirstRow argument, so in the new design the chosen
        // background drawable depends on whether the group has stats.
        transformBackground(useNewDesign, marketTableColumnHeaders.hasStatsMarket)
        transformHeader(marketTableColumnHeaders.hasStatsMarket)
        marketTableColumnHeaders.setupRowTitleWidth(groupTitleTextView)
        groupTitleTextView.visibility = marketTableColumnHeaders.selectionUIModel.rowTitleVisibility
        groupTitleTextView.textAlignment = marketTableColumnHeaders.rowTitleTextAlignment
        setupHeaders(marketTableColumnHeaders)
        groupTitleTextView.text = marketTableColumnHeaders.groupTitle
        leagueStandingsGroupName.text = marketTableColumnHeaders.groupName
        leagueStandingsGroupName.visibility = marketTableColumnHeaders.groupNameVisibility
    }

    private fun setupHeaders(marketTableColumnHeaders: AdapterViewPart.MarketTableColumnHeaders<*>) {
        // Clearing first is required because a recycled holder still holds the cells of its
        // previous item; without it, cells would pile up on each bind.
        headersContainer.removeAllViews()
        // Cell widths are fractions of this sum; for example, with a weightSum of 3, two stat
        // cells of weight 0.5 together take one third of the width.
        headersContainer.weightSum = marketTableColumnHeaders.weightSum
        headersContainer.gravity = TableMarketUIHelper.getSelectionGravity(marketTableColumnHeaders.hasStatsMarket)
        leagueStandingsContainerPlaceHolder.visibility = marketTableColumnHeaders.standingsContainerVisibility
        // The container is hidden only when both lists are empty, and the placeholder visibility
        // above is set whatever the lists hold.
        setHeadersVisibility(marketTableColumnHeaders.displayedMarketHeaders, marketTableColumnHeaders.statHeaders)
        if (marketTableColumnHeaders.statHeaders.isNotEmpty()) {
            // Stat cells get a fixed weight of 0.5 and are built with no market list and no
            // listener.
            createHeaders(marketTableColumnHeaders.statHeaders, 0.5f, null, null)
        }
        if (marketTableColumnHeaders.displayedMarketHeaders.isNotEmpty()) {
            // The handicap cell is added only alongside displayed market headers, so it always
            // sits between the stat cells and the market cells.
            if (marketTableColumnHeaders.hasHandicap) createHandicapHeader()
            createHeaders(
                columnHeaders = marketTableColumnHeaders.displayedMarketHeaders,
                weight = TableMarketUIHelper.getSelectionWeight(marketTableColumnHeaders.hasHandicap),
                allMarketHeaders = marketTableColumnHeaders.allMarketHeaders,
                adapterColumnHeaderListener = adapterColumnHeaderListener
            )
        }
        setupJerseysAndFlags(marketTableColumnHeaders)
    }

    private fun setupJerseysAndFlags(marketTableColumnHeaders: AdapterViewPart.MarketTableColumnHeaders<*>) {
        // Jerseys are shown for stats groups and flags otherwise; exactly one placeholder is
        // visible, or neither when the model has no jerseys and flags.
        if (marketTableColumnHeaders.hasJerseysAndFlags) {
            when {
                (marketTableColumnHeaders.hasStatsMarket) -> showJerseyImagePlaceholder()
                else -> showFlagImagePlaceholder()
            }
        } else {
            jerseyImagePlaceholder.hide()
            flagImagePlaceholder.hide()
        }
    }

    private fun showJerseyImagePlaceholder() {
        jerseyImagePlaceholder.show()
        flagImagePlaceholder.hide()
    }

    private fun showFlagImagePlaceholder() {
        flagImagePlaceholder.show()
        jerseyImagePlaceholder.hide()
    }

    private fun transformBackground(useNewDesign: Boolean, isFirstRow: Boolean) {
        when {
            // The new design replaces the card's background with a drawable resource, while the
            // older path only tints the card background color.
            useNewDesign -> cardView.setBackgroundResource(getTableLayoutMarketColumnHeaderBackgroundDrawableId(isFirstRow))
            else -> cardView.setCardBackgroundColor(H.getColor(getTableLayoutCardBackgroundColor()))
        }
    }

    private fun transformHeader(hasStatsMarket: Boolean) {
        val marginXLarge = H.getInt(R.dimen.generic_margin_xlarge)
        val marginLarge = H.getInt(R.dimen.generic_margin_large)
        when {
            // Stats groups get double top padding; for example, if the large margin is 8 px, the
            // top padding becomes 16 px, and the right padding stays the xlarge margin either way.
            hasStatsMarket -> cardViewContainer.setPadding(0, marginLarge * 2, marginXLarge, 0)
            else -> cardViewContainer.setPadding(0, marginLarge, marginXLarge, 0)
        }
    }

    private fun createHeaders(
        columnHeaders: List<TableLayoutColumnInterface>,
        weight: Float,
        allMarketHeaders: List<TableLayoutColumnViewModel>?,
        adapterColumnHeaderListener: AdapterColumnHeaderListener?
    ) {
        for (tableLayoutColumn in columnHeaders) {
            // Each column builds its own TextView, and the typeface is chosen per column.
            // bindingAdapterPosition is read at creation time, so any listener wiring receives the
            // position current during this bind.
            val columnHeaderTextView = tableLayoutColumn.getColumnHeaderTextView(
                context = view.context,
                weight = weight,
                textColorId = getTableLayoutMarketHeadersTextColorId(),
                typeface = getTableLayoutColumnHeadersTypeface(tableLayoutColumn),
                markets = allMarketHeaders,
                adapterColumnHeaderListener = adapterColumnHeaderListener,
                bindingAdapterPosition = bindingAdapterPosition
            )
            headersContainer.addView(columnHeaderTextView)
        }
    }

    private fun createHandicapHeader() {
        // Built in code rather than from a layout, with weight 0.5 and zero width, so its share of
        // the row comes only from the container's weightSum.
        val headerTextView = TextView(view.context)
        headerTextView.setTextColor(H.getColor(getTableLayoutHandicapTextColorId()))
        headerTextView.gravity = Gravity.CENTER
        headerTextView.textAlignment = View.TEXT_ALIGNMENT_GRAVITY
        headerTextView.setTextStyle(TextUtils.TextStyle.BOLD)
        headerTextView.layoutParams =
            LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT, 0.5f
            )
        // The dimension is truncated to an int before H.getDp converts it, so fractional sizes
        // lose their fraction.
        headerTextView.textSize =
            H.getDp(H.getDimension(R.dimen.text_size_md).toInt()).toFloat()
        headerTextView.text = H.getString(R.string.handicap_column_title)
        headersContainer.addView(headerTextView)
    }

    /**
     * Only emptiness is checked here; the contents of each list decide the cells elsewhere.
     */
    private fun setHeadersVisibility(
        marketHeaders: List<TableLayoutColumnViewModel>,
        statHeaders: List<TableLayoutColumnInterface>
    ) {
        when {
            marketHeaders.isEmpty() && statHeaders.isEmpty() -> headersContainer.hide()
            else -> headersContainer.show()
        }
    }
}
