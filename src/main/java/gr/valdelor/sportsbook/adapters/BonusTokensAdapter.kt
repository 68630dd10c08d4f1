/*
 * Displays a list of items, drawing bonus tokens as token rows and anything else as an empty row.
 * getItemViewType returns a layout resource id as the view type, and onCreateViewHolder inflates
 * that same id, so the two must stay in step. The click callback given to the constructor is
 * passed to each token row whenever it is bound.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.interfaces.KaizenComparableModel
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel
import gr.valdelor.sportsbook.viewholders.events.BonusTokenViewHolder
import gr.valdelor.sportsbook.viewholders.events.EmptyViewHolder

class BonusTokensAdapter<T : KaizenComparableModel>(
    private val onClickEvent: (
        bonusToken: BonusTokenViewModel,
        tokensForEvent: Int,
        widthForEvent: Int,
        discountForEvent: Int,
    ) -> Unit,
) : ListAdapter<T, RecyclerView.ViewHolder>(DiffUtilClass<T>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View
        val holder: RecyclerView.ViewHolder
        // Any other view type, which getItemViewType only ever gives as the empty layout, gets an
        // EmptyViewHolder.
        if (viewType == R.layout.row_bonus_token) {
            itemView =
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            holder = BonusTokenViewHolder(itemView)
        } else {
            itemView =
                LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            holder = EmptyViewHolder(itemView)
        }

        return holder
    }

    /**
     * Empty rows are never bound. A token row receives its item and the click callback again on
     * every bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BonusTokenViewHolder)
            if (getItem(position) is BonusTokenViewModel) {
                holder.onBind(getItem(position) as BonusTokenViewModel, onClickEvent)
            }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BonusTokenViewModel -> R.layout.row_bonus_token
            else -> R.layout.empty_holder_layout
        }
    }
}
