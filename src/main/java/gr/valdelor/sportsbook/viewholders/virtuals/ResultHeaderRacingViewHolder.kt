/*
 * Shows a racing result header with the event name and start time, plus an arrow that expands or
 * collapses the event's results. bind stores the header, installs a new click handler for it, and
 * syncs the row's selected state and arrow icon with isExpanded.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.VirtualResultsEventHeaderRacingItemBinding
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem

class ResultHeaderRacingViewHolder(
    private val binding: VirtualResultsEventHeaderRacingItemBinding,
    private var listener: VirtualsListAdapter.OnClickResultsListener
) :
    RecyclerView.ViewHolder(binding.root) {

    var viewModel: VirtualResultItem.Header? = null

    fun bind(viewModel: VirtualResultItem.Header) {
        // This must come before setIcon, which reads the stored field rather than the parameter.
        this.viewModel = viewModel

        binding.ivExpandResultsArrow.setOnClickListener {
            viewModel.isExpanded = !viewModel.isExpanded
            binding.llMarket.isSelected = viewModel.isExpanded
            setIcon()

            // The toggle is reported with the event id, the holder's absolute position and the new
            // state, but nothing is reported when the position is NO_POSITION.
            this.absoluteAdapterPosition
                .takeIf { it != RecyclerView.NO_POSITION }
                ?.let { listener.onClickExpandCollapse(viewModel.eventId, it, viewModel.isExpanded) }

        }

        binding.llMarket.isSelected = viewModel.isExpanded
        setIcon()

        binding.tvEventName.text = viewModel.leftParticipant
        binding.tvEventStartTime.text = viewModel.time
    }

    private fun setIcon() {
        binding.ivExpandResultsArrow.setImageDrawable(
            ResourcesCompat.getDrawable(
                binding.ivExpandResultsArrow.resources,
                when (viewModel?.isExpanded) {
                    true -> R.drawable.ic_spinner_grey_drop_arrow_up
                    else -> R.drawable.ic_spinner_grey_drop_arrow
                },
                binding.ivExpandResultsArrow.context.theme
            )
        )
    }
}
