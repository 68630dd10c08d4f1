/*
 * Binds one balance row of a RecyclerView list. bind takes a BalanceInfoModel and pushes its
 * fields into the item's views through a chain of handle helpers. It ends by blurring or
 * unblurring the amount texts according to the incognito flag. Clicks never change the row
 * directly; they are reported to the BalanceAdapter.BalanceListener passed in. Listeners that need
 * no model data are wired once in init, while the incognito toggle and the withdrawal info popup
 * capture model values and are replaced on every bind, because the holder is reused for other
 * rows.
 */
package common.viewholders.balance

import android.graphics.BlurMaskFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import common.adapters.BalanceAdapter
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.models.balance.BalanceInfoModel

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.DialogBalanceInformativeBinding
import gr.valdelor.sportsbook.databinding.ItemBalanceInfoBinding

class BalanceInfoViewHolder(private val itemBalanceInfoBinding: ItemBalanceInfoBinding,
                            private val balanceListener: BalanceAdapter.BalanceListener): RecyclerView.ViewHolder(itemBalanceInfoBinding.root) {

    /**
     * Runs once per holder, not once per bind, so the listeners registered here must not read any
     * model fields.
     */
    init {
        setListeners()
    }

    fun bind(balanceInfoModel: BalanceInfoModel) {
        handleProductIcon(balanceInfoModel)

        handleBalance(balanceInfoModel.balanceAmount, balanceInfoModel.isIncognito)
        handleBettingAmount(balanceInfoModel.bettingAmount)
        handleWithdrawalAmount(balanceInfoModel.withdrawalAmount)
        handleWithdrawalRulesIcon(balanceInfoModel)
        handleOpenBetsAmount(balanceInfoModel.shouldShowOpenBets, balanceInfoModel.openBetsCount, balanceInfoModel.openBetsAmount)
        handleTransferFunds(balanceInfoModel.isTransferFundsEnabled)
        handleTextBlur(balanceInfoModel.isIncognito)
    }

    private fun handleWithdrawalRulesIcon(balanceInfoModel: BalanceInfoModel) {
        // The popup text is built inside the click handler from the model captured when this
        // listener was set, so each bind has to replace the listener.
        if (balanceInfoModel.shouldShowWithdrawalRule) {
            itemBalanceInfoBinding.withdrawalInfoIcon.show()

            itemBalanceInfoBinding.withdrawalInfoIcon.setOnClickListener {
                // Fills the two placeholders of the withdrawal rules string in order: the wagered
                // percentage first, then the amount still to be wagered.
                val withdrawalRuleText = H.getString(R.string.balance___withdrawal_rules).format(
                    balanceInfoModel.withdrawalRuleWageredPercentage,
                    balanceInfoModel.remainingAmountToBeWagered
                )
                // A fresh layout and PopupWindow are created on each tap, and the layout is
                // inflated without a parent because the popup window hosts it.
                val dialogBinding = DialogBalanceInformativeBinding.inflate(LayoutInflater.from(it.context), null, false)
                dialogBinding.withdrawalRuleText.text = withdrawalRuleText
                val popupWindow = PopupWindow(dialogBinding.root
                    , POPUP_WINDOWS_WIDTH, POPUP_WINDOWS_HEIGHT).apply {
                    isOutsideTouchable = true
                }

                // Anchors the popup below the withdrawal title, aligned with its start edge and
                // pushed down by POPUP_WINDOWS_OFFSET_Y pixels (10).
                popupWindow.showAsDropDown(itemBalanceInfoBinding.withdrawalTitle, 0 , POPUP_WINDOWS_OFFSET_Y)
            }
        } else {
            itemBalanceInfoBinding.withdrawalInfoIcon.hide()
        }
    }

    private fun handleOpenBetsAmount(shouldShowOpenBets: Boolean, openBetsCount: String, openBetsAmount: String) {
        // GONE removes the whole group from the layout, but the count and amount texts below are
        // still set whether or not the group shows.
        itemBalanceInfoBinding.openBetsGroup.visibility = if (shouldShowOpenBets) View.VISIBLE else View.GONE
        itemBalanceInfoBinding.openBetsCount.text = openBetsCount
        itemBalanceInfoBinding.openBetsAmount.text = openBetsAmount
    }

    private fun handleTransferFunds(isTransferFundsEnabled: Boolean) {
        itemBalanceInfoBinding.transferFundsButton.visibility = if (isTransferFundsEnabled) View.VISIBLE else View.GONE
    }

    private fun handleWithdrawalAmount(withdrawalAmount: String) {
        itemBalanceInfoBinding.withdrawalAmount.text = withdrawalAmount
    }

    private fun handleBettingAmount(bettingAmount: String) {
        itemBalanceInfoBinding.bettingAmount.text = bettingAmount
    }

    private fun handleBalance(balanceAmount: String, isIncognito: Boolean) {

        // The icon shows the opposite action: while incognito it uses the show drawable, and
        // otherwise the hide one.
        if (isIncognito) {
            itemBalanceInfoBinding.incognitoIcon.setImageDrawable(
                    H.getDrawable(R.drawable.ic_prisma_show_password)
            )
        } else {
            itemBalanceInfoBinding.incognitoIcon.setImageDrawable(
                    H.getDrawable(R.drawable.ic_prisma_hide_password)
            )
        }

        // Sends the requested new state, the negation of the bound flag. This holder never flips
        // the icon or the blur itself; both change only when bind runs again with an updated
        // model.
        itemBalanceInfoBinding.incognitoIcon.setOnClickListener {
            balanceListener.onIncognitoClick(!isIncognito)
        }


        itemBalanceInfoBinding.balanceAmount.text = balanceAmount
    }

    private fun handleTextBlur(shouldBlurText: Boolean) {
        if (shouldBlurText) addBlurToTexts() else removeBlurFromTexts()
    }

    private fun addBlurToTexts() {
        // The radius is in pixels (25), and one filter instance is shared by all four amount
        // TextViews.
        val blurFilter = BlurMaskFilter(BLUR_RADIUS, BlurMaskFilter.Blur.NORMAL)
        // BlurMaskFilter is not drawn under hardware acceleration, so the views are switched to
        // software layers before the filter is attached to their paints.
        setLayerTypes()
        itemBalanceInfoBinding.balanceAmount.paint.maskFilter = blurFilter
        itemBalanceInfoBinding.bettingAmount.paint.maskFilter = blurFilter
        itemBalanceInfoBinding.withdrawalAmount.paint.maskFilter = blurFilter
        itemBalanceInfoBinding.openBetsAmount.paint.maskFilter = blurFilter
    }

    private fun setLayerTypes() {
        itemBalanceInfoBinding.balanceAmount.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        itemBalanceInfoBinding.bettingAmount.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        itemBalanceInfoBinding.withdrawalAmount.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        itemBalanceInfoBinding.openBetsAmount.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Only the mask filters are cleared here; the layer type set by setLayerTypes stays as it was.
     */
    private fun removeBlurFromTexts() {
        itemBalanceInfoBinding.balanceAmount.paint.maskFilter = null
        itemBalanceInfoBinding.bettingAmount.paint.maskFilter = null
        itemBalanceInfoBinding.withdrawalAmount.paint.maskFilter = null
        itemBalanceInfoBinding.openBetsAmount.paint.maskFilter = null
    }

    /**
     * Neither action needs model data, which is why both can be registered once from init.
     */
    private fun setListeners() {
        itemBalanceInfoBinding.transferFundsButton.setOnClickListener {
            balanceListener.onTransferFundsClick()
        }
        itemBalanceInfoBinding.openBetsCount.setOnClickListener {
            balanceListener.navigateToOpenBets()
        }
    }

    private fun handleProductIcon(balanceInfoModel: BalanceInfoModel) {
        // These are exact, case-sensitive comparisons against the two product strings.
        val isSportsBookProduct = balanceInfoModel.product == "sportsbook"
        val isCasinoProduct = balanceInfoModel.product == "casino"

        // With double balance off, the icon is hidden and the title's start margin is reset to 0,
        // which undoes any margin left by an earlier bind of this reused holder.
        if (!balanceInfoModel.isDoubleBalanceEnabled) {
            itemBalanceInfoBinding.productIcon.hide()
            setBalanceTitleMarginStart(0)
            return
        }

        // toInt() drops the fractional part of the dimension; for example, 16.5 gives a margin of
        // 16 pixels.
        val genericMarginPxInt = H.getDimension(R.dimen.generic_margin).toInt()
        setBalanceTitleMarginStart(genericMarginPxInt)

        with(itemBalanceInfoBinding.productIcon) {
            show()
            when {
                isSportsBookProduct -> this.setImageDrawable(H.getDrawable(R.drawable.ic_product_sportsbook))
                isCasinoProduct -> this.setImageDrawable(H.getDrawable(R.drawable.ic_casino_chip))
            }
        }
    }

    private fun setBalanceTitleMarginStart(marginStart: Int) {
        // The as? cast yields null when the title's layout params are not MarginLayoutParams, and
        // in that case the margin is left unchanged.
        val params = itemBalanceInfoBinding.balanceTitle.layoutParams as? ViewGroup.MarginLayoutParams
        params?.marginStart = marginStart
        params?.let {
            // Assigning the params again makes the view request a new layout, so the changed
            // margin takes effect.
            itemBalanceInfoBinding.balanceTitle.layoutParams = it
        }
    }

    /**
     * The popup's width and height are WRAP_CONTENT, so it sizes itself to the rule text it holds.
     */
    private companion object {
        val BLUR_RADIUS = 25f
        val POPUP_WINDOWS_HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT
        val POPUP_WINDOWS_WIDTH = ViewGroup.LayoutParams.WRAP_CONTENT
        val POPUP_WINDOWS_OFFSET_Y = 10
    }
}
