/*
 * Builds one font family from twelve bundled Roboto faces, each weight in an upright and an italic
 * form, and turns Material's default typography into one that uses a chosen family.
 * createTypography starts from Material's defaults and changes only the font family of each style.
 * Sizes, line heights, weights and letter spacing stay as Material sets them.
 */
package ag.obraria.virtualstadium.uisdk.designsystem

import ag.obraria.virtualstadium.uisdk.R
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The Roboto family built from the SDK's font resources, and the Material typography that
 * VirtualStadiumTheme uses.
 */
object RobotoTypography {

    /**
     * Weights from Thin (100) through Black (900) are covered, except ExtraLight, SemiBold and
     * ExtraBold. A request for one of those weights goes through Compose's font matching to one of
     * the listed faces.
     */
    val robotoFamily: FontFamily = FontFamily(
        Font(R.font.roboto_thin, FontWeight.Thin),
        Font(R.font.roboto_thinitalic, FontWeight.Thin, FontStyle.Italic),
        Font(R.font.roboto_light, FontWeight.Light),
        Font(R.font.roboto_lightitalic, FontWeight.Light, FontStyle.Italic),
        Font(R.font.roboto_regular, FontWeight.Normal),
        Font(R.font.roboto_italic, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.roboto_medium, FontWeight.Medium),
        Font(R.font.roboto_mediumitalic, FontWeight.Medium, FontStyle.Italic),
        Font(R.font.roboto_bold, FontWeight.Bold),
        Font(R.font.roboto_bolditalic, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.roboto_black, FontWeight.Black),
        Font(R.font.roboto_blackitalic, FontWeight.Black, FontStyle.Italic),
    )

    /**
     * Material's default text styles, each set in [family]; a null family keeps the defaults.
     */
    fun createTypography(family: FontFamily?): Typography {
        // The defaults supply every metric. For example, titleMedium keeps its Medium weight and,
        // with this family, is drawn with the roboto_medium face.
        val base = Typography()
        if (family == null) return base
        // A local extension, so that each of the fifteen styles below is copied with only
        // fontFamily replaced.
        fun TextStyle.inFamily() = copy(fontFamily = family)
        return Typography(
            displayLarge = base.displayLarge.inFamily(),
            displayMedium = base.displayMedium.inFamily(),
            displaySmall = base.displaySmall.inFamily(),
            headlineLarge = base.headlineLarge.inFamily(),
            headlineMedium = base.headlineMedium.inFamily(),
            headlineSmall = base.headlineSmall.inFamily(),
            titleLarge = base.titleLarge.inFamily(),
            titleMedium = base.titleMedium.inFamily(),
            titleSmall = base.titleSmall.inFamily(),
            bodyLarge = base.bodyLarge.inFamily(),
            bodyMedium = base.bodyMedium.inFamily(),
            bodySmall = base.bodySmall.inFamily(),
            labelLarge = base.labelLarge.inFamily(),
            labelMedium = base.labelMedium.inFamily(),
            labelSmall = base.labelSmall.inFamily(),
        )
    }
}
