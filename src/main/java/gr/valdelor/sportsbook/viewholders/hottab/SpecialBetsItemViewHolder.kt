/*
 * Binds one special bet card: title, market and selection texts, an image loaded through
 * ImageUtilsIf, and an odds button for the card's first selection. During bind the host's
 * onSelectionToggle receives that button and its SelectionViewModel, and the price and suspended
 * state are applied after that call.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.ItemSpecialBetsBinding
import gr.valdelor.sportsbook.databinding.SelectionOddsWithLockerBinding
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetUIModel

class SpecialBetsItemViewHolder(
    private val binding: ItemSpecialBetsBinding,
    private val imageUtils: ImageUtilsIf,
    private val onSelectionToggle: (selection: SelectionButton, selectionViewModel: SelectionViewModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var selectionViewModel: SelectionViewModel? = null

    fun bind(item: SpecialBetUIModel) {
        binding.apply {
            tvTitle.text = item.title
            tvMarketName.text = item.marketName
            tvSelectionName.text = item.selectionName
        }

        bindSpecialBetImageview(item.imageBuilder)
        // Only the first selection is shown, and a null or empty list binds null.
        bindSelectionView(binding.incSelection, item.selections?.firstOrNull())
    }

    private fun bindSpecialBetImageview(builder: ImageUtilsInput.Builder) {
        imageUtils.loadImage(binding.ivSpecialBets.context, binding.ivSpecialBets, builder.build())
    }

    private fun bindSelectionView(selectionView: SelectionOddsWithLockerBinding, viewModel: SelectionViewModel?) {
        // The selection view is shown even when there is no selection, in which case its odds text
        // is set to null.
        selectionView.root.show()
        selectionViewModel = viewModel
        selectionViewModel?.let {
            // Runs on every bind, not on a tap, and is skipped when there is no selection.
            onSelectionToggle.invoke(binding.incSelection.sflSelection, it)
        }
        selectionView.tvSelectionOdds.text = selectionViewModel?.getPrice()
        // Suspension is set only when a selection exists.
        selectionViewModel?.isSuspended()?.let { selectionView.sflSelection.setSuspended(it) }
    }
}
