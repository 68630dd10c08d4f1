/*
 * Shows a football-style result header with both participants, the full-time score, an optional
 * half-time score and the start time, plus an expand/collapse arrow. The arrow handler flips
 * isExpanded on the bound header, updates the row's selected state and icon, and notifies the
 * results listener with the event id, adapter position and new state. Because holders are
 * recycled, every bind replaces the handler and explicitly sets or hides each optional view.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.VirtualResultsEventHeaderItemBinding
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem

class ResultHeaderViewHolder(
    private val binding: VirtualResultsEventHeaderItemBinding,
    private var listener: VirtualsListAdapter.OnClickResultsListener
) :
    RecyclerView.ViewHolder(binding.root) {

    var viewModel: VirtualResultItem.Header? = null

    fun bind(viewModel: VirtualResultItem.Header) {
        this.viewModel = viewModel

        // The lambda captures the header from this bind, so a recycled holder toggles the item it
        // currently shows.
        binding.ivExpandResultsArrow.setOnClickListener {
            viewModel.isExpanded = !viewModel.isExpanded
            binding.llMarket.isSelected = viewModel.isExpanded
            setIcon()

            this.absoluteAdapterPosition
                .takeIf { it != RecyclerView.NO_POSITION }
                ?.let { listener.onClickExpandCollapse(viewModel.eventId, it, viewModel.isExpanded) }

        }

        binding.llMarket.isSelected = viewModel.isExpanded
        setIcon()

        binding.tvFirstParticipant.text = viewModel.leftParticipant
        binding.tvSecondParticipant.text = viewModel.rightParticipant
        binding.tvFulltimeScore.text = viewModel.scores.fullTimeScore

        if (viewModel.scores.hasHalfTimeScore()) {
            binding.tvHalftimeScore.text = viewModel.scores.halfTimeScore
            binding.tvHalftimeScore.visibility = View.VISIBLE
        } else {
            // The text is cleared as well as hidden so that a recycled row never keeps a previous
            // event's half-time score.
            binding.tvHalftimeScore.text = ""
            binding.tvHalftimeScore.visibility = View.GONE
        }

        if (viewModel.time.isNotEmpty()) {
            binding.tvEventStartTime.visibility = View.VISIBLE
            binding.tvEventStartTime.text = viewModel.time
        } else {
            binding.tvEventStartTime.visibility = View.GONE
        }
    }

    private fun setIcon() {
        binding.ivExpandResultsArrow.setImageDrawable(
            ResourcesCompat.getDrawable(
                binding.ivExpandResultsArrow.resources,
                when (viewModel?.isExpanded) {
                    // A null stored header counts as collapsed and shows the down arrow.
                    true -> R.drawable.ic_spinner_grey_drop_arrow_up
                    else -> R.drawable.ic_spinner_grey_drop_arrow
                },
                binding.ivExpandResultsArrow.context.theme
            )
        )
    }


}
