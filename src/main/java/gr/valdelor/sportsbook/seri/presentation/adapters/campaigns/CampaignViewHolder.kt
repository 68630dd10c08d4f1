/*
 * Fills one campaign card from a CampaignDetails: tags, two images, optional texts, three reward
 * sections, a notification bell and a countdown that depends on the campaign status. bind is the
 * single entry point and calls the private display helpers in a fixed order. The tag and top-prize
 * containers are emptied before they are refilled, and the two fixed reward sections are shown or
 * hidden on every call, so a recycled holder does not keep views from an earlier campaign. User
 * taps go to the constructor lambdas, and the bell first checks push permission through the
 * optional helper.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.campaigns

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import arch.adapters.BaseViewHolder
import com.elvivik.socialcloud.uikit.common.common.isNotEmptyOrBlank
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import common.image_processing.ImageUtilsInput
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.SeriCampaignItemBinding
import gr.valdelor.sportsbook.databinding.SeriCampaignItemLabelBinding
import gr.valdelor.sportsbook.databinding.SeriMultiplePrizesItemBinding
import gr.valdelor.sportsbook.databinding.SeriSinglePrizeItemBinding
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.seri.domain.campaigns.list.CampaignDetails
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.campaigns.list.Tag
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo
import java.util.Date
import java.util.concurrent.TimeUnit
import stories.utils.MissionRewardsType

/**
 * participateOnClick, rewardOnClick and imageUtils are required. notificationsOnClick and
 * pushNotificationHelper default to null: without the callback, a bell tap does nothing after the
 * permission check, and without the helper, the permission check is skipped.
 */
class CampaignViewHolder(
    private val binding: SeriCampaignItemBinding,
    private val rewardsAndCommsHelper: RewardsAndCommsHelper,
    private val imageUtils: ImageUtilsIf,
    private val participateOnClick: (CampaignDetails, transitionView: View) -> Unit,
    private val rewardOnClick: (ToolTipInfo) -> Unit,
    private val notificationsOnClick: ((CampaignDetails) -> Unit)? = null,
    private val pushNotificationHelper: PushNotificationHelper? = null
) : BaseViewHolder<CampaignDetails>(binding.root) {

    /**
     * Runs top to bottom on every rebind. In the ACTIVE-but-past-end case it returns early, so the
     * colour reset and counter maths at the end never run for that card.
     */
    override fun bind(model: CampaignDetails) {
        with(binding) {
            displayCampaignTags(model.tags)
            // The transition name comes from the campaign id, and the same view is passed to
            // participateOnClick, so a caller can match it on the next screen.
            transitionView.transitionName = model.id.toString()
            participateButton.setSafeOnClickListener { participateOnClick(model, transitionView) }
            campaignUpperLayout.titleCampaign.text = model.name
            handleNotificationsBell(model)
            imageUtils.loadImage(
                binding.root.context,
                campaignUpperLayout.campaignBackground,
                ImageUtilsInput.Builder(model.backgroundImage).setTransition(ImageUtilsIf.Transition.CROSS_FADE).build()
            )
            imageUtils.loadImage(
                binding.root.context,
                campaignUpperLayout.campaignImage,
                ImageUtilsInput.Builder(model.secondaryImage).setTransition(ImageUtilsIf.Transition.CROSS_FADE).build()
            )
            // Each optional text is shown only when it is neither empty nor blank. Otherwise it is
            // hidden, so a recycled card never shows a stale title.
            if (model.title.isNotEmptyOrBlank()) {
                rewardsTitle.text = model.title
                rewardsTitle.show()
            } else {
                rewardsTitle.hide()
            }
            if (model.topPrizesText.isNotEmptyOrBlank()) {
                rewardsSubTitle.text = model.topPrizesText
                rewardsSubTitle.show()
            } else {
                rewardsSubTitle.hide()
            }
            if (model.extraRewardsText.isNotEmptyOrBlank()) {
                extraPrizesLayout.extraPrizesTitle.text = model.extraRewardsText
                extraPrizesLayout.extraPrizesTitle.show()
            } else {
                extraPrizesLayout.extraPrizesTitle.hide()
            }

            // The challenges section reuses the same included layout as the extra prizes, so its
            // header is also named extraPrizesTitle.
            if (model.challengesText.isNotEmptyOrBlank()) {
                challengesPrizesLayout.extraPrizesTitle.text = model.challengesText
                challengesPrizesLayout.extraPrizesTitle.show()
            } else {
                challengesPrizesLayout.extraPrizesTitle.hide()
            }

            displayTopPrizes(model.topSeriPrizes)
            displayExtraRewards(model.extraRewards)
            displayChallengesRewards(model.challengesRewards)
            // Stays 0 for EXPIRED and for any other status, so those cards get 0 days, 0 hours and
            // 0 minutes. The countdown is hidden for EXPIRED, and its visibility is left unchanged
            // for other statuses.
            var timeInMilliSeconds: Long = 0
            when (model.campaignStatus) {
                CampaignDetails.CampaignStatus.ACTIVE -> {
                    // Time left until dateTo. A negative value means the end date has passed even
                    // though the status still says ACTIVE.
                    timeInMilliSeconds = model.dateTo.time - Date().time
                    participateButton.text =
                        root.context.getString(R.string.seri_campaign_participate)
                    participateButton.show()
                    campaignUpperLayout.countdownLayout.root.show()
                    // campaignIsActiveAndCompleted writes "00" counters and the mars colour. The
                    // return stops the code below from overwriting them with the moon_base colour
                    // and computed values.
                    if (timeInMilliSeconds < 0) {
                        campaignIsActiveAndCompleted(this)
                        return
                    }
                    campaignUpperLayout.countdownLayout.countdownLabel.text =
                        H.getString(R.string.campaign_ends_in)
                }

                CampaignDetails.CampaignStatus.UPCOMING -> {
                    // Counts down to the start date instead of the end date. The button is hidden
                    // because there is nothing to join yet.
                    timeInMilliSeconds = model.dateFrom.time - Date().time
                    participateButton.hide()
                    campaignUpperLayout.countdownLayout.root.show()
                    campaignUpperLayout.countdownLayout.countdownLabel.text =
                        H.getString(R.string.campaign_starts_in)
                }

                CampaignDetails.CampaignStatus.EXPIRED -> {
                    participateButton.text =
                        root.context.getString(R.string.seri_check_results_button)
                    participateButton.show()
                    campaignUpperLayout.countdownLayout.root.hide()
                }
                else -> {}
            }
            // Resets the colour on every normal bind, because a recycled holder may still carry
            // the mars colour set for an ended campaign.
            changeTimersColor(this, R.color.moon_base)
            // Each unit is the total in that unit minus what the larger units already cover. For
            // example, 93,784,000 ms gives toDays = 1, toHours = 26 - 24 = 2 and toMinutes = 1563
            // - 26 * 60 = 3. Seconds are dropped.
            campaignUpperLayout.countdownLayout.campaignDaysText.text = (TimeUnit.MILLISECONDS.toDays(timeInMilliSeconds).toString())
            campaignUpperLayout.countdownLayout.campaignHoursText.text = (TimeUnit.MILLISECONDS.toHours(timeInMilliSeconds) - TimeUnit.DAYS.toHours(
                TimeUnit.MILLISECONDS.toDays(
                    timeInMilliSeconds
                )
            )).toString()
            campaignUpperLayout.countdownLayout.campaignMinsText.text = (TimeUnit.MILLISECONDS.toMinutes(timeInMilliSeconds) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    timeInMilliSeconds
                )
            )).toString()
        }
    }

    /**
     * Visibility and the listener both follow notifications.isEnabled. When it is disabled, the
     * listener is cleared, so a recycled bell cannot fire for the previous campaign.
     */
    private fun handleNotificationsBell(campaignDetails: CampaignDetails) {
        binding.campaignUpperLayout.seriNotificationsBell.apply {
            visibility = if (campaignDetails.notifications.isEnabled) View.VISIBLE else View.GONE
            if (campaignDetails.notifications.isEnabled) {
                setImageDrawable(H.getDrawable(campaignDetails.notifications.icon))
                setSafeOnClickListener { notificationsBellOnClick(campaignDetails) }
            } else {
                setOnClickListener(null)
            }
        }
    }

    /**
     * If the helper exists and push notifications are off, the user is sent to enable them and the
     * callback is not invoked. With no helper, the callback runs directly.
     */
    private fun notificationsBellOnClick(campaignDetails: CampaignDetails) {
        pushNotificationHelper?.apply {
            if (isPushNotificationsDisabled()) {
                navigateUserToEnableNotifications()
                return
            }
        }
        notificationsOnClick?.invoke(campaignDetails)
    }

    /**
     * Clears the container first, because rebinding would otherwise stack tags from earlier
     * models. Each tag is inflated with binding.root only for layout params (attach false) and is
     * then added to labelsContainer. Color.parseColor throws IllegalArgumentException on a colour
     * string it cannot parse, and nothing here catches it.
     */
    private fun displayCampaignTags(tags: List<Tag>) {
        binding.campaignUpperLayout.labelsContainer.removeAllViews()
        tags.forEach { tag ->
            val tagItemBinding = SeriCampaignItemLabelBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.root,
                false
            )
            tagItemBinding.tagText.text = tag.name
            tagItemBinding.tagCardView.setCardBackgroundColor(Color.parseColor(tag.color))
            binding.campaignUpperLayout.labelsContainer.addView(tagItemBinding.root)
        }
    }

    /**
     * Exactly one reward uses the large single-prize layout. Zero rewards leave the emptied
     * container blank, because forEach does nothing. Two or more rewards each get a compact
     * multiple-prize row, in list order.
     */
    private fun displayTopPrizes(topRewards: List<RewardModel>) {
        binding.mainRewardsLayout.removeAllViews()
        if (topRewards.size == 1) {
            val reward = topRewards[0]
            val bigPrizeBinding = SeriSinglePrizeItemBinding.inflate(
                LayoutInflater.from(binding.root.context),
                binding.root,
                false
            )
            // Only this single-prize path passes the icon through shouldChangeRewardIcon, so a
            // CASH reward gets null here. The multiple-prize path always passes the icon view.
            rewardsAndCommsHelper.displayReward(
                reward,
                bigPrizeBinding.ruleTitle,
                bigPrizeBinding.ruleSubtitle,
                bigPrizeBinding.bigPrizeText,
                bigPrizeBinding.bigPrizeType,
                shouldChangeRewardIcon(reward, bigPrizeBinding.universalRewardIcon)
            )
            with(bigPrizeBinding){
                // The separator and description appear only for prize-pool rewards. Both branches
                // set visibility, so a reused binding does not depend on the layout's defaults.
                if (reward.isPrizePoolReward()) {
                    separator.show()
                    description.show()
                } else {
                    separator.hide()
                    description.hide()
                }
                // Subtitle visibility is set after displayReward and depends only on whether
                // rewardInfo.subtitle is empty.
                if (reward.rewardInfo.subtitle.isEmpty()) {
                    ruleSubtitle.hide()
                } else {
                    ruleSubtitle.show()
                }
            }
            bigPrizeBinding.root.setSafeOnClickListener {
                rewardOnClick(reward.toolTipInfo)
            }
            binding.mainRewardsLayout.addView(bigPrizeBinding.root)
        } else {
            topRewards.forEach { reward ->
                val multiplePrizeBinding = SeriMultiplePrizesItemBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.root,
                    false
                )

                rewardsAndCommsHelper.displayReward(
                    reward,
                    multiplePrizeBinding.ruleTitle,
                    multiplePrizeBinding.ruleSubtitle,
                    multiplePrizeBinding.prizeText,
                    multiplePrizeBinding.prizeType,
                    multiplePrizeBinding.universalRewardIcon
                )
                with(multiplePrizeBinding){
                    if (reward.isPrizePoolReward()) {
                        separator.show()
                        description.show()
                    } else {
                        separator.hide()
                        description.hide()
                    }
                    if (reward.rewardInfo.subtitle.isEmpty()) {
                        ruleSubtitle.hide()
                    } else {
                        ruleSubtitle.show()
                    }
                }
                multiplePrizeBinding.root.setSafeOnClickListener {
                    rewardOnClick(reward.toolTipInfo)
                }
                binding.mainRewardsLayout.addView(multiplePrizeBinding.root)
            }
        }
    }

    /**
     * An empty list hides the whole section and returns. Otherwise only the first two rewards are
     * used and any further items are ignored. The second slot is hidden when there is just one
     * reward.
     */
    private fun displayExtraRewards(extraRewards: List<RewardModel>) {
        if (extraRewards.isEmpty()) {
            binding.extraPrizesLayout.root.hide()
            return
        }

        binding.extraPrizesLayout.apply {
            val firstItem = extraRewards[0]

            rewardsAndCommsHelper.displayReward(
                firstItem,
                firstExtraPrice.ruleTitle,
                firstExtraPrice.ruleSubtitle,
                firstExtraPrice.prizeText,
                firstExtraPrice.prizeType,
                firstExtraPrice.universalRewardIcon
            )
            // upToText is only shown or hidden here. Its text is whatever the layout already
            // holds, unlike the challenges section, which sets it explicitly.
            if (firstItem.isUpToReward()) {
                firstExtraPrice.upToText.show()
            } else {
                firstExtraPrice.upToText.hide()
            }
            firstExtraPrice.root.setSafeOnClickListener {
                rewardOnClick(firstItem.toolTipInfo)
            }
            if (extraRewards.size > 1) {
                val secondItem = extraRewards[1]

                rewardsAndCommsHelper.displayReward(
                    secondItem,
                    secondExtraPrice.ruleTitle,
                    secondExtraPrice.ruleSubtitle,
                    secondExtraPrice.prizeText,
                    secondExtraPrice.prizeType,
                    secondExtraPrice.universalRewardIcon
                )
                secondExtraPrice.root.setSafeOnClickListener {
                    rewardOnClick(secondItem.toolTipInfo)
                }
                if (secondItem.isUpToReward()) {
                    secondExtraPrice.upToText.show()
                } else {
                    secondExtraPrice.upToText.hide()
                }
                secondExtraPrice.root.show()
            } else {
                secondExtraPrice.root.hide()
            }
            // The section is shown explicitly because an earlier bind with an empty list may have
            // hidden it.
            root.show()
        }
    }

    /**
     * Same two-slot pattern as displayExtraRewards, applied to challengesPrizesLayout. The "up to"
     * text is written from a string resource before it is shown.
     */
    private fun displayChallengesRewards(challengesRewards: List<RewardModel>) {
        if (challengesRewards.isEmpty()) {
            binding.challengesPrizesLayout.root.hide()
            return
        }

        binding.challengesPrizesLayout.apply {
            val firstItem = challengesRewards[0]

            rewardsAndCommsHelper.displayReward(
                firstItem,
                firstExtraPrice.ruleTitle,
                firstExtraPrice.ruleSubtitle,
                firstExtraPrice.prizeText,
                firstExtraPrice.prizeType,
                firstExtraPrice.universalRewardIcon
            )
            if (firstItem.isUpToReward()) {
                firstExtraPrice.upToText.text =
                    H.getString(R.string.rewards_classification_up_to)
                firstExtraPrice.upToText.show()
            } else {
                firstExtraPrice.upToText.hide()
            }
            firstExtraPrice.root.setSafeOnClickListener {
                rewardOnClick(firstItem.toolTipInfo)
            }
            // A third or later challenge reward is never displayed. With a single reward, the
            // second slot is hidden.
            if (challengesRewards.size > 1) {
                val secondItem = challengesRewards[1]

                rewardsAndCommsHelper.displayReward(
                    secondItem,
                    secondExtraPrice.ruleTitle,
                    secondExtraPrice.ruleSubtitle,
                    secondExtraPrice.prizeText,
                    secondExtraPrice.prizeType,
                    secondExtraPrice.universalRewardIcon
                )
                secondExtraPrice.root.setSafeOnClickListener {
                    rewardOnClick(secondItem.toolTipInfo)
                }
                if (secondItem.isUpToReward()) {
                    secondExtraPrice.upToText.text =
                        H.getString(R.string.rewards_classification_up_to)
                    secondExtraPrice.upToText.show()
                } else {
                    secondExtraPrice.upToText.hide()
                }
                secondExtraPrice.root.show()
            } else {
                secondExtraPrice.root.hide()
            }
            // Shown again on every non-empty bind, so a section hidden by an earlier empty list
            // comes back.
            root.show()
        }
    }

    /**
     * Used only when the status is ACTIVE but dateTo is already past. The button stays visible
     * from the ACTIVE branch, and its label becomes the check-results text. The label and all
     * three counters change, and the colour switches to mars.
     */
    private fun campaignIsActiveAndCompleted(binding: SeriCampaignItemBinding) {
        binding.campaignUpperLayout.countdownLayout.countdownLabel.text =
            binding.root.context.getString(R.string.seri_campaigns_ended)
        binding.participateButton.text =
            binding.root.context.getString(R.string.seri_check_results_button)
        binding.campaignUpperLayout.countdownLayout.campaignDaysText.text =
            DEFAULT_TIME
        binding.campaignUpperLayout.countdownLayout.campaignHoursText.text =
            DEFAULT_TIME
        binding.campaignUpperLayout.countdownLayout.campaignMinsText.text =
            DEFAULT_TIME
        changeTimersColor(binding, R.color.mars)
    }

    /**
     * Applies one colour resource to the three counter values and their three unit labels. bind
     * passes moon_base and campaignIsActiveAndCompleted passes mars, so these two calls decide the
     * countdown colour.
     */
    private fun changeTimersColor(binding: SeriCampaignItemBinding, color : Int) {
        binding.campaignUpperLayout.countdownLayout.campaignMinsText.setTextColor(
            H.getColor(
                color
            )
        )
        binding.campaignUpperLayout.countdownLayout.campaignDaysText.setTextColor(
            H.getColor(
                color
            )
        )
        binding.campaignUpperLayout.countdownLayout.campaignHoursText.setTextColor(
            H.getColor(color)
        )
        binding.campaignUpperLayout.countdownLayout.daysLabel.setTextColor(H.getColor(color))
        binding.campaignUpperLayout.countdownLayout.hoursLabel.setTextColor(H.getColor(color))
        binding.campaignUpperLayout.countdownLayout.minsLabel.setTextColor(H.getColor(color))
    }

    // CASH rewards are shown without an icon
    private fun shouldChangeRewardIcon(rewardModel: RewardModel, imageView: ImageView): ImageView? =
        when(rewardModel.rewardType) {
            // The reward type is compared with the CASH type value. A null result tells
            // displayReward that there is no icon view for this reward.
            MissionRewardsType.CASH.type -> null
            else -> imageView
        }
    companion object{
        /**
         * Shown in each of the three counters when an active campaign's end date has passed.
         */
        const val DEFAULT_TIME = "00"
    }
}
