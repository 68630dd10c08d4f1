/*
 * Holds the no-results warning row, a fixed layout with nothing to bind, so only the root view is
 * kept.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.VirtualResultsNoResultsWarningItemBinding

class ResultWarningViewHolder(
        binding: VirtualResultsNoResultsWarningItemBinding
) : RecyclerView.ViewHolder(binding.root)
