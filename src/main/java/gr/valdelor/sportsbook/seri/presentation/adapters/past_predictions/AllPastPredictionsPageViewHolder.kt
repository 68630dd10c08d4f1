/*
 * Shows every past prediction in one page item, using an inner RecyclerView. The constructor gives
 * that list a vertical linear layout and turns off its change animations. getNewAdapter builds a
 * CampaignPageAdapter that already holds the items, and bind attaches that adapter and shows
 * either the list or an empty-state container. The caller builds the adapter with getNewAdapter
 * and then passes it to bind.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.past_predictions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import common.helpers.DateFormatHelper
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.AllPastPredictionsHolderBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.AllPastPrediction
import gr.valdelor.sportsbook.seri.presentation.adapters.page.CampaignPageAdapter

class AllPastPredictionsPageViewHolder(private var pastPredictionsItemBinding: AllPastPredictionsHolderBinding) :
    RecyclerView.ViewHolder(pastPredictionsItemBinding.root) {
    init {
        // Turning off change animations stops rows from cross-fading when an item is updated in
        // place. The as? cast leaves the setting alone when the animator is not a
        // SimpleItemAnimator.
        pastPredictionsItemBinding.pastPredictionsRecyclerView.apply {
            layoutManager = LinearLayoutManager(pastPredictionsItemBinding.pastPredictionsRecyclerView.context)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }
    fun bind(allPastPrediction: AllPastPrediction, adapter: CampaignPageAdapter<DiffUtilModel>) {
        // Both branches set both views, so a recycled holder never keeps the visibility from an
        // earlier bind. An empty list shows the empty screen and hides the list.
        if (allPastPrediction.allPastPrediction.isEmpty()) {
            pastPredictionsItemBinding.emptyScreen.pastPredictionsEmptyScreenContainer.show()
            pastPredictionsItemBinding.pastPredictionsRecyclerView.hide()
        } else {
            pastPredictionsItemBinding.emptyScreen.pastPredictionsEmptyScreenContainer.hide()
            pastPredictionsItemBinding.pastPredictionsRecyclerView.show()
        }
        // The adapter is attached even when the list is empty, so the inner list always holds the
        // adapter from the latest bind.
        pastPredictionsItemBinding.pastPredictionsRecyclerView.adapter = adapter

    }
    fun getNewAdapter(
        imageUtils: ImageUtilsIf,
        dateFormatHelper:DateFormatHelper,
        onClick: ((campaignId: Int, gameId: Int) -> Unit),
        items:List<DiffUtilModel>
        ): CampaignPageAdapter<DiffUtilModel>{
        // Only onClick is passed on. The other two callbacks do nothing, so those events are
        // ignored in this list.
        val adapter = CampaignPageAdapter<DiffUtilModel>(
            imageUtils = imageUtils,
            dateFormatHelper = dateFormatHelper,
            onClick,
            { _, _ -> },
            { }
        )
        adapter.submitList(items)
        return adapter
    }
}
