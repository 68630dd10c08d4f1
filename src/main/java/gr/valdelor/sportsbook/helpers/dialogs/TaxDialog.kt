/*
 * Base class for the tax popups: create picks the subclass, and onCreate positions the window near
 * the anchor view, inflates the subclass's layout and hands the stored tax data to
 * refreshTaxValues.
 */
package gr.valdelor.sportsbook.helpers.dialogs

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window

import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog

import common.helpers.H

import gr.valdelor.sportsbook.models.TaxationDto

abstract class TaxDialog(@LayoutRes private val layout: Int,
                         context: Context,
                         @StyleRes theme: Int = 0,
                         private val viewToAnchor: View,
                         private val taxData: TaxationDto) : AlertDialog(context, theme) {

    companion object {
        /**
         * JvmOverloads lets Java callers leave out the trailing bonus flag and rate; when
         * isTaxAbsorbed is true, those two values are not used.
         */
        @JvmOverloads
        fun create(context: Context, viewToAnchor: View, taxData: TaxationDto, isTaxAbsorbed: Boolean, shouldShowBonusTaxInfo: Boolean = false, fixedTaxRate: Float = 0F) : TaxDialog =
            if (isTaxAbsorbed) TaxAbsorbedDialog(context, viewToAnchor, taxData)
            else TaxBreakdownDialog(context, viewToAnchor, taxData, shouldShowBonusTaxInfo, fixedTaxRate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView because Android requires
        // requestWindowFeature to be called before any content is set.
        anchorToView()

        super.onCreate(savedInstanceState)

        setContentView(layout)
        refreshTaxValues(taxData)

    }

    private fun anchorToView() {
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val location = IntArray(2)
            viewToAnchor.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            window?.attributes?.apply {
                gravity = Gravity.START or Gravity.TOP
                // Only the horizontal coordinate is halved, so an anchor at x = 400 puts the
                // dialog's left edge at 200.
                val wholeScreenX = x / 2
                this.x = wholeScreenX
                this.y =
                    y - H.getPx(110) // move the dialog up from the anchor's position
            }
        } catch (e: Exception) {
            H.Log(e.message)
        }
    }

    abstract fun refreshTaxValues(taxData: TaxationDto)
}
