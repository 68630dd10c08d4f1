/*
 * Maps a calendar stage's expansion state to fixed UI settings: a progress value, a transition
 * scene id, the toggle button drawable, and whether content scrolls or the container takes clicks.
 */
package calendar.common.models

import android.annotation.SuppressLint
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import calendar.common.enums.CalendarStageExpansionState
import gr.valdelor.sportsbook.R
import kotlinx.android.parcel.Parcelize

/**
 * Model class for containing state-specific calendar stage expansion UI info
 */

@SuppressLint("ResourceType")
@Parcelize
data class CalendarStageExpansionModel(val state: CalendarStageExpansionState = CalendarStageExpansionState.EXPANDED) : Parcelable {
    val progress: Float
    @LayoutRes
    val transitionRes: Int
    @DrawableRes
    val buttonRes: Int
    val scrollable: Boolean
    val containerClickable: Boolean

    init {
        // EXPANDED and COLLAPSED sit at opposite ends, progress 0 and 1, and scrollable and
        // containerClickable are inverted, so in each state exactly one of scrolling or container
        // clicks is on; as body properties they are recomputed rather than parcelled.
        when (state) {
            CalendarStageExpansionState.EXPANDED -> {
                progress = 0f
                transitionRes = R.id.calendar_stage_expanded_scene
                buttonRes = R.drawable.ic_minimize
                scrollable = true
                containerClickable = false
            }
            CalendarStageExpansionState.COLLAPSED -> {
                progress = 1f
                transitionRes = R.id.calendar_stage_collapsed_scene
                buttonRes = R.drawable.ic_maximize
                scrollable = false
                containerClickable = true
            }
        }
    }
}
