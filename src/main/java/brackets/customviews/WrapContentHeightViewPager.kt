/*
 * Measures each attached page with the pager's width and no height limit. It then fixes the
 * pager's own height to the tallest page, so the pager no longer fills all the height its parent
 * offers.
 */
package brackets.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager as tall as its tallest page, so it can sit inside a wrapping or scrolling parent.
 */
class WrapContentHeightViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var maxHeight = 0
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            // An UNSPECIFIED height lets each page report its natural height. For example, pages
            // of 120 and 300 px give a pager 300 px tall.
            child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            maxHeight = maxOf(maxHeight, child.measuredHeight)
        }
        // With no children, or only zero-height pages, the parent's own height spec is passed
        // through unchanged.
        val heightSpec = if (maxHeight > 0) {
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
