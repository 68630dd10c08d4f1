/*
 * Bundles vertical, horizontal, arrow and theme settings, each with a default, so TooltipOptions()
 * works alone and copy() can change one field.
 */
package loyalty.customviews.common.tooltip

data class TooltipOptions(
    val verticalPosition: TooltipVerticalPosition = TooltipVerticalPosition.BELOW_ANCHOR,
    val horizontalPosition: TooltipHorizontalPosition = TooltipHorizontalPosition.CENTER_TO_ANCHOR_CENTER,
    val arrowPosition: TooltipArrowPosition = TooltipArrowPosition.CENTER,
    val theme: TooltipTheme = TooltipTheme.CLOUD_BURST
)
