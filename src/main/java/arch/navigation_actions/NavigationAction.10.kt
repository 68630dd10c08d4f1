package arch.navigation_actions

import android.os.Parcelable
import arch.navigation_actions.utils.panel.PanelData
import kotlinx.android.parcel.Parcelize

/**
 * Subclasses that override a property answer with their own value, so the value passed to this
 * constructor only counts where a subclass leaves the property alone.
 */
sealed class NavigationAction(open val requiresLogin: Boolean = false, open val panelData: PanelData? = null) : Parcelable {
    @Parcelize
    data class UnifiedOffersDetails(
        val offerId: String = "",
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    @Parcelize
    data class UnknownLinks(val url: String = "", override val panelData: PanelData? = null) :
        NavigationAction(panelData = panelData)

    /**
     * requiresLogin has no default here, so every caller must decide it.
     */
    @Parcelize
    data class VirtualGames(
        val gameId: String = "",
        override val requiresLogin: Boolean,
        override val panelData: PanelData? = null
    ) : NavigationAction(requiresLogin, panelData)

    @Parcelize
    data class VirtualSports(
        val subscriptionKey: String = "",
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * This action never overrides requiresLogin, so it always requires login.
     */
    @Parcelize
    data class SybeMexDeepLink(val sybeMexId: String = "", override val panelData: PanelData? = null) :
        NavigationAction(requiresLogin = true, panelData)
}
