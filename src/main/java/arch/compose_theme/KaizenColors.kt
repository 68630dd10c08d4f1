/*
 * Defines a Compose color palette as one immutable class whose constructor parameters each default
 * to a fixed ARGB color. A caller can build the standard palette with no arguments, or override
 * single entries by name while keeping the rest. All entries are read-only Color values.
 */
package arch.compose_theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Marks every public property as never changing after construction, so Compose can skip
 * recomposing readers given the same instance. Each hex literal is read as 0xAARRGGBB: transparent
 * has alpha 0x00, while the 70% variants use alpha 0xB3, which is 179 of 255, about 0.70.
 */
@Immutable
class KaizenColors(
    // snows
    val whiteSnow: Color = Color(0xFFFFFFFF),
    val porcelain: Color = Color(0xFFF6F8F9),
    val dirtySnow: Color = Color(0xFFECEFF1),
    val darkSnow: Color = Color(0xFFE0E4EA),

    // gray
    val smokey: Color = Color(0xFFB6BCC6),
    val slate: Color = Color(0xFF69778B),
    val eastBay: Color = Color(0xFF48576F),
    val cloudBurst: Color = Color(0xFF374456),

    // darks
    val licorice: Color = Color(0xFF2D3745),
    val blackPearl: Color = Color(0xFF232B36),
    val steel: Color = Color(0xFF1C2026),
    val darkSteel: Color = Color(0xFF101419),
    val dark: Color = Color(0xFF000000),

    val afrodite: Color = Color(0xFFF3D113),
    val jupiter: Color = Color(0xFF0996A0),

    val hermes: Color = Color(0xFF5B2EFF),
    val uranus: Color = Color(0xFF90B847),
    val neptune: Color = Color(0xFFA519C1),

    // Earth
    val earth: Color = Color(0xFF8C7203),
    val poseidon: Color = Color(0xFF1774B5),


    val moonLight: Color = Color(0xFFEDF6FE),
    val moonBase: Color = Color(0xFF1B67DA),
    val moonDark: Color = Color(0xFF204D7C),
    val zeusLight: Color = Color(0xFFEDFBF3),
    val zeusBase: Color = Color(0xFF42C256),
    val zeusDark: Color = Color(0xFF1C6848),

    val plutoLight: Color = Color(0xFFFFEFE3),
    val plutoBase: Color = Color(0xFFFAA05A),
    val plutoDark: Color = Color(0xFFC05707),
    val marsLight: Color = Color(0xFFFEF1F4),
    val marsBase: Color = Color(0xFFF0506E),
    val marsDark: Color = Color(0xFFBA1030),


    val delighted_gray: Color = Color(0xFFAEAFB1),
    val qatar_Leather: Color = Color(0xFF9F7657),
    val catskill_White: Color = Color(0xFFEEF4F7),
    val mistyGrey: Color = Color(0xFF98A4B4),
    val silverMist: Color = Color(0xFFD1D7E0),

    val transparent: Color = Color(0x00000000),

    // 70% opaque variants
    val steel_0d7: Color = Color(0xB31C2026),
    val slate_0d7: Color = Color(0xB369778B),

    ) {}
