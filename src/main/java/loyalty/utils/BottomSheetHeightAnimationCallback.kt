/*
 * Contract for animating a bottom sheet's height, with a default duration of 700 and an optional
 * end callback.
 */
package loyalty.utils

interface BottomSheetHeightAnimationCallback {
    fun animateBottomSheetHeightTo(sheetHeight: Int, animDuration: Long = 700, onEnd: (() -> Unit)? = null)
}
