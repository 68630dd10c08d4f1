/*
 * Holds an avatar colour as three floats: hue, saturation and lightness.
 */
package ag.obraria.virtualstadium.datasdk.model

data class AvatarHSL(
  val hue: Float,
  val saturation: Float,
  val lightness: Float,
)
