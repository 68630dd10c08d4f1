/*
 * Binds one replay model onto its row views and reports taps by adapter position. The adapter
 * looks up the tapped model.
 */
package common.views.video.replays

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.ReplayItemBinding

class ReplayViewHolder(
    private val binding: ReplayItemBinding,
    onReplayClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            // bindingAdapterPosition can be NO_POSITION while the layout changes, and the
            // adapter's getOrNull lookup ignores it.
            onReplayClick(bindingAdapterPosition)
        }
    }

    fun bind(replay: ReplayItemUiModel) {
        binding.root.isSelected = replay.isSelected

        binding.ivIncidentIcon.setImageResource(replay.incident.iconId)
        binding.tvTimestamp.text = replay.timestamp
        binding.tvIncidentTitle.setText(replay.incident.titleId)
        binding.tvTeamName.text = replay.teamName
    }
}
