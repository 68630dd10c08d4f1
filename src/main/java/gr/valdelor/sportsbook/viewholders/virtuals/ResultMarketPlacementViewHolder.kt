/*
 * Shows one winning market line of a virtual result, with the market stats name, the winning
 * participant and its odd, an optional racing icon and an optional placement card. Each optional
 * view is set visible or gone on every bind so that recycled rows do not carry over earlier state.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.VirtualResultsEventMarketItemBinding
import gr.valdelor.sportsbook.helpers.SportsHelper
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem

class ResultMarketPlacementViewHolder(
    private val binding: VirtualResultsEventMarketItemBinding,
    private val sportsHelper: SportsHelper
) : RecyclerView.ViewHolder(binding.root) {

    var viewModel: VirtualResultItem.Market? = null

    fun bind(viewModel: VirtualResultItem.Market) {
        this.viewModel = viewModel

        binding.tvWinningMarket.text = viewModel.statsName
        binding.tvWinningParticipant.text = viewModel.name
        binding.tvWinningOdd.text = viewModel.odd

        // The icon appears only when iconSilkGroup is non-empty, and
        // SportsHelper.getPositionDrawable builds it from the icon number, sport id and silk
        // group.
        when (viewModel.iconSilkGroup.isNotEmpty()) {
            true -> {
                binding.ivRacingWinnerIcon.visibility = View.VISIBLE
                val drawable = sportsHelper.getPositionDrawable(
                    viewModel.iconNumber,
                    viewModel.iconSportId,
                    viewModel.iconSilkGroup
                )
                binding.ivRacingWinnerIcon.setImageDrawable(drawable)
            }
            else -> {
                binding.ivRacingWinnerIcon.visibility = View.GONE
            }
        }

        // A placement of zero or below hides the card entirely.
        when (viewModel.placement > 0) {
            true -> {
                binding.cvPlacementCard.visibility = View.VISIBLE
                binding.tvPlacementNumber.text =
                    binding.tvPlacementNumber.resources.getString(viewModel.placement)
            }
            else -> {
                binding.cvPlacementCard.visibility = View.GONE
            }
        }
    }
}
