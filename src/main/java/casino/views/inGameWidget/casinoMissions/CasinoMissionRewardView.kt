/*
 * Shows or hides a mission reward panel. When it is shown, the title is toggled and the reward
 * model is handed to the binding's playerReward view for display.
 */
package casino.views.inGameWidget.casinoMissions

import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.facebook.R

import common.helpers.extensions.motionLayoutSetVisibility
import common.models.rewards.Reward

import gr.valdelor.sportsbook.databinding.GameWidgetTournamentPrizeFancyBinding

@StabilityInferred(parameters = 0)
class CasinoMissionRewardView {

    companion object {

        /**
         * @param animateOptin - when true the reward layout stays visible even when it is not shown
         */
        fun setupMissionPrize(binding: GameWidgetTournamentPrizeFancyBinding, show: Boolean, animateOptin: Boolean = false, showTitle: Boolean = false, rewardModel: Reward) {
            if (!show) {
                // With show false, animateOptin chooses between VISIBLE and GONE, and the title
                // and reward keep their previous values.
                binding.root.motionLayoutSetVisibility(if (animateOptin) View.VISIBLE else View.GONE, R.id.start)
                return
            }

            binding.root.motionLayoutSetVisibility(View.VISIBLE, R.id.start)
            binding.rewardsTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
            binding.playerReward.setReward(rewardModel)
        }
    }
}
