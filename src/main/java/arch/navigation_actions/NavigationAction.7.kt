package arch.navigation_actions

import android.os.Parcelable
import arch.navigation_actions.utils.panel.PanelData
import kotlinx.android.parcel.Parcelize

/**
 * Subclasses pass only panelData up, and their overriding properties win on every read, so the
 * base requiresLogin default never shows through.
 */
sealed class NavigationAction(
    open val requiresLogin: Boolean = false,
    open val panelData: PanelData?
) : Parcelable {

    @Parcelize
    data class Lotto(
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class Loyalty(
        val campaignId: Int,
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class Mission(
        val id: Int,
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class Missions(
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * The only action whose requiresLogin defaults to true.
     */
    @Parcelize
    data class MyAccount(
        val url: String = "",
        val requestCode: Int = -1,
        override val requiresLogin: Boolean = true,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

}
