/*
 * Holds the shared look and timing values for the copilot chat screens: dimensions in dp, colors,
 * text limits, a time format, a link-matching regex and Compose animation specs, grouped into
 * nested objects by kind. Most members are fixed values, but MODAL_HEIGHT is read from the system
 * display metrics on each access, and sheetHandle is a Modifier extension that draws a handle bar.
 */
package copilot.views.utils

import android.content.res.Resources
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import gr.valdelor.sportsbook.R
import kotlin.collections.listOf
import kotlin.math.roundToInt

object CopilotConsts {
    const val RESPONSIBLE_GAMING_CATEGORY: String = "rg"
    val CORNER_RADIUS_SMALL = 8.dp
    val CORNER_RADIUS_MEDIUM = 16.dp

    val CORNER_RADIUS_XL = 24.dp
    // Recomputed on every access from the current display height
    val MODAL_HEIGHT: Int
        get() = (Resources.getSystem().displayMetrics.heightPixels * 0.92).roundToInt()
    const val MAX_CHARACTERS = 150
    val DEFAULT_AVATAR_IMAGE = R.drawable.img_ai_man
    val AVATAR_GRADIENT = listOf(
        Color(0xFF004CA7),
        Color(0xFF01155C)
    )
    val DATE_SEND_COLOR = Color(0xFFA1A1A1)
    const val CHAT_TIME_FORMAT = "HH:mm"
    /**
     * Lazy groups match each link written as [label](<target>) separately, even when one line has
     * several: "[Terms](<t1>) and [Help](<t2>)" yields groups "Terms"/"t1" and then "Help"/"t2".
     */
    val MESSAGE_LINK_PATTERN = "\\[(.*?)]\\(<(.*?)>\\)".toRegex()

    /**
     * All durations and delays here are in milliseconds.
     */
    object Animations {
        val SHEET_ANIMATION_DURATION: Long = 400
        val DEFAULT_MESSAGE_DELAY: Long = 1600

        val defaultFloatAnimation: AnimationSpec<Float> =
            tween(
                durationMillis = 300,
                easing = EaseInOut
            )
        val defaultOpacityAnimation: FiniteAnimationSpec<Float> =
            tween(
                durationMillis = 300,
                easing = EaseInOut
            )
        val fastOpacityAnimation: FiniteAnimationSpec<Float> =
            tween(
                durationMillis = 100,
                easing = EaseInOut
            )

        // Waits 700 ms before fading, so the fade runs from 700 ms to 1000 ms after it is
        // triggered.
        val delayedOpacityAnimation: FiniteAnimationSpec<Float> =
            tween(
                durationMillis = 300,
                delayMillis = 700,
                easing = EaseInOut
            )
        // Starts 300 ms after it is triggered and runs until 600 ms.
        val defaultSlideAnimation: AnimationSpec<Float> =
            tween(
                durationMillis = 300,
                delayMillis = 300,
                easing = EaseInOut
            )
    }

    object Padding {
        val PADDING_XSMALL = 4.dp
        val PADDING_SMALL = 8.dp
        val PADDING_REGULAR = 12.dp
        val PADDING_MEDIUM = 16.dp
        val PADDING_LARGE = 30.dp
        val SELECTION_SCREEN_VERTICAL_PADDING = 50.dp
        val PAGER_PADDING = 100.dp
        val START_BUTTON_PADDING = PaddingValues(
            horizontal = 26.dp, vertical = 10.dp
        )
        /**
         * Reads PADDING_MEDIUM, which is declared above it, because object properties are
         * initialized in declaration order.
         */
        val TEXTFIELD_PADDING = PaddingValues(
            horizontal = PADDING_MEDIUM, vertical = 13.dp
        )
    }

    /**
     * Draws an 80 by 5 dp white bar. RoundedCornerShape(50) is a percentage, so the 2.5 dp corners
     * give it fully round ends. Because it is declared inside CopilotConsts, callers must import
     * it or call it with CopilotConsts in scope.
     */
    fun Modifier.sheetHandle(): Modifier {
        return this.width(80.dp).height(5.dp).background(Color.White, shape = RoundedCornerShape(50))
    }

    object Spacing {
        val SPACING_XSMALL = 4.dp
        val SPACING_SMALL6 = 6.dp

        val SPACING_SMALL = 8.dp
        val SPACING_REGULAR = 10.dp
        val SPACING_MEDIUM = 12.dp
    }



    object Sizes {
        val SMALL_ICON_SIZE = 16.dp
        val MEDIUM_ICON_SIZE = 24.dp
        val TEXTFIELD_HEIGHT = 40.dp
        val CHAT_BUBBLE_SIZE = 40.dp
    }

    object Colors {
        val textfieldDark = Color(0xFF17171C)
        val ButtonGreen = Color(0xFF37A25C)
        val present_gray = Color(0xFF333339)
        val Button_steel = Color(0xFF1C2026)
        val button_icon_color = Color(0xFF69778B)

    }
}
