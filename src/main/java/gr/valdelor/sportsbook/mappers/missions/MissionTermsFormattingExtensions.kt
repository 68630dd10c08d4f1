/*
 * Builds one bulleted terms string from a list of text templates. Each template replaces its
 * placeholder keys with values formatted by type, such as amounts, dates, times or odds. Each
 * finished term becomes a bullet, the text and a blank line.
 */
package gr.valdelor.sportsbook.mappers.missions

import common.helpers.ConfigurableCurrencyFormatter
import common.helpers.ConfigurableOddFormatter
import common.helpers.DateFormatHelper

import gr.valdelor.sportsbook.models.missions.dto.details.FormatArgsDto
import gr.valdelor.sportsbook.models.missions.dto.details.FormattedTextDto
import gr.valdelor.sportsbook.models.missions.dto.details.FormattedValueType

const val BULLET = "• "
const val NEW_LINE = "\n\n"

fun List<FormattedTextDto?>?.formatTerms(dateFormatHelper: DateFormatHelper): String {
    var termsStr = ""
    this?.forEach { term ->
        var text: String? = term?.text

        term?.partsToReplace?.forEach { partToReplace ->
            if (text == null) return@forEach

            // replace substitutes every occurrence of the key, so a placeholder that appears twice
            // gets the same value both times.
            text = text?.replace(
                partToReplace?.key.orEmpty(),
                partToReplace.getValueFormatted(dateFormatHelper)
            )
        }

        // Terms "A" and "B" give "• A\n\n• B\n\n", keeping the trailing blank line.
        text?.let { termsStr += BULLET + it + NEW_LINE }
    }

    return termsStr
}

private fun FormatArgsDto?.getValueFormatted(dateFormatHelper: DateFormatHelper): String {
    val valueType = FormattedValueType.fromInt(this?.valueType)
    // Both parses run for every value, and text that cannot be parsed becomes 0, so a malformed
    // date or amount still formats and is not skipped.
    val doubleValue = this?.value?.toDoubleOrNull() ?: 0.0
    val longValue = this?.value?.toLongOrNull() ?: 0L

    return when (valueType) {
        FormattedValueType.NUMERIC -> ConfigurableCurrencyFormatter.getFormattedAmountNoCurrencySymbol(doubleValue, true)
        // Text and undefined types insert the raw value unchanged.
        FormattedValueType.TEXT -> this?.value.orEmpty()
        FormattedValueType.DATE_TIME -> dateFormatHelper.getShortDateNoYearShortTime(longValue)
        FormattedValueType.DATE -> dateFormatHelper.getShortDateNoYear(longValue, false)
        FormattedValueType.TIME -> dateFormatHelper.getShortTime(longValue)
        FormattedValueType.CURRENCY -> ConfigurableCurrencyFormatter.getFormattedAmount(doubleValue, false)
        FormattedValueType.ODDS -> ConfigurableOddFormatter.getFormattedOddOrDash(doubleValue)
        FormattedValueType.UNDEFINED -> this?.value.orEmpty()
    }
}
