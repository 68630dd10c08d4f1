package io.melsator.common.data.video

import android.view.View

/**
 * Shows one user's video in a view, or hides it.
 */
interface VideoRenderer {
    val isSurfaceViewEnabled: Boolean
    val view: View?
    fun show(userId: String)
    fun hide()
}
