/*
 * A callable handler that reports a selected message through the chat view model, which identifies
 * the message by its id.
 */
package ag.obraria.virtualstadium.uisdk.composables

import ag.obraria.virtualstadium.datasdk.model.Message
import ag.obraria.virtualstadium.uisdk.ChatViewModel2
import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class ChatMessageClickLambda(
    private val viewModel: ChatViewModel2,
    private val scope: CoroutineScope,
    private val context: Context,
): (Message) -> Unit { override fun invoke(message: Message) = onMessageSelected(message)

    private fun onMessageSelected(message: Message) {
        // The failure callback reuses this handler's scope and context, so a failed report shows
        // its toast from the same coroutine scope.
        viewModel.reportMessage(
            messageId = message.id,
            onFailure = ChatMessageLaunchLambda(
                scope = scope,
                context = context,
            )
        )
    }
}
