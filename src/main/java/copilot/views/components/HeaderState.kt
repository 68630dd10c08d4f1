/*
 * Lists header sizes, each with a height fraction from 1.0 down to 0.2.
 */
package copilot.views.components

enum class HeaderState(val headerHeightPercent : Float) {
    FULL_SCREEN(1.0f), HEADER_40(0.4f), HEADER_20(0.2f)
}
