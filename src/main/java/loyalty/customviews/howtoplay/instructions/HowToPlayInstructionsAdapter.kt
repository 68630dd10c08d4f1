/*
 * Supplies instruction slides to a carousel RecyclerView. Each position gets an image holder or a
 * text-only holder, chosen by the item's media content, and list updates are diffed by title, then
 * by body and media. With infiniteScrolling on and a non-empty list, the adapter reports one extra
 * position, and getItem maps that position to the first item. getItemViewType and onBindViewHolder
 * both read through getItem, so the extra slot gets item 0's view type and content.
 */
package loyalty.customviews.howtoplay.instructions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import arch.adapters.BaseViewHolder
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.HowToPlayCarouselImageInstructionItemBinding
import gr.valdelor.sportsbook.databinding.HowToPlayCarouselTextInstructionItemBinding
import loyalty.domain.model.HowToPlayInstructionIf
import loyalty.domain.model.InstructionMediaContent

class HowToPlayInstructionsAdapter(
    private val options: HowToPlayInstructionsCarouselOptions,
    private val imageUtils: ImageUtilsIf
) : ListAdapter<HowToPlayInstructionIf, BaseViewHolder<HowToPlayInstructionIf>>(
    object : DiffUtil.ItemCallback<HowToPlayInstructionIf>() {
        /**
         * Items match by title alone. Two slides with the same title, or both with a null title,
         * count as the same item, and a changed title is treated as a removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: HowToPlayInstructionIf,
            newItem: HowToPlayInstructionIf
        ): Boolean {
            return oldItem.instructionTitle == newItem.instructionTitle
        }

        /**
         * DiffUtil calls this only for pairs that already matched in areItemsTheSame, so the
         * titles are equal here.
         */
        override fun areContentsTheSame(
            oldItem: HowToPlayInstructionIf,
            newItem: HowToPlayInstructionIf
        ): Boolean {
            return oldItem.instructionBody == newItem.instructionBody
                    && oldItem.mediaContent == newItem.mediaContent
        }
    }
) {

    companion object {
        private const val VIEW_TYPE_SLIDE_TEXT_ONLY = 0
        private const val VIEW_TYPE_SLIDE_WITH_IMAGE = 1
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every InstructionMediaContent case; adding
        // a new case requires a new branch here.
        return when (getItem(position).mediaContent) {
            is InstructionMediaContent.Image -> VIEW_TYPE_SLIDE_WITH_IMAGE
            InstructionMediaContent.None -> VIEW_TYPE_SLIDE_TEXT_ONLY
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<HowToPlayInstructionIf> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Any viewType other than VIEW_TYPE_SLIDE_WITH_IMAGE builds the text-only holder.
        return when (viewType) {
            VIEW_TYPE_SLIDE_WITH_IMAGE -> {
                HowToPlayImageInstructionViewHolder(
                    binding = HowToPlayCarouselImageInstructionItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    styleAttributes = options.styleAttributes,
                    imageUtils = imageUtils
                )
            }

            else -> {
                HowToPlayTextOnlyInstructionViewHolder(
                    binding = HowToPlayCarouselTextInstructionItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    styleAttributes = options.styleAttributes
                )
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<HowToPlayInstructionIf>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    // Out-of-range positions (such as the extra infinite-scrolling slot) fall back to the first item
    override fun getItem(position: Int): HowToPlayInstructionIf {
        // With 3 items and infiniteScrolling, the count is 4, and position 3 falls outside 0 until
        // 3, so it returns currentList[0]. The fallback needs a non-empty list.
        return if (position in 0 until currentList.size) {
            currentList[position]
        } else {
            currentList[0]
        }
    }

    override fun getItemCount(): Int {
        val itemsCount = currentList.size
        // The itemsCount > 0 check keeps an empty list at 0 positions. Without it the extra slot
        // would reach currentList[0] on an empty list.
        return if (options.infiniteScrolling && itemsCount > 0) {
            itemsCount + 1
        } else {
            itemsCount
        }
    }
}
