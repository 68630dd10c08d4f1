/*
 * Shows special bet cards in a RecyclerView, each sized to a share of the screen width. Each row
 * gets the image helper and a selection toggle callback, which passes the pressed button and its
 * selection model up unchanged. setScreenWidth supplies the width that
 * CustomWidthRecyclerViewItemHelper uses when onBindViewHolder sets each item's width.
 */
package gr.valdelor.sportsbook.adapters.hottab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import common.image_processing.ImageUtilsIf
import gr.valdelor.sportsbook.BaseDiffUtilsClass
import gr.valdelor.sportsbook.adapters.CustomWidthRecyclerViewItemHelper
import gr.valdelor.sportsbook.databinding.ItemSpecialBetsBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.hottab.SpecialBetUIModel
import gr.valdelor.sportsbook.viewholders.hottab.SpecialBetsItemViewHolder

class HotTabSpecialBetsAdapter<T : DiffUtilModel>(
    private val widthPercent: Double,
    private val imageUtils: ImageUtilsIf,
    private val onSelectionToggleCallback: (selectionButton: SelectionButton, selectionViewModel: SelectionViewModel) -> Unit
) :
    ListAdapter<T, RecyclerView.ViewHolder>(BaseDiffUtilsClass<T>()) {

    /**
     * widthPercent is used only here; the helper keeps both it and the screen width given later.
     */
    private val customWidthRecyclerViewItemHelper: CustomWidthRecyclerViewItemHelper =
        CustomWidthRecyclerViewItemHelper(widthPercent)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSpecialBetsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpecialBetsItemViewHolder(binding, imageUtils) { selectionButton, selectionViewModel ->
            onSelectionToggleCallback.invoke(selectionButton, selectionViewModel)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SpecialBetsItemViewHolder)?.apply {
            // Items must be SpecialBetUIModel whatever T is, or this cast throws
            // ClassCastException.
            val specialBetUIModel: SpecialBetUIModel = getItem(position) as SpecialBetUIModel
            bind(specialBetUIModel)
        }
        // The width is reset on every bind because itemCount can change while holders are
        // recycled. A lone item is sized with isDataSetLargerThanOne = false.
        holder.itemView.layoutParams.width =
            customWidthRecyclerViewItemHelper.calculateWidth(isDataSetLargerThanOne = itemCount > 1)
    }

    /**
     * Width is set only in onBindViewHolder, so holders that are already bound keep their old
     * width until they are bound again.
     */
    fun setScreenWidth(screenWidth: Int) {
        customWidthRecyclerViewItemHelper.setScreenWidth(screenWidth)
    }

}
