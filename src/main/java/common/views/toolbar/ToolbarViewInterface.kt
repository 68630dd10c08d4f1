/*
 * Declares what a toolbar view must offer. Callers pass in login, incognito, KYC, badge and
 * balance state as plain flags, and the implementation turns them into what the toolbar shows.
 */
package common.views.toolbar

import androidx.appcompat.widget.Toolbar
import common.enums.toolbar.ToolbarType

interface ToolbarViewInterface {

    /**
     * The two lambdas carry work that belongs to the host screen: one is the background callback,
     * the other the action bar registration.
     */
    fun initToolbar(isGradient: Boolean, shouldShowSearch: Boolean, shouldShowOffers: Boolean, onDisplayToolbarBackground: () -> Unit, setSupportActionBar: (Toolbar?) -> Unit)
    fun setupLogo()
    fun updateBalance(product: String, isIncognito: Boolean, isDoubleBalanceCasinoSportsbook: Boolean, totalBettingBalanceFormatted: String?, shouldShowBadge: Boolean, isLoggedIn: Boolean, hasKyc: Boolean)
    fun setupBalance(isIncognito: Boolean, totalBettingBalanceFormatted: String)
    fun setupProductIcon(product: String, isDoubleBalanceCasinoSportsbook: Boolean)
    fun setUserIcon(isIncognito: Boolean)
    fun flipUserAndCalendar(shouldShowBadge: Boolean)
    fun setSuncoChatMessagesBadge(shouldShowBadge: Boolean, isLoggedIn: Boolean)
    fun setupGenericBadge(shouldShowBadge: Boolean, isLoggedIn: Boolean, hasKyc: Boolean)
    fun animateBalanceOnNavigation(onAnimationEnd: () -> Unit)
    fun initLoggedInToolbar(shouldShowSearch: Boolean, shouldShowOffers: Boolean)
    fun initLoggedOutToolbar(shouldShowSearch: Boolean, shouldShowOffers: Boolean, shouldShowBadge: Boolean)
    /**
     * Lets callers tell which implementation they hold without checking its class.
     */
    fun getToolbarType(): ToolbarType
}
