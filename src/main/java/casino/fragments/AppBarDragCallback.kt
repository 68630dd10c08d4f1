/*
 * Allows touch dragging of the app bar only when constructed with scrolling enabled.
 */
package casino.fragments

import com.google.android.material.appbar.AppBarLayout

class AppBarDragCallback(private val scrollingEnabled: Boolean) : AppBarLayout.Behavior.DragCallback() {
    override fun canDrag(appBarLayout: AppBarLayout): Boolean {
        return scrollingEnabled
    }
}
