/*
 * Fills a mission progress bar layout from a ProgressBarModel. Each call to handleProgress looks
 * up the bar, its value labels and a step-indicator row by id inside the wrapped view and rewrites
 * them. When a model is given, it sets the bar percentage, the labels, the step markers and a
 * status-dependent drawable. When the model is null, it only hides the current-progress block and
 * leaves the rest untouched. handleSteps is called from handleProgress, but it can also be called
 * alone for a model.
 */
package gr.valdelor.sportsbook.helpers

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.missions.MissionHistoryModel
import gr.valdelor.sportsbook.models.missions.ProgressBarModel

/**
 * progressBarLayout is the root view searched for every id used below.
 */
class MissionsProgressBarUiHandler(private val progressBarLayout: View) {

    @SuppressLint("SetTextI18n")
    fun handleProgress(progressBarModel: ProgressBarModel?) {
        val progressBarCurrentProgress =
            progressBarLayout.findViewById<View>(R.id.mission_item_current_progress_layout)
        val missionProgressBar = progressBarLayout.findViewById<ProgressBar>(R.id.mission_progress_bar)

        progressBarModel?.let {
            progressBarCurrentProgress.visibility = View.VISIBLE
            // This is the percentage of endingValue reached, truncated by toInt. For example, 3 of
            // 4 gives 75, and 1 of 3 gives 33.
            missionProgressBar.progress =
                ((100 * it.progressCompleted) / it.endingValue).toInt()
            progressBarLayout.findViewById<TextView>(R.id.mission_item_start_value).text =
                it.missionItemStartValueText
            progressBarLayout.findViewById<TextView>(R.id.mission_item_end_value).text =
                it.missionItemEndValueText


            // This clamp runs after the bar value has already been set above, so it only affects
            // the model from here on.
            if (it.progressCompleted > it.endingValue) it.progressCompleted = it.endingValue
            progressBarLayout.findViewById<TextView>(R.id.mission_item_current_value).text =
                it.missionItemCurrentProgressValueText
            handleSteps(it)
            // Any status not listed in these branches leaves the bar with whatever drawable it
            // already had.
            when (it.optinStatus) {
                MissionHistoryModel.COMPLETED, MissionHistoryModel.PLACEMENT_COMPLETED -> {
                    missionProgressBar.progressDrawable = H.getDrawable(R.drawable.mission_progress_bar_complete)
                }
                MissionHistoryModel.INPROGRESS -> {
                    missionProgressBar.progressDrawable = H.getDrawable(R.drawable.mission_progress_bar_pending)
                }
                MissionHistoryModel.FAILED, MissionHistoryModel.FAILED_SETTLEMENT_CONDITIONS, MissionHistoryModel.FAILED_CASHOUT-> {
                    missionProgressBar.progressDrawable = H.getDrawable(R.drawable.mission_progress_bar_failed)
                }
            }
        } ?: run {
            // On a null model only this block is hidden; the bar, labels and steps keep their
            // previous content.
            progressBarCurrentProgress.visibility = View.GONE
        }
    }

    /**
     * Builds step markers only for BETCOUNT missions and hides the indicator row for every other
     * type.
     */
    fun handleSteps(progress: ProgressBarModel){
        val stepIndicators = progressBarLayout.findViewById<LinearLayout>(R.id.steps_indicators)

        if (progress.type == ProgressBarModel.BETCOUNT){
            stepIndicators.visibility = View.VISIBLE
            // Clearing first stops repeated calls on the same layout from stacking extra
            // indicators.
            stepIndicators.removeAllViews()
            // One invisible step comes first, then endingValue minus one visible steps. An
            // endingValue of 5 gives five children: one invisible and four visible.
            stepIndicators.addView( LayoutInflater.from(progressBarLayout.context).inflate(R.layout.mission_invisible_step, stepIndicators, false))
            for (i in 0 until (progress.endingValue.toInt() - 1)) {
                stepIndicators.addView( LayoutInflater.from(progressBarLayout.context).inflate(R.layout.mission_step, stepIndicators, false))
            }
        } else {
            stepIndicators.visibility = View.GONE
        }
    }
}
