/*
 * Shows a list of past-prediction pages, where each page hosts its own inner CampaignPageAdapter.
 * getItemViewType maps each item's class to a layout id. onCreateViewHolder turns that id into the
 * matching holder. onBindViewHolder casts the item and gives the holder an inner adapter. The two
 * inner adapters are cached in fields the first time they are bound, so updateAllPastPredictions
 * and updateMyPastPredictions can push new lists into them without rebinding the page.
 */
package gr.valdelor.sportsbook.seri.presentation.adapters.past_predictions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.helpers.DateFormatHelper
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.AllPastPredictionsHolderBinding
import gr.valdelor.sportsbook.databinding.MyPastPredictionsHolderBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.AllPastPrediction
import gr.valdelor.sportsbook.seri.domain.campaigns.past_predictions.MyPastPrediction
import gr.valdelor.sportsbook.seri.presentation.adapters.page.CampaignPageAdapter
import gr.valdelor.sportsbook.viewholders.events.EmptyViewHolder

@StabilityInferred(parameters = 0)
class PastPredictionsViewPagerAdapter<T : DiffUtilModel>(
    private val imageUtils: ImageUtilsIf,
    private val dateFormatHelper: DateFormatHelper,
    private val onMyPastPredictionClick: (request: Int, result: Int) -> Unit,
    private val onAllPastPredictionClick: (request: Int, result: Int) -> Unit
) : ListAdapter<T, RecyclerView.ViewHolder>(BaseDiffUtilsClass()) {

    /**
     * Null until the first AllPastPredictionsPageViewHolder is bound; after that every holder of
     * this type gets this same instance.
     */
    private var allPastPredictionAdapter: CampaignPageAdapter<DiffUtilModel>? = null
    private var myPastPredictionAdapter: CampaignPageAdapter<DiffUtilModel>? = null

    /**
     * viewType is the layout resource id chosen by getItemViewType, so any other id, such as
     * empty_holder_layout, is inflated directly into an EmptyViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewType) {
        R.layout.all_past_predictions_holder -> {
            val binding = AllPastPredictionsHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            AllPastPredictionsPageViewHolder(binding)
        }
        R.layout.my_past_predictions_holder -> {
            val binding = MyPastPredictionsHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyPastPredictionPageViewHolder(binding)
        }
        else -> EmptyViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AllPastPredictionsPageViewHolder -> {
                // The cast holds because this holder is only created for the view type that
                // getItemViewType returns for AllPastPrediction items.
                val item = getItem(position) as AllPastPrediction
                holder.bind(item, this.getAllPastPredictionAdapter(holder, item.allPastPrediction))
            }
            is MyPastPredictionPageViewHolder -> {
                val item = getItem(position) as MyPastPrediction
                holder.bind(item, this.getMyPastPredictionAdapter(holder, item.myPastPrediction))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // T is bounded by DiffUtilModel, so this cast cannot fail. Items of any other subtype fall
        // back to the empty layout.
        val item = getItem(position) as DiffUtilModel
        return when(item) {
            is AllPastPrediction -> R.layout.all_past_predictions_holder
            is MyPastPrediction -> R.layout.my_past_predictions_holder
            else -> R.layout.empty_holder_layout
        }
    }

    // The inner adapter is created once and reused for later binds.
    private fun getAllPastPredictionAdapter(allPastPredictionsPageViewHolder: AllPastPredictionsPageViewHolder, items: List<DiffUtilModel>): CampaignPageAdapter<DiffUtilModel> {
        // items only reach the adapter when it is first created. On later binds the cached adapter
        // is returned unchanged and the given items are not submitted to it, so fresh data must
        // come through updateAllPastPredictions.
        return (allPastPredictionAdapter ?: allPastPredictionsPageViewHolder.getNewAdapter(imageUtils, dateFormatHelper, onAllPastPredictionClick, items)).also {
            allPastPredictionAdapter = it
        }
    }

    private fun getMyPastPredictionAdapter(myPastPredictionPageViewHolder: MyPastPredictionPageViewHolder, items: List<DiffUtilModel>): CampaignPageAdapter<DiffUtilModel> {
        // Same caching as above: a later bind with a different myPastPrediction list still shows
        // the list from the first bind until updateMyPastPredictions is called.
        return (myPastPredictionAdapter ?: myPastPredictionPageViewHolder.getNewAdapter(imageUtils, dateFormatHelper, onMyPastPredictionClick, items)).also {
            myPastPredictionAdapter = it
        }
    }

    fun updateAllPastPredictions(allPastPredictions: List<DiffUtilModel>) {
        // If no page of this kind has been bound yet, the adapter is null and the list is dropped
        // rather than kept for later.
        allPastPredictionAdapter?.submitList(allPastPredictions)
    }

    fun updateMyPastPredictions(myPastPredictions: List<DiffUtilModel>) {
        // Has the same null case as updateAllPastPredictions, so calling it before the first bind
        // has no effect.
        myPastPredictionAdapter?.submitList(myPastPredictions)
    }
}
