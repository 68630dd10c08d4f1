package loyalty.domain.model

// Shared constants for Loyalty module
object LoyaltyConstants {

    const val SECOND: Long = 1000

    /**
     * 5 * 1000 = 5000 ms.
     */
    const val DELAY_AFTER_EXPIRATION_FOR_REFRESH = SECOND * 5 // ms

    // Dismiss button
    const val DISMISS_BUTTON_ALPHA_ENABLED = 1.00F
    /**
     * A disabled dismiss button is drawn at 40% opacity.
     */
    const val DISMISS_BUTTON_ALPHA_DISABLED = 0.40F

    // Completed phase shadow
    const val COMPLETED_PHASE_SHADOW_BLUR = 8.00F

    const val REDIRECT_DELAY_AFTER_OPT_IN_FROM_HOW_TO_PLAY = SECOND

    const val SKELETON_MIN_DURATION_MS = 1000L

    const val TIMELINE_LIST_ITEMS_OVERLAP_DP = 1

    // Loading indicator
    const val ANIM_DURATION_SKELETON_FADE = 200
    const val ANIM_DURATION_ERROR_PAGE = 100

    // My Points amount count up
    const val ANIM_DURATION_MY_POINTS_COUNT_UP = 700L

    // Active phase milestones progress
    const val ANIM_START_DELAY_PROGRESS = 100L
    /**
     * The progress animation starts after 100 ms and runs 500 ms, so it ends at 600 ms.
     */
    const val ANIM_DURATION_PROGRESS = 500L

    // Scroll to active milestone
    const val ANIM_START_DELAY_SCROLL_TO_ACTIVE_MILESTONE = 500L
    /**
     * The scroll starts after 500 ms and runs 700 ms, so it ends at 1200 ms.
     */
    const val ANIM_DURATION_SCROLL_TO_ACTIVE_MILESTONE = 700L

    // Header logo background color change
    const val ANIM_DURATION_HEADER_COLOR_CHANGE = 350L

    // Drawer open
    const val ANIM_DURATION_DRAWER_OPEN = 700L
}
