/*
 * Holds one toast's settings, where only type and duration are required. By default the toast has
 * empty text, BOTTOM gravity and an offset of H.getPx(DEFAULT_OFFSET_DP), which is evaluated for
 * each new instance.
 */
package gr.valdelor.sportsbook.helpers.toasts

import android.view.Gravity
import common.helpers.H

data class ToastInfo(
    val text: String = "",
    val type: ToastType,
    val duration: Int,
    val gravity: Int = Gravity.BOTTOM,
    val verticalOffset: Int = H.getPx(DEFAULT_OFFSET_DP)
) {
    private companion object {
        @Deprecated(
            "The default vertical offset is calculated as H.getPx(DEFAULT_OFFSET_DP)."
        )
        private const val DEFAULT_OFFSET_DP = 60
    }
}
