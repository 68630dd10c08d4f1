package gr.valdelor.sportsbook.fragments.missions

import android.view.View
import android.view.ViewGroup
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.models.missions.ui.SbMissionReward
import gr.valdelor.sportsbook.ui.widgets.rewards.RewardView

/**
 * Binds a [SbMissionReward] to a child [RewardView] inside the rewards layout.
 * Size and theme are already applied by [RewardViewFactory]; this sets the
 * reward data, the margins and the info-click listener.
 */
internal object RewardBinder : (SbMissionReward, Int, View) -> Unit {

    override fun invoke(item: SbMissionReward, position: Int, view: View) {
        // Views that are not RewardView are left untouched.
        val rewardView = view as? RewardView ?: return
        rewardView.setReward(item.reward)

        (rewardView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            // Both margins use the same large generic dimension and apply only when the params are
            // MarginLayoutParams.
            rightMargin = H.getDp(H.getDimension(R.dimen.generic_margin_large).toInt())
            topMargin = H.getDp(H.getDimension(R.dimen.generic_margin_large).toInt())
        }

        // Replaced on every bind so the tooltip always matches the item just bound.
        rewardView.setInfoClickListener(RewardInfoClickListener(item))
    }
}
