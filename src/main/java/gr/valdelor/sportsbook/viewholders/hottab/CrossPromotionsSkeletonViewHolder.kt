/*
 * Holds a placeholder row for the cross-promotions section while data loads; it binds no data.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.RowSkeletonHotTabCrossPromotionsBinding

class CrossPromotionsSkeletonViewHolder(private val binding: RowSkeletonHotTabCrossPromotionsBinding) :
    RecyclerView.ViewHolder(binding.root)
