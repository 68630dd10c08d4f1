/*
 * Immutable snapshot of UI flags, the current fragment id and a nullable promo tooltip type. As a
 * data class, snapshots with equal fields compare equal.
 */
package io.melsator.sdk.main.tooltips

import io.melsator.common.session.PromoTooltipType

data class TooltipState(
    val type: PromoTooltipType?,
    val isOverlayShown: Boolean,
    val isMenuOpened: Boolean,
    val isPredictionsScoreShown: Boolean,
    val isLaunchButtonOnScreen: Boolean,
    val isSybeMexUiOpened: Boolean,
    val isSybeMexReturnVisible: Boolean,
    val isWhoWatchingOnScreen: Boolean,
    val isNotificationsViewOnScreen: Boolean,
    val currentFragmentId: Int,
    val isTooltipEnable: Boolean,
)
