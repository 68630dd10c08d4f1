package io.melsator.common.session

/** The promo tooltips that introduce the SDK's controls, each shown until the user completes it. */
enum class PromoTooltipType {
    MAIN_MENU,
    OVERLAY_DISMISS,
    WHOS_WATCHING,
    NOTIFICATION,
    PREDICTIONS_SCORE,
    WATCH_PARTY_RETURN_BUTTON,
    OVERLAY_DISMISS_HINT,
}
