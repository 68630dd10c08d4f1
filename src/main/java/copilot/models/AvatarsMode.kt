package copilot.models

/**
 * Ordinals follow declaration order: NORMAL is 0, FULL is 1 and COMPACT is 2.
 */
enum class AvatarsMode {
    NORMAL,
    FULL,
    COMPACT,
}
