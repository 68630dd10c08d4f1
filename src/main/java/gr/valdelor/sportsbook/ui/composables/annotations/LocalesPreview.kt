/*
 * Renders an annotated composable once per listed locale, so translated strings and layout can be
 * checked side by side.
 */
package gr.valdelor.sportsbook.ui.composables.annotations

import androidx.compose.ui.tooling.preview.Preview

/**
 * Each locale uses the Android resource qualifier form, where the r prefix marks a region, as in
 * es-rCL.
 */
@Preview(name = "English", locale = "en")
@Preview(name = "Bulgarian", locale = "bg")
@Preview(name = "Czech", locale = "cs")
@Preview(name = "German", locale = "de")
@Preview(name = "Greek", locale = "el")
@Preview(name = "Chile-Spanish", locale = "es-rCL")
@Preview(name = "Colombia-Spanish", locale = "es-rCO")
@Preview(name = "Ecuador-Spanish", locale = "es-rEC")
@Preview(name = "Peru-Spanish", locale = "es-rPE")
@Preview(name = "Canada-English", locale = "fr-rCA")
@Preview(name = "Brazil-Portuguese", locale = "pt-rBR")
@Preview(name = "Portugal-Portuguese", locale = "pt-rPT")
@Preview(name = "Romanian", locale = "ro")
annotation class LocalesPreview
