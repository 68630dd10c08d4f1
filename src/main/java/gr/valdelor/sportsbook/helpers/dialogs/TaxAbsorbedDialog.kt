/*
 * Tax dialog variant anchored to a view that shows a fixed tax-absorbed explanation from the
 * tax_absorbed layout.
 */
package gr.valdelor.sportsbook.helpers.dialogs

import android.content.Context
import android.view.View

import common.helpers.H

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.TaxationDto
import gr.valdelor.sportsbook.ui.widgets.MultilineWrapWidthTextView

class TaxAbsorbedDialog(context: Context, viewToAnchor: View, taxData: TaxationDto) : TaxDialog(R.layout.tax_absorbed, context, R.style.UnrestrictedWidthDialog, viewToAnchor, taxData) {
    /**
     * The text does not depend on taxData. The string's first placeholder gets the app name and
     * the second an empty string.
     */
    override fun refreshTaxValues(taxData: TaxationDto) {
        var taxExplanation = context.getString(R.string.betslip___taxback_full_no_parenthesis)
        taxExplanation = taxExplanation.format(context.getString(R.string.app_name), "")
        val tax_text_view = findViewById<MultilineWrapWidthTextView>(R.id.tv_tax_absorbed_text)
        // If the layout lacks this view, nothing is set.
        tax_text_view?.text = H.getHtml(taxExplanation)
    }
}
