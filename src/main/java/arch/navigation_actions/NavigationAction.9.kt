package arch.navigation_actions

import android.os.Parcelable
import arch.navigation_actions.utils.panel.PanelData
import kotlinx.android.parcel.Parcelize

// Base type for navigation targets; every action may carry optional panel data.
sealed class NavigationAction(
    val isRoot: Boolean = false,
    open val panelData: PanelData?,
) : Parcelable {

    @Parcelize
    data class Region(
        val sportId: String = "",
        val regionId: String = "",
        val tab: String = "",
        val selectedLeague: String = "",
        override val panelData: PanelData? = null,
    ) : NavigationAction(panelData = panelData)

    /**
     * Register, SbDashboard and UnifiedOffers hold only panelData, so two instances compare equal
     * whenever their panelData is equal.
     */
    @Parcelize
    data class Register(
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class SbDashboard(
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class Special(
        val sport: String = "",
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class Sport(
        val sportId: String = "",
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class UnifiedOffers(
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)
}
