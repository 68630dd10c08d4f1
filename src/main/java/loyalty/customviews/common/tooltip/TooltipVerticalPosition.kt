/*
 * Two vertical placement values; TooltipOptions defaults to BELOW_ANCHOR.
 */
package loyalty.customviews.common.tooltip

enum class TooltipVerticalPosition {
    BELOW_ANCHOR,
    ABOVE_ANCHOR
}
