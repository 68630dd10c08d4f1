/*
 * Shows one mission's progress on an inflated parent view. Construction fills the tooltip and,
 * when requiredCondition is 2, the stake labels, and setProgress then fills the bar and positions
 * the arrow over it.
 */
package common.views

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.MissionCampaignDto

class MissionProgressBarView(
    var mParent: View,
    var mission: MissionCampaignDto
) {

    init {
        mParent.findViewById<TextView>(R.id.progress_tv).text = mission.tooltipText
        // The indicator row is only ever made visible here and never hidden, so other conditions
        // keep its layout default.
        if (mission.requiredCondition == 2){
            mParent.findViewById<RelativeLayout>(R.id.mission_progress_dialog_betstake_indicators).visibility = View.VISIBLE
            mParent.findViewById<TextView>(R.id.mission_progress_dialog_betstake_zero_amount).text = mission.zeroStake
            mParent.findViewById<TextView>(R.id.mission_progress_dialog_betstake_max_amount).text = mission.betStake
        }
    }

    fun setProgress(){
        // Values above 100 are clamped, so 130 draws a full bar with the arrow at its end.
        val progress = if (mission.progressPercentage > 100) 100.0 else mission.progressPercentage
        val mission_progress_bar = mParent.findViewById<ProgressBar>(R.id.mission_progress_bar)
        val mission_progress_bar_arrow = mParent.findViewById<RelativeLayout>(R.id.mission_progress_bar_arrow)
        // Only a full bar, whether clamped or exactly 100, gets the completed drawable.
        if (progress == 100.0)
            mission_progress_bar.progressDrawable = H.getDrawable(R.drawable.mission_progress_bar_complete)
        mission_progress_bar.progress = progress.toInt()
        // This is deferred by 100 ms because the bar and arrow report a width of zero until they
        // have been measured.
        mission_progress_bar_arrow.postDelayed({
            val layoutParams = ViewGroup.MarginLayoutParams(mission_progress_bar_arrow.layoutParams)
            // Example: with arrow width 40, bar width 200 and progress 50, this gives base - 20 + 100,
            // so the arrow is centred halfway along the bar. At 100 the base drops to H.getPx(10).
            val left_margin = (if (progress == 100.0) H.getPx(10) else H.getPx(23)) - (mission_progress_bar_arrow.width / 2f)  + (mission_progress_bar.width * (progress / 100))
            layoutParams.setMargins(left_margin.toInt(), 0, 0, 0)
            // The margin-bearing params are copied into LinearLayout params before they are
            // assigned.
            mission_progress_bar_arrow.layoutParams = LinearLayout.LayoutParams(layoutParams)
        }, 100)
    }

}
