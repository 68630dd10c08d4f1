/*
 * Renders one knockout round as a titled column whose matches sit in a nested list of cells.
 * onBind stores the round in columnData, colours the title from it and builds a fresh cell
 * adapter. After the parent has changed the matches' expanded state, updateExpandedData pushes the
 * same round's matches back into that adapter. Card taps open the event, and selection taps add
 * the pick to the bet slip or remove it.
 */
package gr.valdelor.sportsbook.viewholders.sportsstats.knockouts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import gr.valdelor.sportsbook.adapters.BaseEventAdapter
import gr.valdelor.sportsbook.adapters.sportsstats.knockouts.KnockoutsCellAdapter
import gr.valdelor.sportsbook.databinding.KnockoutsColumnViewBinding
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.sportsstats.knockouts.KnockoutRoundUIModel

class KnockoutsColumnViewHolder(
    private val binding: KnockoutsColumnViewBinding,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory,
    private val assetsImageUtils: AssetsImageUtils
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced on every bind, so updateExpandedData only reaches the adapter built for the round
     * bound last.
     */
    private var cellAdapter: KnockoutsCellAdapter? = null
    var columnData: KnockoutRoundUIModel = KnockoutRoundUIModel()

    fun onBind(
        model: KnockoutRoundUIModel,
        selectedMarketId: Int,
        selectedMarketName: String,
        baseEventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>?
    ) {
        binding.tvTitle.text = model.title

        // Must be stored before setTitleColor, which reads the colour from columnData rather than
        // from model.
        this.columnData = model

        setTitleColor()

        initAdapter(model, selectedMarketId, selectedMarketName, baseEventAdapter)
    }

    private fun initAdapter(
        model: KnockoutRoundUIModel,
        selectedMarketId: Int,
        selectedMarketName: String,
        baseEventAdapter: BaseEventAdapter<RecyclerView.ViewHolder>?
    ) {
        cellAdapter = KnockoutsCellAdapter(
            baseEventAdapter = baseEventAdapter,
            list = model.matches,
            analyticsEngine = analyticsEngine,
            marketFilterKnockouts = selectedMarketId,
            viewFactory = viewFactory,
            cardClickedCallback = { eventId: String, url: String ->
                if (!model.checkIfEventIsEmpty(eventId, url)) {
                    baseEventAdapter?.onEventClickedListener?.navigateToEvent(
                        eventId,
                        "",
                        null,
                        "",
                        model.getIsLiveEvent(eventId)
                    )
                }
            },
            selectionClickedCallback = { selectionView: View, selectionViewModel: SelectionViewModel? ->
                toggleSelection(selectionView, selectionViewModel)
            },
            marketFilterName = selectedMarketName, assetsImageUtils = assetsImageUtils
        )

        binding.rvScoreBoard.apply {
            // With no animator, each setList call from updateExpandedData redraws the cells at
            // once instead of running change animations on every scroll step.
            itemAnimator = null
            adapter = cellAdapter
        }
    }

    fun updateExpandedData() {
        cellAdapter?.setList(columnData.matches)
    }

    private fun setTitleColor() {
        binding.tvTitle.setTextColor(
            H.getColor(
                columnData.getTitleColor(EnumsCommon.Theme.PREEVENT).colorId
            )
        )
    }

    private fun toggleSelection(selectionButton: View?, selectionViewModel: SelectionViewModel?) {
        if (selectionViewModel == null) return
        val selection = selectionViewModel.isSelected.not()
        selectionButton?.isSelected = selection
        // Branches on the model's flag, not on the view's new state: false adds the pick to the
        // bet slip, true removes it.
        selectionViewModel.isSelected.let {
            if (!it) {
                BetSlip.getInstance().addSelection(selectionViewModel)
            } else {
                BetSlip.getInstance().removeSelection(selectionViewModel)
            }
        }
    }

}
