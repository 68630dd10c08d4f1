/*
 * Supplies one sample tooltip configuration, with centered alignment, top position and a fixed
 * test message, as the parameter for Compose previews.
 */
package common.composables.utils

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import common.constants.EnumsCommon
import common.helpers.CustomTooltipBuilder

class PropertiesProvider : PreviewParameterProvider<CustomTooltipBuilder.TooltipProperties> {
  override val values = sequenceOf(
    CustomTooltipBuilder.TooltipProperties(
      alignment = EnumsCommon.TooltipAlignment.CENTER,
      position = EnumsCommon.TooltipPosition.TOP,
      message = "Test message"
    )
  )
}
