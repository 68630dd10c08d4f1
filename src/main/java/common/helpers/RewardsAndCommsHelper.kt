/*
 * Maps an integer reward type to the drawable, color resource, caption and image used to present
 * that reward, and fills reward views and a tooltip dialog from those mappings. The lookup methods
 * each read only their type argument, and getPrizeTextAndPrizeType builds on getPrizeText.
 * displayReward uses three of the lookups to fill one reward row. The short tooltip overload fixes
 * the cancel options and delegates to the full one, which inflates a container plus one row per
 * ToolTipInfo entry. The class has no fields, so calls do not depend on one another.
 */
package common.helpers

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.compose.runtime.Stable

import calendar.common.models.OptInButtonAndStatusLabelModel
import calendar.offers.enums.TimelineOfferStatus

import com.fullstory.FS

import common.constants.OpenClassTesting
import common.helpers.extensions.show

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo

import javax.inject.Inject

import stories.utils.MissionRewardsType

@Stable
@OpenClassTesting
class RewardsAndCommsHelper @Inject constructor() : RewardsAndCommsHelperIf {

    /**
     * Stake-percentage and taxation variants share their base type's branch, and UNKNOWN is
     * treated as cash. Any type outside these branches gets the free bet background, the same as
     * FREE_BET.
     */
    override fun getMissionRewardBackground(type: Int): Int {
        return when {
            type == MissionRewardsType.FULL_BET.type || type == MissionRewardsType.FULL_BET_STAKE_PERCENTAGE.type
            -> R.drawable.bg_mission_reward_full_bet

            type == MissionRewardsType.CASH.type || type == MissionRewardsType.CASH_STAKE_PERCENTAGE.type
                    || type == MissionRewardsType.CASH_WITH_TAXATION.type || type == MissionRewardsType.UNKNOWN.type
            -> R.drawable.bg_missions_reward_cash

            type == MissionRewardsType.FREE_SPINS.type -> R.drawable.bg_mission_reward_free_spins

            type == MissionRewardsType.FREE_BET.type || type == MissionRewardsType.FREE_BET_STAKE_PERCENTAGE.type
            -> R.drawable.bg_mission_reward_free_bet

            type == MissionRewardsType.GOLDEN_CHIPS.type -> R.drawable.bg_mission_reward_golden_chips

            type == MissionRewardsType.BONUS_MONEY.type -> R.drawable.bonus_money_reward_bg

            else -> R.drawable.bg_mission_reward_free_bet
        }
    }

    /**
     * The grouping matches getMissionRewardBackground, except that BONUS_MONEY has no branch here,
     * so it falls to else and gets hermes like FREE_BET. The result is a color resource id, not a
     * resolved color.
     */
    override fun getPrizeTextColor(type: Int) = when {
        type == MissionRewardsType.FULL_BET.type || type == MissionRewardsType.FULL_BET_STAKE_PERCENTAGE.type ->
            R.color.jupiter

        type == MissionRewardsType.CASH.type
                || type == MissionRewardsType.CASH_STAKE_PERCENTAGE.type
                || type == MissionRewardsType.CASH_WITH_TAXATION.type
                || type == MissionRewardsType.UNKNOWN.type -> R.color.neptune

        type == MissionRewardsType.FREE_SPINS.type -> R.color.uranus

        type == MissionRewardsType.FREE_BET.type
                || type == MissionRewardsType.FREE_BET_STAKE_PERCENTAGE.type -> R.color.hermes

        type == MissionRewardsType.GOLDEN_CHIPS.type -> R.color.earth

        else -> R.color.hermes
    }

    /**
     * Unmatched types return an empty string rather than a fallback caption, unlike the drawable
     * and color lookups, which both have a non-empty fallback.
     */
    override fun getPrizeText(type: Int): String {
        return when {
            type == MissionRewardsType.FULL_BET.type || type == MissionRewardsType.FULL_BET_STAKE_PERCENTAGE.type -> {
                H.getString(R.string.betslip___fullbet)
            }

            type == MissionRewardsType.CASH.type || type == MissionRewardsType.CASH_STAKE_PERCENTAGE.type
                    || type == MissionRewardsType.CASH_WITH_TAXATION.type || type == MissionRewardsType.UNKNOWN.type -> {
                H.getString(R.string.missions_home_page___real_money)
            }

            type == MissionRewardsType.FREE_SPINS.type -> {
                H.getString(R.string.casino_tournament___free_spins_caps)
            }

            type == MissionRewardsType.FREE_BET.type || type == MissionRewardsType.FREE_BET_STAKE_PERCENTAGE.type -> {
                H.getString(R.string.betslip___freebet)
            }

            type == MissionRewardsType.GOLDEN_CHIPS.type -> {
                H.getString(R.string.casino_tournament___golden_chips_caps)
            }

            type == MissionRewardsType.BONUS_MONEY.type -> {
                H.getString(R.string.reward_type_bonus_money_text_caps)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Joins the two parts with a single space: text "10" with FREE_BET gives "10 " followed by the
     * free bet caption, while an unmatched type leaves "10 " with a trailing space.
     */
    override fun getPrizeTextAndPrizeType(text: String, type: Int) = "$text ${getPrizeText(type)}"

    /**
     * Unmatched types fall back to the cash image, whereas getMissionRewardBackground falls back
     * to the free bet background.
     */
    override fun getPrizeImage(prizeType: Int) = when {
        prizeType == MissionRewardsType.FULL_BET.type || prizeType == MissionRewardsType.FULL_BET_STAKE_PERCENTAGE.type ->
            R.drawable.story_reward_fullbet

        prizeType == MissionRewardsType.FREE_BET.type || prizeType == MissionRewardsType.FREE_BET_STAKE_PERCENTAGE.type ->
            R.drawable.story_reward_freebet

        prizeType == MissionRewardsType.GOLDEN_CHIPS.type -> R.drawable.story_reward_golden_chips

        prizeType == MissionRewardsType.FREE_SPINS.type -> R.drawable.story_reward_free_spins

        prizeType == MissionRewardsType.CASH.type || prizeType == MissionRewardsType.CASH_STAKE_PERCENTAGE.type
                || prizeType == MissionRewardsType.CASH_WITH_TAXATION.type || prizeType == MissionRewardsType.UNKNOWN.type ->
            R.drawable.story_reward_cash

        prizeType == MissionRewardsType.BONUS_MONEY.type -> R.drawable.ic_reward_bonus_money

        else -> R.drawable.story_reward_cash
    }

    override fun getOfferLabelModel(status: TimelineOfferStatus) = OptInButtonAndStatusLabelModel(status)

    /**
     * The color, caption and image all come from genericReward.rewardType, while the title,
     * subtitle and prize amount are copied from the model as they are.
     */
    override fun displayReward(
        genericReward: RewardModel,
        ruleTitle: TextView,
        ruleSubTitle: TextView,
        prize: TextView,
        prizeType: TextView,
        prizeImage: ImageView?
    ) {
        ruleTitle.text = genericReward.rewardInfo.title
        ruleSubTitle.text = genericReward.rewardInfo.subtitle
        prize.text = genericReward.price
        // getPrizeTextColor yields a resource id, which is passed through H.getColor before
        // setTextColor receives it.
        prize.setTextColor(H.getColor(getPrizeTextColor(genericReward.rewardType)))
        prizeType.text = getPrizeText(genericReward.rewardType)
        // The image view is optional; when it is null, only the text views are filled.
        prizeImage?.let { FS.Resources_setImageResource(it, getPrizeImage(genericReward.rewardType)) }
    }

    /**
     * This overload is cancelable by an outside touch and by the back key, uses the OK caption and
     * has no callback, so its button only closes the dialog.
     */
    override fun showTooltipListInDialog(
        context: Context,
        layout: Int,
        row_layout: Int,
        toolTipInfo: List<ToolTipInfo>,
    ) {
        showTooltipListInDialog(
            context = context,
            positiveText = H.getString(R.string.generic___ok_caps),
            layout = layout,
            row_layout = row_layout,
            toolTipInfo = toolTipInfo,
            isCancelable = true,
            positiveCallback = null,
            canCancelWithBack = true
        )
    }

    /**
     * The whole build runs inside try, so a missing view id, a failed cast or any other exception
     * goes to H.handleEx and no dialog appears.
     */
    override fun showTooltipListInDialog(
        context: Context,
        positiveText: String?,
        layout: Int,
        row_layout: Int,
        toolTipInfo: List<ToolTipInfo>,
        isCancelable: Boolean,
        positiveCallback: Runnable?,
        canCancelWithBack: Boolean
    ) {
        try {
            // Returns before any inflation when the hasObjects check on the list fails, so no
            // dialog is built.
            if (!H.hasObjects(toolTipInfo)) {
                return
            }

            val builder = AlertDialog.Builder(context)
            val tooltipViewsHolder = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val tooltipsLinear = tooltipViewsHolder.inflate(layout, null)
            // Views are inflated with a null root. layout must contain a LinearLayout with id
            // tooltips_linear, and row_layout must contain TextViews leftTextTooltip and
            // rightTextTooltip, or a cast here throws.
            val tooltipsLayout = tooltipsLinear.findViewById<View>(R.id.tooltips_linear) as LinearLayout

            for (item in toolTipInfo) {
                val tooltipListItem = tooltipViewsHolder.inflate(row_layout, null)
                val leftColumn_textView = tooltipListItem.findViewById<View>(R.id.leftTextTooltip) as TextView
                val rightColumn_textView = tooltipListItem.findViewById<View>(R.id.rightTextTooltip) as TextView

                // show() is called only for a column with non-empty text, so an empty column keeps
                // whatever visibility row_layout declares. The text is assigned in both cases.
                if (item.rightColumnText.isNotEmpty()) {
                    rightColumn_textView.show()
                }
                if (item.leftColumnText.isNotEmpty()) {
                    leftColumn_textView.show()
                }

                leftColumn_textView.text = item.leftColumnText
                rightColumn_textView.text = item.rightColumnText

                // Rows are added in list order, so the tooltips appear top to bottom as given.
                tooltipsLayout.addView(tooltipListItem)
            }
            builder.setView(tooltipsLinear)
            // A null positiveCallback means the button click only closes the dialog.
            builder.setPositiveButton(positiveText) { _, _ ->
                positiveCallback?.run()
            }
            builder.create().also {
                // isCancelable controls closing by a touch outside the dialog, and
                // canCancelWithBack goes to setCancelable, which governs the back key.
                it.setCanceledOnTouchOutside(isCancelable)
                it.setCancelable(canCancelWithBack)
            }.show()
        } catch (exception: Exception) {
            H.handleEx(exception)
        }
    }
}
