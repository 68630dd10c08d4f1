/*
 * Shows match type filter tabs through a ListAdapter, whose BaseDiffUtilsClass works out the
 * changes when a new list is submitted, so callers update tabs with submitList. Each tab is a
 * CustomTabMatchTypeLeagueBinding wrapped in a LeagueMatchTypeFilterViewHolder, and that holder
 * gets the click callback, which takes a position.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.databinding.CustomTabMatchTypeLeagueBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.MatchTypeFilterItemUIModel
import gr.valdelor.sportsbook.viewholders.LeagueMatchTypeFilterViewHolder

class MatchTypeFilterAdapter <T: DiffUtilModel> (
    private val onClickListener: (position: Int)-> Unit
): ListAdapter<T, RecyclerView.ViewHolder>(BaseDiffUtilsClass()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CustomTabMatchTypeLeagueBinding =
            CustomTabMatchTypeLeagueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeagueMatchTypeFilterViewHolder(binding,onClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is LeagueMatchTypeFilterViewHolder){
            // Although T may be any DiffUtilModel, each item is cast to
            // MatchTypeFilterItemUIModel, so a submitted list must hold only that type or binding
            // throws ClassCastException.
            val model = getItem(position) as MatchTypeFilterItemUIModel
            holder.bindValues(model)
        }
    }
}
