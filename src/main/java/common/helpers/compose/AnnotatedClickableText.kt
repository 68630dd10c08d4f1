package common.helpers.compose

import android.text.Spannable
import android.text.Spanned
import android.text.style.CharacterStyle
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import copilot.views.utils.parseMarkdown

/**
 * Allows the user to extract info from the spans in the AnnotatedString.
 * To parse a text view into an AnnotatedString, use [Spannable.toAnnotatedString].
 *
 * A click on a span style reports the index of that span style together with the item of the first
 * string annotation found within its range.
 * @param modifier [Modifier] used to adjust the layout or drawing content (for example background).
 * @param text The [AnnotatedString] to be drawn. Include string annotations in the [AnnotatedString] for click listeners.
 * @param style Style configuration for the text such as color, font, line height etc.
 * @param softWrap Whether the text should break at soft line breaks. If false, the glyphs in the text will be positioned as if
 * there was unlimited horizontal space. If [softWrap] is false, [overflow] and
 * TextAlign may have unexpected effects.
 * @param overflow How visual overflow should be handled.
 * @param maxLines An optional maximum number of lines for the text to span, wrapping if necessary. If the text
 * exceeds the given number of lines, it will be truncated according to [overflow] and
 * [softWrap].
 * @param onSpanClick Called when the user clicks a span from the annotated string.
 */
@Composable
fun AnnotatedClickableText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    style: TextStyle = TextStyle.Default,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onSpanClick: (SpanOutput) -> Unit,
) {
    // The offset check includes both ends, so a tap on a span's end offset still matches it. With
    // overlapping span styles, the first in spanStyles wins, and its position there is the
    // reported index. Taps outside any span style, or on one with no string annotation in its
    // range, report nothing.
    ClickableText(
        text = text,
        modifier = modifier,
        style = style,
        softWrap = softWrap,
        overflow = overflow,
        maxLines = maxLines,
        onClick = { offset: Int ->
            text.spanStyles
                .firstOrNull { range -> offset <= range.end && range.start <= offset }
                ?.let { range ->

                    text.getStringAnnotations(range.start, range.end)
                        .firstOrNull()
                        ?.let { annotation ->
                            onSpanClick(SpanOutput(text.spanStyles.indexOf(range), annotation.item))
                        }

                }
        }
    )
}

/**
 * Converts a simple [Spannable] into a Compose [AnnotatedString], copying each span handled by [SpanCopier].
 * [onSpanColor] receives the index and text of each span and returns the [SpanInput] used when copying it.
 */
fun Spannable.toAnnotatedString(onSpanColor: (SpanOutput) -> SpanInput): AnnotatedString {
    return AnnotatedString.Builder(this.toString()).apply builder@{
        for (index in SpanCopier.values().indices) {
            SpanCopier.values()[index].apply {
                // This index shadows the loop's and counts spans of this copier's class only. The
                // first span of each class is therefore index 0, not a position across all spans.
                getSpans(0, this@toAnnotatedString.length, this.spanClass).forEachIndexed { index, span: CharacterStyle ->
                    val spanStart = getSpanStart(span)
                    val spanEnd = getSpanEnd(span)
                    // The covered substring goes both to the callback and to the copier.
                    val text: String = subSequence(spanStart, spanEnd).toString()
                    val spanOutput = SpanOutput(index, text)
                    copySpan(
                        span = span,
                        spanStart = spanStart,
                        spanEnd = spanEnd,
                        builder = this@builder,
                        copierContext = CopierContext(onSpanColor.invoke(spanOutput), text)
                    )
                }
            }
        }
    }.toAnnotatedString()

}

/**
 * Only the first opening tag and the last closing tag are removed, so inner paragraph breaks in
 * multi-paragraph text stay. If either marker is absent, that step leaves the string unchanged.
 */
fun Spanned.toHtmlWithoutParagraphs(): String {
    // Strips the paragraph wrapper that toHtml puts around the content
    return HtmlCompat.toHtml(this, 0).substringAfter("<p dir=\"ltr\">").substringBeforeLast("</p>")
}

/**
 * The sample mixes a link, bold and italic markdown so the preview shows each span type.
 */
val PREVIEW_TEXT =
    "[Google](<https://www.google.com>) \n **Hello World** is a common phrase.\n *Italic* is a text style."

@Preview
@Composable
fun AnnotatedClickableTextPreview() {
    with(PREVIEW_TEXT) {
        AnnotatedClickableText(
            text = parseMarkdown(this) { SpanInput(textColor = Color.Blue, fontSize = 16.sp) }) { }
    }
}
