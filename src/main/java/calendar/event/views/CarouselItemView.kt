/*
 * Fills one calendar carousel card from a stage overview model. The views are looked up once when
 * the object is built, and each bind call then writes the model's texts and background image onto
 * them. It styles the status label from the stage status and copies the extra info text into the
 * non-eligible dialog binding passed in from outside. It then applies the model's button, shadow,
 * lock and label visibilities and lays out the rewards area. Both call-to-action buttons call the
 * same openStage callback.
 */
package calendar.event.views

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import calendar.common.enums.CalendarStageStatus
import calendar.common.helpers.CalendarViewHolderHelper
import calendar.common.models.CalendarReward
import calendar.common.models.CalendarStageOverviewUiModel
import calendar.common.views.RewardView

import com.google.android.material.button.MaterialButton

import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.CalendarNonEligibleDialogLayoutBinding

/**
 * The dialog binding is shared, not owned by this card, so every bind overwrites its info text and
 * the dialog shows the text of whichever card was bound last.
 */
class CarouselItemView(
    private val itemView: View,
    private val dialogBinding: CalendarNonEligibleDialogLayoutBinding,
    private val imageUtils: ImageUtilsIf,
    private val rewardsAndCommsHelper: RewardsAndCommsHelper,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val openStage: () -> Unit,
) {

    private val backGround: ImageView = itemView.findViewById(R.id.backGround)
    private val statusTextView: TextView = itemView.findViewById(R.id.statusTextView)
    private val durationText: TextView = itemView.findViewById(R.id.durationText)
    private val titleTextView: TextView = itemView.findViewById(R.id.titleTextView)
    private val progressTitleTextView: TextView = itemView.findViewById(R.id.progressTitleTextView)
    private val progressCaptionTextView: TextView =
        itemView.findViewById(R.id.progressCaptionTextView)
    private val activeOffersTextView: TextView = itemView.findViewById(R.id.activeOffersLabel)
    private val rewardsTitleTextView: TextView = itemView.findViewById(R.id.rewardsTitleTextView)
    private val rewardsDisclaimerTextView: TextView =
        itemView.findViewById(R.id.rewardsDisclaimerTextView)
    private val activeCtaButton: MaterialButton = itemView.findViewById(R.id.activeCtaButton)
    private val endedCtaButton: MaterialButton = itemView.findViewById(R.id.endedCtaButton)
    private val lockImage: ImageView = itemView.findViewById(R.id.lockImage)
    private val shadowView: FrameLayout = itemView.findViewById(R.id.shadowView)
    private val rewardsContainer: LinearLayout = itemView.findViewById(R.id.rewardsContainer)
    private val rewardsFirstHolder: CardView = itemView.findViewById(R.id.rewardFirst)
    private val rewardSecondHolder: CardView = itemView.findViewById(R.id.rewardSecond)
    private val rewardFirst: RewardView.VerticalReward =
        RewardView.VerticalReward(rewardsFirstHolder, rewardsAndCommsHelper)
    /**
     * Stays null until a bind for a logged-in user whose reward list has more than one entry,
     * because only then is a second slot needed.
     */
    private var rewardSecond: RewardView.VerticalReward? = null

    /**
     * Keeps the latest extra info text from setupInfoButton and is empty before the first bind.
     */
    private var nonEligibleInfoText: String = ""

    fun bind(model: CalendarStageOverviewUiModel) {
        imageUtils.loadImage(itemView.context, model.backgroundImage, backGround)
        handleStatusLabel(model.stageStatus, model.statusText)
        progressCaptionTextView.text = model.progressCaption
        durationText.text = model.duration
        titleTextView.text = model.title
        progressTitleTextView.text = model.progressTitle
        activeOffersTextView.text = model.activeOffersText
        rewardsTitleTextView.text = model.rewardsTitle
        rewardsDisclaimerTextView.text = model.rewardsDisclaimer
        setupInfoButton(model.extraInfo)
        model.infoButtonVisibility
        handleElevationsAndVisibilities(model)
        handleRewards(model.rewards)
    }

    private fun handleStatusLabel(status: CalendarStageStatus, statusText: String) {
        statusTextView.apply {
            background = H.getDrawable(status.background)
            text = statusText
            setTextColor(H.getColor(status.textColor))
            // The left icon is set only when the status has a positive drawable id, and otherwise
            // it is cleared to null, so a rebound label never keeps the previous stage's icon.
            setCompoundDrawablesWithIntrinsicBounds(
                if (status.statusIcon > 0) H.getDrawable(status.statusIcon) else null, // Left
                null, // Top
                null, // Right
                null, // Bottom
            )
        }
    }

    private fun setupInfoButton(infoText: String) {
        nonEligibleInfoText = infoText
        dialogBinding.infoText.text = infoText
    }

    /**
     * Text, visibility and click listener are set again on every bind, and which of the two
     * buttons shows depends only on the model's two visibility values.
     */
    private fun handleElevationsAndVisibilities(model: CalendarStageOverviewUiModel) {
        activeCtaButton.apply {
            text = model.buttonText
            visibility = model.activeCtaButtonVisibility
            setOnClickListener { openStage() }
        }
        endedCtaButton.apply {
            text = model.buttonText
            visibility = model.endedCtaButtonVisibility
            setOnClickListener { openStage() }
        }
        shadowView.visibility = model.shadowViewVisibility
        lockImage.visibility = model.lockImageVisibility
        activeOffersTextView.visibility = model.activeOffersLabelVisibility
        rewardsContainer.elevation = H.getDimension(model.rewardsContainerElevation)
    }

    /**
     * Checks run in this order: the helper's hide rule, then login state, then list size. For
     * example, a logged-in user with one reward sees rewards[0] and a hidden second slot. With
     * three rewards, only rewards[0] and rewards[1] are shown.
     */
    private fun handleRewards(rewards: List<CalendarReward>) = when {
        CalendarViewHolderHelper.shouldHideRewardView(rewards) -> rewardsContainer.hide()
        else -> {
            rewardsContainer.show()
            rewardsFirstHolder.show()
            when {
                // A logged-out user gets the placeholder in the first slot and no second slot,
                // whatever the list holds.
                !sbCasinoUserHelper.isLoggedIn() -> {
                    rewardFirst.bindLoggedOut()
                    rewardSecondHolder.hide()
                }
                else -> {
                    rewardFirst.bind(rewards[0])
                    if (rewards.size > 1) {
                        // A new VerticalReward is built on each such bind and replaces the one
                        // held before for the same holder.
                        rewardSecond = RewardView.VerticalReward(rewardSecondHolder, rewardsAndCommsHelper)
                        rewardSecond?.bind(rewards[1])
                        rewardSecondHolder.show()
                    } else {
                        rewardSecondHolder.hide()
                    }
                }
            }
        }
    }
}
