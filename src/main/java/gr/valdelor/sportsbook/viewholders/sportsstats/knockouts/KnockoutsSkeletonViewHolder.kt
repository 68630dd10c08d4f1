/*
 * Holds a placeholder skeleton layout for the knockout section; binding only makes its root
 * visible through the show extension.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats.knockouts

import androidx.recyclerview.widget.RecyclerView
import common.helpers.extensions.show
import gr.valdelor.sportsbook.databinding.KnockoutsSkeletonContainerViewBinding

class KnockoutsSkeletonViewHolder(private val binding: KnockoutsSkeletonContainerViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind() {
        binding.root.show()
    }

}
