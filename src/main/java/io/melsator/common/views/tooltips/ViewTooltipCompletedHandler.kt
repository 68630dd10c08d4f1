/*
 * A callback for reporting a finished promo tooltip and for checking tooltip availability against
 * a state.
 */
package io.melsator.common.views.tooltips

import io.melsator.common.session.PromoTooltipType
import io.melsator.sdk.main.tooltips.TooltipState

interface ViewTooltipCompletedHandler {
    fun tooltipWasCompleted(type: PromoTooltipType)
    fun checkTooltipsAvailable(state: TooltipState)
}
