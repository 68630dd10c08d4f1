/*
 * Shows a Reward in views that a subclass supplies through the abstract getters, and setReward
 * fills them in a fixed order. The theme is read from XML when the view is built but not applied
 * then. Subclasses call applyCurrentRewardTheme once their views exist. Amount color follows the
 * stored theme each time setReward runs.
 */
package gr.valdelor.sportsbook.ui.widgets.rewards

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.fullstory.FS
import common.models.rewards.Reward
import gr.valdelor.sportsbook.R

abstract class BaseRewardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as DARK and is then replaced by the XML value. setReward reads it again each time to
     * color the amount.
     */
    private var rewardTheme = RewardTheme.DARK

    init {
        clipToPadding = false

        context
            .obtainStyledAttributes(attrs, R.styleable.BaseRewardView, 0, 0)
            .apply {
                // Index 0 is the first attribute of the BaseRewardView styleable. An absent
                // attribute gives 0, which is DARK, and RewardTheme.get turns any out-of-range
                // ordinal into DARK.
                val themeInt = getInt(0, 0)
                rewardTheme = RewardTheme.get(themeInt)
                recycle()
            }
    }

    abstract fun getTvClassification(): TextView?

    abstract fun getTvAmount(): TextView?

    abstract fun getTvType(): TextView?

    abstract fun getIvIcon(): ImageView?

    abstract fun handleAmountText(reward: Reward)

    /**
     * Subclasses without an info element can leave this empty; setReward calls it last.
     */
    open fun handleInfoVisibility(isVisible: Boolean) {
        // no-op
    }

    abstract fun showClassification(reward: Reward) : Boolean

    /**
     * The base init cannot do this itself, because the subclass's properties, including its views,
     * are not yet initialized while the base constructor runs.
     */
    protected fun applyCurrentRewardTheme() {
        setRewardTheme(rewardTheme)
    }

    /**
     * Colors only the background and the classification and type text. If the theme changes after
     * setReward, the amount keeps the old theme's color until setReward is called again.
     */
    fun setRewardTheme(theme: RewardTheme) {
        rewardTheme = theme

        setBackgroundResource(theme.background)

        getTvClassification()?.setTextColor(ContextCompat.getColor(context, theme.textColor))

        getTvType()?.setTextColor(ContextCompat.getColor(context, theme.textColor))
    }

    fun setReward(reward: Reward) {
        handleIcon(icon = reward.type.icon)
        handleClassificationText(reward)
        handleAmountText(reward)
        handleAmountTextColor(reward)

        handleInfoVisibility(reward.isInfoVisible)
    }

    private fun handleAmountTextColor(reward: Reward) {
        getTvAmount()?.run {
            setTextColor(
                ContextCompat.getColor(
                    this@BaseRewardView.context,
                    rewardTheme.getTextColorAmount(type = reward.type)
                )
            )
        }
    }

    private fun handleClassificationText(reward: Reward) {
        getTvClassification()?.run {
            // The text is set even when the view is GONE, so it always holds the current reward's
            // classification.
            visibility = if (showClassification(reward)) View.VISIBLE else View.GONE
            text = reward.classification.text
        }
    }

    private fun handleIcon(@DrawableRes icon: Int) {
        getIvIcon()?.let { FS.Resources_setImageResource(it, icon) }
    }
}
