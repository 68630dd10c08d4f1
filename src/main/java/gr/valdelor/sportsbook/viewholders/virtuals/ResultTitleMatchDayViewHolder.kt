/*
 * Shows a match-day heading for virtual results and passes taps on its expand arrow to the
 * adapter's OnClickResultsListener, together with the bound result id.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.adapters.VirtualsListAdapter
import gr.valdelor.sportsbook.databinding.VirtualResultsEventLeagueTitleItemBinding
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem

class ResultTitleMatchDayViewHolder(private val binding: VirtualResultsEventLeagueTitleItemBinding,
                                    private var listener: VirtualsListAdapter.OnClickResultsListener
) : RecyclerView.ViewHolder(binding.root) {

    var viewModel: VirtualResultItem.TitleMatchDay? = null
    var isExpanded: Boolean = false

    /**
     * The click listener is attached once per holder and reads viewModel at tap time, so it
     * reports the item bound at that moment, or an empty id before any bind.
     */
    init {
        binding.ivExpandResultsArrow.visibility = View.VISIBLE
        binding.ivExpandResultsArrow.setOnClickListener {
            listener.onClickTitle(viewModel?.resultId ?: "")
        }
    }

    fun bind(viewModel: VirtualResultItem.TitleMatchDay) {
        this.viewModel = viewModel
        binding.tvLeague.text = viewModel.subtitleText
        binding.tvEventTime.text = viewModel.titleTime + " |"
        binding.tvEvent.text = viewModel.titleText
    }
}
