package arch.navigation_actions

import android.os.Parcelable
import arch.navigation_actions.utils.panel.PanelData
import common.models.StatsUiModel
import kotlinx.android.parcel.Parcelize

/**
 * Subclasses override panelData and pass it to this constructor too, so both hold the same value.
 * isFullScreen is not parcelled; each subclass constructor sets it again on restore.
 */
sealed class NavigationAction protected constructor(
    val isFullScreen: Boolean = false,
    open val panelData: PanelData? = null
) : Parcelable {

    @Parcelize
    data class Leagues(
        val sportId: String = "",
        val leagueIds: String = "",
        val tab: String = "",
        val selectedLeague: String = "",
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class LiveEventStatistics(
        val statistics: StatsUiModel,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class LiveOverView constructor(
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * Only this action passes isFullScreen = true. The others keep false.
     */
    @Parcelize
    data class LoadCasinoGame(
        val gameId: Int = -1,
        val tableId: Int = -1,
        val isLive: Boolean = false,
        val path: String = "",
        val isFun: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(true, panelData)
}
