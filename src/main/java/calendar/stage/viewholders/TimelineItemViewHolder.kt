/*
 * Binds one TimelineItem to a timeline row in a RecyclerView. bind() sets the connector lines,
 * background, key reward image, title, status, subtitle, offers button, lock icon and click target
 * from the item, then starts or stops a pulse animation. Every value comes from the item on each
 * call, and each branch also covers its opposite case, so a recycled holder carries nothing over
 * from the row it showed before.
 */
package calendar.stage.viewholders

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import calendar.stage.models.TimelineItem
import com.elvivik.socialcloud.uikit.common.common.setSafeOnClickListener
import common.helpers.H
import common.helpers.extensions.disappear
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.TimelineItemLayoutBinding

/**
 * openOffersDrawer receives the item's own listIndex, not this holder's adapter position.
 */
class TimelineItemViewHolder(
    private val binding: TimelineItemLayoutBinding,
    private val imageUtils: ImageUtilsIf,
    private val openOffersDrawer: (listIndex: Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Built once per holder and reused across binds. It scales itemContainer from its current
     * scale to 1.05 on both axes. With REVERSE and 9 repeats it runs 10 legs of 500 ms, about 5 s
     * in all, and the tenth leg runs in reverse, so it ends back at the start scale.
     */
    private val animator: ObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(
        binding.itemContainer,
        PropertyValuesHolder.ofFloat(View.SCALE_X, SCALE_VALUE),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, SCALE_VALUE)
    ).apply {
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ANIMATION_REPEAT_COUNT
        duration = ANIMATION_DURATION
        interpolator = AccelerateDecelerateInterpolator()
    }

    fun bind(timelineItem: TimelineItem) {
        bindViewTimelines(
            binding = binding,
            isFirst = timelineItem.isFirst,
            isLast = timelineItem.isLast
        )

        bindBackgroundContainer(
            binding = binding,
            itemBackground = timelineItem.itemBackground,
            backgroundColor = timelineItem.backgroundColor
        )

        bindKeyReward(
            binding = binding,
            keyRewardVisibility = timelineItem.keyRewardVisibility,
            keyReward = timelineItem.stageKeyItemImage
        )

        // setMargins also sets the start, top and end margins to 0, overriding any set in the
        // layout; only the bottom margin comes from the item.
        binding.labelsContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
            setMargins(0, 0, 0, H.getPx(timelineItem.titleHolderMarginBottom))
        }

        bindTitle(
            binding = binding,
            titleTextSize = timelineItem.titleTextSize,
            itemTitle = timelineItem.title
        )

        binding.statusHolder.visibility = timelineItem.statusHolderVisibility
        binding.subtitle.text = timelineItem.subtitle

        bindOffersFakeButtonView(binding, timelineItem.buttonText, timelineItem.offersButtonVisibility)

        binding.lockIcon.visibility = timelineItem.lockIconVisibility

        // The else branch clears the listener, so a recycled holder does not keep opening the
        // drawer for an earlier item.
        binding.clickLayout.run {
            if (timelineItem.shouldOpenDrawer()) {
                this.setSafeOnClickListener {
                    openOffersDrawer(timelineItem.listIndex)
                }
            } else {
                this.setOnClickListener(null)
            }
        }

        // cancel can stop the pulse partway, at a scale between 1 and 1.05, so both scales are
        // forced back to 1 for items that should not animate.
        if (timelineItem.shouldAnimate)
            animator.start()
        else {
            animator.cancel()
            binding.itemContainer.scaleX = 1f
            binding.itemContainer.scaleY = 1f
        }
    }

    /**
     * A row that is both first and last calls disappear on both connectors, while a middle row
     * shows both.
     */
    private fun bindViewTimelines(
        binding: TimelineItemLayoutBinding,
        isFirst: Boolean,
        isLast: Boolean
    ) {
        if (isFirst)
            binding.viewTimeLineTop.disappear()
        else
            binding.viewTimeLineTop.show()

        if (isLast)
            binding.viewTimeLineBottom.disappear()
        else
            binding.viewTimeLineBottom.show()
    }

    private fun bindBackgroundContainer(
        binding: TimelineItemLayoutBinding,
        itemBackground: Int,
        backgroundColor: Int
    ) {
        binding.bgContainer.apply {
            background = H.getDrawable(itemBackground)
            backgroundTintList = ColorStateList.valueOf(H.getColor(backgroundColor))
        }
    }

    private fun bindKeyReward(
        binding: TimelineItemLayoutBinding,
        keyRewardVisibility: Int,
        keyReward: String
    ) {
        binding.itemKeyReward.apply {
            visibility = keyRewardVisibility
            // The image is loaded even when keyRewardVisibility hides the view.
            imageUtils.loadImage(
                itemView.context,
                keyReward,
                this
            )
        }
    }

    private fun bindTitle(
        binding: TimelineItemLayoutBinding,
        titleTextSize: Int,
        itemTitle: String
    ) {
        binding.title.apply {
            // COMPLEX_UNIT_PX makes setTextSize take the value as raw pixels, with no further
            // scaling for density or the user's font size.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, H.getDimension(titleTextSize))
            text = itemTitle
        }
    }

    private fun bindOffersFakeButtonView(
        binding: TimelineItemLayoutBinding,
        buttonText: String,
        offersButtonVisibility: Int
    ) {
        binding.offersFakeButtonView
            .apply {
                text = buttonText
                visibility = offersButtonVisibility
            }
    }

    private companion object {
        /**
         * 9 repeats plus the first run give 10 legs of 500 ms; SCALE_VALUE 1.05 is a 5%
         * enlargement.
         */
        const val ANIMATION_REPEAT_COUNT = 9
        const val ANIMATION_DURATION = 500L
        const val SCALE_VALUE = 1.05f
    }
}
