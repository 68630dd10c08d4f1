/*
 * A reward badge view that inflates its layout into itself and sizes its text, icon, padding and
 * content container from a RewardSize. The size is chosen by an XML attribute during init, and
 * applySize can change it later. The getters pass the bound views to BaseRewardView, which fills
 * them through the overridden hooks for classification, amount text and info-icon visibility. The
 * binding is set before the size is applied, so every sizing step finds its views.
 */
package gr.valdelor.sportsbook.ui.widgets.rewards

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import common.helpers.H
import common.helpers.extensions.setSafeOnClickListener
import common.models.rewards.Reward
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.ViewRewardBinding

class RewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    BaseRewardView(context, attrs, defStyleAttr) {

    private var binding: ViewRewardBinding? = null
    private var rewardSize: RewardSize = RewardSize.EXTRA_SMALL

    init {
        // The two-argument inflate attaches the layout's views directly into this view rather than
        // returning a detached tree.
        binding = ViewRewardBinding.inflate(LayoutInflater.from(context), this)
        applyCurrentRewardTheme()

        // Reads index 0 of the RewardView styleable, with 0 as the default when the attribute is
        // missing, so RewardSize.get(0) then decides the size; the TypedArray must be recycled
        // after use.
        context.obtainStyledAttributes(attrs, R.styleable.RewardView, 0, 0).run {
            getInt(0, 0).let { applySize(RewardSize.get(it)) }
            recycle()
        }
    }

    override fun getTvClassification(): TextView? = binding?.tvClassification

    override fun getTvAmount(): TextView? = binding?.tvAmount

    override fun getTvType(): TextView? = binding?.tvType

    override fun getIvIcon(): ImageView? = binding?.ivRewardIcon

    /**
     * The classification is shown only when its text is non-empty.
     */
    override fun showClassification(reward: Reward): Boolean =
        reward.classification.text.isNotEmpty()

    override fun handleAmountText(reward: Reward) {
        getTvAmount()?.let { it.text = "${reward.text} " }
        getTvType()?.let { it.text = reward.type.getText() }
    }

    override fun handleInfoVisibility(isVisible: Boolean) {
        binding?.ivInfoIcon?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun getVContent(): ViewGroup? = binding?.llContent

    /**
     * Each call reapplies every size-dependent dimension, so a size set later fully replaces the
     * one from XML.
     */
    fun applySize(size: RewardSize) {
        rewardSize = size
        handleContainerSize(size)
        handleContentPadding(size)
        handleViewsSize(size)
    }

    /**
     * Returns null instead of registering anything when there is no binding.
     */
    fun setInfoClickListener(onClick: (View) -> Unit): Unit? = binding?.ivInfoIcon?.setSafeOnClickListener(onClick)
    
    private fun handleViewsSize(size: RewardSize) {
        // COMPLEX_UNIT_PX makes setTextSize take the values from H as raw pixels, with no further
        // density or font scaling.
        getTvAmount()?.let { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, H.getDimension(size.textSizeAmount)) }
        getTvClassification()?.let { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, H.getDimension(size.textSizeClassification)) }
        getTvType()?.let { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, H.getDimension(size.textSizeType)) }
        
        // The icon is made square, since both width and height take size.iconSize; the params are
        // reassigned so the change triggers a new layout.
        getIvIcon()?.let {
            (it.layoutParams as ViewGroup.LayoutParams).let { layoutParams ->
                layoutParams.width = H.getInt(size.iconSize)
                layoutParams.height = H.getInt(size.iconSize)
                it.layoutParams = layoutParams
            }
        }
    }

    /**
     * The padding goes on this view itself, with equal left and right values and equal top and
     * bottom values.
     */
    private fun handleContentPadding(size: RewardSize) {
        val verticalPadding = resources.getDimensionPixelSize(size.paddingVertical)
        val horizontalPadding = resources.getDimensionPixelSize(size.paddingHorizontal)
        // Both the horizontal and the vertical padding follow the size.
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    private fun handleContainerSize(size: RewardSize) {
        getVContent()?.let {
            (it.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = H.getInt(size.height)
                val iconMargin = resources.getDimensionPixelSize(size.iconMargin)
                marginStart = iconMargin
            }.also { params -> it.layoutParams = params }
        }
    }
}
