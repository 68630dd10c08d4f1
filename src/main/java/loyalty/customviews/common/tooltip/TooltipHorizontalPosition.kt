/*
 * Four horizontal placement values; TooltipOptions defaults to CENTER_TO_ANCHOR_CENTER.
 */
package loyalty.customviews.common.tooltip

enum class TooltipHorizontalPosition {
    START_TO_ANCHOR_START,
    END_TO_ANCHOR_END,
    CENTER_TO_ANCHOR_CENTER,
    CENTER_TO_ANCHOR_END
}
