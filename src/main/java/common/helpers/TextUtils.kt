/*
 * Sets the font and style of TextViews, mostly with the ubuntu font resources. TextStyle wraps the
 * platform Typeface style constants, and CustomTypeFace pairs each variant with a TextStyle. The
 * Typeface overload of setTypeFace sends the platform default and default-bold faces through the
 * CustomTypeFace overload, which applies the style to the ubuntu font.
 * getTypeFaceFromCustomTypeFace instead loads a separate font resource for each variant. A null
 * view does nothing, and a null context returns null.
 */
package common.helpers

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import gr.valdelor.sportsbook.R

object TextUtils {

    @JvmStatic
    fun setTextStyle(textView: TextView?, textStyle: TextStyle) {
        textView?.apply {
            // The view's current typeface is kept, and the ubuntu font is used only when it has
            // none. The style is applied on top of either, so NORMAL also takes a bold face back.
            setTypeface(Typeface.create(typeface ?: ResourcesCompat.getFont(context, R.font.ubuntu), textStyle.typeFaceStyle), textStyle.typeFaceStyle)
        }
    }

    @JvmStatic
    fun setTypeFace(textView: TextView?, typeface: CustomTypeFace) {
        textView?.apply {
            // The style is applied to the single ubuntu font here, not to the per-style resources
            // that getTypeFaceFromCustomTypeFace loads.
            setTypeface(
                    ResourcesCompat.getFont(context, R.font.ubuntu),
                    typeface.textStyle.typeFaceStyle
            )
        }
    }

    @JvmStatic
    fun setTypeFace(textView: TextView?, typeface: Typeface) {
        textView?.apply {
            // Plain equality against the two platform defaults; any other typeface is set as
            // given, with no style argument.
            if (typeface == Typeface.DEFAULT) {
                // Refers to the outer non-null parameter, which calls the CustomTypeFace overload.
                setTypeFace(textView, CustomTypeFace.DEFAULT_NORMAL)
            } else if (typeface == Typeface.DEFAULT_BOLD) {
                setTypeFace(textView, CustomTypeFace.DEFAULT_BOLD)
            } else {
                setTypeface(typeface)
            }
        }
    }

    @JvmStatic
    fun getTypeFaceFromCustomTypeFace(context: Context?, customTypeFace: CustomTypeFace): Typeface? {
        if (context == null) return null

        return when (customTypeFace) {
            CustomTypeFace.DEFAULT_NORMAL -> ResourcesCompat.getFont(context, R.font.ubuntu_regular)
            CustomTypeFace.DEFAULT_BOLD -> ResourcesCompat.getFont(context, R.font.ubuntu_bold)
            CustomTypeFace.DEFAULT_ITALIC -> ResourcesCompat.getFont(context, R.font.ubuntu_italic)
            CustomTypeFace.DEFAULT_BOLD_ITALIC -> ResourcesCompat.getFont(context, R.font.ubuntu_bold_italic)
        }
    }

    enum class TextStyle(val typeFaceStyle: Int) {
        NORMAL(Typeface.NORMAL),
        BOLD(Typeface.BOLD),
        ITALIC(Typeface.ITALIC),
        BOLD_ITALIC(Typeface.BOLD_ITALIC);

        companion object {
            private val map = values().associateBy { it.typeFaceStyle }
            /**
             * Example: Typeface.BOLD maps to BOLD, and any unlisted int falls back to NORMAL.
             */
            fun fromTypeFaceStyle(type: Int) = map[type] ?: NORMAL
        }
    }

    enum class CustomTypeFace(val textStyle: TextStyle) {
        DEFAULT_NORMAL(TextStyle.NORMAL),
        DEFAULT_BOLD(TextStyle.BOLD),
        DEFAULT_ITALIC(TextStyle.ITALIC),
        DEFAULT_BOLD_ITALIC(TextStyle.BOLD_ITALIC)
    }
}
