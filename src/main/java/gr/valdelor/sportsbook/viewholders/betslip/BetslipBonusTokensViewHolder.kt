/*
 * Shows a horizontal list of bonus tokens above a panel that describes the selected token. Tapping
 * a token in the list calls setBonusTokenData with reporting on, which notifies the callback and
 * shows the panel. The panel's close button reports the deselection and hides the panel. onBind
 * refreshes the list and the panel with reporting off, so rebinding from outside state never
 * echoes the selection back through the callback. The panel is styled by token type and lists the
 * token's conditions as inflated rows.
 */
package gr.valdelor.sportsbook.viewholders.betslip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import common.enums.BetslipBonusTokenType
import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.DateFormatHelper
import common.helpers.H
import common.helpers.extensions.hide
import common.helpers.extensions.show

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.BonusTokensAdapter
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel

class BetslipBonusTokensViewHolder(
    view: View,
    private val onBonusTokenSelectedCallback: (BonusTokenViewModel, Boolean) -> Unit,
    private val dateFormatHelper: DateFormatHelper
) : RecyclerView.ViewHolder(view) {

    private val bonusTokenRecycler: RecyclerView = view.findViewById(R.id.rv_bonus_tokens)
    private val selectedBonusTokenHolder: View = view.findViewById(R.id.ll_selected_bonus_token)
    /**
     * Assigned in init, so it is ready before any onBind call.
     */
    private lateinit var bonusTokensAdapter: BonusTokensAdapter<BonusTokenViewModel>

    init {
        bonusTokenRecycler.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)
        initBonusTokenAdapter()
    }

    fun onBind(tokenList: List<BonusTokenViewModel>, selectedBonusToken: BonusTokenViewModel?) {
        bonusTokensAdapter.submitList(tokenList)
        // A null selection hides the panel, and a non-null one shows it, without calling the
        // callback.
        setBonusTokenData(selectedBonusToken, selectedBonusToken != null, false)
    }

    private fun initBonusTokenAdapter() {
        bonusTokensAdapter = BonusTokensAdapter(
            { bonusToken, _, _, _ ->
                setBonusTokenData(bonusToken, true)
            }
        )
        bonusTokenRecycler.adapter = bonusTokensAdapter
    }

    /**
     * Child views are looked up again on every call. When data is null the method hides the panel
     * and returns without reporting, even if shouldReport is true.
     */
    private fun setBonusTokenData(data: BonusTokenViewModel?,
                                  isBonusTokenSelected: Boolean,
                                  shouldReport: Boolean = true) {
        val bonusTokenIcon = selectedBonusTokenHolder.findViewById<AppCompatImageView>(R.id.iv_bonus_token_icon)
        val bonusTokenAmountHolder = selectedBonusTokenHolder.findViewById<View>(R.id.ll_amount_holder)
        val bonusTokenRestHolder = selectedBonusTokenHolder.findViewById<View>(R.id.ll_rest_holder)
        val bonusTokenErrors = selectedBonusTokenHolder.findViewById<ViewGroup>(R.id.ll_errors_holder)
        val bonusTokenIndicator = selectedBonusTokenHolder.findViewById<ImageView>(R.id.iv_indicator)
        val bonusTokenAmount = selectedBonusTokenHolder.findViewById<TextView>(R.id.tv_bonus_token_amount)
        val bonusTokenExpirationDate = selectedBonusTokenHolder.findViewById<TextView>(R.id.tv_bonus_token_exp_date)
        val bonusTokenCloseButton = selectedBonusTokenHolder.findViewById<ImageView>(R.id.ib_bonus_token_close)

        if (data == null) {
            selectedBonusTokenHolder.visibility = View.GONE
            return
        }

        // The callback fires before the visibility changes. Even when the panel is hidden, the
        // rest of the method still fills it in.
        if (isBonusTokenSelected) {
            if (shouldReport) {
                onBonusTokenSelectedCallback(data, true)
            }
            selectedBonusTokenHolder.visibility = View.VISIBLE
        } else {
            if (shouldReport) {
                onBonusTokenSelectedCallback(data, false)
            }
            selectedBonusTokenHolder.visibility = View.GONE
        }

        when (data.type) {
            BetslipBonusTokenType.FULLBET -> {
                bonusTokenIndicator.setImageResource(R.drawable.ic_flb_triangle)
                bonusTokenAmountHolder.setBackgroundColor(
                    H.getColor(
                            R.color.jupiter
                        )
                )

                bonusTokenRestHolder.background = H.getDrawable(
                    R.drawable.bg_flb_info_holder
                )

                bonusTokenIcon.hide()
                bonusTokenAmount.show()
            }
            BetslipBonusTokenType.FREEBET -> {
                bonusTokenIndicator.setImageResource(R.drawable.ic_frb_triangle)
                bonusTokenAmountHolder.setBackgroundColor(
                    H.getColor(
                            R.color.hermes
                        )
                )

                bonusTokenRestHolder.background = H.getDrawable(
                    R.drawable.bg_frb_info_holder
                )

                bonusTokenIcon.hide()
                bonusTokenAmount.show()
            }
            BetslipBonusTokenType.RISK_FREE -> {
                bonusTokenIndicator.setImageResource(R.drawable.ic_risk_free_triangle)
                bonusTokenAmountHolder.setBackgroundColor(
                    H.getColor(
                            R.color.neptune
                        )
                )

                bonusTokenRestHolder.background = H.getDrawable(
                    R.drawable.bg_risk_free_info_holder
                )

                bonusTokenIcon.show()
                bonusTokenIcon.setImageResource(R.drawable.ic_risk_free_token)
                bonusTokenAmount.hide()
            }

            // NO_BONUS clears only the indicator, so colors, backgrounds and icon visibility stay
            // as the previous binding left them.
            BetslipBonusTokenType.NO_BONUS -> bonusTokenIndicator.setImageResource(0)
        }

        bonusTokenRestHolder.visibility = View.VISIBLE
        // The amount is formatted for every type, including RISK_FREE, where its text view is
        // hidden.
        bonusTokenAmount.text = ConfigurableCurrencyFormatter.getFormattedAmount(data.amount)
        bonusTokenExpirationDate.text = dateFormatHelper.getShortDate(data.expiration)

        // Rows from an earlier call are removed first; without this, every call would append
        // another copy of the conditions.
        if (bonusTokenErrors.childCount != 0) {
            bonusTokenErrors.removeAllViews()
        }

        data.conditions?.forEach { condition ->
            val conditionRow = LayoutInflater.from(selectedBonusTokenHolder.context)
                .inflate(R.layout.row_fullbet_condition, bonusTokenErrors, false) as LinearLayout
            val conditionName = conditionRow.findViewById<TextView>(R.id.tv_condition)
            val bulletPoint = conditionRow.findViewById<ImageView>(R.id.iv_bullet)
            conditionName.text = condition
            // The bullet shows only for two or more conditions; with a single condition, the row
            // has no bullet.
            bulletPoint.visibility = if (data.conditions!!.size > 1) View.VISIBLE else View.GONE

            // The else branch covers both RISK_FREE and NO_BONUS.
            val bonusTokenCondition = when (data.type) {
                BetslipBonusTokenType.FULLBET -> {
                    H.getDrawable(R.drawable.bg_condition_fullbet)
                }
                BetslipBonusTokenType.FREEBET -> {
                    H.getDrawable(R.drawable.bg_condition_freebet)
                }
                else -> {
                    H.getDrawable(R.drawable.bg_condition_risk_free)
                }
            }

            bulletPoint.setImageDrawable(bonusTokenCondition)
            bonusTokenErrors.addView(conditionRow)
        }
        // The listener is replaced on each call, so it always closes the latest token. Because it
        // uses the default shouldReport, closing the panel reports a deselection.
        bonusTokenCloseButton.setOnClickListener {
            setBonusTokenData(data, false)
        }
    }
}
