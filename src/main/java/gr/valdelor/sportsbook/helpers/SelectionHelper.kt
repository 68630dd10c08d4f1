/*
 * Wires a selection button to its view model so that the button shows, and a tap toggles that
 * selection through the adapter. The tap also passes analytics data built from the same view
 * model.
 */
package gr.valdelor.sportsbook.helpers

import android.view.View
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.interfaces.AddToBetSlipAnalyticsFromSelection
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import androidx.recyclerview.widget.RecyclerView

object SelectionHelper {
    fun setupDefaultSelectionHandling(
        sflSelection: SelectionButton,
        selectionViewModel: SelectionViewModel,
        analyticsEngine: AnalyticsEngine,
        baseEventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>?,
        viewFactory: ViewFactory,
    ) {
        sflSelection.visibility = View.VISIBLE
        sflSelection.setSelectionViewModel(selectionViewModel, analyticsEngine, viewFactory)
        // With a null adapter the listener is still set, but taps do nothing.
        sflSelection.setOnClickListener { v ->
            baseEventAdapter?.toggleSelection(
                v, selectionViewModel,
                AddToBetSlipAnalyticsFromSelection(selectionViewModel)
            )
        }
    }
}
