package common.helpers.compose

import android.content.Context
import androidx.annotation.StringRes
import java.util.Locale

/**
 * Text for the UI that is either already a string or a string resource read when shown.
 */
sealed class UIText {

    data class DynamicString(val value: String) : UIText()

    class StringResource(@StringRes val resId: Int, vararg val args: Any) : UIText()

    fun asString(context: Context): String = when (this) {
        is DynamicString -> value
        is StringResource -> context.getString(resId, *args)
    }
}

/** The text with its first letter in upper case. */
fun UIText.asCapitalizedString(context: Context): String =
    asString(context).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

/** The pieces read and joined with no separator, as they arrived. */
fun List<UIText>.joinToString(context: Context): String = joinToString(separator = "") { it.asString(context) }

/** Whether [text] holds a link written as [linkPattern] matches it. */
fun containsLink(text: String, linkPattern: Regex): Boolean = linkPattern.containsMatchIn(text)
