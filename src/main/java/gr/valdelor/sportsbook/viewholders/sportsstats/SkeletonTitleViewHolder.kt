/*
 * Wraps an inflated title layout as a row with no binding logic, so it shows exactly as inflated.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.RowSkeletonStandingsTableTitleBinding

class SkeletonTitleViewHolder(
    private val binding: RowSkeletonStandingsTableTitleBinding,
) : RecyclerView.ViewHolder(binding.root)
