package arch.navigation_actions

import android.os.Parcelable
import arch.navigation_actions.utils.panel.PanelData
import kotlinx.android.parcel.Parcelize

/**
 * Subclasses override requiresLogin instead of passing it to this constructor, so the base default
 * of false only applies to ForgotPassword; the free-to-play actions require login unless told
 * otherwise.
 */
sealed class NavigationAction(
    open val requiresLogin: Boolean = false,
    open val panelData: PanelData?
) : Parcelable {

    @Parcelize
    data class ForgotPassword(val url: String = "", override val panelData: PanelData? = null) :
        NavigationAction(panelData = panelData)

    @Parcelize
    data class FreeToPlayGame(
        val path: String,
        override val requiresLogin: Boolean = true,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class FreeToPlayWeeklySportCaller(
        val path: String,
        override val requiresLogin: Boolean = true,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class FreeToPlayDailySportCaller(
        val path: String,
        override val requiresLogin: Boolean = true,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)
}
