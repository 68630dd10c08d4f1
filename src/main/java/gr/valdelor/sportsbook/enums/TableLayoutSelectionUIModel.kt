/*
 * Derives selection-row display settings from a layout type and variation. Variation 2 of
 * RACE_MARKET_LAYOUT hides row titles and shows start-aligned selection titles. Variation 4 of
 * race or multi-outcome layouts marks a fast market that has a period.
 */
package gr.valdelor.sportsbook.enums

import android.view.Gravity
import android.view.View

import androidx.annotation.GravityInt

import gr.valdelor.sportsbook.viewModels.SelectionViewModel

class TableLayoutSelectionUIModel(
    tableLayoutType: TableLayoutType,
    variation: Int
) {

    private val isHandicapRaceMarketLayout by lazy {
        ((variation == 2) && (tableLayoutType == TableLayoutType.RACE_MARKET_LAYOUT))
    }

    val isFastMarketLayout: Boolean by lazy {
        ((variation == 4) && (tableLayoutType == TableLayoutType.RACE_MARKET_LAYOUT))
                ||
                ((variation == 4) && (tableLayoutType == TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME))
    }

    /**
     * The lazy flags are declared above these eager properties, so they are ready when read during
     * construction; only the handicap case hides the row title.
     */
    val rowTitleVisibility = when {
        isHandicapRaceMarketLayout -> View.GONE
        isFastMarketLayout -> View.VISIBLE
        else -> View.VISIBLE
    }

    @GravityInt
    val selectionsContainerGravity = when {
        isHandicapRaceMarketLayout -> Gravity.START
        isFastMarketLayout -> Gravity.CENTER
        else -> Gravity.CENTER
    }

    val selectionTitleVisibility = when {
        isHandicapRaceMarketLayout -> View.VISIBLE
        else -> View.GONE
    }

    val hasPeriod = isFastMarketLayout

    /**
     * For the handicap race layout, returns shortDescription, or empty text if the model or
     * description is null; otherwise returns null.
     */
    fun getSelectionTitle(selectionViewModel: SelectionViewModel?) = when {
        isHandicapRaceMarketLayout -> selectionViewModel?.shortDescription ?: ""
        else -> null
    }
}
