/*
 * Shows a container's cross-promotions in a nested list. init creates one
 * HotTabCrossPromotionsAdapter per holder, passing adapter clicks on to onClickCallback, and
 * attaches it to rvCrossPromotions. bind then either hides that list or shows it and submits the
 * container's items, reusing the same adapter when the holder is recycled.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView

import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.adapters.hottab.HotTabCrossPromotionsAdapter
import gr.valdelor.sportsbook.databinding.HotTabRowCrossPromotionsBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionUIModel
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionsContainerUIModel

class CrossPromotionsViewHolder(
    private val binding: HotTabRowCrossPromotionsBinding,
    private val imageUtils: ImageUtilsIf,
    private val onClickCallback: (CrossPromotionUIModel) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    private var crossPromotionsAdapter: HotTabCrossPromotionsAdapter<DiffUtilModel>? = null

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        crossPromotionsAdapter = HotTabCrossPromotionsAdapter(
            imageUtils,
            { url -> onClickCallback(url) }
        )
        binding.rvCrossPromotions.adapter = crossPromotionsAdapter
    }

    fun bind(itemContainer: CrossPromotionsContainerUIModel) {
        with(binding) {
            // Only an empty, non-null list hides the RecyclerView and skips submitList, so the
            // adapter keeps its earlier items. A null list takes the else branch and is passed to
            // submitList.
            if (itemContainer.crossPromotionsList?.isEmpty() == true) {
                rvCrossPromotions.hide()
            } else {
                // show() is needed because a recycled holder may have been hidden by an earlier
                // bind.
                rvCrossPromotions.show()
                crossPromotionsAdapter?.submitList(itemContainer.crossPromotionsList)
            }
        }
    }
}
