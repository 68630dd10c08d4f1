/*
 * Four arrow placement values; TooltipOptions picks CENTER when none is given.
 */
package loyalty.customviews.common.tooltip

enum class TooltipArrowPosition {
    START,
    CENTER,
    END,
    ANCHOR_VIEW_CENTER
}
