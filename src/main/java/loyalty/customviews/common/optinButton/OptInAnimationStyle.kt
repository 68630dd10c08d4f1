package loyalty.customviews.common.optinButton

/** Defines the animation behaviour of the opt-in button */
enum class OptInAnimationStyle {
    /** Does not show any animation */
    NONE,

    /** Shows the opt-in success animation */
    FULL_ANIMATION,

    /** Skips to the end state of the animation */
    SKIP_TO_END_STATE
}
