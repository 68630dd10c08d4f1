package arch.navigation_actions

import android.os.Parcelable
import arch.navigation_actions.utils.coupon.CouponTab
import arch.navigation_actions.utils.panel.PanelData
import kotlinx.android.parcel.Parcelize

/**
 * Subclasses override panelData in their own constructors, so it is written to the parcel and
 * counted in data-class equality.
 */
sealed class NavigationAction(
    open val requiresLogin: Boolean = false,
    open val panelData: PanelData?
) : Parcelable {

    @Parcelize
    data class CompetitionWinner(
        val sport: String = "",
        override val panelData: PanelData? = null
    ) : NavigationAction(
        panelData = panelData
    )

    @Parcelize
    data class Coupon(
        val tab: CouponTab? = null,
        val sport: String = "",
        val date: String = "",
        val priceRange: String = "",
        override val panelData: PanelData? = null
    ) : NavigationAction(
        panelData = panelData
    )

    /**
     * eventId and isLive have no defaults, so callers must always supply both.
     */
    @Parcelize
    data class Event(
        val eventId: String,
        val isLive: Boolean,
        val tab: Int = -1,
        override val panelData: PanelData? = null
    ) : NavigationAction(
        panelData = panelData
    )

    // The base keeps its default login flag; this variant exposes its own through the override.
    @Parcelize
    data class ExternalUrl(
        val url: String = "",
        override val requiresLogin: Boolean = false,
        override val panelData: PanelData? = null
    ) : NavigationAction(panelData = panelData)

    /**
     * Login is set through the base constructor, not a constructor property, so it is always true
     * and is not written to the parcel.
     */
    @Parcelize
    data class Fantasy(
        override val panelData: PanelData? = null
    ) : NavigationAction(
        requiresLogin = true,
        panelData = panelData
    )

}
