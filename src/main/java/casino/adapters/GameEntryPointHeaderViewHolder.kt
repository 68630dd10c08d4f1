/*
 * Fills the header row of the offers list: loads the item's image into the offer image view with a
 * cross-fade and sets the game title. The subtitle comes from a fixed string resource and does not
 * depend on the model.
 */
package casino.adapters

import androidx.recyclerview.widget.RecyclerView
import casino.widgets.game_offers_entry_point.list_items.GameEntryPointHeaderItem
import common.helpers.CommonUtils
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.GameEntryPointHeaderItemBinding

class GameEntryPointHeaderViewHolder(private val binding: GameEntryPointHeaderItemBinding, private val imageUtils: ImageUtilsIf) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: GameEntryPointHeaderItem) {
        imageUtils.loadImage(binding.offerImage.context, binding.offerImage, ImageUtilsInput.Builder(model.imgUrl)
            .setTransition(ImageUtilsIf.Transition.CROSS_FADE)
            .build())
        binding.offerTitle.text = model.gameTitle
        binding.offerSubtitle.text = CommonUtils.getString(R.string.in_game_widget_subtitle)
    }

}
