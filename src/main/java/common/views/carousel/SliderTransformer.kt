/*
 * Shrinks and fades each page by 25% per page of distance from the centre. It pulls neighbouring
 * pages halfway toward the centre and lowers their elevation, so the centred page draws on top.
 */
package common.views.carousel

import android.view.View
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class SliderTransformer : ViewPager2.PageTransformer {
	override fun transformPage(page: View, position: Float) {
		val scaleFactor = 1 - abs(position) * 0.25F
		val alphaFactor = 1 - abs(position) * 0.25F

		ViewCompat.setElevation(page, -abs(position))
		page.setAlpha(alphaFactor)
		page.translationX = -page.width * position * 0.5f
		page.scaleX = scaleFactor
		page.scaleY = scaleFactor

		// Sets alpha again to the same value for each side; for example, position -0.4 gives 0.9.
		if (position < 0) {
			page.alpha = 1f + position * 0.25f
		} else if (position > 0) {
			page.alpha = 1f - position * 0.25f
		}
	}

	companion object {
		private const val MIN_ALPHA = 0.75f
	}
}
