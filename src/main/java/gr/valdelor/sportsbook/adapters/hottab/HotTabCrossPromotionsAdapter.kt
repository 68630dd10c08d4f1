/*
 * Shows cross promotion items in a RecyclerView, inflating one item layout per row and giving each
 * row's model to its view holder. Taps come back through the holder and go to onClickCallback.
 * BaseDiffUtilsClass compares items when a new list is submitted.
 */
package gr.valdelor.sportsbook.adapters.hottab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.databinding.ItemCrossPromotionsBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.hottab.CrossPromotionUIModel
import gr.valdelor.sportsbook.viewholders.hottab.CrossPromotionsItemViewHolder

class HotTabCrossPromotionsAdapter<T : DiffUtilModel> (
    private val imageUtils: ImageUtilsIf,
    private val onClickCallback: (CrossPromotionUIModel) -> Unit
) :
    ListAdapter<T, RecyclerView.ViewHolder>(BaseDiffUtilsClass<T>()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemCrossPromotionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder shares the same image helper and passes the clicked model unchanged to this
        // adapter's callback.
        return CrossPromotionsItemViewHolder(binding, imageUtils) { crossPromotionUIModel ->
            onClickCallback.invoke(crossPromotionUIModel)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CrossPromotionsItemViewHolder)?.apply {
            // Items must be CrossPromotionUIModel whatever T is, or this cast throws
            // ClassCastException.
            val crossPromotionUIModel: CrossPromotionUIModel = getItem(position) as CrossPromotionUIModel
            bind(crossPromotionUIModel)
        }
    }
}
