package gr.valdelor.sportsbook.ui.composables.annotations

import androidx.compose.ui.tooling.preview.Preview

/**
 * Multipreview annotation that represents various device sizes. Add this annotation to a composable
 * to render the various devices.
 */
@Preview(
  name = "nexus5",
  showBackground = true,
  device = "id:Nexus 5",
)
@Preview(
  name = "pixel2",
  showBackground = true,
  device = "id:pixel_2",
)
@Preview(
  name = "pixel4_XL",
  showBackground = true,
  device = "id:pixel_4_xl",
)
/**
 * The tablet and foldable entries give an explicit size in dp and a density instead of a named
 * device id.
 */
@Preview(
  name = "tablet",
  showBackground = true,
  device = "spec:shape=Normal,width=1280,height=800,unit=dp,dpi=420",
)
@Preview(
  name = "foldable",
  showBackground = true,
  device = "spec:shape=Normal,width=673,height=841,unit=dp,dpi=480",
)
annotation class DevicesPreview
