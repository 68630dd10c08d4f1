/*
 * Derives the loyalty widget's display state from its constructor values: a capped progress
 * percentage, the reward label resource and a styled "points / milestone" caption. The caption is
 * built on first read from formatted numbers and resource sizes and colors.
 */
package casino.viewModels

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.models.rewards.Reward
import gr.valdelor.sportsbook.R
import loyalty.domain.model.LoyaltyPhaseType

data class LoyaltyWidgetModel(
    val campaignId: Int = 0,
    val points: Int = 0,
    val nextMilestonePoints: Int = 0,
    val recurringPhaseCompleted: Boolean = false,
    val gameContribution: String = "",
    val bulkReward: Reward? = null,
    val nextReward: Reward? = null,
    val phaseType: LoyaltyPhaseType = LoyaltyPhaseType.MAIN,
    val backgroundImageUrl: String = "",
    val myPointsIconUrl: String = "",
    val endTime: Long = 0,
) {
    /**
     * Example: 50 points toward 200 gives 25; 300 toward 200 is capped at 100. With a milestone of
     * 0, positive points give Infinity, capped to 100, while 0 points give NaN, which the cap
     * leaves unchanged.
     */
    val progress = (points / nextMilestonePoints.toFloat() * 100f).coerceAtMost(100f)

    val rewardLabelTextRes: Int =
        if (recurringPhaseCompleted) R.string.loyalty_secured_reward_text else R.string.in_game_widget_loyalty_next_reward

    /**
     * Built on first access and reused afterwards, so resources are only read when the caption is
     * needed.
     */
    val pointsCaptionSpannable: SpannableStringBuilder by lazy {
        createPointsCaptionSpannable()
    }

    // Size and color spans both cover the " / <next milestone>" part appended after the points
    private fun createPointsCaptionSpannable(): SpannableStringBuilder {
        val pointsText = SpannableStringBuilder()
        pointsText.append(
            ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(
                points.toDouble(),
                true
            )
        )
        val sizeSpan = AbsoluteSizeSpan(H.getResources().getDimensionPixelSize(R.dimen.text_size_xl))
        // Both starts equal the formatted points length, so the points themselves keep default
        // styling. If the points take 5 characters, both spans run from index 5 to the end.
        val sizeStart = pointsText.length
        val colorSpan = ForegroundColorSpan(H.getColor(R.color.dark_snow))
        val colorStart = pointsText.length
        pointsText.append(" / ")
        pointsText.append(
            ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(
                nextMilestonePoints.toDouble(),
                true
            )
        )
        // With INCLUSIVE_EXCLUSIVE, text inserted at a span's start takes its style, but text
        // appended at the end does not.
        pointsText.setSpan(
            colorSpan,
            colorStart,
            pointsText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        pointsText.setSpan(
            sizeSpan,
            sizeStart,
            pointsText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return pointsText
    }
}
