/*
 * Holds one team's row in a group standings table and derives what its views need from the team
 * DTO and the flags passed in. Column visibility comes from the map. The shown odds come from the
 * team's selection whose market type matches selectedMarketId, wrapped into a SelectionViewModel.
 * Team logo and name size are set on demand from an image view or context. Equality for list
 * diffing is plain data class equality over the constructor values.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import gr.valdelor.sportsbook.R
import gr.valdelor.sportsbook.helpers.AssetsImageUtils
import gr.valdelor.sportsbook.interfaces.DiffUtilModel
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.sportsstats.MarketSelectionDto
import gr.valdelor.sportsbook.models.sportsstats.TeamStandingDto
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import kotlinx.coroutines.Job

/**
 * UI model for item group in group page
 * [visibleColumnsMap] map including visibility of columns
 * [selectedMarketId] if selection.marketTypeId is the same as this marketId, selection is used
 * [betBuilderSwitchIsChecked] flag on whether BetBuilderSwitch is on or off
 * */
data class GroupItemUIModel(
    val visibleColumnsMap: Map<String, Boolean>,
    val team: TeamStandingDto,
    val fateLegendItemUIModel: FateLegendItemUIModel?,
    val isLastItem: Boolean,
    val useLargeDimen: Boolean?,
    var selectedMarketId: Int,
    var selectedMarketName: String? = "",
    val shouldShowTeamIcons: Boolean? = false,
    val leagueId: String? = "",
    val eventId: String? = "",
    val betBuilderSwitchIsChecked: Boolean = false
) : DiffUtilModel {

    /**
     * Only an explicit true counts; a missing "lastResults" key and false both give false.
     */
    val isLastResultsVisible = visibleColumnsMap["lastResults"] == true
     companion object {
        private const val DEFAULT_SIZE = 12f
        private const val SMALL_SIZE = 11f
        internal const val DEVICE_WIDTH_THRESHOLD = 360
    }

    /**
     * Both diff checks use full data class equality, so any changed constructor value, including
     * selectedMarketId, makes rows differ, while properties declared in the body are not compared.
     */
    override fun equalsContent(obj: DiffUtilModel): Boolean = if (obj is GroupItemUIModel) this == obj else false

    override fun equalsItem(obj: DiffUtilModel): Boolean = if (obj is GroupItemUIModel) this == obj else false

    /**
     * Returns a dimension resource id, not a pixel size; a null useLargeDimen falls to the small
     * width.
     */
    val itemsWidth: Int
        get() = if (useLargeDimen == true) R.dimen.standings_table_medium_item_width else R.dimen.standings_table_small_item_width

    /**
     * Recomputed on each read: the first team selection whose market type id equals
     * selectedMarketId, or null when none matches.
     */
    val selection: MarketSelectionDto?
        get() = team.getSelections().find { it.getMarketTypeId() == selectedMarketId }

    /**
     * A new view model is built on every read; with no matching selection every selection field is
     * null and only the market name, event id and switch state carry values.
     */
    val selectionViewModel: SelectionViewModel
        get() = SelectionViewModel(
            SelectionDto(
                selection?.getId(),
                selection?.getBetRef(),
                selection?.getIsSuspended(),
                selection?.getPrice(),
                selection?.getName(),
                selectedMarketName,
            ),
            eventId,
            betBuilderSwitchIsChecked
        )

    /**
     * Compares the display width in pixels with DEVICE_WIDTH_THRESHOLD: a 1080 px wide screen
     * gives DEFAULT_SIZE 12f, a width of 360 or less gives SMALL_SIZE 11f.
     */
    fun getTeamNameSizeBasedOnDeviceWidth(context: Context): Float {
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(
            displayMetrics
        )
        return if (displayMetrics.widthPixels > DEVICE_WIDTH_THRESHOLD) DEFAULT_SIZE else SMALL_SIZE
    }

    /**
     * When shouldShowTeamIcons is true, starts the logo load with ic_default_flag as fallback and
     * returns its Job; when it is null or false, the view is hidden and null is returned. A null
     * team id or league id is passed as an empty string.
     */
    fun setIconIfShouldShow(assetsImageUtils: AssetsImageUtils, teamImageView: ImageView): Job? {
        teamImageView.visibility = if(shouldShowTeamIcons == true) View.VISIBLE else View.GONE
        return if(shouldShowTeamIcons == true) assetsImageUtils.loadTeamLogo(
            team.getTeamInformation()?.getTeamId()?.toString() ?: "",
            leagueId ?: "",
            teamImageView,
            R.drawable.ic_default_flag
        ) else null
    }

    val stringTeamId: String
        get() = team.getTeamInformation()?.getTeamId()?.toString() ?: ""
}
