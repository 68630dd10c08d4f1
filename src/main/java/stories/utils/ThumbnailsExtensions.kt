/*
 * Applies a ThumbnailAttributes set to story thumbnail bindings. Each resize first turns the four
 * dimension resources into pixels. Then, only when given the SMALL set that matches its holder, it
 * sets the root size and clears the root margins, spaces the logo, sets the title's bottom margin
 * and line limit, and applies the image aspect ratio. Any other set leaves the views as they are.
 * Each helper writes its edited params back to layoutParams, which makes the view request a new
 * layout.
 */
package stories.utils

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import common.helpers.extensions.getDimensionPixelSize
import gr.valdelor.sportsbook.databinding.HolderStoriesEnhancedItemBinding
import gr.valdelor.sportsbook.databinding.HolderStoriesItemBinding
import gr.valdelor.sportsbook.databinding.ItemStoryLastPlayedGameThumbnailBinding

/**
 * Only SMALL_ATTRIBUTES changes anything. Passing SMALL_ENHANCED_ATTRIBUTES or either X_SMALL
 * value does nothing, although all four dimensions are still resolved first.
 */
fun HolderStoriesItemBinding.resize(thumbnailAttributes: ThumbnailAttributes) {
    root.run {
        val width = context.getDimensionPixelSize(thumbnailAttributes.width)
        val height = context.getDimensionPixelSize(thumbnailAttributes.height)
        val spacing = context.getDimensionPixelSize(thumbnailAttributes.spacing)
        val titleBottomSpacing = context.getDimensionPixelSize(thumbnailAttributes.titleBottomSpacing)
        when (thumbnailAttributes) {
            ThumbnailAttributes.SMALL_ATTRIBUTES -> {
                root.updateRoot(width, height)
                logoBackground.updateLogoMargin(spacing)
                thumbnailGroupName.updateSize(titleBottomSpacing, thumbnailAttributes.titleMaxLines)
                thumbnailBackgroundImg.updateAspectRation(thumbnailAttributes.dimensionRation)
            }

            else -> {}
        }
    }
}

/**
 * Only SMALL_ENHANCED_ATTRIBUTES applies here. Besides the base views, the first reward row gets
 * start and bottom spacing, the second row also gets top spacing, and the total-stories label gets
 * end and top spacing.
 */
fun HolderStoriesEnhancedItemBinding.resize(thumbnailAttributes: ThumbnailAttributes) {
    root.run {
        val width = context.getDimensionPixelSize(thumbnailAttributes.width)
        val height = context.getDimensionPixelSize(thumbnailAttributes.height)
        val spacing = context.getDimensionPixelSize(thumbnailAttributes.spacing)
        val titleBottomSpacing = context.getDimensionPixelSize(thumbnailAttributes.titleBottomSpacing)
        when (thumbnailAttributes) {
            ThumbnailAttributes.SMALL_ENHANCED_ATTRIBUTES -> {
                root.updateRoot(width, height)
                logoBackground.updateLogoMargin(spacing)
                thumbnailGroupName.updateSize(titleBottomSpacing, thumbnailAttributes.titleMaxLines)
                thumbnailBackgroundImg.updateAspectRation(thumbnailAttributes.dimensionRation)
                thumbnailReward1.root.updateMargin(spacing, false)
                thumbnailReward2.root.updateMargin(spacing, true)
                thumbnailsStoryGroupTotalStories.updateTotalStoriesMargin(spacing)
            }

            else -> {}
        }
    }
}

/**
 * Takes the same steps as the regular holder, but on the last-played title and background views,
 * and likewise only for SMALL_ATTRIBUTES.
 */
fun ItemStoryLastPlayedGameThumbnailBinding.resize(thumbnailAttributes: ThumbnailAttributes) {
    root.run {
        val width = context.getDimensionPixelSize(thumbnailAttributes.width)
        val height = context.getDimensionPixelSize(thumbnailAttributes.height)
        val spacing = context.getDimensionPixelSize(thumbnailAttributes.spacing)
        val titleBottomSpacing = context.getDimensionPixelSize(thumbnailAttributes.titleBottomSpacing)
        when (thumbnailAttributes) {
            ThumbnailAttributes.SMALL_ATTRIBUTES -> {
                root.updateRoot(width, height)
                logoBackground.updateLogoMargin(spacing)
                lastPlayedGameTitle.updateSize(titleBottomSpacing, thumbnailAttributes.titleMaxLines)
                lastPlayedGameBackground.updateAspectRation(thumbnailAttributes.dimensionRation)
            }

            else -> {}
        }
    }
}

/**
 * The cast needs a parent that supplies MarginLayoutParams, otherwise it throws
 * ClassCastException. All four sides get the same spacing.
 */
private fun View.updateLogoMargin(spacing: Int) {
    with(layoutParams as ViewGroup.MarginLayoutParams) {
        marginStart = spacing
        marginEnd = spacing
        topMargin = spacing
        bottomMargin = spacing
        layoutParams = this
    }
}

/**
 * Width and height are set on the generic params. The same object is then cast to
 * MarginLayoutParams so that all four margins can be zeroed before it is written back.
 */
private fun ViewGroup.updateRoot(width: Int, height: Int) {
    layoutParams.run {
        this.width = width
        this.height = height
    }
    with(layoutParams as ViewGroup.MarginLayoutParams) {
        marginStart = 0
        marginEnd = 0
        topMargin = 0
        bottomMargin = 0
        layoutParams = this
    }
}

/**
 * Only the bottom margin changes. The line limit comes from the attribute set, for example 3 for
 * SMALL_ATTRIBUTES.
 */
private fun TextView.updateSize(spacing: Int, maxLines: Int) {
    with(layoutParams as ViewGroup.MarginLayoutParams) {
        bottomMargin = spacing
        layoutParams = this
    }
    setMaxLines(maxLines)
}

/**
 * Needs a ConstraintLayout parent. A value such as "5:7" fixes width to height at 5 to 7.
 */
private fun AppCompatImageView.updateAspectRation(aspectRatio: String) {
    with(layoutParams as ConstraintLayout.LayoutParams) {
        dimensionRatio = aspectRatio
        layoutParams = this
    }
}

/**
 * The receiver may be null, so a missing reward row makes this return null and change nothing.
 * When addTopMargin is false, the existing top margin is kept.
 */
private fun LinearLayout?.updateMargin(spacing: Int, addTopMargin: Boolean) = this?.run {
    with(layoutParams as ViewGroup.MarginLayoutParams) {
        marginStart = spacing
        if (addTopMargin) {
            topMargin = spacing
        }
        bottomMargin = spacing
        layoutParams = this
    }
}

/**
 * Only the end and top margins change, so the start and bottom margins keep their current values.
 */
private fun TextView.updateTotalStoriesMargin(spacing: Int) {
    with(layoutParams as ViewGroup.MarginLayoutParams) {
        marginEnd = spacing
        topMargin = spacing
        layoutParams = this
    }
}
