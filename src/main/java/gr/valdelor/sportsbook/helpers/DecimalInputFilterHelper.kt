/*
 * Limits stake input typed into an Android text field to a server-set number of digits and
 * decimals, swapping typed dots for the local decimal symbol. Android calls filter before each
 * edit, and it passes the arguments on to filterInput in a different order.
 * enforceInputConstraints runs on the text after the edit and trims repeated zeros or separators.
 */
package gr.valdelor.sportsbook.helpers

import android.text.Editable
import android.text.Spanned
import common.helpers.LocalConfiguration
import gr.valdelor.sportsbook.interfaces.DecimalInputFilterHelperIf

class DecimalInputFilterHelper(
    val localConfiguration: LocalConfiguration,
    private val decimalSymbol: String
) : DecimalInputFilterHelperIf {
    /**
     * Falls back to 9 when the betslip configuration gives no value. It is read once, on first
     * use.
     */
    private val maxDigits: Int by lazy {
        localConfiguration.serverConfiguration.betslipConfiguration?.getMaximumStakeDigits() ?: 9
    }

    private val maxDecimals: Int by lazy {
        localConfiguration.serverConfiguration.betslipConfiguration?.getMaximumStakeDecimals() ?: 2
    }

    /**
     * Only one character is removed per call, so "000" loses a single leading zero per change.
     */
    override fun enforceInputConstraints(editable: Editable) {
        if (editable.length > 1 && editable.startsWith("00")) editable.delete(0, 1)
        if (editable.contains(",,") || editable.contains("..") || editable.contains("  ") || editable.count { it == decimalSymbol[0] } > 1) {
            editable.delete(editable.length - 1, editable.length)
        }
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        return filterInput(dest, dend, dstart, source, end, start)
    }

    fun filterInput(dest: CharSequence, dend: Int, dstart: Int, source: CharSequence, end: Int, start: Int): CharSequence? {
        // This counts the room left, not counting separators. Example: max 9 and dest "123,4" with
        // the cursor at the end (dstart = dend = 5) gives 9 - 5 + 0 + 1 + 0 = 5.
        var allowedDigits = maxDigits - dest.length + dend - dstart + countSeparators(dest) + countSourceSeparators(source)
        var sourceString: String? = null

        // When the symbol is ".", sourceString stays null and the source is accepted as typed.
        if (decimalSymbol != ".") {
            sourceString = source.replace("\\.".toRegex(), decimalSymbol)
        }

        // Once a decimal symbol exists, input placed after it is limited by the decimals. Example:
        // max 2, "12,3" leaves 1.
        if (dest.contains(decimalSymbol) && dstart > dest.indexOf(decimalSymbol)) {
            val decimalsLength = dest.split(decimalSymbol).last().length
            allowedDigits = maxDecimals - decimalsLength
        } else if (source.contains("\\.|,".toRegex())) {
            // Typing a separator before any decimals leaves room for the separator plus the
            // decimals, so a max of 2 gives 3.
            allowedDigits = maxDecimals + 1
        }

        return if (allowedDigits <= 0) {
            ""
        } else if (allowedDigits < end - start) {
            null
        } else {
            sourceString
        }
    }

    /**
     * A single typed separator is not added back. Only a pasted or multi-character source gets its
     * separators discounted.
     */
    private fun countSourceSeparators(source: CharSequence): Int {
        return if (source.length > 1) countSeparators(source) else 0
    }

    private fun countSeparators(sequence: CharSequence) = sequence.count { it == '.' } + sequence.count { it == ',' }
}
