/*
 * Shows market filter rows through a ListAdapter, whose BaseDiffUtilsClass works out the changes
 * when a new list is submitted, so callers update rows with submitList. Each row is a
 * RowMarketFilterAltBinding wrapped in a LeagueMarketFilterViewHolder, and that holder gets the
 * click callback, which takes a position.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.databinding.RowMarketFilterAltBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.MarketFilterItemUIModel
import gr.valdelor.sportsbook.viewholders.LeagueMarketFilterViewHolder

class MarketFilterAdapter <T: DiffUtilModel> (
    private val onClickListener: (position: Int)-> Unit
): ListAdapter<T, RecyclerView.ViewHolder>(BaseDiffUtilsClass()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: RowMarketFilterAltBinding =
            RowMarketFilterAltBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeagueMarketFilterViewHolder(binding,onClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is LeagueMarketFilterViewHolder){
            // Although T may be any DiffUtilModel, each item is cast to MarketFilterItemUIModel,
            // so a submitted list must hold only that type or binding throws ClassCastException.
            val model = getItem(position) as MarketFilterItemUIModel
            holder.bindValues(model)
        }
    }
}
