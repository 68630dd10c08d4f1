/*
 * Shows a nested list of popular leagues inside one row: the holder builds its inner adapter once,
 * and each bind submits the model's league list to it for diffing.
 */
package gr.valdelor.sportsbook.viewholders.hot

import arch.adapters.BaseViewHolder
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.databinding.RowPopularLeaguesHotBinding
import gr.valdelor.sportsbook.viewholders.hot.model.PopularLeagueUIModel
import gr.valdelor.sportsbook.viewholders.hot.model.PopularLeaguesHotUIModel

class PopularLeaguesHotViewHolder(
    private val binding: RowPopularLeaguesHotBinding,
    imageUtils: ImageUtilsIf,
    onPopularLeagueClicked: (PopularLeagueUIModel) -> Unit,
) : BaseViewHolder<PopularLeaguesHotUIModel>(binding.root) {
    init {
        binding.rvPopularLeaguesHot.adapter = PopularLeaguesAdapter(
            imageUtils = imageUtils,
            onPopularLeagueClicked = onPopularLeagueClicked
        )
        // Item animations are turned off, so resubmitted lists change the inner rows without
        // animating them.
        binding.rvPopularLeaguesHot.itemAnimator = null
    }

    override fun bind(model: PopularLeaguesHotUIModel) {
        (binding.rvPopularLeaguesHot.adapter as? PopularLeaguesAdapter)?.submitList(model.popularLeagues)
    }
}
