/*
 * Shows the last-result badges in a nested RecyclerView. The adapter is created once in init. Each
 * onBind flags the final entry as current, then submits the list, so the adapter always receives
 * the list with that flag already set.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import gr.valdelor.sportsbook.adapters.sportsstats.LastResultAdapter
import gr.valdelor.sportsbook.databinding.RowLastResultsIndicatorBinding
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.viewModels.sportsstats.LastResultItemUIModel

class LastResultsRowViewHolder(private val binding: RowLastResultsIndicatorBinding) : RecyclerView.ViewHolder(binding.root) {

    private var lastResultsAdapter: LastResultAdapter<DiffUtilModel>? = null

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        lastResultsAdapter = LastResultAdapter()

        binding.rvLastResults.apply {
            // Without an item animator, entries change in place with no animation when a new list
            // is submitted.
            itemAnimator = null
            adapter = lastResultsAdapter
        }
    }

    fun onBind(lastResults: List<LastResultItemUIModel>?) {
        lastResults ?: return
        // A null list returns early and leaves the inner list's visibility as it was.
        binding.rvLastResults.isVisible = true

        // Mark the last item as the current one
        lastResults.getOrNull(lastResults.size - 1)?.setCurrentItem()

        // For a list of five this flags index 4; an empty list calls getOrNull(-1), which yields
        // null, so nothing is flagged.
        lastResultsAdapter?.submitList(lastResults)
    }
}
