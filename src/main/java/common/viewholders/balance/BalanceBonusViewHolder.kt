/*
 * Fills a balance-bonus row from a BalanceBonusModel: the title, the icon, the wager and limit
 * amounts, and two guideline positions that mark progress. The lock section and the unlock limit
 * are visible only when the model supports locking. When the model is incognito, a blur mask
 * filter is set on the paint of every amount text. Otherwise the filter is cleared, so a reused
 * row never keeps an earlier blur.
 */
package common.viewholders.balance

import android.graphics.BlurMaskFilter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.models.balance.BalanceBonusModel
import gr.valdelor.sportsbook.databinding.ItemBalanceBonusBinding

class BalanceBonusViewHolder(private val itemBalanceBonusBinding: ItemBalanceBonusBinding) :
    RecyclerView.ViewHolder(itemBalanceBonusBinding.root) {

    /**
     * Content is set before the blur is applied or removed. Both steps run on every bind because
     * holders are reused across models.
     */
    fun bind(balanceBonusModel: BalanceBonusModel) {
        handleBonus(balanceBonusModel)
        handleTextBlur(balanceBonusModel.isIncognito)
    }

    private fun handleBonus(balanceBonusModel: BalanceBonusModel) {
        handleBonusTitle(balanceBonusModel)
        handleLockedBonus(balanceBonusModel)
        handleUnlockBonusLimit(balanceBonusModel.isLockBonusSupported, balanceBonusModel.unlockBonusLimit)
        handleBonusIcon(balanceBonusModel)

        itemBalanceBonusBinding.totalRequiredWagerAmount.text = balanceBonusModel.totalRequireWager
        // A guideline percent is a fraction of the parent's size. For example, a progress value of
        // 0.25 places the marker a quarter of the way across.
        itemBalanceBonusBinding.bonusWageredPercentageGuideline.setGuidelinePercent(balanceBonusModel.bonusProgressPercentage)

        itemBalanceBonusBinding.bonusAmount.text = balanceBonusModel.totalDisplayBonusBalance
        itemBalanceBonusBinding.bonusBetAmount.text = balanceBonusModel.bonusBetAmount
        itemBalanceBonusBinding.bonusWithdrawalLimit.text = balanceBonusModel.bonusWithdrawalLimit
    }

    private fun handleBonusTitle(balanceBonusModel: BalanceBonusModel){
        itemBalanceBonusBinding.bonusTitle.text = H.getString(balanceBonusModel.bonusTitleStringResource)
    }

    private fun handleLockedBonus(model: BalanceBonusModel) {
        if (model.isLockBonusSupported) {
            itemBalanceBonusBinding.totalRequiredWagerComponents.show()
            itemBalanceBonusBinding.totalRequiredWagerToUnlockAmount.text = model.totalRequireWagerToUnlock
            itemBalanceBonusBinding.bonusUnlockGuideline.setGuidelinePercent(model.bonusUnlockPercentage)
        } else {
            itemBalanceBonusBinding.totalRequiredWagerComponents.hide()
        }
    }

    /**
     * Visibility and text are set separately, so the limit text is assigned even while its
     * components are hidden.
     */
    private fun handleUnlockBonusLimit(bonusSupportsLock: Boolean, unlockBonusLimit: String?) {
        itemBalanceBonusBinding.unlockBonusLimitComponents.visibility = if(bonusSupportsLock) View.VISIBLE else View.GONE
        itemBalanceBonusBinding.unlockBonusLimit.text = unlockBonusLimit
    }

    private fun handleTextBlur(shouldBlurText : Boolean){
        if (shouldBlurText) {
            // One filter instance with a radius of 25 and NORMAL style is shared by all six amount
            // views.
            val blur = BlurMaskFilter(25f, BlurMaskFilter.Blur.NORMAL)
            // Hardware-accelerated drawing may not render a BlurMaskFilter, so the amount views
            // switch to software layers before the filter is set.
            setLayerTypes()
            itemBalanceBonusBinding.bonusAmount.paint.maskFilter = blur
            itemBalanceBonusBinding.totalRequiredWagerToUnlockAmount.paint.maskFilter = blur
            itemBalanceBonusBinding.totalRequiredWagerAmount.paint.maskFilter = blur
            itemBalanceBonusBinding.bonusBetAmount.paint.maskFilter = blur
            itemBalanceBonusBinding.unlockBonusLimit.paint.maskFilter = blur
            itemBalanceBonusBinding.bonusWithdrawalLimit.paint.maskFilter = blur
        } else {
            itemBalanceBonusBinding.bonusAmount.paint.maskFilter = null
            itemBalanceBonusBinding.totalRequiredWagerToUnlockAmount.paint.maskFilter = null
            itemBalanceBonusBinding.totalRequiredWagerAmount.paint.maskFilter = null
            itemBalanceBonusBinding.bonusBetAmount.paint.maskFilter = null
            itemBalanceBonusBinding.unlockBonusLimit.paint.maskFilter = null
            itemBalanceBonusBinding.bonusWithdrawalLimit.paint.maskFilter = null
        }
    }

    private fun setLayerTypes() {
        itemBalanceBonusBinding.bonusAmount.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        itemBalanceBonusBinding.totalRequiredWagerToUnlockAmount.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        itemBalanceBonusBinding.totalRequiredWagerAmount.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        itemBalanceBonusBinding.bonusBetAmount.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        itemBalanceBonusBinding.unlockBonusLimit.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        itemBalanceBonusBinding.bonusWithdrawalLimit.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * The icon is set again on every bind, so a reused row shows the status of the current model.
     */
    private fun handleBonusIcon(balanceBonusModel: BalanceBonusModel){
        itemBalanceBonusBinding.bonusStatusIcon.apply {
            setImageDrawable(H.getDrawable(balanceBonusModel.bonusIcon))
        }
    }
}
