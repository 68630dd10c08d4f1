/*
 * Lets an activity expose a frame layout for full-screen player views. The companion helper
 * returns that layout only when the given activity implements this interface. Otherwise it returns
 * null.
 */
package common.interfaces

import android.app.Activity
import android.widget.FrameLayout

interface FullScreenExoPlayerViewInterface {
    companion object {
        fun getFullScreenExoPlayerViewFromActivity(activity: Activity?) =
            (activity as? FullScreenExoPlayerViewInterface)?.fullScreenExoPlayerView
    }

    val fullScreenExoPlayerView: FrameLayout?
}
