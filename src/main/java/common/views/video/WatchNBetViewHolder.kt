/*
 * Binds one market row. It sets the market's name as the title, and the caller-supplied handler
 * fills the selections layout from the model. The row's favourite and expand-collapse controls are
 * then hidden.
 */
package common.views.video

import android.widget.LinearLayout
import arch.adapters.BaseViewHolder
import common.helpers.extensions.hide
import gr.valdelor.sportsbook.databinding.MarketSelectionDarkWatchNBetBinding
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

class WatchNBetViewHolder(private val binding: MarketSelectionDarkWatchNBetBinding, private val handleMarketSelections: (LinearLayout, SimpleMarketViewModel) -> Unit) :
    BaseViewHolder<SimpleMarketViewModel>(binding.root) {

    override fun bind(model: SimpleMarketViewModel) {
        bindMarketName(model)
        handleMarketSelections(binding.marketContainer.llSelections, model)
        // Hidden on each bind, after the handler has run, so every bound row stays without these
        // controls.
        hideFavoriteAndExpandCollapse()
    }

    private fun bindMarketName(marketViewModel: SimpleMarketViewModel) {
        binding.marketContainer.tvSelectionTitle.text = marketViewModel.model.name
    }

    private fun hideFavoriteAndExpandCollapse() {
        binding.marketContainer.ivMarketToggle.hide()
        binding.marketContainer.cflFavourite.hide()
    }
}
