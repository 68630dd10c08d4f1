/*
 * Adapts a BlackBackgroundOverlayInterface to the speed bet overlay contract, mapping show to
 * View.VISIBLE and hide to View.GONE through its single showBlackForeground call.
 */
package common.views.speedbet

import android.view.View

import common.interfaces.BlackBackgroundOverlayInterface

import java.lang.ref.WeakReference

class SpeedBetBackgroundOverlayPopUp(blackBackgroundOverlayInterface: BlackBackgroundOverlayInterface?): SpeedBetBackgroundOverlayInterface {
    /**
     * Held weakly, so both methods do nothing once the target is collected or if null was passed.
     */
    private val backgroundOverlayInterfaceWeakRef = WeakReference(blackBackgroundOverlayInterface)

    override fun showBlackForeground() {
        backgroundOverlayInterfaceWeakRef.get()?.showBlackForeground(View.VISIBLE)
    }

    override fun hideBlackForeground() {
        backgroundOverlayInterfaceWeakRef.get()?.showBlackForeground(View.GONE)
    }
}
