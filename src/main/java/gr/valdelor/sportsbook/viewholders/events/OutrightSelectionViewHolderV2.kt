/*
 * Binds one outright selection row: a selection button showing the selection's name and price,
 * inside a container whose padding and background depend on whether the row is the last selection.
 * bindOutrightSelection stores the view model and fills the views. onClick later reads that stored
 * model and passes it to the shared adapter's toggleSelection. The suspended look of the button
 * combines the suspension flags of the event, the market and the selection.
 */
package gr.valdelor.sportsbook.viewholders.events

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.interfaces.AddToBetSlipAnalyticsFromSelection
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.ui.widgets.SelectionButton
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class OutrightSelectionViewHolderV2(private val baseEventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>,
                                    view: View, val theme: EnumsCommon.Theme, private val analyticsEngine: AnalyticsEngine, private val viewFactory: ViewFactory) :
    RecyclerView.ViewHolder(view), View.OnClickListener, SportsbookThemeInterface by SportsbookThemeHelper(theme) {

    /**
     * Null until the first bind, and onClick does nothing while it is null, so a tap before
     * binding is ignored.
     */
    var viewModel: SelectionViewModel? = null

    private var selectionView: SelectionButton
    private var selectionTitle: TextView
    private var selectionOdds: TextView
    private var selectionContainer: FrameLayout

    init {

        // The views are looked up once per holder and reused on every rebind, so each bind must
        // overwrite every field it shows.
        selectionView = view.findViewById(R.id.sfl_selection)
        selectionTitle = view.findViewById(R.id.tv_selection_title)
        selectionOdds = view.findViewById(R.id.tv_selection_odds)
        selectionContainer = view.findViewById(R.id.fl_selection_holder)

        // Only the selection button is clickable, not the whole row.
        selectionView.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        viewModel?.let {
            // The clicked view and an analytics payload built from the same view model go to the
            // adapter, which decides whether the selection is added or removed.
            baseEventAdapter.toggleSelection(v, it, AddToBetSlipAnalyticsFromSelection(it))
        }
    }

    fun bindOutrightSelection(listItem: SelectionViewModel, isLastSelection: Boolean) {
        viewModel = listItem

        // Container styling is applied before the selection content and does not depend on it.
        transformContainer(isLastSelection)

        viewModel?.let {
            selectionView.setSelectionViewModel(it, analyticsEngine, viewFactory)

            // A price counts as present only when it is neither null nor empty; for example, ""
            // hides the odds text.
            setSelectionOdd(it, it.price != null && it.price != "")
            setSelectionTitle(it)
            handleSelectionState(it)
        }
    }

    private fun setSelectionTitle(viewModel: SelectionViewModel?) {
        // A missing model or name leaves the title empty.
        selectionTitle.text = viewModel?.model?.getName()
    }

    private fun setSelectionOdd(viewModel: SelectionViewModel?, hasOddsPrice: Boolean) {

        if (hasOddsPrice) {
            selectionOdds.visibility = View.VISIBLE
            selectionOdds.text = viewModel?.price
        } else {
            // INVISIBLE keeps the odds view's layout space, so rows with and without a price line
            // up the same. The old text from a recycled row stays set but hidden.
            selectionOdds.visibility = View.INVISIBLE
        }
    }

    private fun handleSelectionState(viewModel: SelectionViewModel?) {
        val parentEvent = viewModel?.parentMarket?.parentEvent
        val parentMarket = viewModel?.parentMarket?.model

        // The button is suspended if any of the three levels reports suspended. A null level
        // counts as not suspended; for example, a missing market with an active event and an
        // active selection gives false.
        selectionView.setSuspended(
            parentEvent?.isSuspended() == true ||
                    parentMarket?.isSuspended() == true ||
                    viewModel?.model?.isSuspended() == true
        )
    }

    private fun transformContainer(isLast: Boolean) {
        // Left and right use 12dp and the top uses generic_margin. The bottom is 12dp on the last
        // row and generic_margin_large on every other row.
        selectionContainer.setPadding(
            H.getDimension(R.dimen.generic_margin_12dp).toInt(),
            H.getDimension(R.dimen.generic_margin).toInt(),
            H.getDimension(R.dimen.generic_margin_12dp).toInt(),
            H.getDimension(if (isLast) R.dimen.generic_margin_12dp else R.dimen.generic_margin_large).toInt()
        )

        // Only the last row gets the bottom-rounded background; all earlier rows use the centre
        // background.
        selectionContainer.setBackgroundResource(
            if (isLast) gr.valdelor.sportsbook.R.drawable.bg_card_bottom_rounded_stroke_light
            else gr.valdelor.sportsbook.R.drawable.bg_card_center_round_stroke_light
        )
    }
}
