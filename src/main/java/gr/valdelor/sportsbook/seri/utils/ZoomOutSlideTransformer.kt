package gr.valdelor.sportsbook.seri.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ZoomOutSlideTransformer : ViewPager2.PageTransformer {
    companion object {
        /**
         * Scale reaches this floor at |position| 0.35, and alpha reaches its floor at 0.7.
         */
        private const val MIN_SCALE = 0.65f
        private const val MIN_ALPHA = 0.3f
    }

    override fun transformPage(page: View, position: Float) {
        page.apply {
            when {
                position < -1 -> { // [-Infinity,-1)
                    // This page is way off-screen to the left.
                    alpha = 0f
                }
                // Scale and alpha drop linearly with distance from the centre, down to their
                // floors. At position 0.2 both are 0.8. At 0.5, scale is held at 0.65 and alpha is
                // 0.5.
                position <= 1 -> { // [-1,1]
                    // Shrink and fade the page as it moves away from the center
                    scaleX = Math.max(MIN_SCALE, 1 - Math.abs(position))
                    scaleY = Math.max(MIN_SCALE, 1 - Math.abs(position))
                    alpha = Math.max(MIN_ALPHA, 1 - Math.abs(position))
                }
                else -> { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    alpha = 0f
                }
            }
        }
    }
}
