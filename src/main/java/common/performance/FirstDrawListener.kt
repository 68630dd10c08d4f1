package common.performance

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells when a view starts drawing its first frame and when that frame is done.
 */
object FirstDrawListener {

    interface OnFirstDrawCallback {
        fun onDrawingStart()
        fun onDrawingFinish()
    }

    @JvmStatic
    fun registerFirstDrawListener(view: View, callback: OnFirstDrawCallback) {
        val handler = Handler(Looper.getMainLooper())
        val listener = object : ViewTreeObserver.OnDrawListener {
            private var hasDrawn = false

            override fun onDraw() {
                if (hasDrawn) return
                hasDrawn = true
                callback.onDrawingStart()
                // The frame is finished once the draw pass returns; listeners cannot be removed
                // from inside onDraw, so both happen on the next loop turn.
                handler.postAtFrontOfQueue {
                    callback.onDrawingFinish()
                    if (view.viewTreeObserver.isAlive) view.viewTreeObserver.removeOnDrawListener(this)
                }
            }
        }
        if (view.isAttachedToWindow) {
            view.viewTreeObserver.addOnDrawListener(listener)
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.addOnDrawListener(listener)
                    v.removeOnAttachStateChangeListener(this)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                }
            })
        }
    }
}
