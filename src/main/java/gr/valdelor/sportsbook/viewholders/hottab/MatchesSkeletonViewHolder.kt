/*
 * Holds the matches loading-skeleton row; it has no bind step, so the layout appears as inflated.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.RowSkeletonHotTabMatchesBinding

class MatchesSkeletonViewHolder(private val binding: RowSkeletonHotTabMatchesBinding) : RecyclerView.ViewHolder(binding.root) {
}
