/*
 * Shows or hides a given overlay ViewGroup through the show and hide extensions, holding it weakly
 * so calls do nothing once it is gone or was null.
 */
package common.views.speedbet

import android.view.ViewGroup

import common.helpers.extensions.hide
import common.helpers.extensions.show

import java.lang.ref.WeakReference

class SpeedBetBackgroundOverlayView(speedBetOverlay: ViewGroup?): SpeedBetBackgroundOverlayInterface {
    private val speedBetOverlayWeakRef = WeakReference(speedBetOverlay)

    override fun showBlackForeground() {
        speedBetOverlayWeakRef.get()?.show()
    }

    override fun hideBlackForeground() {
        speedBetOverlayWeakRef.get()?.hide()
    }
}
