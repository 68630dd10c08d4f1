/*
 * Holds the smart picks loading-skeleton row; it has no bind step, so the layout appears as
 * inflated.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.RowSkeletonHotTabSmartPicksBinding

class SmartPicksSkeletonViewHolder(private val binding: RowSkeletonHotTabSmartPicksBinding) : RecyclerView.ViewHolder(binding.root) {
}
