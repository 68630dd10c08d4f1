/*
 * Uses the default locale, so the decimal separator follows the device.
 */
package ag.obraria.virtualstadium.datasdk.utils

internal fun format(format: String, argument: Float): String {
    return String.format(format, argument)
}
