/*
 * Models the coupon screen's state as a sealed set of three variants, so a `when` over
 * CouponFragmentState can cover every case without an else branch. Each variant holds an optional
 * payload and nullable selection strings, all defaulting to null, plus a deep-link flag and Int
 * positions that have no defaults and must be passed.
 */
package gr.valdelor.sportsbook.state

import gr.valdelor.sportsbook.models.FrontrunnerDto
import gr.valdelor.sportsbook.models.LeagueIdDto
import gr.valdelor.sportsbook.models.OpCouponDto

sealed class CouponFragmentState {
    data class FrontRunnerCouponState(
        val frontrunnerDto: FrontrunnerDto? = null,
        val latestId: String? = null,
        val odds: String? = null,
        val sport: String? = null,
        val isDeepLinkAction: Boolean,
        val sportPosition: Int,
        val priceRangePosition: Int,
        val tabPosition: Int
    ) : CouponFragmentState()

    data class GreekCouponState(
        val greekCouponDto: OpCouponDto? = null,
        val sport: String? = null,
        val date: String? = null,
        val latestId: String? = null,
        val isDeepLinkAction: Boolean,
        val sportPosition: Int,
        val datePosition: Int
    ) : CouponFragmentState()

    /**
     * Unlike the other two variants, this one keeps only a tab position and no sport, date or
     * price-range selection.
     */
    data class FullCouponState(
        val fullCouponDto: LeagueIdDto? = null,
        val latestId: String? = null,
        val isDeepLinkAction: Boolean,
        val tabPosition: Int
    ) : CouponFragmentState()
}
