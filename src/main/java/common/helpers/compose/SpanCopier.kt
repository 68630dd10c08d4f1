/*
 * Pairs each supported android span class with a copier that writes the same range into a Compose
 * AnnotatedString builder. A caller picks the entry whose spanClass matches a span and calls
 * copySpan with the span's start and end and a CopierContext.
 */
package common.helpers.compose

import android.graphics.Typeface
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The kinds of android text spans that can be copied into an [AnnotatedString]. A link keeps its
 * URL as a string annotation over its range, which is what a click on it reports.
 */
internal enum class SpanCopier(val spanClass: Class<out CharacterStyle>) {
    URL(URLSpan::class.java) {
        override fun copySpan(span: CharacterStyle, spanStart: Int, spanEnd: Int, builder: AnnotatedString.Builder, copierContext: CopierContext) {
            // The annotation's tag is the entry name, "URL", so a click handler has to look
            // annotations up by that same tag.
            builder.addStringAnnotation(name, (span as URLSpan).url, spanStart, spanEnd)
            // Links also take the text colour and font size of the context's input.
            builder.addStyle(copierContext.spanStyle(), spanStart, spanEnd)
        }
    },
    STYLE(StyleSpan::class.java) {
        override fun copySpan(span: CharacterStyle, spanStart: Int, spanEnd: Int, builder: AnnotatedString.Builder, copierContext: CopierContext) {
            // The style is a bit mask, so BOLD_ITALIC sets both bits and becomes bold and italic;
            // a bit that is not set leaves that property null, which keeps the underlying style.
            val style = (span as StyleSpan).style
            builder.addStyle(
                SpanStyle(
                    fontWeight = if (style and Typeface.BOLD != 0) FontWeight.Bold else null,
                    fontStyle = if (style and Typeface.ITALIC != 0) FontStyle.Italic else null,
                ),
                spanStart,
                spanEnd
            )
        }
    },
    UNDERLINE(UnderlineSpan::class.java) {
        override fun copySpan(span: CharacterStyle, spanStart: Int, spanEnd: Int, builder: AnnotatedString.Builder, copierContext: CopierContext) {
            // The span itself carries no data, so only the range is copied.
            builder.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), spanStart, spanEnd)
        }
    };

    abstract fun copySpan(span: CharacterStyle, spanStart: Int, spanEnd: Int, builder: AnnotatedString.Builder, copierContext: CopierContext)
}

/**
 * Builds the link style from the colour and size of the context's input.
 */
private fun CopierContext.spanStyle() = SpanStyle(color = input.textColor, fontSize = input.fontSize)
