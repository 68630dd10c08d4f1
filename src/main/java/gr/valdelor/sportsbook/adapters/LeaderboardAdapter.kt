/*
 * Shows a diffed list whose items must be FormulaLeader rows. getItemViewType maps each item to a
 * layout resource id, onCreateViewHolder inflates that same id into a CustomF1LeaderComponentView,
 * and onBindViewHolder hands the item to it. Any other item class throws as soon as RecyclerView
 * asks for its view type.
 */
package gr.valdelor.sportsbook.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.betofday.scoreboards.FormulaLeader
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.views.CustomF1LeaderComponentView

class LeaderboardAdapter<T : DiffUtilModel> : ListAdapter<T, RecyclerView.ViewHolder>(BaseDiffUtilsClass<T>()) {
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FormulaLeader -> R.layout.bod_live_formula_leader
            else -> throw IllegalArgumentException("Invalid item class: ${getItem(position)::class.java}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The layout id doubles as the view type, so this branch must match the value
            // getItemViewType returns.
            R.layout.bod_live_formula_leader ->
                CustomF1LeaderComponentView(
                        LayoutInflater.from(parent.context).inflate(viewType, parent, false)
                )
            else -> throw IllegalArgumentException("Invalid viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound. The cast holds because getItemViewType
        // rejects any item that is not a FormulaLeader.
        when(holder){
            is CustomF1LeaderComponentView -> holder.bind(getItem(position) as FormulaLeader)
        }
    }
}
