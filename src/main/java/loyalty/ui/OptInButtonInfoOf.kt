package loyalty.ui

import loyalty.customviews.common.optinButton.OptInButtonBackground
import loyalty.customviews.common.optinButton.OptInButtonInfo
import loyalty.customviews.common.optinButton.OptInButtonStatus

/**
 * Combines the button status and background into the button info
 */
fun optInButtonInfoOf(
    status: OptInButtonStatus,
    background: OptInButtonBackground?
): OptInButtonInfo = OptInButtonInfo(status, background)
