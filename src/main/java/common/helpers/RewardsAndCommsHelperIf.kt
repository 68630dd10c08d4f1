/*
 * Declares the contract of the reward presentation helper: lookups from an integer reward type to
 * resources and captions, view binding for one reward, and two tooltip dialog overloads.
 */
package common.helpers

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import calendar.common.models.OptInButtonAndStatusLabelModel
import calendar.offers.enums.TimelineOfferStatus

import gr.valdelor.sportsbook.seri.domain.campaigns.list.RewardModel
import gr.valdelor.sportsbook.seri.domain.campaigns.list.ToolTipInfo

interface RewardsAndCommsHelperIf {
    fun getMissionRewardBackground(type: Int): Int
    fun getPrizeTextColor(type: Int): Int
    fun getPrizeText(type: Int): String
    /**
     * The shown implementation joins text and the getPrizeText caption with one space.
     */
    fun getPrizeTextAndPrizeType(text: String, type: Int): String
    fun getPrizeImage(prizeType: Int): Int
    fun getOfferLabelModel(status: TimelineOfferStatus): OptInButtonAndStatusLabelModel
    fun displayReward(genericReward: RewardModel, ruleTitle: TextView, ruleSubTitle: TextView, prize: TextView, prizeType: TextView, prizeImage: ImageView?)
    fun showTooltipListInDialog(context: Context, layout: Int, row_layout: Int, toolTipInfo: List<ToolTipInfo>)
    /**
     * This is the full overload; the four-argument one delegates to it with fixed cancel options.
     */
    fun showTooltipListInDialog(context: Context, positiveText: String?, layout: Int, row_layout: Int, toolTipInfo: List<ToolTipInfo>, isCancelable: Boolean, positiveCallback: Runnable?, canCancelWithBack: Boolean)
}
