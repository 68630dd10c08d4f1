/*
 * Cuts text that needs more than maxLines lines down to a prefix ending in an ellipsis. setText
 * keeps the untrimmed string unless the trimming flag is set, and onLayout trims from that string
 * under the flag, so each layout pass starts from the full text.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that ends its text with an ellipsis when it needs more lines than maxLines, also for
 * text of several lines, where the framework's end ellipsis is not always applied.
 */
class EllipsizingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var fullText: CharSequence = ""
    private var trimming = false

    init {
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // While onLayout writes the trimmed text, fullText must keep the original.
        if (!trimming) fullText = text ?: ""
        super.setText(text, type)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val lines = maxLines
        val textLayout = layout ?: return
        if (lines <= 0 || lines == Int.MAX_VALUE || textLayout.lineCount <= lines) return
        val end = textLayout.getLineEnd(lines - 1)
        var cut = end.coerceAtMost(fullText.length)
        val shown = StringBuilder()
        while (cut > 0) {
            shown.setLength(0)
            shown.append(fullText.subSequence(0, cut).trimEnd()).append(ELLIPSIS)
            // Fit is judged by total width: the candidate plus its ellipsis, measured as one line,
            // must not exceed width × lines. Otherwise one more character is dropped from the end.
            if (paint.measureText(shown, 0, shown.length) <= textLayout.width.toFloat() * lines) break
            cut--
        }
        trimming = true
        text = shown
        trimming = false
    }

    private companion object {
        const val ELLIPSIS = "\u2026"
    }
}
