/*
 * Shows last-result indicators in a RecyclerView, diffing submitted lists through
 * BaseDiffUtilsClass. Each row is a LastResultViewHolder over an inflated binding, and binding
 * hands it the item at that position. The item is cast to LastResultItemUIModel, so lists must
 * contain only that type regardless of T.
 */
package gr.valdelor.sportsbook.adapters.sportsstats

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.databinding.LastResultIndicatorViewBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.sportsstats.LastResultItemUIModel
import gr.valdelor.sportsbook.viewholders.sportsstats.LastResultViewHolder

@StabilityInferred(parameters = 0)
class LastResultAdapter<T : DiffUtilModel> :
    ListAdapter<T, RecyclerView.ViewHolder>(BaseDiffUtilsClass()) {
    /**
     * viewType is ignored, so all rows share this one layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastResultViewHolder {
        val binding = LastResultIndicatorViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LastResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any holder that is not a LastResultViewHolder is skipped without binding.
        when (holder) {
            is LastResultViewHolder -> holder.onBind(getItem(position) as LastResultItemUIModel)
        }
    }
}
