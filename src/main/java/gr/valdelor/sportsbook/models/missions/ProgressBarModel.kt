/*
 * Holds a mission progress bar's starting, ending and current values and turns each one into
 * display text. When type equals BETCOUNT the values are shown as whole numbers; for every other
 * type they go through ConfigurableCurrencyFormatter as amounts.
 */
package gr.valdelor.sportsbook.models.missions

import android.os.Parcelable
import common.helpers.ConfigurableCurrencyFormatter
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProgressBarModel(
    var progressCompleted: Float,
    val startingValue: Float,
    val endingValue: Float,
    val type: Int,
    val optinStatus: Int? = null,
) : Parcelable {

    val missionItemStartValueText: String
        get() = if (type == BETCOUNT) {
            // toInt truncates toward zero, so a value of 2.9 is shown as 2.
            startingValue.toInt().toString()
        } else {
            ConfigurableCurrencyFormatter.getFormattedAmount(
                startingValue)
        }
    val missionItemEndValueText: String
        get() = if (type == BETCOUNT) {
            endingValue.toInt().toString()
        } else {
            ConfigurableCurrencyFormatter.getFormattedAmount(
                endingValue)
        }
    /**
     * The text ends with a slash, and for amounts it leaves out the currency symbol.
     */
    val missionItemCurrentProgressValueText: String
        get() = if (type == BETCOUNT) {
            "${progressCompleted.toInt()}/"
        } else {
            "${ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(progressCompleted)}/"
        }

    companion object {
        /**
         * Only type 1 gets integer text, and any other value, including an unknown one, is
         * formatted as an amount.
         */
        val BETCOUNT = 1
    }

}
