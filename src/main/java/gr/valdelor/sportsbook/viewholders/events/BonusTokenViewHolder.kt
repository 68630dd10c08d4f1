/*
 * Binds one bonus token item in a RecyclerView and reports taps on it. onBind picks background
 * drawables, label colour and text by the token's BetslipBonusTokenType. The risk-free type swaps
 * the amount view for an image. Every type sets the formatted amount and a click listener that
 * passes the token back together with position and size data.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import common.enums.BetslipBonusTokenType
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.setSafeOnClickListener
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel

class BonusTokenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val parentView: View = itemView.findViewById(R.id.ll_main_view)
    private val amount: TextView = itemView.findViewById(R.id.tv_amount)
    private val type: TextView = itemView.findViewById(R.id.tv_type)
    private val tokenImage: AppCompatImageView = itemView.findViewById(R.id.iv_token_image)

    fun onBind(data: BonusTokenViewModel, onClickEvent: (token: BonusTokenViewModel, x: Int, amountWidth: Int, amountHeight: Int) -> Unit) {
        when (data.type) {
            BetslipBonusTokenType.FULLBET -> {
                parentView.background = H.getDrawable(R.drawable.bg_flb_list)
                amount.background = H.getDrawable(R.drawable.bg_fullbet_amount)
                type.setTextColor(H.getColor(R.color.jupiter))
                type.text = H.getString(R.string.betslip___fullbet)
                tokenImage.hide()
                amount.show()
            }
            BetslipBonusTokenType.FREEBET -> {
                parentView.background = H.getDrawable(R.drawable.bg_frb_list)
                amount.background = H.getDrawable(R.drawable.bg_freebet_amount)
                type.setTextColor(H.getColor(R.color.hermes))
                type.text = H.getString(R.string.betslip___freebet)
                tokenImage.hide()
                amount.show()
            }
            BetslipBonusTokenType.RISK_FREE -> {
                parentView.background = H.getDrawable(R.drawable.bg_risk_free_list)
                amount.background = H.getDrawable(R.drawable.bg_risk_free_amount)
                type.setTextColor(H.getColor(R.color.neptune))
                type.text = H.getString(R.string.betslip___risk_free)
                tokenImage.show()
                tokenImage.background = H.getDrawable(R.drawable.bg_risk_free_amount)
                amount.hide()
            }
            else -> {}
        }
        // The amount text is set for every type, including risk-free, where the amount view was
        // just hidden.
        amount.text = ConfigurableCurrencyFormatter.getFormattedAmount(data.amount)
        parentView.setSafeOnClickListener {
            // The x position and the amount's measured size are read when the click happens, not
            // at bind time, so they reflect the last layout pass.
            onClickEvent(data, itemView.x.toInt(), amount.measuredWidth, amount.measuredHeight)
        }
    }
}
