/*
 * Binds one story thumbnail: a circular group icon, a title, an optional logo and an optional
 * cross-faded background. Each bind first hides the logo and background views, then shows only
 * those the thumbnail supplies. A recycled holder therefore keeps no images from its previous
 * item. The click listener and transition name are also set again on every bind.
 */
package stories.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import gr.valdelor.sportsbook.databinding.HolderStoriesItemBinding
import stories.data.response.Thumbnail

class StoryThumbnailsViewHolder(
    val binding: HolderStoriesItemBinding,
    val onThumbnailClick: (Int, View) -> Unit,
    val imageUtils: ImageUtilsIf
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(thumbnail: Thumbnail?) {
        // A null thumbnail leaves the views exactly as the previous bind left them.
        thumbnail ?: return

        imageUtils.loadImage(
            context = binding.thumbnailGroupLogo.context,
            imageView = binding.thumbnailGroupLogo,
            imageUtilsInput = ImageUtilsInput.Builder(remoteImageUrl = thumbnail.profileIcon).setTransformation(
                ImageUtilsIf.Transformation.CircleCrop
            ).build()
        )

        binding.thumbnailGroupName.text = H.getHtml(thumbnail.title)

        binding.thumbnailBackgroundImg.hide()
        binding.thumbnailLogo.hide()

        binding.storyThumbnailHolder.clipToOutline = true

        // The callback reads absoluteAdapterPosition only when clicked, so it reports the position
        // current at click time.
        binding.storyThumbnailHolder.setSafeOnClickListener(
            interval = 750,
            onSafeClick = {
                onThumbnailClick(absoluteAdapterPosition, binding.storyThumbnailHolder)
            }
        )

        // The Lottie logo takes precedence: when both logoLottie and logoImage are non-blank, only
        // the Lottie URL is loaded. With neither, the logo stays hidden.
        when {
            isNotEmptyOrBlank(thumbnail.logoLottie) -> {
                binding.thumbnailLogo.show()
                imageUtils.loadImage(
                    context = binding.thumbnailLogo.context,
                    url = thumbnail.logoLottie,
                    binding.thumbnailLogo
                )
            }
            isNotEmptyOrBlank(thumbnail.logoImage) -> {
                binding.thumbnailLogo.show()
                imageUtils.loadImage(
                    context = binding.thumbnailLogo.context,
                    url = thumbnail.logoImage,
                    imageView = binding.thumbnailLogo
                )
            }
            else -> {}
        }

        // With no background URL, the view stays hidden from the reset above, so no old image
        // shows through.
        if (isNotEmptyOrBlank(thumbnail.backgroundImage)) {
            binding.thumbnailBackgroundImg.show()
            imageUtils.loadImage(
                context = binding.thumbnailBackgroundImg.context,
                imageView = binding.thumbnailBackgroundImg,
                imageUtilsInput = ImageUtilsInput.Builder(remoteImageUrl = thumbnail.backgroundImage)
                    .setTransition(ImageUtilsIf.Transition.CROSS_FADE).build()
            )
        }

        // Uses the same naming as the other holder, e.g. position 0 gives "stories0".
        binding.storyThumbnailHolder.transitionName = "stories${absoluteAdapterPosition}"
    }
}
