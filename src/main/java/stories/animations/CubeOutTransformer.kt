package stories.animations

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Turns the story groups like the faces of a cube seen from outside: each page rotates about the
 * edge it shares with its neighbour.
 */
class CubeOutTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.cameraDistance = page.width * CAMERA_DISTANCE_FACTOR
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        page.rotationY = MAX_ROTATION * position
    }

    private companion object {
        const val MAX_ROTATION = 90f
        const val CAMERA_DISTANCE_FACTOR = 20f
    }
}
