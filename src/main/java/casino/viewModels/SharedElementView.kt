/*
 * Hands a view back only while it is still in memory, attached to a window and under two seconds
 * old.
 */
package casino.viewModels

import android.view.View

import java.lang.ref.WeakReference

class SharedElementView(view: View) {
    private companion object {
        private const val TIMEOUT_THRESHOLD = 2 * 1000
    }

    private val viewWeakReference = WeakReference<View>(view)
    private val creationTimestamp = System.currentTimeMillis()

    fun getView(): View? {
        val view = viewWeakReference.get() ?: return null
        if (!view.isAttachedToWindow) return null
        // Age is measured in milliseconds, so an age of 2000 ms or more yields null.
        if ((System.currentTimeMillis() - creationTimestamp) >= TIMEOUT_THRESHOLD) return null
        return view
    }
}
