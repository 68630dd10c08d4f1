package gr.valdelor.sportsbook.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import common.helpers.H
import gr.valdelor.sportsbook.models.missions.ui.OfferProgress
import gr.valdelor.sportsbook.ui.extensions.missions.getMissionProgress

/**
 * A mission's progress as a row of bars: one bar filled in proportion for a single-step mission,
 * or one bar per step (bet-count missions), each full once that step is reached.
 */
class OfferProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun bind(progress: OfferProgress) {
        removeAllViews()
        val steps = progress.steps.coerceAtLeast(1)
        for (index in 0 until steps) {
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
                max = PROGRESS_MAX
                progressDrawable = H.getDrawable(progress.drawableId)
            }
            bar.progress = bar.getMissionProgress(index, progress)
            addView(bar, LayoutParams(0, H.getPx(BAR_HEIGHT_DP), 1f).apply {
                if (index > 0) marginStart = H.getPx(STEP_GAP_DP)
            })
        }
    }

    private companion object {
        const val PROGRESS_MAX = 100
        const val BAR_HEIGHT_DP = 8
        const val STEP_GAP_DP = 4
    }
}
