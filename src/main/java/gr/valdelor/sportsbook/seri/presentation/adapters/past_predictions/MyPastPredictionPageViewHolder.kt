/*
 * Shows the current user's past predictions in one page item, using an inner RecyclerView. The
 * constructor gives that list a vertical linear layout and turns off its change animations.
 * getNewAdapter builds a CampaignPageAdapter already filled with the given items. bind then
 * attaches that adapter and shows either the list or the empty-state container.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.past_predictions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import common.helpers.DateFormatHelper
import common.helpers.extensions.hide
import common.helpers.extensions.show
import common.image_processing.ImageUtilsIf

import gr.valdelor.sportsbook.databinding.MyPastPredictionsHolderBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.MyPastPrediction
import gr.valdelor.sportsbook.seri.presentation.adapters.page.CampaignPageAdapter

class MyPastPredictionPageViewHolder(private var myPastPredictionsItemBinding: MyPastPredictionsHolderBinding) :
    RecyclerView.ViewHolder(myPastPredictionsItemBinding.root) {
    init {
        // Without change animations, rows are not cross-faded when an item is updated in place. If
        // the animator is not a SimpleItemAnimator, the as? cast skips the setting.
        myPastPredictionsItemBinding.myPastPredictionsRecyclerView.apply {
            layoutManager = LinearLayoutManager(myPastPredictionsItemBinding.myPastPredictionsRecyclerView.context)
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
    }
    fun bind(myPastPrediction: MyPastPrediction, adapter: CampaignPageAdapter<DiffUtilModel>) {
        // Every branch sets both views, so a recycled holder cannot keep the previous visibility.
        // An empty myPastPrediction list shows the empty screen instead of the list.
        if (myPastPrediction.myPastPrediction.isEmpty()) {
            myPastPredictionsItemBinding.emptyScreen.pastPredictionsEmptyScreenContainer.show()
            myPastPredictionsItemBinding.myPastPredictionsRecyclerView.hide()
        } else {
            myPastPredictionsItemBinding.emptyScreen.pastPredictionsEmptyScreenContainer.hide()
            myPastPredictionsItemBinding.myPastPredictionsRecyclerView.show()
        }
        // The adapter is set even when the list is empty, so the inner list always holds the
        // adapter from the latest bind.
        myPastPredictionsItemBinding.myPastPredictionsRecyclerView.adapter = adapter
    }
    fun getNewAdapter(
        imageUtils: ImageUtilsIf,
        dateFormatHelper:DateFormatHelper,
        onClick: ((campaignId: Int, gameId: Int) -> Unit),
        items:List<DiffUtilModel>
    ): CampaignPageAdapter<DiffUtilModel>{
        // onClick receives the campaign and game ids. The two other callbacks are empty, so those
        // events have no effect here.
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
