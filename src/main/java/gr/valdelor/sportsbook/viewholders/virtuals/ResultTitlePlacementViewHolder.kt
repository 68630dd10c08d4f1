/*
 * Holds a placement title row whose layout needs no data, so the binding is not kept after
 * construction.
 */
package gr.valdelor.sportsbook.viewholders.virtuals

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.VirtualResultsEventTitlePlacementItemBinding

class ResultTitlePlacementViewHolder(
        binding: VirtualResultsEventTitlePlacementItemBinding
) : RecyclerView.ViewHolder(binding.root)
