/*
 * Renders one market row of a virtual-event result list and picks one of three layouts from the
 * market's outcome. bind stores the item, fills the participant text, shades the row and sets the
 * icon. It then passes the same outcome and selection flag to displayCorrectElements, which sets
 * which views are visible, and to handleOutcomeCases, which fills the views that are shown. Both
 * methods test identical conditions in the same order, so a change to one must be made in the
 * other too.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.MarketEdgeCasesSheetAdapter
import gr.valdelor.sportsbook.databinding.VirtualResultsEventMarketItemBinding
import gr.valdelor.sportsbook.enums.VirtualResultOutcome
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem

class ResultMarketViewHolder(private val binding: VirtualResultsEventMarketItemBinding,
                             private val sportsHelper: SportsHelper
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Last item passed to bind; null until the first bind.
     */
    var viewModel: VirtualResultItem.Market? = null

    fun bind(viewModel: VirtualResultItem.Market) {
        this.viewModel = viewModel
        // Name and handicap are joined by two spaces, e.g. "Team A" and "+1.5" give "Team A
        // +1.5".
        binding.tvWinningParticipant.text = viewModel.name + "  " + viewModel.handicap
        setShade()
        checkMarketIcon(viewModel)

        // This holder never shows the placement card.
        binding.cvPlacementCard.visibility = View.GONE

        // A non-empty multipleSelectionMarketList is what moves a WIN outcome to the list layout.
        var hasMultipleSelections = viewModel.multipleSelectionMarketList.isNotEmpty()

        displayCorrectElements(viewModel.outcome, hasMultipleSelections)

        handleOutcomeCases(viewModel.outcome, hasMultipleSelections, viewModel)

        // Runs for any outcome whose resource id is non-zero, but the message view is visible only
        // for LOSE and VOID; an id of zero means there is no message.
        if (viewModel.edgeCaseMessageId != 0) binding.tvEdgeCaseMessage.text = binding.tvEdgeCaseMessage.resources.getString(viewModel.edgeCaseMessageId)

    }

    /**
     * Case one covers WIN with selections, WIN_VOID and LOSE_VOID, and shows the selection list
     * through a vertical MarketEdgeCasesSheetAdapter. Case two covers LOSE and VOID and sets the
     * edge-case message. Every other outcome, including WIN with an empty list, shows statsName
     * and odd.
     */
    private fun handleOutcomeCases(outcome: VirtualResultOutcome, hasMultipleSelections: Boolean, viewModel: VirtualResultItem.Market) {

        when {

            (outcome == VirtualResultOutcome.WIN && hasMultipleSelections) ||
                    (outcome == VirtualResultOutcome.WIN_VOID) ||
                    (outcome == VirtualResultOutcome.LOSE_VOID) -> {

                // A new layout manager and adapter are created on each bind, so a recycled holder
                // never keeps the list from its previous row.
                binding.rvMultipleSelectionMarkets.layoutManager = LinearLayoutManager(binding.rvMultipleSelectionMarkets.context, LinearLayoutManager.VERTICAL, false)

                binding.rvMultipleSelectionMarkets.adapter = MarketEdgeCasesSheetAdapter(viewModel.multipleSelectionMarketList)
            }

            (outcome == VirtualResultOutcome.LOSE || outcome == VirtualResultOutcome.VOID) -> {

                // An id of zero clears the text, so a recycled row does not show the message from
                // its previous row.
                binding.tvEdgeCaseMessage.text = if (viewModel.edgeCaseMessageId != 0) binding.tvEdgeCaseMessage.resources.getString(viewModel.edgeCaseMessageId) else ""

            }

            else -> {
                binding.tvWinningMarket.text = viewModel.statsName
                binding.tvWinningOdd.text = viewModel.odd
            }

        }
    }

    /**
     * Every branch sets all four views, so a recycled holder keeps no visibility from an earlier
     * outcome. Example: WIN with an empty list fails both tests and lands in else, which shows
     * only the market and the odd.
     */
    private fun displayCorrectElements(outcome: VirtualResultOutcome, hasMultipleSelections: Boolean) {

        when {
            (outcome == VirtualResultOutcome.WIN && hasMultipleSelections) ||
                    (outcome == VirtualResultOutcome.WIN_VOID) ||
                    (outcome == VirtualResultOutcome.LOSE_VOID) -> {

                binding.rvMultipleSelectionMarkets.visibility = View.VISIBLE
                binding.tvWinningMarket.visibility = View.GONE
                binding.tvWinningOdd.visibility = View.GONE
                binding.tvEdgeCaseMessage.visibility = View.GONE

            }

            (outcome == VirtualResultOutcome.LOSE || outcome == VirtualResultOutcome.VOID) -> {

                binding.rvMultipleSelectionMarkets.visibility = View.GONE
                binding.tvWinningMarket.visibility = View.GONE
                binding.tvWinningOdd.visibility = View.GONE
                binding.tvEdgeCaseMessage.visibility = View.VISIBLE

            }

            else -> {

                binding.rvMultipleSelectionMarkets.visibility = View.GONE
                binding.tvWinningMarket.visibility = View.VISIBLE
                binding.tvWinningOdd.visibility = View.VISIBLE
                binding.tvEdgeCaseMessage.visibility = View.GONE

            }
        }

    }

    /**
     * Shows the icon only when iconSilkGroup is non-empty, using a drawable that SportsHelper
     * builds from the icon number, sport id and silk group. Otherwise the view is hidden, so a
     * recycled row loses its old icon.
     */
    private fun checkMarketIcon(viewModel: VirtualResultItem.Market) {
        if (viewModel.iconSilkGroup.isNotEmpty()) {
            binding.ivRacingWinnerIcon.visibility = View.VISIBLE
            val drawable = sportsHelper.getPositionDrawable(viewModel.iconNumber, viewModel.iconSportId, viewModel.iconSilkGroup)
            binding.ivRacingWinnerIcon.setImageDrawable(drawable)
        } else {
            binding.ivRacingWinnerIcon.visibility = View.GONE
        }
        binding.cvPlacementCard.visibility = View.GONE
    }

    /**
     * Alternates row colours by adapter position: positions 0 and 2 get g700, and positions 1 and
     * 3 get g800.
     */
    private fun setShade() {
        binding.cvResultsMarketBody.apply {
            if (absoluteAdapterPosition % 2 == 0) {
                setBackgroundColor(ContextCompat.getColor(context, R.color.g700))
            } else {
                setBackgroundColor(ContextCompat.getColor(context, R.color.g800))
            }
        }
    }
}
