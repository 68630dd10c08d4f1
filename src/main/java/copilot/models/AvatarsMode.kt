package copilot.models

/**
 * Ordinals follow declaration order: NORMAL is 0, FULL is 1, COMPACT is 2 and STATIC is 3.
 * STATIC draws a single avatar outside the picker; the screen itself is never in that mode.
 */
enum class AvatarsMode {
    NORMAL,
    FULL,
    COMPACT,
    STATIC,
}
