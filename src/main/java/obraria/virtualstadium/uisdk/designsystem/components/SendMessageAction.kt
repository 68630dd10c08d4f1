/*
 * Send handler that passes the trimmed comment to the callback and then empties it; a blank or
 * whitespace-only comment sends nothing and stays unchanged.
 */
package obraria.virtualstadium.uisdk.designsystem.components

import androidx.compose.runtime.MutableState

class SendMessageAction(
    private val onSendMessage: (String) -> Unit,
    private val comment: MutableState<String>,
) : () -> Unit {
    override fun invoke(): Unit = sendMessage()

    fun sendMessage() {
        if (comment.value.isNotBlank()) {
            onSendMessage.invoke(comment.value.trim())
            comment.value = ""
        }
    }
}
