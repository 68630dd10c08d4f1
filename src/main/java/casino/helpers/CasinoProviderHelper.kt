/*
 * Turns casino provider ids into icons, tab ids and a live-content flag by looking up the
 * CasinoTab for the id and reading one of its properties. The virtuals icon is one fixed drawable
 * resource.
 */
package casino.helpers

import android.graphics.drawable.Drawable
import casino.enums.CasinoTab
import common.helpers.H
import gr.valdelor.sportsbook.R

object CasinoProviderHelper {

    @JvmStatic
    fun getProviderIcon(providerId: Int): Int {
        return CasinoTab.fromTabId(providerId).tabIcon
    }

    @JvmStatic
    fun getCategoryIconForProvider(providerId: Int): Drawable {
        return H.getDrawable(
            CasinoTab.fromTabId(providerId).categoryIcon
        )
    }

    @JvmStatic
    fun getTabIdForProvider(providerId: Int): Int {
        return CasinoTab.fromTabId(providerId).testingTabId
    }

    fun isLiveContentProvider(providerId: Int): Boolean {
        return CasinoTab.fromTabId(providerId).isLiveContentProvider
    }

    /**
     * Plain negation of the live flag, so each provider id counts as exactly one of live or
     * non-live.
     */
    fun isNonLiveCasinoContentProvider(providerId: Int): Boolean {
        return !CasinoTab.fromTabId(providerId).isLiveContentProvider
    }

    @JvmStatic
    fun getVirtualsIcon(): Int {
        return R.drawable.ic_virtuals_hub
    }
}
