/*
 * Lists callbacks a sports pager uses to ask its host to navigate. These cover login, a web view
 * for a URL, the multi-bet screen and unified offer actions. They also open an event using its
 * ids, market sort, live flag and sportsbook flow.
 */
package common.interfaces

import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.models.UnifiedOfferActionDto
import gr.valdelor.sportsbook.navigationcomponent.SportsbookFlow

interface OnSportsPagerListener {
    fun navigateToLogin()
    fun onStartWebView(url: String?)
    fun openMultiBet(sbCasinoUserHelper: SbCasinoUserHelper)
    fun handleUnifiedOfferAction(unifiedOfferAction: UnifiedOfferActionDto, offerId: String)

    fun showEvent(
        eventId: String?,
        sportId: String?,
        leagueId: String?,
        marketSort: String?,
        isLive: Boolean,
        sportsbookFlow: SportsbookFlow
    )
}
