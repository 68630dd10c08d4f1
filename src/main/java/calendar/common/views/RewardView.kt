/*
 * Binds calendar reward data into three item layouts, all sharing a reward icon looked up in the
 * base class. Each subclass resolves its own views once at construction, so the inflated layout
 * must contain those ids. Each bind maps a CalendarReward, through RewardsAndCommsHelper, to
 * images and text keyed by reward.type. The vertical and horizontal variants also offer
 * bindLoggedOut, which shows fixed placeholder prize content without any reward data.
 */
package calendar.common.views

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import calendar.common.models.CalendarReward
import calendar.common.models.RewardClassification
import common.helpers.RewardsAndCommsHelper
import common.helpers.getDrawable
import common.helpers.getString
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R

/**
 * The sealed hierarchy limits the variants to the three nested classes. rewardIcon is assigned
 * during construction, before any subclass property.
 */
sealed class RewardView(itemView: View) {
    val rewardIcon: ImageView = itemView.findViewById(R.id.rewardIcon)

    /**
     * itemView is kept as a property, unlike the other variants, because the width method below
     * still needs its parent and id after construction.
     */
    class RowReward(
        private val itemView: View,
        private val rewardsAndCommsHelper: RewardsAndCommsHelper
    ) : RewardView(itemView) {
        private val rewardText: TextView = itemView.findViewById(R.id.rewardText)
        private val classificationText: TextView = itemView.findViewById(R.id.classificationText)

        fun bind(reward: CalendarReward) {
            // The icon depends only on reward.type. The visible text is built by one helper call
            // from rewardText together with that same type.
            rewardIcon.setImageResource(rewardsAndCommsHelper.getPrizeImage(reward.type))
            rewardText.text = rewardsAndCommsHelper.getPrizeTextAndPrizeType(
                reward.rewardText, reward.type
            )

            handleClassificationText(reward.rewardClassification)
        }

        private fun handleClassificationText(rewardClassification: RewardClassification) {
            // NONE and UNDEFINED hide the label. Any other classification shows it, but the text
            // is replaced only when classificationText is non-null. A null value therefore keeps
            // whatever text the view held before.
            if(rewardClassification !in listOf(
                    RewardClassification.NONE,
                    RewardClassification.UNDEFINED
                )
            ) {
                classificationText.show()
                rewardClassification.classificationText?.also {
                    classificationText.text = it.getString()
                }
            } else {
                classificationText.hide()
            }
        }

        // Makes the item take the full width of its ConstraintLayout parent
        fun updateConstraintPercentWidthToMatchParent() {
            (itemView.parent as? ConstraintLayout)?.let { constraintLayout ->
                ConstraintSet().apply {
                    // Cloning copies the parent's existing constraints, so only this item's
                    // percent width changes. 1F stands for 100 percent. If the parent is not a
                    // ConstraintLayout, nothing happens.
                    clone(constraintLayout)
                    constrainPercentWidth(itemView.id, 1F)
                    applyTo(constraintLayout)
                }
            }
        }
    }

    /**
     * itemView is only a constructor parameter here. The extra views are looked up once and reused
     * by both bind and bindLoggedOut.
     */
    class VerticalReward(
        itemView: View,
        private val rewardsAndCommsHelper: RewardsAndCommsHelper
    ) : RewardView(itemView) {
        private val rewardPrice: TextView = itemView.findViewById(R.id.rewardPrice)
        private val rewardType: TextView = itemView.findViewById(R.id.rewardType)
        private val container: ViewGroup = itemView.findViewById(R.id.container)
        private val completionIcon: ImageView = itemView.findViewById(R.id.completionIcon)

        fun bind(reward: CalendarReward) {
            // Both the icon image and its background follow reward.type. By contrast, rewardPrice
            // shows reward.rewardText exactly as given.
            rewardIcon.setImageResource(rewardsAndCommsHelper.getPrizeImage(reward.type))
            rewardIcon.setBackgroundResource(
                rewardsAndCommsHelper.getMissionRewardBackground(reward.type)
            )
            rewardPrice.text = reward.rewardText
            rewardType.text = rewardsAndCommsHelper.getPrizeText(reward.type)
            container.background = reward.rewardBackground.getDrawable()
            // The completion icon is set only in bind. bindLoggedOut leaves its visibility and
            // image as they were.
            completionIcon.visibility = reward.completionIconVisibility
            completionIcon.setImageResource(reward.completionIcon)
        }

        /**
         * run makes rewardIcon the receiver, so the two resource calls apply to the icon. The
         * other views are reached through this class's properties, and the function returns Unit.
         */
        fun bindLoggedOut() = rewardIcon.run {
            setImageResource(R.drawable.ic_stageprize)
            setBackgroundResource(R.drawable.ic_logged_out_reward_bg)

            rewardPrice.text =
                R.string.calendar_logged_out_reward_title_stage_caps.getString()

            rewardType.text =
                R.string.calendar_logged_out_reward_subtitle_caps.getString()

            // A colour resource is turned into a drawable for the container, where bind uses the
            // reward's own background.
            container.background = R.color.calendarRewardBgColor.getDrawable()
        }
    }

    /**
     * The suppression covers the string concatenation used for the price text below.
     */
    @SuppressLint("SetTextI18n")
    class HorizontalReward(
        itemView: View,
        private val rewardsAndCommsHelper: RewardsAndCommsHelper
    ) : RewardView(itemView) {
        private val rewardPrice: TextView = itemView.findViewById(R.id.rewardPrice)
        private val rewardType: TextView = itemView.findViewById(R.id.rewardType)

        fun bind(reward: CalendarReward) {
            rewardIcon.setImageResource(rewardsAndCommsHelper.getPrizeImage(reward.type))
            rewardIcon.setBackgroundResource(
                rewardsAndCommsHelper.getMissionRewardBackground(reward.type)
            )
            // A trailing no-break space (U+00A0) is appended to the price text. bindLoggedOut does
            // the same, so both states end the price identically.
            rewardPrice.text = "${reward.rewardText}\u00A0"
            rewardType.text = rewardsAndCommsHelper.getPrizeText(reward.type)
        }

        /**
         * Shows the grand prize image where the vertical variant shows the stage prize. It sets no
         * container background, since this class holds no container view.
         */
        fun bindLoggedOut() = rewardIcon.run {
            setImageResource(R.drawable.ic_grandprize)
            setBackgroundResource(R.drawable.ic_logged_out_reward_bg)

            rewardPrice.text =
                "${R.string.calendar_logged_out_reward_title_header_caps.getString()}\u00A0"

            rewardType.text =
                R.string.calendar_logged_out_reward_subtitle_caps.getString()
        }
    }
}
