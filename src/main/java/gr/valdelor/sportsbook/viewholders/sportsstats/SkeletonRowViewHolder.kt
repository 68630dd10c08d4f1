/*
 * Binds a skeleton standings row whose only dynamic part is the end curve view, with its
 * visibility taken straight from the model.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.databinding.RowSkeletonStandingsTableItemBinding
import gr.valdelor.sportsbook.viewModels.sportsstats.SkeletonRowUIModel

class SkeletonRowViewHolder(
    private val binding: RowSkeletonStandingsTableItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun onBind(model: SkeletonRowUIModel?) {
        // A null model returns early and leaves the curve visibility as last set.
        model ?: return
        binding.vEndViewCurve.visibility = model.getLastViewCurveVisibility
    }
}
