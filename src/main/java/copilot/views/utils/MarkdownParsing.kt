package copilot.views.utils

import android.text.SpannableString
import android.text.Spanned
import androidx.compose.ui.text.AnnotatedString
import androidx.core.text.HtmlCompat
import common.helpers.compose.SpanInput
import common.helpers.compose.SpanOutput
import common.helpers.compose.toAnnotatedString

fun parseMarkdown(markdown: String, onSpanColor: (SpanOutput) -> SpanInput): AnnotatedString {
    // Bold is replaced before italic, because the single-asterisk pattern would otherwise match
    // each "**" as empty italics.
    val boldPattern = "\\*\\*(.*?)\\*\\*".toRegex()
    val italicPattern = "\\*(.*?)\\*".toRegex()
    val linkPattern = "\\[(.*?)]\\((.*?)\\)".toRegex()
    val linkWithAnglePattern = "\\[([^\\]]*?)]\\(<(.*?)>\\)".toRegex()
    // Only items followed by a newline match, so a last list line without a trailing newline stays
    // plain text. Each item gets its own list tag.
    val orderedListPattern = "(\\d+)\\. (.*?)\\n".toRegex()

    // Step 1: Parse the Markdown input and replace it with HTML tags
    val htmlString = markdown
        .replace(boldPattern, "<b>$1</b>")
        .replace(italicPattern, "<i>$1</i>")
        .replace(linkWithAnglePattern, "<a href=\"$2\">$1</a>") // For URLs with angle brackets
        .replace(linkPattern, "<a href=\"$2\">$1</a>") // For URLs without angle brackets
        .replace(orderedListPattern, "<ol><li>$1. $2</li></ol>")

    // Step 2: Convert HTML to Spannable
    val spanned: Spanned = HtmlCompat.fromHtml(htmlString, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
    val spannable: SpannableString = SpannableString.valueOf(spanned)

    return spannable.toAnnotatedString(onSpanColor)
}
