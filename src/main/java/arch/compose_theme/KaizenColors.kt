package arch.compose_theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class KaizenColors(
    // snows
    val WhiteSnow: Color = Color(0xFFFFFFFF),
    val Porcelain: Color = Color(0xFFF6F8F9),
    val DirtySnow: Color = Color(0xFFECEFF1),
    val DarkSnow: Color = Color(0xFFE0E4EA),

    // gray
    val Smokey: Color = Color(0xFFB6BCC6),
    val Slate: Color = Color(0xFF69778B),
    val EastBay: Color = Color(0xFF48576F),
    val CloudBurst: Color = Color(0xFF374456),

    // darks
    val Licorice: Color = Color(0xFF2D3745),
    val BlackPearl: Color = Color(0xFF232B36),
    val Steel: Color = Color(0xFF1C2026),
    val DarkSteel: Color = Color(0xFF101419),
    val Dark: Color = Color(0xFF000000),

    val Afrodite: Color = Color(0xFFF3D113),
    val Jupiter: Color = Color(0xFF0996A0),

    val Hermes: Color = Color(0xFF5B2EFF),
    val Uranus: Color = Color(0xFF90B847),
    val Neptune: Color = Color(0xFFA519C1),

    // Earth
    val Earth: Color = Color(0xFF8C7203),
    val Poseidon: Color = Color(0xFF1774B5),


    val MoonLight: Color = Color(0xFFEDF6FE),
    val MoonBase: Color = Color(0xFF1B67DA),
    val MoonDark: Color = Color(0xFF204D7C),
    val ZeusLight: Color = Color(0xFFEDFBF3),
    val ZeusBase: Color = Color(0xFF42C256),
    val ZeusDark: Color = Color(0xFF1C6848),

    val PlutoLight: Color = Color(0xFFFFEFE3),
    val PlutoBase: Color = Color(0xFFFAA05A),
    val PlutoDark: Color = Color(0xFFC05707),
    val MarsLight: Color = Color(0xFFFEF1F4),
    val MarsBase: Color = Color(0xFFF0506E),
    val MarsDark: Color = Color(0xFFBA1030),


    val Delighted_gray: Color = Color(0xFFAEAFB1),
    val Qatar_Leather: Color = Color(0xFF9F7657),
    val Catskill_White: Color = Color(0xFFEEF4F7),
    val MistyGrey: Color = Color(0xFF98A4B4),
    val SilverMist: Color = Color(0xFFD1D7E0),

    val Transparent: Color = Color(0x00000000),

    ) {}
