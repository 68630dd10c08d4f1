/*
 * Gives the popup width: H.getPx(300) when it fits within the screen's x size, otherwise the
 * screen's x size.
 */
package common.helpers

import android.graphics.Point

import androidx.compose.runtime.internal.StabilityInferred

import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
object SpeedBetHelper {

    @JvmStatic
    fun getSpeedBetPopUpWidthPx(screenSize: Point): Int {
        val idealWidth = H.getPx(300)
        return if (idealWidth <= screenSize.x) {
            H.getPx(300)
        } else {
            screenSize.x
        }
    }
}
