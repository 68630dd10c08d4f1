/*
 * Shows a Compose dropdown of phases inside a RecyclerView row and forwards the chosen phase to
 * the optional click callback given at construction.
 */
package gr.valdelor.sportsbook.viewholders.events

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.ui.composables.dropdownmenu.KaizenDropdownMenu
import gr.valdelor.sportsbook.viewModels.PhaseDropdownUiModel
import gr.valdelor.sportsbook.viewModels.PhaseListDropdownUiModel

class PhasesDropdownViewHolder(
    private val binding: GenericComposeViewHolderBinding,
    private val onItemClick: ((PhaseDropdownUiModel) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Keeps the composition alive while the holder is recycled. It is disposed only when the
        // holder is released from the pool, or when it detaches outside a pooling container.
        binding.composeHolder.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    }

    fun bind(phaseListDropdownUiModel: PhaseListDropdownUiModel) {
        // Each bind replaces the content with a dropdown for the new model, and a null callback is
        // passed through unchanged.
        binding.composeHolder.setContent {
            KaizenDropdownMenu(
                listDropdownUiModel = phaseListDropdownUiModel,
                onItemClick = onItemClick
            )
        }
    }
}
