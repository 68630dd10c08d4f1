/*
 * Shows a horizontally snapping list of special bet cards inside a Hot tab row. The constructor
 * creates one HotTabSpecialBetsAdapter with the width fraction, the image loader and a selection
 * callback that forwards to the host. bind submits the container's list and passes element 0 of
 * H.getScreenDimensions to the adapter as the screen width.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.adapters.hottab.HotTabSpecialBetsAdapter
import gr.valdelor.sportsbook.databinding.HotTabRowSpecialBetsBinding
import gr.valdelor.sportsbook.helpers.SnapHelperOneByOne
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetsContainerUIModel

class SpecialBetsViewHolder(
    private val widthPercent: Double,
    private val binding: HotTabRowSpecialBetsBinding,
    private val imageUtils: ImageUtilsIf,
    private val onSelectionToggleCallback: (selection: SelectionButton, selectionViewModel: SelectionViewModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var specialBetsAdapter: HotTabSpecialBetsAdapter<DiffUtilModel>? = null

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val specialBetsAdapter = HotTabSpecialBetsAdapter<DiffUtilModel>(widthPercent, imageUtils) { view, vm ->
            onSelectionToggleCallback.invoke(view, vm)
        }
        this.specialBetsAdapter = specialBetsAdapter
        binding.rvSpecialBets.adapter = specialBetsAdapter

        // Unlike the standings row, snapping is attached here without checking H.isTablet().
        SnapHelperOneByOne().attachToRecyclerView(binding.rvSpecialBets)
    }

    fun bind(itemContainer: SpecialBetsContainerUIModel?) {
        // A null container or a null or empty list hides the RecyclerView without clearing the
        // list the adapter last received.
        if (itemContainer?.specialBetsList.isNullOrEmpty()) {
            binding.rvSpecialBets.hide()
        }else{
            itemContainer?.let { container ->
                binding.rvSpecialBets.show()

                specialBetsAdapter?.let {
                    it.submitList(container.specialBetsList)
                    // The cast needs itemView.context to be an Activity; the width is set after
                    // submitList on every bind.
                    it.setScreenWidth(H.getScreenDimensions(itemView.context as Activity)[0])
                }
            }
        }
    }


}
