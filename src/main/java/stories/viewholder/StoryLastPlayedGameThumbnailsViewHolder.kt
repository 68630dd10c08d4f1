/*
 * Binds one last-played-game story card: a circular profile icon, the game image shown twice
 * (blurred as the background and with rounded corners as the logo) and a title. The click listener
 * is registered once, at construction. onBind refreshes the images, title and transition name for
 * each item the RecyclerView assigns to this holder.
 */
package stories.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import common.helpers.extensions.setSafeOnClickListener
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.ItemStoryLastPlayedGameThumbnailBinding
import stories.data.LastPlayedGameThumbnail

class StoryLastPlayedGameThumbnailsViewHolder(
    val binding: ItemStoryLastPlayedGameThumbnailBinding,
    val onThumbnailsClick: (Int, View) -> Unit,
    val imageUtils: ImageUtilsIf
) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * The listener is set once per holder rather than on every bind. It reads
     * absoluteAdapterPosition when the click happens, so it reports the item bound at that moment,
     * not the one bound when the holder was created.
     */
    init {
        // Makes the holder clip its drawing to its outline, so child images follow the holder's
        // background shape.
        binding.storyThumbnailHolder.clipToOutline = true

        binding.storyThumbnailHolder.setSafeOnClickListener(
            interval = 750,
            onSafeClick = {
                onThumbnailsClick(absoluteAdapterPosition, binding.storyThumbnailHolder)
            }
        )
    }

    fun onBind(lastPlayedGameThumbnail: LastPlayedGameThumbnail) {
        setupProfileIcon(lastPlayedGameThumbnail)
        setupBackgroundImage(lastPlayedGameThumbnail)
        setupLogo(lastPlayedGameThumbnail)
        setTitle(lastPlayedGameThumbnail)
        // The name follows the bound position, e.g. position 3 gives "stories3". A transition can
        // then match the view passed to onThumbnailsClick by this name.
        binding.storyThumbnailHolder.transitionName = "stories${absoluteAdapterPosition}"
    }

    private fun setupProfileIcon(lastPlayedGameThumbnail: LastPlayedGameThumbnail) {
        imageUtils.loadImage(
            binding.lastPlayedGameProfileIcon.context,
            binding.lastPlayedGameProfileIcon,
            ImageUtilsInput.Builder(lastPlayedGameThumbnail.profileIcon)
                .setTransformation(ImageUtilsIf.Transformation.CircleCrop).build()
        )
    }

    private fun setupBackgroundImage(lastPlayedGameThumbnail: LastPlayedGameThumbnail) {
        imageUtils.loadImage(
            binding.lastPlayedGameBackground.context,
            binding.lastPlayedGameBackground,
            ImageUtilsInput.Builder(lastPlayedGameThumbnail.image)
                .setTransformation(
                    ImageUtilsIf.Transformation.Blur(35)
                ).build()
        )
    }

    private fun setupLogo(lastPlayedGameThumbnail: LastPlayedGameThumbnail) {
        imageUtils.loadImage(
            binding.lastPlayedGameLogo.context,
            binding.lastPlayedGameLogo,
            ImageUtilsInput.Builder(lastPlayedGameThumbnail.image)
                .setTransformation(ImageUtilsIf.Transformation.RoundedCorners(8, 8, 8, 8)).build()
        )
    }

    private fun setTitle(lastPlayedGameThumbnail: LastPlayedGameThumbnail) {
        binding.lastPlayedGameTitle.text = H.getHtml(lastPlayedGameThumbnail.title)
    }
}
