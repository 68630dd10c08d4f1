/*
 * Binds a market's selections into a bet-of-day card with three selection buttons and an
 * extra-selections row. The constructor themes the buttons once, then onBind runs for each market,
 * chooses which buttons and whether the extra row appear, and sends each button through the
 * private bind. Bind hides a button that has no selection, or fills in its name, prices and
 * suspended state and sets a click handler that reports analytics and toggles the selection.
 */
package gr.valdelor.sportsbook.betofday

import android.graphics.Paint
import android.view.View

import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import common.helpers.analytics.betslip.BettingActivityEvent

import gr.valdelor.sportsbook.databinding.BodSelectionsBinding
import gr.valdelor.sportsbook.databinding.SelectionV2Binding
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.LiveEventDataInterface
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import gr.valdelor.sportsbook.viewModels.SimpleMarketViewModel

class SelectionsView(
    private val binding: BodSelectionsBinding,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory,
    private val theme: EnumsCommon.Theme,
) : SportsbookThemeInterface by SportsbookThemeHelper(theme) {
    /**
     * Theming runs only here, once for the three buttons; onBind does not reapply it.
     */
    init {
        applyTheme(binding.selectionButton1)
        applyTheme(binding.selectionButton2)
        applyTheme(binding.selectionButton3)
    }

    private fun applyTheme(selectionBinding: SelectionV2Binding) {
        applySelectionTheme(selectionBinding.root)
    }

    /**
     * With 2 selections, button 3 and the extra row are hidden. With exactly 3, all three buttons
     * show. With 5, only buttons 1 and 2 show, and the extra row appears. An empty list hides
     * every button and the extra row.
     */
    fun onBind(market: SimpleMarketViewModel) {
        val selections = market.actualSelections
        bind(binding.selectionButton1, selections.getOrNull(0), market.parentEvent)
        bind(binding.selectionButton2, selections.getOrNull(1), market.parentEvent)

        when {
            selections.size == 3 -> {
                bind(binding.selectionButton3, selections.getOrNull(2), market.parentEvent)
                binding.extraSelections.root.visibility = View.GONE
            }
            selections.size > MAX_DISPLAYED_SELECTIONS -> {
                bind(binding.selectionButton3, null, market.parentEvent)
                binding.extraSelections.apply {
                    // Both branches set all three flags, so the state left by a previous market is
                    // always overwritten.
                    if (market.model.isSuspended) {
                        root.isClickable = false
                        extraSelectionsText.isEnabled = false
                        extraSelectionsIcon.isEnabled = false
                    } else {
                        root.isClickable = true
                        extraSelectionsText.isEnabled = true
                        extraSelectionsIcon.isEnabled = true
                    }
                    root.visibility = View.VISIBLE
                }
            }
            else -> {
                bind(binding.selectionButton3, null, market.parentEvent)
                binding.extraSelections.root.visibility = View.GONE
            }
        }
    }

    private fun bind(
        selectionBinding: SelectionV2Binding,
        selection: SelectionViewModel?,
        liveEventDataInterface: LiveEventDataInterface?,
    ) {
        // A missing selection returns early, so its other views keep whatever they held before.
        if (selection == null) {
            selectionBinding.root.visibility = View.GONE
            return
        }
        selectionBinding.root.visibility = View.VISIBLE
        selectionBinding.sflSelection.apply {
            setSelectionViewModel(selection, analyticsEngine, viewFactory)
            // The listener is replaced on every bind and captures this selection.
            setOnClickListener {
                // Only report the add-to-betslip event when the selection is being added
                if (!selection.isSelected) {
                    // isSelected is read before toggleSelection runs, so the add-to-betslip event
                    // is sent only when the tap adds the selection, not when it removes it.
                    analyticsEngine.send(
                        BettingActivityEvent.getAddToBetSlipEvent(
                            BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_BET_OF_DAY.eventLabel,
                            selection.sportName,
                            selection.eventName,
                            selection.marketName,
                            selection.name,
                            AnalyticsPageType.BET_OF_DAY.fragmentName,
                        ).apply {
                            // A null live-event interface counts as not live and is labelled "Pre
                            // Event".
                            metadata.putString(
                                "isLive",
                                if (liveEventDataInterface?.isLiveNow == true) "Live Event" else "Pre Event",
                            )
                        },
                    )
                }
                selection.toggleSelection()
            }
        }
        selectionBinding.tvSelectionTitle.text = selection.name
        selectionBinding.tvSelectionOdds.apply {
            // The visibility comes from the if expression, and the text is written only when a
            // price exists.
            visibility =
                if (H.hasString(selection.price)) {
                    text = selection.price
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        selectionBinding.tvSelectionOriginalOdds.apply {
            visibility =
                if (H.hasString(selection.originalPrice)) {
                    // The original price is shown with a strike-through, which is OR-ed into the
                    // existing paint flags.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text = selection.originalPrice
                    View.VISIBLE
                } else {
                    View.GONE
                }
        }
        // The suspended state is applied after the text and visibility are set.
        selectionBinding.sflSelection.setSuspended(selection.isSuspended)
    }

    companion object {
        /**
         * Selection counts above this value hide the third button and show the extra-selections
         * row instead.
         */
        private const val MAX_DISPLAYED_SELECTIONS = 3
    }
}
