/*
 * Holds one participant's display state in a knockout bracket: name, flag, score, qualification
 * and odds for the chosen market. The selected market id picks one entry from selections, which is
 * wrapped in a SelectionViewModel and used to decide hasSelection. Changing market goes through
 * updateSelectedMarket, which builds a new instance so these values are worked out again. It also
 * picks a width resource and shows, hides and loads the team logo.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats.knockouts

import android.view.View
import android.widget.ImageView
import androidx.annotation.DimenRes
import common.helpers.CommonUtils
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.sportsstats.MarketSelectionDto
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import kotlinx.coroutines.Job

data class KnockoutParticipantUIModel(
    val name: String? = null,
    val flag: String? = null,
    val score: String? = null,
    val hasQualified: Boolean? = false,
    val selections: List<MarketSelectionDto>? = null,
    val selectedMarketId: Int? = null,
    val selectedMarketName: String? = null,
    val shouldShowTeamIcons: Boolean = false,
    val id: String? = "",
    val leagueId: String? = ""
) {

    /**
     * Null when selectedMarketId or selections is null, or when no entry's market type id matches;
     * if several match, the first wins.
     */
    val selection by lazy {
        selections?.find { selectedMarketId != null && it.getMarketTypeId() == selectedMarketId }
    }

    /**
     * Built even when selection is null, in which case every field but the market name is null.
     */
    val selectionViewModel by lazy {
        SelectionViewModel(SelectionDto(
                selection?.getId(),
                selection?.getBetRef(),
                selection?.getIsSuspended(),
                selection?.getPrice(),
                selection?.getName(),
                selectedMarketName))
    }

    // A selection counts only when it exists and has a real price
    val hasSelection = selection != null && selectionViewModel.price != EMPTY_VALUE

    /**
     * Returns a copy, so selection, selectionViewModel and hasSelection are computed afresh for
     * the new market.
     */
    fun updateSelectedMarket(newSelectedMarketId: Int, newSelectedMarketName: String): KnockoutParticipantUIModel {
        return copy(
                selectedMarketId = newSelectedMarketId,
                selectedMarketName = newSelectedMarketName
        )
    }

    @DimenRes
    fun getSelectionWidth(): Int =
        if (CommonUtils.isTablet()) {
            R.dimen.bracket_selection_width_large
        } else {
            R.dimen.bracket_selection_width_small
        }

    companion object {
        private const val EMPTY_VALUE = "-"
    }

    /**
     * Logo loading runs only when icons are shown; null ids are passed as empty strings, and the
     * returned Job is null when icons are hidden.
     */
    fun setIconIfShouldShow(assetsImageUtils: AssetsImageUtils, teamImageView: ImageView): Job? {
        teamImageView.visibility = if (shouldShowTeamIcons) View.VISIBLE else View.GONE
        return if (shouldShowTeamIcons) assetsImageUtils.loadTeamLogo(id
            ?: "", leagueId
            ?: "", teamImageView, R.drawable.ic_default_flag) else null
    }

}
