/*
 * Shows an offer card. XML attributes set background, tint and padding at construction, and bind
 * fills the title, label, image, progress, rewards and lock state from an OfferCardModel. bind
 * hands the work to private handlers, each owning one group of views, and images load through the
 * supplied ImageUtilsIf.
 */
package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.models.offer_card.OfferCardLabel
import common.models.offer_card.OfferCardModel
import common.models.offer_card.OfferCardState
import common.models.rewards.Reward
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ViewOfferCardBinding

class OfferCardView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    private var binding = ViewOfferCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Gives the card full width and content height as its own layout params.
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // The attribute indices follow the styleable: 0 is the tint, 1 the drawable and 2 the
        // padding. A missing padding falls back to generic_margin_large, and the typed array is
        // recycled after reading.
        context.obtainStyledAttributes(attrs, R.styleable.OfferCardView, 0, 0).apply {
            setBackgroundDrawable(getResourceId(1, 0))
            setBackgroundTint(getResourceId(0, 0))
            setPadding(getResourceId(2, R.dimen.generic_margin_large))
            recycle()
        }
    }

    fun setBackgroundDrawable(@DrawableRes drawableResId: Int) {
        // 0 means no resource was given, so the current background stays.
        if (drawableResId == 0) return
        binding.root.background = H.getDrawable(drawableResId)
    }

    fun setBackgroundTint(@ColorRes colorResId: Int) {
        if (colorResId == 0) return
        binding.root.backgroundTintList = AppCompatResources.getColorStateList(context, colorResId)
    }

    /**
     * Takes a dimension resource rather than pixels and applies the resolved size to all four
     * sides.
     */
    fun setPadding(@DimenRes paddingDimen: Int) {
        val padding = H.getDimension(paddingDimen).toInt()
        setPadding(padding, padding, padding, padding)
    }

    fun bind(model: OfferCardModel, imageUtils: ImageUtilsIf) {
        with(binding) {
            tvTitle.text = model.title
            tvLabelText.text = model.label.title?.let { H.getString(it) }

            imageUtils.loadImage(root.context, model.imageUrl, ivMainImage)

            handleLabelIcon(label = model.label, imageUtils = imageUtils)
            handleProgress(model)
            handleRewards(model.rewards, model.state)
            handleState(model.state)
        }
    }

    private fun handleRewards(rewards: List<Reward>, state: OfferCardState) {
        with(binding) {
            // An empty list hides both reward views. Otherwise only the first reward is shown, and
            // its visibility follows state.rewardsVisible.
            if (rewards.isEmpty()) {
                rewardView.hide()
                tvMoreRewards.hide()
            } else {
                rewardView.isVisible = state.rewardsVisible
                rewardView.setReward(rewards.first())
            }
            // The count leaves out the reward already shown: 3 rewards give "+2", 1 gives 0, and
            // an empty list gives -1. Both non-positive values hide the counter.
            handleMoreRewards(rewards.size - 1)
        }
    }

    private fun handleMoreRewards(moreRewardsSize: Int) {
        with(binding) {
            if (moreRewardsSize <= 0) tvMoreRewards.hide()
            else {
                // The counter shows whenever there is more than one reward, whatever
                // state.rewardsVisible says.
                tvMoreRewards.show()
                tvMoreRewards.text = "+$moreRewardsSize"
            }
        }
    }

    private fun handleProgress(model: OfferCardModel) {
        with(binding) {
            groupProgress.isVisible = model.state.progressVisible
            tvProgressStake.text = model.stakeText
            progressView.bind(model.progress)
        }
    }

    private fun handleLabelIcon(label: OfferCardLabel, imageUtils: ImageUtilsIf) {
        with(binding) {
            // A local resource id wins, and the URL is loaded only when iconResId is null.
            label.iconResId?.let { ivLabelIcon.setImageResource(it) }
                ?: imageUtils.loadImage(root.context, label.iconUrl, ivLabelIcon)
        }
    }

    private fun handleState(state: OfferCardState) {
        with(binding) {
            tvTitle.setTextColor(H.getColor(state.titleColor))

            ivLockOverlay.isVisible = state.lockOverlayVisible
            // Images are set even when their views are hidden, so each image always matches the
            // current state.
            ivLockOverlay.setImageResource(state.lockOverlay)

            ivLock.isVisible = state.lockIconVisible
            ivLock.setImageResource(state.lockIcon)
        }
    }

}
