/*
 * Renders the reward summary block of a calendar event and owns a dialog that lists the event's
 * key rewards. The dialog, its grid adapter and the info-button listener are created once per
 * holder in init. Each bindData call then refreshes the info label, the primary reward and the
 * grid contents, so the dialog shows whatever the last completed bind supplied.
 */
package calendar.event.viewholders

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendar.common.helpers.CalendarViewHolderHelper
import calendar.common.models.CalendarReward
import calendar.common.views.RewardView
import calendar.event.adapters.KeyRewardsAdapter
import common.helpers.H
import common.helpers.RewardsAndCommsHelper
import common.helpers.SbCasinoUserHelper
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.CalendarEventRewardInfoLayoutBinding
import gr.valdelor.sportsbook.databinding.CalendarRewardKeysInfoDialogLayoutBinding

class CalendarEventRewardInfoViewHolder(
    private val binding: CalendarEventRewardInfoLayoutBinding,
    private val keyRewardsBinding: CalendarRewardKeysInfoDialogLayoutBinding,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    imageUtils: ImageUtilsIf,
    rewardsAndCommsHelper: RewardsAndCommsHelper
) : RecyclerView.ViewHolder(binding.root) {

    private val rewardView = RewardView.HorizontalReward(binding.eventReward.root, rewardsAndCommsHelper)
    /**
     * Holds the holder's own copy of the key rewards passed to the adapter. It is cleared and
     * refilled on every bind, so entries never pile up across recycled bindings.
     */
    private val keyRewardList = mutableListOf<String>()
    private val keyRewardsAdapter: KeyRewardsAdapter
    private val keyRewardsDialog: AlertDialog

    init {
        keyRewardsAdapter = KeyRewardsAdapter(imageUtils)
        // Centered dialog with a transparent background showing the key rewards info
        keyRewardsDialog = AlertDialog.Builder(itemView.context).create().apply {
            setView(keyRewardsBinding.root)
            window?.let { window ->
                window.setGravity(Gravity.CENTER)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        setupInfoButton()
    }

    private fun setupInfoButton() {
        binding.infoButton.setOnClickListener {
            keyRewardsDialog.show()
        }
    }

    fun bindData(
        rewards: List<CalendarReward>,
        keyRewards: List<String>
    ) {
        // When the helper rules the rewards out, the block is hidden and nothing else is bound.
        // The dialog therefore keeps the key rewards from the previous bind.
        if (CalendarViewHolderHelper.shouldHideRewardView(rewards)) {
            binding.root.hide()
            return
        }
        binding.root.show()

        CalendarViewHolderHelper.handleRewardText(rewards) {
            binding.infoLabel.text = H.getString(it.infoLabel)
        }

        handleRewards(rewards)
        handleKeyRewards(keyRewards)
    }

    private fun handleRewards(rewards: List<CalendarReward>) {
        // Logged-out users get the logged-out reward state. For logged-in users only the first
        // reward is bound, so rewards must be non-empty at this point.
        if (!sbCasinoUserHelper.isLoggedIn()) {
            rewardView.bindLoggedOut()
            return
        }

        rewardView.bind(rewards[0])
    }

    private fun handleKeyRewards(keyRewards: List<String>) {
        keyRewardList.clear()
        keyRewardList.addAll(keyRewards)
        setupKeyRewardsRecyclerView()
    }

    private fun setupKeyRewardsRecyclerView() {
        keyRewardsBinding.keyRewardsRV.apply {
            // A new GridLayoutManager is built on each bind because the helper derives the column
            // count from the current number of key rewards.
            layoutManager = GridLayoutManager(
                itemView.context,
                CalendarViewHolderHelper.getKeyRewardGridAdapterColumnCount(keyRewardList.size)
            )
            keyRewardsAdapter.setupRewards(keyRewardList)
            adapter = keyRewardsAdapter
        }
    }
}
