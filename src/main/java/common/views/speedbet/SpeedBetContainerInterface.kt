/*
 * Contract for hosting speed bet content in a container, such as a pop-up window or an inline
 * parent view, where callers create the container and then register dismissal, query showing state
 * and dismiss.
 */
package common.views.speedbet

import android.view.ViewGroup

import androidx.annotation.DimenRes

import common.helpers.analytics.speedbet.SpeedBetEvent

interface SpeedBetContainerInterface {

    companion object {
        const val INVALID_DIMEN = -1
    }

    val isFeatureEnabled: Boolean

    val isViewAttachedToWindow: Boolean

    /**
     * Opacity defaults to INVALID_DIMEN, so only implementations that override it with a real
     * dimen resource report true.
     */
    fun shouldSetOpacity(): Boolean = opacity != INVALID_DIMEN
    fun shouldShowBalance(): Boolean

    @get:DimenRes
    val opacity: Int get() = INVALID_DIMEN

    val speedBetSource: SpeedBetEvent.SpeedBetSource

    fun createContainer(speedBetViewInterface: SpeedBetViewInterface?, parent: ViewGroup?)
    fun setOnDismiss(onDismiss: () -> Unit)

    val isNotShowing: Boolean
    fun dismiss()
    fun setFocusable(hasFocus: Boolean)
}
