package gr.valdelor.sportsbook.sybeMex.tutorial

/**
 * Gravity options for the tutorial bubble tooltip.
 *
 * Available options:
 * - [BELOW_ANCHOR]: Tooltip is positioned below the anchor view
 * - [ABOVE_ANCHOR]: Tooltip is positioned above the anchor view
 */
enum class TutorialBubbleGravity {
    BELOW_ANCHOR, ABOVE_ANCHOR
}
