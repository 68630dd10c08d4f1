// Stand-in for io.getstream.chat.android.ui.widgets.typing.TypingIndicatorView (not served): a line telling who is typing.
package io.getstream.chat.android.ui.widgets.typing

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import io.getstream.chat.android.models.User

class TypingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val label = TextView(context).also { addView(it) }

    fun setTypingUsers(users: List<User>) {
        label.text = when (users.size) {
            0 -> ""
            1 -> "${users[0].name.ifEmpty { users[0].id }} is typing"
            else -> "${users.size} people are typing"
        }
        visibility = if (users.isEmpty()) GONE else VISIBLE
    }
}
