/*
 * Shows a wrapping row of fate legend entries and an optional live indicator. The holder builds
 * its nested adapter and flexbox layout once, when it is constructed. Each onBind then passes the
 * legend item list to that adapter through submitList, so rebinding replaces the entries without
 * rebuilding the inner list.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import gr.valdelor.sportsbook.adapters.sportsstats.FateLegendAdapter
import gr.valdelor.sportsbook.databinding.RowFateLegendItemsBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.sportsstats.FateLegendUIModel

/**
 * isDarkMode is fixed for the life of the holder because it is handed to the nested adapter only
 * once, in init.
 */
class FateLegendViewHolder(private val binding: RowFateLegendItemsBinding, private val isDarkMode: Boolean) : RecyclerView.ViewHolder(binding.root) {

    private var fateLegendAdapter: FateLegendAdapter<DiffUtilModel>? = null

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        fateLegendAdapter = FateLegendAdapter(isDarkMode)

        binding.rvLegendItems.apply {
            // ROW with WRAP lays the entries out left to right and starts a new line when the
            // width runs out, so entries of different text lengths pack together.
            layoutManager = FlexboxLayoutManager(itemView.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
            }
            adapter = fateLegendAdapter
        }
    }

    fun onBind(legendListModel: FateLegendUIModel?) {
        // A null model or a null item list returns before any view changes, so the live indicator
        // and the entries keep their state from the previous bind.
        legendListModel ?: return
        legendListModel.fateLegendItemList ?: return
        // Only an explicit true shows the live indicator; false and null both hide it.
        binding.liveIndicatorContainer.isVisible = legendListModel.showLiveIcon == true
        fateLegendAdapter?.submitList(legendListModel.fateLegendItemList)
    }
}
