/*
 * Renders one enhanced-odds selection as a row in a RecyclerView list. Each bind sets the market
 * title, a tinted enhanced-odds logo, the selection's state, the struck-through original odds and
 * the current odds. It also sets the container's margins and background according to whether the
 * row is the last market and which design is in use. The click listener is attached once in init
 * and reads whatever selection the latest onBind stored, so one listener serves the holder as it
 * is recycled. Theme behaviour is delegated to a SportsbookThemeHelper built from the theme
 * argument.
 */
package gr.valdelor.sportsbook.live.adapter.events

import android.content.res.ColorStateList
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import common.constants.EnumsCommon
import common.dependencyinjection.ViewFactory
import common.helpers.AnalyticsEngine
import common.helpers.H
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.databinding.RowPromotionMarketNoTitleDarkBinding
import gr.valdelor.sportsbook.helpers.SportsbookThemeHelper
import gr.valdelor.sportsbook.interfaces.SportsbookThemeInterface
import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class LiveEnhancedViewHolder(
    private val binding: RowPromotionMarketNoTitleDarkBinding,
    private val theme: EnumsCommon.Theme = EnumsCommon.Theme.LIVE,
    private val useNewDesign: Boolean,
    private val onSelectionToggle: (View, SelectionViewModel) -> Unit,
    private val analyticsEngine: AnalyticsEngine,
    private val viewFactory: ViewFactory
) : RecyclerView.ViewHolder(binding.root),
    SportsbookThemeInterface by SportsbookThemeHelper(theme) {

    /**
     * Holds the most recently bound selection so the click listener reports the current row after
     * recycling rather than the one it was created for.
     */
    private lateinit var selectionViewModel: SelectionViewModel

    init {
        binding.sflSelection.setOnClickListener {
            // A tap that arrives before the first onBind is ignored instead of throwing on the
            // uninitialized lateinit property.
            if (::selectionViewModel.isInitialized) {
                onSelectionToggle(it, selectionViewModel)
            }
        }
    }

    fun onBind(
        selectionViewModel: SelectionViewModel,
        isLastMarket: Boolean
    ) {
        this.selectionViewModel = selectionViewModel
        transformBackground(isLastMarket, useNewDesign)
        handleOutRightTitle(selectionViewModel)
        handleOutRightImage()
        handleSelection(selectionViewModel)
    }

    private fun handleOutRightTitle(selectionViewModel: SelectionViewModel) {
        // The formatted name is preferred, and the raw name is shown only when formattedName is
        // null.
        binding.tvMarketName.text = selectionViewModel.formattedName ?: selectionViewModel.name
    }

    private fun handleOutRightImage() {
        binding.imgType.run {
            setImageResource(R.drawable.ic_enhanced_odds_logo)
            imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    binding.imgType.context,
                    R.color.hermes_dark
                )
            )
        }
    }

    private fun handleSelection(selectionViewModel: SelectionViewModel) {
        binding.sflSelection.isSelected = selectionViewModel.isSelected
        binding.sflSelection.setSelectionViewModel(
            selectionViewModel,
            false,
            analyticsEngine,
            viewFactory
        )
        binding.tvSelectionOriginalOdds.apply {
            visibility = selectionViewModel.originalOddsVisibility()
            // The flag is OR-ed into the existing flags, so rebinding keeps the strike-through
            // without disturbing other paint flags; nothing here ever removes it.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            text = selectionViewModel.originalPrice
        }
        binding.tvSelectionOdds.apply {
            visibility = selectionViewModel.priceVisibility()
            text = selectionViewModel.price
        }
        binding.sflSelection.isSuspended = selectionViewModel.isSuspended
    }

    private fun transformBackground(isLastMarket: Boolean, useNewDesign: Boolean) {
        // Only the last market gets bottom spacing, which separates the group from what follows;
        // for example, a middle row gets a bottom margin of 0.
        val spaceOutside = if (isLastMarket) {
            H.getDimension(R.dimen.generic_margin_12dp).toInt()
        } else {
            0
        }

        binding.mcMarketContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            setMargins(0, H.getDimension(R.dimen.generic_margin_large).toInt(), 0, spaceOutside)
        }

        // With the new design, the last row gets a bottom-rounded stroke and the other rows a
        // center stroke, so that stacked rows read as one outlined block; the old design uses a
        // flat color instead.
        if (useNewDesign) {
            binding.flContainer.setBackgroundResource(
                if (isLastMarket) {
                    R.drawable.bg_market_bottom_rounded_stroke
                } else {
                    R.drawable.bg_market_center_round_stroke
                }
            )
        } else {
            binding.flContainer.setBackgroundColor(H.getColor(R.color.licorice))
        }
    }

}
