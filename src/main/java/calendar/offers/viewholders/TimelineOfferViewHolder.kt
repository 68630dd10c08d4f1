/*
 * Binds timeline offer rows in a RecyclerView in two variants. The unlocked row shows a status
 * label, up to two rewards, a click callback and per-offer transition names. The locked row shows
 * only the image, title, subtitle and a countdown clock. Each bind stores the offer and sets the
 * clock from the times passed in. As an Observer of the current time in millis, each holder then
 * recomputes in onChanged whether the offer is upcoming or active and moves its countdown.
 */
package calendar.offers.viewholders

import android.content.res.ColorStateList
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import calendar.common.enums.TimeState
import calendar.common.helpers.CalendarViewHolderHelper
import calendar.common.models.CalendarReward
import calendar.common.views.RewardView
import calendar.offers.enums.TimelineOfferStatus
import calendar.offers.models.TimelineOffer
import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.StateHelper
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.views.CountDownTimerView
import gr.valdelor.sportsbook.databinding.CalendarTimelineLockedOfferLayoutBinding
import gr.valdelor.sportsbook.databinding.CalendarTimelineOfferLayoutBinding

/**
 * Subclasses receive time ticks through the Observer interface, so whoever owns the time source
 * must register each bound holder for its row's countdown to advance.
 */
sealed class TimelineOfferViewHolder(
    view: View,
) : RecyclerView.ViewHolder(view), Observer<Long?> {

    /**
     * onOfferClick receives the adapter position and the whole binding, so the caller can reach
     * the views whose transition names are set in bind.
     */
    class Unlocked(
        private val binding: CalendarTimelineOfferLayoutBinding,
        private val imageUtils: ImageUtilsIf,
        private val rewardsAndCommsHelper: RewardsAndCommsHelper,
        private val onOfferClick: (Int, CalendarTimelineOfferLayoutBinding) -> Unit
    ) : TimelineOfferViewHolder(binding.root) {

        /**
         * This is set by bind and read by onChanged. It stays null until the first bind, and
         * onChanged only hides the clock during that time.
         */
        private var offer: TimelineOffer? = null
        private val clock = CountDownTimerView(binding.offerClock.root)
        private val rewardFirst = RewardView.RowReward(binding.rewardFirst.root, rewardsAndCommsHelper)
        /**
         * A new RowReward replaces this on every bind that has two or more rewards. It stays null
         * when a bind has a single reward.
         */
        private var rewardSecond: RewardView.RowReward? = null

        /**
         * Both times default to 0, so the clock stays hidden unless the caller passes a positive
         * value.
         */
        fun bind(offerModel: TimelineOffer, timeTillStart: Long = 0L, timeTillEnd: Long = 0L) {
            offer = offerModel

            with(binding) {
                // Suffixing with the offer id gives each row unique names. For example, id 42
                // yields "offerContainer_42" and "statusView_42".
                setTransitionNames(offerModel.unifiedOffer.id)
                // The position is read when the click happens, not at bind time, so it reflects
                // any later moves of the row.
                offerContainer.setOnClickListener {
                    onOfferClick(
                        bindingAdapterPosition,
                        binding
                    )
                }
                handleStatusLabel(binding, offerModel.status)
                title.text = offerModel.unifiedOffer.title
                handleSubtitle(offerModel.unifiedOffer.subtitle)
                imageUtils.loadImage(
                    itemView.context,
                    offerModel.unifiedOffer.image,
                    offerImage
                )
                handleRewards(offerModel.rewards)
            }
            initTimeValue(timeTillStart, timeTillEnd)
        }

        /**
         * Start takes priority over end. With timeTillStart 5000 and timeTillEnd 90000, the start
         * countdown is shown. When both are zero or negative, the clock is hidden. This is the
         * only place that makes the clock visible.
         */
        private fun initTimeValue(timeTillStart: Long, timeTillEnd: Long) {
            when {
                timeTillStart > 0 -> {
                    clock.setTimeTillEventStart(timeTillStart)
                    binding.offerClock.root.show()
                }

                timeTillEnd > 0 -> {
                    clock.setTimeTillEventEnd(timeTillEnd)
                    binding.offerClock.root.show()
                }

                else -> {
                    binding.offerClock.root.hide()
                }
            }
        }

        /**
         * UNDEFINED and NONE hide the label. Every other status goes through getOfferLabelModel:
         * its icon is set as an image resource, and its title and colours are resolved through H.
         */
        private fun handleStatusLabel(statusBinding: CalendarTimelineOfferLayoutBinding, status: TimelineOfferStatus) {
            if (status == TimelineOfferStatus.UNDEFINED || status == TimelineOfferStatus.NONE) {
                statusBinding.statusView.hide()
                return
            }

            val offerLabelModel = rewardsAndCommsHelper.getOfferLabelModel(status)
            statusBinding.statusIcon.setImageResource(offerLabelModel.icon)
            statusBinding.statusText.text = H.getString(offerLabelModel.title)
            statusBinding.statusText.setTextColor(H.getColor(offerLabelModel.textColor))
            statusBinding.statusView.backgroundTintList =
                ColorStateList.valueOf(H.getColor(offerLabelModel.backgroundColor))
            // The label is shown only after the icon, text and colours are all applied, so a
            // recycled row never shows the previous status.
            statusBinding.statusView.show()
        }

        /**
         * rewards[0] is read without a size check, so this relies on shouldHideRewardView
         * returning true for any list where that read would fail.
         */
        private fun handleRewards(rewards: List<CalendarReward>) {
            if (CalendarViewHolderHelper.shouldHideRewardView(rewards)) {
                binding.rewardsContainer.hide()
                return
            }

            binding.rewardsContainer.show()
            rewardFirst.bind(rewards[0])
            // With two or more rewards, only the first two are shown side by side. For example, a
            // list of three rewards leaves the third undisplayed.
            if (rewards.size > 1) {
                rewardSecond = RewardView.RowReward(binding.rewardSecond.root, rewardsAndCommsHelper)
                rewardSecond?.bind(rewards[1])
                // Back to the layout's half width, which an earlier bind with one reward widened.
                binding.rewardFirst.root.updateLayoutParams<ConstraintLayout.LayoutParams> { matchConstraintPercentWidth = 0.5F }
                binding.rewardSecond.root.show()
            } else {
                // A single reward is stretched to full width. Because holders are recycled, each
                // branch must reset the width the other branch may have set.
                rewardFirst.updateConstraintPercentWidthToMatchParent()
                binding.rewardSecond.root.hide()
            }
        }

        /**
         * Each named view of the row gets its own name, built from a fixed prefix and the offer
         * id.
         */
        private fun setTransitionNames(id: Int) {
            ViewCompat.setTransitionName(binding.offerContainer, "offerContainer_$id")
            ViewCompat.setTransitionName(binding.outerLl, "outerLl_$id")
            ViewCompat.setTransitionName(binding.offerImageCard, "offerImageCard_$id")
            ViewCompat.setTransitionName(binding.rewardsContainer, "rewardsContainer_$id")
            ViewCompat.setTransitionName(binding.statusView, "statusView_$id")
            ViewCompat.setTransitionName(binding.statusIcon, "statusIcon_$id")
            ViewCompat.setTransitionName(binding.statusText, "statusText_$id")
        }

        /**
         * Blank text such as "  " hides the subtitle, just as empty text does.
         */
        private fun CalendarTimelineOfferLayoutBinding.handleSubtitle(subtitleText: String) {
            if (subtitleText.isNotEmptyOrBlank()) {
                subtitle.text = subtitleText
                subtitle.show()
            } else {
                subtitle.hide()
            }
        }

        /**
         * This runs on each time update. A null time or an unbound holder hides the clock. Neither
         * the ACTIVE nor the UPCOMING branch calls show, so a clock hidden by bind or by an
         * earlier tick stays hidden.
         */
        override fun onChanged(currentTimeInMillis: Long?) {
            if (currentTimeInMillis == null || offer == null) {
                binding.offerClock.root.hide()
            } else {
                // offer is a mutable field, so each branch takes a non-null snapshot with let
                // before reading startTime or endTime.
                when (StateHelper.getCurrentState(currentTimeInMillis, offer?.startTime ?: 0, offer?.endTime ?: 0)) {
                    TimeState.ACTIVE -> {
                        offer?.let { offer ->
                            val timeTillEnd = StateHelper.getTimeTillEventEnd(offer.endTime, currentTimeInMillis)
                            clock.setTimeTillEventEnd(timeTillEnd)
                        }
                    }
                    TimeState.UPCOMING -> {
                        offer?.let { offer ->
                            val timeTillStart = StateHelper.getTimeTillEventStart(offer.startTime, currentTimeInMillis)
                            clock.setTimeTillEventStart(timeTillStart)
                        }
                    }
                    else -> {
                        binding.offerClock.root.hide()
                    }
                }
            }
        }
    }

    /**
     * This variant has no click handling, status label or rewards. Its clock follows the same
     * rules as Unlocked.
     */
    class Locked(
        private val binding: CalendarTimelineLockedOfferLayoutBinding,
        private val imageUtils: ImageUtilsIf
    ) : TimelineOfferViewHolder(binding.root) {

        /**
         * This is set by bind. While it is null, onChanged only hides the clock.
         */
        private var offer: TimelineOffer? = null
        private val clock = CountDownTimerView(binding.offerClock.root)

        /**
         * As in Unlocked, both times default to 0, which hides the clock.
         */
        fun bind(offerModel: TimelineOffer, timeTillStart: Long = 0L, timeTillEnd: Long = 0L) {
            offer = offerModel

            with(binding) {
                imageUtils.loadImage(
                    itemView.context,
                    offerModel.unifiedOffer.image,
                    offerImage
                )
                title.text = offerModel.unifiedOffer.title
                handleSubtitle(offerModel.unifiedOffer.subtitle)
            }
            initTimeValue(timeTillStart, timeTillEnd)
        }

        /**
         * timeTillStart takes priority over timeTillEnd. When neither is positive, the clock is
         * hidden. Visibility is switched on only here.
         */
        private fun initTimeValue(timeTillStart: Long, timeTillEnd: Long) {
            when {
                timeTillStart > 0 -> {
                    clock.setTimeTillEventStart(timeTillStart)
                    binding.offerClock.root.show()
                }

                timeTillEnd > 0 -> {
                    clock.setTimeTillEventEnd(timeTillEnd)
                    binding.offerClock.root.show()
                }

                else -> {
                    binding.offerClock.root.hide()
                }
            }
        }

        /**
         * Empty or blank subtitles hide the view, and any other text is shown as given.
         */
        private fun CalendarTimelineLockedOfferLayoutBinding.handleSubtitle(subtitleText: String) {
            if (subtitleText.isNotEmptyOrBlank()) {
                subtitle.text = subtitleText
                subtitle.show()
            } else {
                subtitle.hide()
            }
        }

        /**
         * StateHelper decides whether the offer is upcoming or active from the tick and the stored
         * start and end. Any other state hides the clock and leaves it hidden until the next bind.
         */
        override fun onChanged(currentTimeInMillis: Long?) {
            if (currentTimeInMillis == null || offer == null) {
                binding.offerClock.root.hide()
            } else {
                when (StateHelper.getCurrentState(currentTimeInMillis, offer?.startTime ?: 0, offer?.endTime ?: 0)) {
                    TimeState.ACTIVE -> {
                        offer?.let { offer ->
                            val timeTillEnd = StateHelper.getTimeTillEventEnd(offer.endTime, currentTimeInMillis)
                            clock.setTimeTillEventEnd(timeTillEnd)
                        }
                    }
                    TimeState.UPCOMING -> {
                        offer?.let { offer ->
                            val timeTillStart = StateHelper.getTimeTillEventStart(offer.startTime, currentTimeInMillis)
                            clock.setTimeTillEventStart(timeTillStart)
                        }
                    }
                    else -> {
                        binding.offerClock.root.hide()
                    }
                }
            }
        }
    }

}
