// Stand-in for io.getstream.chat.android.ui.feature.messages.composer.MessageComposerView (not served): the text field and send button under a message list.
package io.getstream.chat.android.ui.feature.messages.composer

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout

class MessageComposerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val input = EditText(context).apply {
        id = idOf("messageEditText")
        hint = "Message"
    }
    /**
     * The send button stays enabled even while the field is empty, whereas the real composer keeps
     * it disabled until there is something to send.
     */
    private val sendButton = ImageButton(context).apply {
        id = idOf("sendMessageButton")
        setImageResource(android.R.drawable.ic_menu_send)
    }
    internal var onTextChanged: (String) -> Unit = {}

    init {
        orientation = HORIZONTAL
        addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(sendButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) = onTextChanged(s?.toString().orEmpty())
        })
    }

    private fun idOf(name: String): Int =
        resources.getIdentifier(name, "id", context.packageName).takeIf { it != 0 } ?: generateViewId()

    fun setSendMessageButtonClickListener(listener: () -> Unit) {
        sendButton.setOnClickListener { listener() }
    }

    /** Shows [text] in the field unless it already holds it. */
    internal fun setInput(text: String) {
        if (input.text.toString() != text) {
            input.setText(text)
            input.setSelection(text.length)
        }
    }
}
