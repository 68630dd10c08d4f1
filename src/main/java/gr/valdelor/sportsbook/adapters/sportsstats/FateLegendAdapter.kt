/*
 * Shows fate legend entries in a RecyclerView, with list updates diffed through
 * BaseDiffUtilsClass. Each row is a FateLegendItemViewHolder over an inflated binding. Each bind
 * passes the item along with the dark-mode flag fixed at construction. Items are cast to
 * FateLegendItemUIModel when bound, so submitted lists must hold that type whatever T is.
 */
package gr.valdelor.sportsbook.adapters.sportsstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.databinding.FateLegendItemViewBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.sportsstats.FateLegendItemUIModel
import gr.valdelor.sportsbook.viewholders.sportsstats.FateLegendItemViewHolder

@StabilityInferred(parameters = 0)
class FateLegendAdapter<T : DiffUtilModel>(
    private val isDarkMode: Boolean
) :
    ListAdapter<T, RecyclerView.ViewHolder>(BaseDiffUtilsClass()) {
    /**
     * viewType is ignored; every row uses the same binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FateLegendItemViewHolder {
        val binding = FateLegendItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FateLegendItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is FateLegendItemViewHolder ->
                holder.onBind(getItem(position) as FateLegendItemUIModel, isDarkMode)
        }
    }
}
