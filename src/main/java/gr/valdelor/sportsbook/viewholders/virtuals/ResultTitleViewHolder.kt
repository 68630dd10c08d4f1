/*
 * Holds a plain result title row; bind writes only the title text into tvEvent and leaves the
 * other views of the shared league-title layout untouched.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.VirtualResultsEventLeagueTitleItemBinding
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem

class ResultTitleViewHolder(private val binding: VirtualResultsEventLeagueTitleItemBinding
                             ) : RecyclerView.ViewHolder(binding.root) {

    var viewModel: VirtualResultItem.Title? = null
    var isExpanded: Boolean = false

    fun bind(viewModel: VirtualResultItem.Title) {

        binding.tvEvent.text = viewModel.titleText

    }
}
