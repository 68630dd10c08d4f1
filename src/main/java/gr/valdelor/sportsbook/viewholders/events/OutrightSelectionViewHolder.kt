/*
 * Binds one outright selection row: the selection button gets the view model, the odds text shows
 * its price and the title shows its name. Tapping the button hands the current view model to the
 * adapter's toggleSelection, together with analytics data built from it. The theme interface is
 * implemented by delegating to a SportsbookThemeHelper built from the given theme.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.interfaces.AddToBetSlipAnalyticsFromSelection
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class OutrightSelectionViewHolder(
    private val baseEventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>,
    view: View,
    val theme: EnumsCommon.Theme,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory
) : RecyclerView.ViewHolder(view), View.OnClickListener,
    SportsbookThemeInterface by SportsbookThemeHelper(theme) {
    var viewModel: SelectionViewModel? = null
    private val selectionView: SelectionButton = view.findViewById(R.id.sfl_selection)
    private val selectionTitle: TextView = view.findViewById(R.id.tv_selection_title)
    private val selectionOdds: TextView = view.findViewById(R.id.tv_selection_odds)

    fun bindOutrightSelection(listItem: SelectionViewModel) {
        viewModel = listItem
        selectionView.setSelectionViewModel(listItem, analyticsEngine, viewFactory)
        // The listener reads viewModel when tapped rather than listItem, so it uses whatever the
        // row was last bound to; each bind replaces the previous listener.
        selectionView.setOnClickListener { clickedView ->
            viewModel?.let {
                baseEventAdapter.toggleSelection(clickedView, it, AddToBetSlipAnalyticsFromSelection(it))
            }
        }
        // INVISIBLE hides the odds but keeps their space, so the row layout does not shift between
        // priced and unpriced selections.
        if(viewModel?.price.isNullOrEmpty()){
            selectionOdds.setVisibility(View.INVISIBLE)
        } else {
            selectionOdds.setVisibility(View.VISIBLE)
            selectionOdds.text = viewModel?.price
        }

        viewModel?.parentMarket?.parentEvent
        selectionTitle.text = viewModel?.model?.getName()
    }

    override fun onClick(v: View) {

    }
}
