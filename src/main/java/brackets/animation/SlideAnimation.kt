/*
 * Animates a view's layout height linearly between two values as the animation progresses.
 */
package brackets.animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

class SlideAnimation(var mView: View, var mFromHeight: Int, var mToHeight: Int) : Animation() {

    override fun willChangeBounds(): Boolean {
        return true
    }

    override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
        val newHeight: Int
        // Stops resizing once the view reports the target height; for example, 100 to 300 at time
        // 0.5 sets 200.
        if (mView.getHeight() != mToHeight) {
            newHeight = (mFromHeight + (mToHeight - mFromHeight) * interpolatedTime).toInt()
            mView.getLayoutParams().height = newHeight
            mView.requestLayout()
        }
    }
}
