/*
 * Holds the app's text styles as one immutable set of Compose TextStyle values, all built on the
 * ubuntuFonts family. Each style is a constructor parameter with a default, so KaizenTypography()
 * gives the full set and callers can override only the entries they need, by name or later through
 * the data class copy(). Styles are grouped by font size in sp, from 36 down to 9. Most size tiers
 * offer bold, regular, bold italic and regular italic variants, while the 18 sp tier has only a
 * bold one. Every style pairs its size with a fixed lineHeight rather than leaving line spacing to
 * the font.
 */
package arch.compose_theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Immutable
data class KaizenTypography(

    val default: TextStyle = TextStyle(fontFamily = ubuntuFonts),

    val BOLD_36_XXL: TextStyle = TextStyle(
        fontSize = 36.sp, fontWeight = FontWeight.Bold, fontFamily = ubuntuFonts, lineHeight = 40.sp
    ),
    val REGULAR_36_XXL: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ubuntuFonts,
        lineHeight = 40.sp
    ),
    val BOLD_ITALIC_36_XXL: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 40.sp
    ),
    val REGULAR_ITALIC_36_XXL: TextStyle = TextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 40.sp
    ),

    val BOLD_24_XL: TextStyle = TextStyle(
        fontSize = 24.sp, fontWeight = FontWeight.Bold, fontFamily = ubuntuFonts, lineHeight = 24.sp
    ),
    val REGULAR_24_XL: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ubuntuFonts,
        lineHeight = 24.sp
    ),
    val BOLD_ITALIC_24_XL: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 24.sp
    ),
    val REGULAR_ITALIC_24_XL: TextStyle = TextStyle(
        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 24.sp
    ),

    val BOLD_20_LARGE: TextStyle = TextStyle(
        fontSize = 20.sp, fontWeight = FontWeight.Bold, fontFamily = ubuntuFonts, lineHeight = 24.sp
    ),
    val REGULAR_20_LARGE: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ubuntuFonts,
        lineHeight = 20.sp
    ),
    val BOLD_ITALIC_20_LARGE: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 20.sp
    ),
    val REGULAR_ITALIC_20_LARGE: TextStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 20.sp
    ),

    val BOLD_18_MEDIUM: TextStyle = TextStyle(
        fontSize = 18.sp, fontWeight = FontWeight.Bold, fontFamily = ubuntuFonts, lineHeight = 22.sp
    ),

    val BOLD_16_MEDIUM: TextStyle = TextStyle(
        fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = ubuntuFonts, lineHeight = 20.sp
    ),
    val REGULAR_16_MEDIUM: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ubuntuFonts,
        lineHeight = 20.sp
    ),
    val BOLD_ITALIC_16_MEDIUM: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 20.sp
    ),
    val REGULAR_ITALIC_16_MEDIUM: TextStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 20.sp
    ),

    val BOLD_14_SMALL: TextStyle = TextStyle(
        fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = ubuntuFonts, lineHeight = 16.sp
    ),
    val REGULAR_14_SMALL: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ubuntuFonts,
        lineHeight = 16.sp
    ),
    val BOLD_ITALIC_14_SMALL: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 16.sp
    ),
    val REGULAR_ITALIC_14_SMALL: TextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 16.sp
    ),

    val BOLD_12_XS: TextStyle = TextStyle(
        fontSize = 12.sp, fontWeight = FontWeight.Bold, fontFamily = ubuntuFonts, lineHeight = 16.sp
    ),
    val REGULAR_12_XS: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ubuntuFonts,
        lineHeight = 16.sp
    ),
    val BOLD_ITALIC_12_XS: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 16.sp
    ),
    val REGULAR_ITALIC_12_XS: TextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 16.sp
    ),

    val BOLD_11_XXS: TextStyle = TextStyle(
        fontSize = 11.sp, fontWeight = FontWeight.Bold, fontFamily = ubuntuFonts, lineHeight = 12.sp
    ),
    val REGULAR_11_XXS: TextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ubuntuFonts,
        lineHeight = 12.sp
    ),
    val BOLD_ITALIC_11_XXS: TextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 12.sp
    ),
    val REGULAR_ITALIC_11_XXS: TextStyle = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 12.sp
    ),

    val BOLD_10_XXXS: TextStyle = TextStyle(
        fontSize = 10.sp, fontWeight = FontWeight.Bold, fontFamily = ubuntuFonts, lineHeight = 12.sp
    ),
    val REGULAR_10_XXXS: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ubuntuFonts,
        lineHeight = 12.sp
    ),
    val BOLD_ITALIC_10_XXXS: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 12.sp
    ),
    val REGULAR_ITALIC_10_XXXS: TextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 12.sp
    ),

    val BOLD_9_TINY: TextStyle = TextStyle(
        fontSize = 9.sp, fontWeight = FontWeight.Bold, fontFamily = ubuntuFonts, lineHeight = 12.sp
    ),
    val REGULAR_9_TINY: TextStyle = TextStyle(
        fontSize = 9.sp, fontWeight = FontWeight.Normal, fontFamily = ubuntuFonts, lineHeight = 12.sp
    ),
    val BOLD_ITALIC_9_TINY: TextStyle = TextStyle(
        fontSize = 9.sp,
        fontWeight = FontWeight.Bold,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 12.sp
    ),
    val REGULAR_ITALIC_9_TINY: TextStyle = TextStyle(
        fontSize = 9.sp,
        fontWeight = FontWeight.Normal,
        fontStyle = FontStyle.Italic,
        fontFamily = ubuntuFonts,
        lineHeight = 12.sp
    )
)
