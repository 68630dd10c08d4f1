/*
 * Binds one betslip warning row by setting its message and deciding whether to show an action
 * button. The button appears only when the warning equals the part-condition message and
 * showAction is true; its plural label counts the missing selections. Implementing a
 * three-argument function lets the binder be passed as a callback; the index argument is never
 * read.
 */
package common.views.betslip

import android.view.View
import android.widget.TextView
import common.helpers.extensions.hide
import common.helpers.extensions.show
import gr.valdelor.sportsbook.R

internal class BetslipWarningViewBinder(
    private val partConditionMsg: String?,
    private val showAction: Boolean,
    private val missingValidSelections: Int,
    private val betslipView: BetslipView
) : Function3<String?, Int, View, Unit> {
    override operator fun invoke(warningText: String?, index: Int, view: View) {
        val warningTextView =
            view.findViewById<TextView>(R.id.tv_warning)

        val warningButton =
            view.findViewById<View>(R.id.btn_betslip_warning)
        val warningButtonText =
            warningButton.findViewById<TextView>(R.id.btn_betslip_warning_text)

        warningTextView.text = warningText

        // Equality is null-safe, so a null warning also matches a null partConditionMsg.
        val showPartConditions =
            warningText == partConditionMsg && showAction
        val text =
            if (showPartConditions)
                warningButton.resources.getQuantityString(
                    R.plurals.betslip___add_number_of_ghost_selections,
                    missingValidSelections, missingValidSelections
                )
            else
                null

        // A blank plural string hides the button instead of showing an empty one.
        if (text == null || text.isBlank()) {
            warningButton.hide()
        } else {
            warningButton.show()
            warningButtonText.text = text
            // A click notifies every registered common listener, in list order.
            warningButton.setOnClickListener {
                for (listener in betslipView.mCommonListeners) {
                    listener.onPartConditionAction()
                }
            }
        }
    }
}
