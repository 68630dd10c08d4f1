/*
 * Holds the layout shown when there are no past campaigns; its bind has nothing to set.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.campaigns

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class SeriPastCampaignsEmptyViewHolder(
    val binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
    }
}
