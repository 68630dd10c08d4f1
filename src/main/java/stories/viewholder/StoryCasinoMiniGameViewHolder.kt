/*
 * Binds a casino game to a story mini-game row. It loads the game image with a cross-fade, fills
 * in the name and provider text, and passes taps to the supplied callback along with the game and
 * its position.
 */
package stories.viewholder

import androidx.recyclerview.widget.RecyclerView
import casino.models.GameDto
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.StoryCasinoMiniGameRowBinding

class StoryCasinoMiniGameViewHolder(
    val binding: StoryCasinoMiniGameRowBinding,
    val onCasinoMiniGameClick: (GameDto, Int) -> Unit,
    val imageUtils: ImageUtilsIf
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        value: GameDto?,
        position: Int
    ) {
        // A null game returns right away, so the row keeps the text, image and listener from its
        // last bind.
        if (value == null) return
        with(binding) {
            // Clipping to the outline keeps the loaded image inside the outline of the view's
            // background.
            storyCasinoMiniGameImage.clipToOutline = true
            imageUtils.loadImage(
                context = storyCasinoMiniGameImage.context,
                imageView = storyCasinoMiniGameImage,
                imageUtilsInput = ImageUtilsInput.Builder(
                    remoteImageUrl = value.image
                ).setTransition(transition = ImageUtilsIf.Transition.CROSS_FADE).build()
            )

            storyCasinoMiniGameName.text = value.description
            storyCasinoMiniGameProvider.text = value.providerName

            storyMiniGameContainer.setOnClickListener {
                // The position comes from bind time and is not read again when the tap happens.
                onCasinoMiniGameClick.invoke(value, position)
            }
        }
    }
}
