/*
 * Fills one cross-promotion row: the title text, an icon that imageUtils loads from the item's
 * builder, and a click anywhere on the row that returns the item to onClickCallback. Each bind
 * replaces the listener, so a recycled row reports the item it was bound to most recently.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView

import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput

import gr.valdelor.sportsbook.databinding.ItemCrossPromotionsBinding
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionUIModel

class CrossPromotionsItemViewHolder(
    private val binding: ItemCrossPromotionsBinding,
    private val imageUtils: ImageUtilsIf,
    private val onClickCallback: (CrossPromotionUIModel) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CrossPromotionUIModel) {
        binding.tvTitle.text = item.title

        bindCrossPromotionIcon(item.imageBuilder)

        binding.root.setOnClickListener {
            onClickCallback(item)
        }
    }

    private fun bindCrossPromotionIcon(builder: ImageUtilsInput.Builder) {
        // A new input is built from the builder on every bind and loaded into ivIcon using its own
        // context.
        imageUtils.loadImage(binding.ivIcon.context, binding.ivIcon, builder.build())
    }
}
