/*
 * Shows one key reward icon and loads it from a URL on each bind. The icon's size is fixed once
 * per holder.
 */
package calendar.event.viewholders

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.KeyRewardLayoutBinding

class KeyRewardViewHolder(private val binding: KeyRewardLayoutBinding,
                          private val imageUtils: ImageUtilsIf) : RecyclerView.ViewHolder(binding.root) {

    private companion object {
        const val ITEM_ICON_SIZE = 16
    }

    init {
        binding.itemIcon.run {
            // Width and height get the same value derived from ITEM_ICON_SIZE, which keeps the
            // icon square. The cast requires the icon's parent to be a FrameLayout.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                height = H.getPx(ITEM_ICON_SIZE)
                width = H.getPx(ITEM_ICON_SIZE)
            }
        }
    }

    fun bindData(imageUrl: String) {
        imageUtils.loadImage(itemView.context, imageUrl, binding.itemIcon)
    }
}
