/*
 * A centered tab title whose look says whether it is selected. Text and selection are set
 * independently, so a caller changing the chosen tab must call selected on each tab itself;
 * nothing here remembers the state beyond the typeface and alpha it sets.
 */
package io.melsator.sdk.predictions.leaderboard

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** The title of a leaderboard tab; the selected tab is bold and fully opaque. */
class LeaderboardTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
    }

    fun setText(value: String) {
        text = value
    }

    fun selected(value: Boolean) {
        typeface = if (value) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // An unselected tab is drawn at 0.6 alpha, so it stays readable but dimmer than the
        // selected one at 1.
        alpha = if (value) 1f else UNSELECTED_ALPHA
    }

    private companion object {
        const val UNSELECTED_ALPHA = 0.6f
    }
}
