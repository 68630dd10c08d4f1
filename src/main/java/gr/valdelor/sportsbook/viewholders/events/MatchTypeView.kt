/*
 * Wraps a RecyclerView of match-type filter tabs. The adapter is created once, at construction,
 * and passes the position of each clicked tab to the listener. onBind then gives it the filters
 * from a MatchTypeFilterUIModel. hide and show switch the whole row, while onBind switches only
 * the list inside it.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import gr.valdelor.sportsbook.adapters.MatchTypeFilterAdapter
import gr.valdelor.sportsbook.databinding.RowMatchTypeFiltersBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.MatchTypeFilterUIModel

class MatchTypeView(
    val binding: RowMatchTypeFiltersBinding,
    private val matchTypeFilterClickListener: (Int) -> Unit,
) {

    private var matchTypeFilerAdapter: MatchTypeFilterAdapter<DiffUtilModel>? = null

    init {
        setupRecyclerView()
    }

    fun hide() {
        binding.root.visibility = View.GONE
    }

    fun show() {
        binding.root.visibility = View.VISIBLE
    }

    fun setupRecyclerView() {
        matchTypeFilerAdapter = MatchTypeFilterAdapter { position ->
            matchTypeFilterClickListener(position)
        }
        with(binding.rvMatchTypeTabs) {
            // Item animations are turned off, so a resubmitted filter list redraws without change
            // animations.
            itemAnimator = null
            adapter = matchTypeFilerAdapter
        }
    }

    fun onBind(marketFilterUIModel: MatchTypeFilterUIModel?, scrollToPosition: Boolean) {
        if (marketFilterUIModel == null) {
            binding.rvMatchTypeTabs.visibility = View.GONE
            return
        }
        binding.rvMatchTypeTabs.visibility = if (marketFilterUIModel.listFilters.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        // The scroll waits for the submitList callback, so it targets the newly submitted list
        // rather than the previous one.
        matchTypeFilerAdapter?.submitList(marketFilterUIModel.listFilters) {
            if (scrollToPosition)
                binding.rvMatchTypeTabs.scrollToPosition(marketFilterUIModel.recyclerScrollingPosition)
        }
    }
}
