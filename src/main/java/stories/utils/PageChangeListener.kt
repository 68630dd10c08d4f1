package stories.utils

import androidx.viewpager2.widget.ViewPager2

/**
 * Page callback that names the drag phases of the story pager: a drag starting, a drag that
 * settles back on the page it started from, and the pager coming to rest.
 */
abstract class PageChangeListener : ViewPager2.OnPageChangeCallback() {
    private var selectedPosition = 0
    private var dragStartPosition = NO_DRAG

    override fun onPageSelected(position: Int) {
        selectedPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {
        when (state) {
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                dragStartPosition = selectedPosition
                onPageFakeDragging(selectedPosition)
            }
            ViewPager2.SCROLL_STATE_IDLE -> {
                if (dragStartPosition == selectedPosition) {
                    onPageScrollCanceled(selectedPosition)
                }
                dragStartPosition = NO_DRAG
                onPageStageIdle(selectedPosition)
            }
        }
    }

    /** A drag ended back on the page where it started. */
    open fun onPageScrollCanceled(position: Int) {}

    /** The user started dragging the page at position. */
    open fun onPageFakeDragging(position: Int) {}

    /** The pager came to rest on position. */
    open fun onPageStageIdle(position: Int) {}

    private companion object {
        const val NO_DRAG = -1
    }
}
