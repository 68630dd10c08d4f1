/*
 * Fills the tax breakdown popup with formatted amounts: gross potential winnings, total tax, an
 * optional tax-back line, net winnings and an optional bonus tax notice. TaxDialog inflates the
 * layout in onCreate and only then calls refreshTaxValues, so the views looked up here exist only
 * from that point on.
 */
package gr.valdelor.sportsbook.helpers.dialogs

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.H

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.TaxationDto

import java.util.Locale

class TaxBreakdownDialog(
    context: Context,
    viewToAnchor: View,
    taxData: TaxationDto,
    private val shouldShowBonusTaxInfo: Boolean,
    private val fixedTaxRate: Float
) : TaxDialog(R.layout.tax_breakdown, context, 0, viewToAnchor, taxData) {

    /**
     * Every view is looked up as nullable and written through safe calls, so a view missing from
     * the layout is skipped instead of causing a crash.
     */
    override fun refreshTaxValues(taxData: TaxationDto) {
        val tvPotentialGrossValue: AppCompatTextView? = findViewById(R.id.tv_potential_gross_value)
        val tvTaxValue: AppCompatTextView? = findViewById(R.id.tv_tax_value)
        val tvTaxBackValue: AppCompatTextView? = findViewById(R.id.tv_taxback_value)
        val taxBackTitle: AppCompatTextView? = findViewById(R.id.tv_taxback_title)
        val taxBackValueLayout: View? = findViewById(R.id.fl_taxback_holder)
        val tvPotentialNetValue: AppCompatTextView? = findViewById(R.id.tv_potential_net_value)
        val bonusTaxInfoText: AppCompatTextView? = findViewById(R.id.tv_bonus_tax_info)
        val bonusTaxInfoSeparator: View? = findViewById(R.id.v_bonus_tax_info_separator)

        taxBackTitle?.text = context.getString(R.string.betslip___taxback_tax_back, context.getString(R.string.app_name))

        tvPotentialGrossValue?.text = ConfigurableCurrencyFormatter.getFormattedAmount(taxData.potentialGrossWinnings)
        tvTaxValue?.text = ConfigurableCurrencyFormatter.getFormattedAmount(taxData.totalTax)

        // The tax-back holder is shown only for a strictly positive amount; a zero or negative
        // amount hides the whole row.
        if (taxData.taxBack > 0f) {
            taxBackValueLayout?.visibility = View.VISIBLE
            tvTaxBackValue?.text = ConfigurableCurrencyFormatter.getFormattedAmount(taxData.taxBack)
        } else {
            taxBackValueLayout?.visibility = View.GONE
        }

        tvPotentialNetValue?.text = ConfigurableCurrencyFormatter.getFormattedAmount(taxData.potentialNetWinnings)

        // The notice needs both the caller's flag and a positive rate; fixedTaxRate is scaled by
        // 100, so 0.15 becomes 15.0 before it is formatted into the message.
        if (shouldShowBonusTaxInfo && fixedTaxRate > 0) {
            bonusTaxInfoSeparator?.visibility = View.VISIBLE
            bonusTaxInfoText?.visibility = View.VISIBLE
            val percentage = H.setFloatDecimals((fixedTaxRate * 100).toDouble(), 0, 2, Locale.getDefault())
            bonusTaxInfoText?.text = context.getString(R.string.betslip___taxable_bonus_info_message, percentage)
        } else {
            bonusTaxInfoSeparator?.visibility = View.GONE
            bonusTaxInfoText?.visibility = View.GONE
        }
    }
}
