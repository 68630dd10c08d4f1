/*
 * Hosts speed bet content inline by swapping its root view into a caller-supplied parent,
 * reporting the WATCH_N_BET source, a fixed opacity dimen and shown balance. The content is held
 * weakly; showing and attachment state are read from its root view, and dismiss empties the parent
 * and then fires the stored callback.
 */
package common.views.speedbet

import android.view.View
import android.view.ViewGroup

import androidx.annotation.DimenRes

import common.helpers.analytics.speedbet.SpeedBetEvent
import common.helpers.extensions.hide
import common.helpers.extensions.show

import gr.valdelor.sportsbook.R

import java.lang.ref.WeakReference

class SpeedBetContainerView: SpeedBetContainerInterface {

    private var speedBetViewInterfaceWeakRef: WeakReference<SpeedBetViewInterface?> = WeakReference(null)
    override val isFeatureEnabled = true
    override fun shouldSetOpacity(): Boolean = super.shouldSetOpacity()
    override fun shouldShowBalance() = true

    override val opacity: Int
        @DimenRes
        get() = R.dimen.watch_n_bet_opacity

    override val speedBetSource = SpeedBetEvent.SpeedBetSource.WATCH_N_BET

    private var onDismissCallback: (() -> Unit)? = null

    override fun setFocusable(hasFocus: Boolean) {
        // Focus changes are not applied to this container
    }

    override fun createContainer(speedBetViewInterface: SpeedBetViewInterface?, parent: ViewGroup?) {
        speedBetViewInterfaceWeakRef = WeakReference(speedBetViewInterface)
        // The swap is posted to the parent's queue, so until it runs the root view is not attached
        // and the container reports not showing.
        parent?.post {
            parent.hide()
            parent.removeAllViews()
            // With no root view, the parent stays hidden and emptied.
            speedBetViewInterface?.rootView?.let { rootView ->
                parent.addView(rootView)
                parent.show()
            }
        }
    }

    override fun setOnDismiss(onDismiss: () -> Unit) {
        onDismissCallback = onDismiss
    }

    override val isNotShowing: Boolean
        get() = if (!isViewAttachedToWindow) {
            true
        } else {
            speedBetViewInterfaceWeakRef.get()?.rootView?.run { visibility != View.VISIBLE } ?: true
        }

    override fun dismiss() {
        if (!isViewAttachedToWindow) return
        speedBetViewInterfaceWeakRef.get()?.run {
            val rootView = rootView
            (rootView.parent as? ViewGroup)?.apply {
                removeAllViews()
                post { hide() }
            }
        }
        // Reached only when the root view was attached at the start of dismiss.
        onDismissCallback?.invoke()
    }

    override val isViewAttachedToWindow: Boolean
        get() = speedBetViewInterfaceWeakRef.get()?.run { rootView.isAttachedToWindow } ?: false
}
