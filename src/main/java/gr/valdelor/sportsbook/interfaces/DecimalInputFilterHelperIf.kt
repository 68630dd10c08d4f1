package gr.valdelor.sportsbook.interfaces

import android.text.Editable
import android.text.InputFilter

/**
 * An input filter for stake amounts that also tidies text already typed.
 */
interface DecimalInputFilterHelperIf : InputFilter {
    fun enforceInputConstraints(editable: Editable)
}
