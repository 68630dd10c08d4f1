/*
 * Maps each offer card state to visibility flags, a title colour and lock drawables; the
 * constructor defaults hide every part and give a white title.
 */
package common.models.offer_card

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import gr.valdelor.sportsbook.R

/**
 * Only LOCKED shows the lock icon and overlay and turns the title g300; AVAILABLE shows only
 * rewards, and IN_PROGRESS shows only progress.
 */
enum class OfferCardState(
    val progressVisible: Boolean = false,
    val lockIconVisible: Boolean = false,
    val lockOverlayVisible: Boolean = false,
    val rewardsVisible: Boolean = false,
    @ColorRes
    val titleColor: Int = R.color.white,
    @DrawableRes
    val lockIcon: Int = R.drawable.ic_lock_white,
    @DrawableRes
    val lockOverlay: Int = R.drawable.lock_overlay
) {
    // Locked
    LOCKED(
        rewardsVisible = true,
        lockIconVisible = true,
        lockOverlayVisible = true,
        titleColor = R.color.g300
    ),

    // Available
    AVAILABLE(
        rewardsVisible = true
    ),

    // In Progress
    IN_PROGRESS(
        progressVisible = true
    )
}
