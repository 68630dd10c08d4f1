/*
 * Binds a collapsible league standings header row, which holds an optional outright market block
 * and one label per stat column. onBind sets the expanded or collapsed state first, then fills the
 * market block, then fills the ten column labels from the model's list. A tap on the market header
 * area is passed up as the row's adapter position.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.helpers.extensions.setSafeOnClickListener
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowHeadersLeagueStandingsBinding
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.viewModels.sportsstats.StandingHeadersUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.StandingMarketHeaderUIModel
import gr.valdelor.sportsbook.viewModels.sportsstats.StandingStatHeaderUIModel
import kotlin.math.roundToInt

/**
 * Theme lookups, such as the title background, come from a SportsbookThemeHelper fixed to the
 * PREEVENT theme.
 */
class LeagueStandingsHeaderViewHolder(
    private val binding: RowHeadersLeagueStandingsBinding,
    private val onClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root), SportsbookThemeInterface by SportsbookThemeHelper(
    EnumsCommon.Theme.PREEVENT
) {

    init {
        // The position is read at tap time, not at bind time, so it reflects moves made after
        // binding.
        binding.flMarketHeader.setSafeOnClickListener { onClick(bindingAdapterPosition) }
    }

    fun onBind(header: StandingHeadersUIModel?, hasMarkets: Boolean) {
        // A null header returns early and leaves the row showing what it was last bound with.
        header ?: return
        bindExpandCollapse(header.isExpanded)
        bindMarket(header.market)
        bindStatValues(header.stats, hasMarkets)
    }

    private fun bindExpandCollapse(isExpanded: Boolean) {
        with(binding) {
            ivExpandCollapse.isSelected = isExpanded
            llStandings.isVisible = isExpanded
            llTitleHeaderContainer.isVisible = isExpanded
            // The theme helper picks a different background drawable for the expanded and
            // collapsed states.
            root.setBackgroundResource(getTableLayoutMainTitleBackgroundDrawableId(isExpanded))
            // A collapsed header keeps a gap below it
            root.layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Reassigning layoutParams makes the view request a new layout, so the margin
                // change takes effect. For example, collapsing sets generic_margin_large in
                // pixels, and expanding resets it to 0.
                bottomMargin = if (!isExpanded) root.context.resources.getDimensionPixelSize(
                    R.dimen.generic_margin_large
                ) else 0
            }
        }
    }

    private fun bindMarket(market: StandingMarketHeaderUIModel) {
        with(binding) {
            clMarketHeader.isVisible = market.isAvailable
            tvMarketTitle.text = market.name
            // No separator is added, so closesAt follows the resource text directly.
            tvOutrightMarketDesc.text =
                root.context.getString(R.string.outright_closes_at) + market.closesAt
        }
    }

    private fun bindStatValues(headers: List<StandingStatHeaderUIModel>, hasMarkets: Boolean) {
        // The headers list must hold at least ten entries in this fixed column order, or indexing
        // throws. The width comes from the first entry's itemsWidth dimension, rounded to whole
        // pixels, and is applied only to the seven stat columns from index 2 to 8.
        val minSize = itemView.resources.getDimension(headers[0].itemsWidth).roundToInt()

        with(binding) {
            tvHeaderRank.text = headers[0].name
            tvHeaderRank.isVisible = headers[0].shouldShow

            tvHeaderName.text = headers[1].name
            tvHeaderName.isVisible = headers[1].shouldShow

            tvHeaderMp.text = headers[2].name
            tvHeaderMp.isVisible = headers[2].shouldShow
            tvHeaderMp.layoutParams.width = minSize

            tvHeaderWins.text = headers[3].name
            tvHeaderWins.isVisible = headers[3].shouldShow
            tvHeaderWins.layoutParams.width = minSize

            tvHeaderDraws.text = headers[4].name
            tvHeaderDraws.isVisible = headers[4].shouldShow
            tvHeaderDraws.layoutParams.width = minSize

            tvHeaderLosses.text = headers[5].name
            tvHeaderLosses.isVisible = headers[5].shouldShow
            tvHeaderLosses.layoutParams.width = minSize

            tvHeaderGoalDifferences.text = headers[6].name
            tvHeaderGoalDifferences.isVisible = headers[6].shouldShow
            tvHeaderGoalDifferences.layoutParams.width = minSize

            tvHeaderGoals.text = headers[7].name
            tvHeaderGoals.isVisible = headers[7].shouldShow
            tvHeaderGoals.layoutParams.width = minSize

            tvHeaderPoints.text = headers[8].name
            tvHeaderPoints.isVisible = headers[8].shouldShow
            tvHeaderPoints.layoutParams.width = minSize

            tvLastFive.text = headers[9].name
            tvLastFive.isVisible = headers[9].shouldShow

            // The selection area is shown only when the caller reports that the table has markets.
            selectionHolder.isVisible = hasMarkets
        }
    }
}
