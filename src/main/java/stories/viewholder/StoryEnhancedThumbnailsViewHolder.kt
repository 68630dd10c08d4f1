/*
 * Binds an enhanced story thumbnail: the circle-cropped group logo and name, optional logo and
 * background images, and either a first reward, a subtitle or neither, plus an optional second
 * reward. Every bind sets the visibility of each optional view again, so nothing shown for an
 * earlier item carries over to a recycled row. A text guideline moves depending on which of the
 * three text layouts applies. Taps report the adapter position and the thumbnail view, and that
 * view gets a transition name built from its position.
 */
package stories.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import com.fullstory.FS
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.databinding.HolderStoriesEnhancedItemBinding
import java.util.Locale
import stories.data.EnhancedThumbnail
import stories.utils.StoryType

class StoryEnhancedThumbnailsViewHolder(
    val binding: HolderStoriesEnhancedItemBinding,
    val onThumbnailClick: (Int, View) -> Unit,
    val imageUtils: ImageUtilsIf,
    private val storyHelper: RewardsAndCommsHelper
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(value: EnhancedThumbnail?) {
        // A null item returns before any visibility is reset, so the row keeps its previous
        // content.
        if (value == null) return
        with(binding) {

            // Title and count show only for missions groups with more than one story. The subtitle
            // hidden here can be shown again by the subtitle branch below.
            if (value.storyType == StoryType.MISSIONS.type && value.totalStories > 1) {
                thumbnailStoryGroupTitle.show()
                thumbnailsStoryGroupTotalStories.show()
                thumbnailSubtitle.hide()
            } else {
                thumbnailStoryGroupTitle.hide()
                thumbnailsStoryGroupTotalStories.hide()
            }

            imageUtils.loadImage(
                thumbnailGroupLogo.context,
                thumbnailGroupLogo,
                ImageUtilsInput.Builder(
                    value.profileIcon
                ).setTransformation(ImageUtilsIf.Transformation.CircleCrop).build()
            )

            thumbnailGroupName.text = H.getHtml(value.title)
            // Both optional images start hidden, and the branches below show them only when their
            // value is not blank.
            thumbnailBackgroundImg.hide()
            thumbnailLogo.hide()
            storyThumbnailHolder.apply {
                clipToOutline = true
                setSafeOnClickListener(750) {
                    // The position is read when the tap happens, so it follows any moves made
                    // after binding.
                    onThumbnailClick.invoke(absoluteAdapterPosition, storyThumbnailHolder)
                }
            }

            // logoLottie is tried before logoImage. If both are blank, the logo stays hidden.
            if (value.logoLottie.isNotEmptyOrBlank()) {
                thumbnailLogo.show()
                imageUtils.loadImage(
                    thumbnailLogo.context,
                    thumbnailLogo,
                    ImageUtilsInput.Builder(
                        value.logoLottie
                    ).build()
                )
            } else if (value.logoImage.isNotEmptyOrBlank()) {
                thumbnailLogo.show()
                imageUtils.loadImage(
                    context = thumbnailLogo.context,
                    url = value.logoImage,
                    imageView = thumbnailLogo
                )
            }

            if (value.backgroundImage.isNotEmptyOrBlank()) {
                thumbnailBackgroundImg.show()
                imageUtils.loadImage(
                    thumbnailBackgroundImg.context,
                    thumbnailBackgroundImg,
                    ImageUtilsInput.Builder(
                        value.backgroundImage
                    ).setTransition(ImageUtilsIf.Transition.CROSS_FADE).build()
                )
            }

            thumbnailsStoryGroupTotalStories.text = value.totalStories.toString()
            // This bind never sets the title's text. It only uppercases whatever the view already
            // holds, whether from the layout or an earlier bind.
            thumbnailStoryGroupTitle.text.toString().uppercase(Locale.ROOT).also {
                thumbnailStoryGroupTitle.text = it
            }

            // Exactly one of three layouts applies. With a first reward, the subtitle is hidden
            // even when it is present and the guideline sits at 0.65. With a subtitle only, the
            // guideline also sits at 0.65. With neither, the guideline moves to 1.
            if (value.firstReward != null) {
                // The amount is the prize, a space, then the helper's text for the reward type.
                // For example, prize "5" with type text "Free Spins" gives "5 Free Spins".
                val prizeValue =
                    value.firstReward.prize + " " + storyHelper.getPrizeText(value.firstReward.type)
                textsGuideLine.setGuidelinePercent(0.65f)
                thumbnailSubtitle.hide()
                thumbnailReward1.apply {
                    thumbnailRewardContainer.show()
                    thumbnailsTextAddition.text = value.firstReward.rewardTextAddition
                    thumbnailsRewardAmount.text = prizeValue
                    FS.Resources_setImageResource(
                        thumbnailsRewardIcon,
                        storyHelper.getPrizeImage(value.firstReward.type)
                    )
                }
            } else if (value.subTitle.isNotEmptyOrBlank()) {
                textsGuideLine.setGuidelinePercent(0.65f)
                thumbnailReward1.thumbnailRewardContainer.hide()
                thumbnailSubtitle.show()
                thumbnailSubtitle.text = H.getHtml(value.subTitle)
            } else {
                thumbnailReward1.thumbnailRewardContainer.hide()
                thumbnailSubtitle.hide()
                textsGuideLine.setGuidelinePercent(1f)
            }

            // The second reward does not depend on the first. It can show even when the first is
            // null, and in that case the subtitle or fallback branch has already set the
            // guideline.
            if (value.secondReward != null) {
                val prizeValue =
                    value.secondReward.prize + " " + storyHelper.getPrizeText(value.secondReward.type)

                thumbnailReward2.apply {
                    thumbnailRewardContainer.show()
                    thumbnailsTextAddition.text = value.secondReward.rewardTextAddition
                    thumbnailsRewardAmount.text = prizeValue
                    FS.Resources_setImageResource(
                        thumbnailsRewardIcon,
                        storyHelper.getPrizeImage(value.secondReward.type)
                    )
                }
            } else {
                thumbnailReward2.thumbnailRewardContainer.hide()
            }

            // The name uses the position at bind time, so position 3 gives "stories3". It matches
            // the position the click reports only while the item has not moved since binding.
            binding.storyThumbnailHolder.transitionName =
                "stories${absoluteAdapterPosition}"
        }
    }
}
