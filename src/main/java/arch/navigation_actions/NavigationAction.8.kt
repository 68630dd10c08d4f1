package arch.navigation_actions

import android.os.Parcelable
import arch.navigation_actions.utils.panel.PanelData
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

sealed class NavigationAction(
    @IgnoredOnParcel
    open val requiresLogin: Boolean = false,

    @IgnoredOnParcel
    open val panelData: PanelData? = null,
) : Parcelable {

    @Parcelize
    object NoAction : NavigationAction()

    @Parcelize
    data class MyBets(
        val actionString: String = "",
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class MyBet(
        val actionString: String = "",
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class OpenBetslip(
        val selections: String,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class NextHours(
        val sportId: String = "",
        val hours: Int = -1,
        val sortId: String,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    object QuickLogin : NavigationAction()

    /**
     * Only this action overrides requiresLogin, so it is parcelled here. Every other action
     * reports false.
     */
    @Parcelize
    data class PandoraTournaments(
        val cid: String = "",
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)
}
