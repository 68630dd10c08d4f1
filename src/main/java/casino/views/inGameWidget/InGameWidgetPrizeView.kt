/*
 * Shows or hides a tournament prize block and fills its title and reward view. When show is false,
 * animateOptin keeps the block visible without refreshing its content; otherwise it is hidden.
 */
package casino.views.inGameWidget

import android.view.View
import com.facebook.R
import common.helpers.extensions.motionLayoutSetVisibility
import common.models.rewards.Reward
import gr.valdelor.sportsbook.databinding.GameWidgetTournamentPrizeFancyBinding

class InGameWidgetPrizeView(
    val binding: GameWidgetTournamentPrizeFancyBinding
) {

    fun setPrize(reward: Reward,
                 show: Boolean = true,
                 showTitle: Boolean = false,
                 animateOptin: Boolean = false) {
        if (!show) {
            if (animateOptin) {
                binding.root.motionLayoutSetVisibility(View.VISIBLE, R.id.start)
            } else {
                binding.root.motionLayoutSetVisibility(View.GONE, R.id.start)
            }
        } else {
            binding.root.motionLayoutSetVisibility(View.VISIBLE, R.id.start)
            // The title defaults to hidden, and the player row passes showTitle false.
            binding.rewardsTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
            binding.playerReward.setReward(reward)
        }
    }
}
