/*
 * Hosts speed bet content in a focusable PopupWindow dropped below an anchor view, holding anchor
 * and activity weakly. createContainer builds the window, and every other call first checks
 * isViewAttachedToWindow, which needs a live, non-finishing activity and an existing window, so
 * until a window exists they do nothing and isNotShowing is true.
 */
package common.views.speedbet

import android.app.Activity
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import common.helpers.H
import common.helpers.SpeedBetHelper
import common.helpers.analytics.speedbet.SpeedBetEvent

import java.lang.ref.WeakReference

class SpeedBetContainerPopUp(val screenSize: Point, anchorView: View, activity: Activity?, override val isFeatureEnabled: Boolean): SpeedBetContainerInterface {

    private var mSpeedBetWindow: PopupWindow? = null
    override val speedBetSource = SpeedBetEvent.SpeedBetSource.DEFAULT
    private val anchorViewWeakRef = WeakReference(anchorView)
    private val activityWeakRef = WeakReference(activity)

    companion object {
        const val POPUP_WINDOW_WIDTH_DP = 300
        const val POPUP_WINDOW_HEIGHT_DP = 220
    }

    /**
     * Returns without building a window if the anchor was collected or there is no root view,
     * leaving mSpeedBetWindow null. Width comes from SpeedBetHelper and the screen size, height
     * from POPUP_WINDOW_HEIGHT_DP via H.getPx, and the final true makes the window focusable.
     */
    override fun createContainer(speedBetViewInterface: SpeedBetViewInterface?, parent: ViewGroup?) {
        val anchorView = anchorViewWeakRef.get() ?: return
        val popupView = speedBetViewInterface?.rootView ?: return
        val width = SpeedBetHelper.getSpeedBetPopUpWidthPx(screenSize)
        val height = H.getPx(POPUP_WINDOW_HEIGHT_DP)
        mSpeedBetWindow = PopupWindow(popupView, width, height, true).apply {
            isClippingEnabled = true
            showAsDropDown(anchorView, 0, 0)
        }
    }

    override fun setOnDismiss(onDismiss: () -> Unit) {
        if (!isViewAttachedToWindow) return
        mSpeedBetWindow?.setOnDismissListener { onDismiss.invoke() }
    }

    override val isNotShowing: Boolean
        get() = if (!isViewAttachedToWindow) {
            true
        } else {
            // Counts as showing only when the window reports isShowing and still has a content
            // view; a null window counts as not showing.
            mSpeedBetWindow?.let { !(it.isShowing && it.contentView != null) } ?: true
        }

    override fun dismiss() {
        if (!isViewAttachedToWindow) return
        mSpeedBetWindow?.dismiss()
    }

    override fun setFocusable(hasFocus: Boolean) {
        if (!isViewAttachedToWindow) return
        mSpeedBetWindow?.isFocusable = hasFocus
        // update() makes the new focusable flag take effect on a window that is already shown.
        mSpeedBetWindow?.update()
    }

    override val isViewAttachedToWindow: Boolean
        get() = activityWeakRef.get()?.run {
            !isDestroyed && !isFinishing && mSpeedBetWindow != null
        } ?: false

    override fun shouldShowBalance() = false
}
