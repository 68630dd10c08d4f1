package common.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlin.math.abs

/**
 * A pull-to-refresh layout that leaves horizontal drags to its children (carousels, pagers), so
 * only a mainly vertical pull starts a refresh.
 */
class HorizontalScrollviewSwipeToRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var startX = 0f
    private var startY = 0f
    private var isDraggingHorizontally = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                isDraggingHorizontally = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (isDraggingHorizontally) return false
                val dx = abs(event.x - startX)
                val dy = abs(event.y - startY)
                if (dx > touchSlop && dx > dy) {
                    isDraggingHorizontally = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isDraggingHorizontally = false
        }
        return super.onInterceptTouchEvent(event)
    }
}
