/*
 * Holds either skeleton placeholder row and starts its pulsing effect when bound.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.campaigns

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import gr.valdelor.sportsbook.databinding.SeriCampaignHeaderSkeletonBinding
import gr.valdelor.sportsbook.databinding.SeriCampaignItemSkeletonBinding

class SeriSkeletonViewHolders(
    val binding: ViewBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind() {
        // The binding is typed as ViewBinding, so the concrete skeleton type is checked here. A
        // binding of any other type is left untouched.
        when (binding) {
            is SeriCampaignItemSkeletonBinding -> {
                binding.root.startPulsing()
            }
            is SeriCampaignHeaderSkeletonBinding -> {
                binding.root.startPulsing()
            }
        }
    }
}
