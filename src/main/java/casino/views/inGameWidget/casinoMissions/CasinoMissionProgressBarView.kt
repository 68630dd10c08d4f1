/*
 * Configures a mission progress bar from a progress model and an opt-in status. It shows or hides
 * the bar through motionLayoutSetVisibility, sets the progress as a percentage of the ending
 * value, and swaps the progress drawable to show pending, complete or failed state. The helper
 * keeps no state, so each call fully sets up the view it is given.
 */
package casino.views.inGameWidget.casinoMissions

import android.view.View
import android.widget.ProgressBar

import androidx.compose.runtime.internal.StabilityInferred

import com.facebook.R

import common.helpers.H
import common.helpers.extensions.motionLayoutSetVisibility

import gr.valdelor.sportsbook.models.casinoMissions.CasinoMissionProgressBarModel

@StabilityInferred(parameters = 0)
class CasinoMissionProgressBarView {

    companion object {

        /**
         * @param animateOptin - when true the progress bar is hidden, or left untouched when it is not shown
         * @param hasEnded - if the event has ended or not
         */
        fun setupProgressBar(progressBarView: ProgressBar, show: Boolean, progressModel: CasinoMissionProgressBarModel, optinStatus: Int, animateOptin: Boolean = false, hasEnded: Boolean = false) {
            // When show is false, the bar is hidden only if animateOptin is false. In either case
            // the method returns before touching the progress or the drawable.
            if (!show) {
                if (!animateOptin) {
                    progressBarView.motionLayoutSetVisibility(View.GONE, R.id.start)
                }
                return
            }

            if (animateOptin) {
                progressBarView.motionLayoutSetVisibility(View.GONE, R.id.start)
            } else {
                progressBarView.motionLayoutSetVisibility(View.VISIBLE, R.id.start)
            }
            // Progress is a percentage of endingValue: for example, 3 completed out of 4 gives
            // 3*100/4 = 75.
            progressBarView.progress = (progressModel.progressCompleted * 100 / progressModel.endingValue).toInt()
            // status 1 is pending until the event has ended, 2 is complete, 3 is failed
            when (optinStatus) {
                1 -> {
                    progressBarView.progressDrawable = if (hasEnded) {
                        H.getDrawable(gr.valdelor.sportsbook.R.drawable.mission_progress_bar_failed)
                    } else {
                        H.getDrawable(gr.valdelor.sportsbook.R.drawable.mission_progress_bar_pending)
                    }
                }
                2 -> progressBarView.progressDrawable = H.getDrawable(gr.valdelor.sportsbook.R.drawable.mission_progress_bar_complete)
                3 -> progressBarView.progressDrawable = H.getDrawable(gr.valdelor.sportsbook.R.drawable.mission_progress_bar_failed)
            }
        }
    }
}
