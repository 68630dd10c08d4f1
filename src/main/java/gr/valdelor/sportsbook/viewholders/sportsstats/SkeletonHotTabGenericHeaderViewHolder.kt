/*
 * Wraps an inflated header layout as a row with no binding logic, so it shows exactly as inflated.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.RowSkeletonHotTabGenericHeaderItemBinding

class SkeletonHotTabGenericHeaderViewHolder(
    private val binding: RowSkeletonHotTabGenericHeaderItemBinding,
) : RecyclerView.ViewHolder(binding.root)
