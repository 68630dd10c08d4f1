/*
 * Maps each user status on a mission to how its banner, chained mission card and progress bar
 * look. NOT_OPTED_IN and OPTED_IN pass no arguments, so they keep an active banner, a locked
 * chained card and the yellow progress bar.
 */
package gr.valdelor.sportsbook.models.missions.ui

import androidx.annotation.DrawableRes
import common.models.offer_card.HeroOfferCardState
import common.models.offer_card.OfferCardState
import gr.valdelor.sportsbook.R

enum class SbMissionUserStatus(
    val bannerState: HeroOfferCardState = HeroOfferCardState.ACTIVE,
    val chainedMissionState: OfferCardState = OfferCardState.LOCKED,
    @param:DrawableRes val progressDrawable: Int = R.drawable.bg_progress_gradient_yellow
) {

    NOT_OPTED_IN,
    OPTED_IN,
    COMPLETED(
        HeroOfferCardState.COMPLETED,
        OfferCardState.AVAILABLE,
        R.drawable.bg_progress_gradient_green
    ),
    /**
     * The failed statuses pass progressDrawable by name and skip chainedMissionState, so their
     * chained card stays LOCKED; FAILED_SETTLEMENT shares this entry's FAILED banner state.
     */
    FAILED_TO_COMPLETE(
        HeroOfferCardState.FAILED,
        progressDrawable = R.drawable.bg_progress_gradient_red
    ),
    FAILED_CASHOUT(
        HeroOfferCardState.FAILED_CASHOUT,
        progressDrawable = R.drawable.bg_progress_gradient_red
    ),
    FAILED_SETTLEMENT(
        HeroOfferCardState.FAILED,
        progressDrawable = R.drawable.bg_progress_gradient_red
    );

    /**
     * True for every status except NOT_OPTED_IN and OPTED_IN.
     */
    fun hasFinishedMission(): Boolean {
        return this == COMPLETED || this == FAILED_TO_COMPLETE || this == FAILED_CASHOUT || this == FAILED_SETTLEMENT
    }
}
