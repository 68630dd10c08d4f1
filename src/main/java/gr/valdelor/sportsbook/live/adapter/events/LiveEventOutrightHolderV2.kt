/*
 * Binds a live outright event row on top of LiveEventHolderV2. bind reads the visible list item,
 * stores its view model in the base class, sets participant names, builds the selection views
 * through the base class and updates the starred state. When the event has no markets, the whole
 * selections area is hidden. A "show more" card replaces the third selection row when the outright
 * market holds more than three selections, or exactly three with the event flagged as a view-more
 * selection.
 */
package gr.valdelor.sportsbook.live.adapter.events

import android.view.LayoutInflater
import android.view.View
import arch.adapters.AdapterContract
import com.google.android.material.card.MaterialCardView
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.PushNotificationHelper
import gr.valdelor.sportsbook.live.adapter.ViewHoldersData
import gr.valdelor.sportsbook.live.adapter.contracts.LiveOverviewEventContract
import gr.valdelor.sportsbook.live.adapter.listitems.ListItem
import gr.valdelor.sportsbook.models.events.LiveEventDto
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

class LiveEventOutrightHolderV2(
    mainContract: AdapterContract?,
    liveEventContract: LiveOverviewEventContract?,
    layoutInflater: LayoutInflater?,
    itemView: View,
    pushNotificationHelper: PushNotificationHelper?,
    analyticsEngine: AnalyticsEngine,
    viewFactory: ViewFactory
) : LiveEventHolderV2<ViewHoldersData>(
    mainContract,
    liveEventContract,
    layoutInflater,
    itemView,
    pushNotificationHelper,
    analyticsEngine,
    viewFactory
) {
    private val llExtraSelectionsContainer: MaterialCardView = itemView.findViewById(R.id.show_more_holder)
    override fun bind(model: ViewHoldersData) {
        val item = model.visibleListItem
        // Returning early leaves the views as they were from any earlier bind, since nothing is
        // reset here.
        if (item == null || item.eventViewModel == null) {
            return
        }

        val event = item.event
        val simpleMarketViewModel = item.eventViewModel
        // This is stored before the helper calls below, and the list of markets is read back from
        // it afterwards.
        this.viewModel = simpleMarketViewModel
        setParticipantsName(event)
        createHolderSelections(event, item)
        toggleStarredState()

        val marketViewModels = this.viewModel.marketViewModels
        if (marketViewModels.isNullOrEmpty()) {
            showEmptyMarketContainer()
        }
    }

    private fun createHolderSelections(event: LiveEventDto, item: ListItem) {
        // The base class returns the outright market it built, or null, and that result decides
        // whether the show-more card appears.
        val outRightMarketViewModel = super.createHolderSelections(event, item.sportViewModel)
        handleExtraSelectionContainer(outRightMarketViewModel, event)
    }

    private fun handleExtraSelectionContainer(
        outRightMarketViewModel: SimpleMarketViewModel?,
        event: LiveEventDto
    ) {
        if (outRightMarketViewModel == null) {
            llExtraSelectionsContainer.visibility = View.GONE
            return
        }
        val selections = outRightMarketViewModel.selections
        // Worked cases: 2 selections hide the card; 3 selections hide it unless
        // isAViewMoreSelection is true; 4 or more always show it.
        if (selections.size <= MAX_VISIBLE_SELECTIONS &&
            (selections.size != MAX_VISIBLE_SELECTIONS || !event.isAViewMoreSelection())) {
            llExtraSelectionsContainer.visibility = View.GONE
        } else {
            // Index 2 is the third selection row, so this expects selectionsHolder to have at
            // least three children.
            selectionsHolder.getChildAt(2).visibility = View.GONE
            llExtraSelectionsContainer.visibility = View.VISIBLE
        }
    }

    private fun showEmptyMarketContainer() {
        selectionsHolder.visibility = View.GONE
    }

    companion object {
        private const val MAX_VISIBLE_SELECTIONS = 3
    }
}
