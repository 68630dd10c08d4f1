/*
 * Holds the special bets loading-skeleton row; it has no bind step, so the layout appears as
 * inflated.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.RowSkeletonHotTabSpecialBetsBinding

class SpecialBetsSkeletonViewHolder(private val binding: RowSkeletonHotTabSpecialBetsBinding) : RecyclerView.ViewHolder(binding.root) {
}
