/*
 * A single-line reward view that inflates its layout into itself and hands those views to
 * BaseRewardView. The theme is applied during construction. The style, read from XML or set with
 * setStyle, decides whether the amount text carries the type name and whether the classification
 * may show.
 */
package gr.valdelor.sportsbook.ui.widgets.rewards

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import common.models.rewards.Reward
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ViewInlineRewardBinding

internal class InlineRewardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseRewardView(context, attrs, defStyleAttr) {

    /**
     * Declared before init, so the views already exist when applyCurrentRewardTheme colors them.
     * The layout uses this view as its parent.
     */
    private var binding: ViewInlineRewardBinding? = ViewInlineRewardBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    private var tvType: TextView? = null
    private var rewardStyle = InlineRewardStyle.INLINE

    init {
        applyCurrentRewardTheme()

        context
            .obtainStyledAttributes(attrs, R.styleable.InlineRewardView, 0, 0)
            .apply {
                val rewardStyleInt = getInt(0, 0)
                rewardStyle = InlineRewardStyle.get(rewardStyleInt)
                recycle()
            }
    }

    override fun getTvClassification(): TextView? = binding?.tvClassification

    override fun getTvAmount(): TextView? = binding?.tvAmount

    override fun getIvIcon(): ImageView? = binding?.ivRewardIcon

    /**
     * An empty classification text hides the view whatever the style.
     */
    override fun showClassification(reward: Reward) : Boolean =
        reward.classification.text.isNotEmpty() && rewardStyle.showClassification

    override fun handleAmountText(reward: Reward) {
        // With reward text "10" and type text "X", INLINE shows "10 X" and MINI shows "10".
        getTvAmount()?.text = if (rewardStyle.appendTypeText) {
            "${reward.text} ${reward.type.getText()}"
        } else {
            reward.text
        }
    }

    override fun getTvType(): TextView? = tvType

    /**
     * Takes effect on the next setReward; text already shown is not redrawn.
     */
    fun setStyle(style: InlineRewardStyle) {
        rewardStyle = style
    }
}
