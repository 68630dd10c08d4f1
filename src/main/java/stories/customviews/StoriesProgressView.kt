package stories.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import stories.data.response.Story

/**
 * The row of progress bars over a story group, one per story. The current bar fills over the
 * story's duration; when it is full the view moves to the next story (onNext), and after the last
 * one reports onComplete. skip and reverse move by hand (onNext, onPrev).
 */
class StoriesProgressView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val bars = mutableListOf<PausableProgressBar>()
    private var current = 0
    private var running = false
    private var animationsEnabled = true
    private var onNext: (() -> Unit)? = null
    private var onPrev: (() -> Unit)? = null
    private var onComplete: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun setOnNext(action: () -> Unit) {
        onNext = action
    }

    fun setOnPrev(action: () -> Unit) {
        onPrev = action
    }

    fun setOnComplete(action: () -> Unit) {
        onComplete = action
    }

    /**
     * Builds one bar per story and marks the stories before position as seen.
     */
    fun setStoriesCountDebug(storiesCount: Int, position: Int) {
        destroy()
        removeAllViews()
        bars.clear()
        repeat(storiesCount) { index ->
            val bar = PausableProgressBar(context)
            bar.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply {
                if (index > 0) marginStart = BAR_SPACING_PX
            }
            bar.setListener(object : PausableProgressBar.ProgressBarListener {
                override fun onStartProgress() {
                    running = true
                }

                override fun onFinishProgress() {
                    running = false
                    moveToNext()
                }

                override fun onCancelProgress() {
                    running = false
                }
            })
            bars.add(bar)
            addView(bar)
        }
        current = position.coerceIn(0, (storiesCount - 1).coerceAtLeast(0))
        for (index in 0 until current) bars[index].setMaxDirectly()
    }

    /**
     * Gives each bar its story's duration and starts the current one. Without animations the
     * current bar is shown full and nothing advances by itself.
     */
    fun setAllStoryDuration(stories: List<Story>, areAnimationsEnabled: Boolean) {
        animationsEnabled = areAnimationsEnabled
        bars.forEachIndexed { index, bar ->
            stories.getOrNull(index)?.let { bar.setDuration(it.durationInSec * 1000L) }
        }
        startCurrent()
    }

    /**
     * Restarts the row at story from: the bars before it are shown full, the current one starts.
     */
    fun startStories(from: Int) {
        destroy()
        if (bars.isEmpty()) return
        current = from.coerceIn(0, bars.size - 1)
        for (index in 0 until current) bars[index].setMaxDirectly()
        startCurrent()
    }

    private fun startCurrent() {
        val bar = bars.getOrNull(current) ?: return
        if (animationsEnabled) bar.startProgress() else bar.setMaxDirectly()
    }

    private fun moveToNext() {
        if (current + 1 < bars.size) {
            current++
            onNext?.invoke()
            startCurrent()
        } else {
            onComplete?.invoke()
        }
    }

    fun skip() {
        val bar = bars.getOrNull(current) ?: return
        if (running) {
            // Ending the animation reports the finish, which moves on.
            bar.completeProgress()
        } else {
            bar.setMaxDirectly()
            moveToNext()
        }
    }

    fun reverse() {
        val bar = bars.getOrNull(current) ?: return
        bar.resetProgress()
        if (current > 0) {
            current--
            bars[current].resetProgress()
        }
        onPrev?.invoke()
        startCurrent()
    }

    fun pause() {
        bars.getOrNull(current)?.pauseProgress()
    }

    fun resume() {
        bars.getOrNull(current)?.resumeProgress()
    }

    /**
     * Stops every bar without reporting anything.
     */
    fun destroy() {
        bars.forEach { it.clear() }
        running = false
    }

    private companion object {
        const val BAR_SPACING_PX = 8
    }
}
