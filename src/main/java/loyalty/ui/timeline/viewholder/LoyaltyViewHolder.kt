/*
 * Base for every loyalty timeline row holder, so the adapter can bind any row through one bind
 * call with an animations-complete flag.
 */
package loyalty.ui.timeline.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import loyalty.ui.timeline.LoyaltyAdapterViewPart

abstract class LoyaltyViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
    
    abstract fun bind(model: LoyaltyAdapterViewPart, animationsComplete: Boolean)

}
