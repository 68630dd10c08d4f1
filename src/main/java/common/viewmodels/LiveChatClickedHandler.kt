/*
 * Handles a fetched live-chat config by putting its URL and a JavaScript flag into the shared
 * intent. It then launches a view model coroutine that emits the start-activity actions.
 */
package common.viewmodels

import android.content.Intent
import androidx.lifecycle.viewModelScope
import common.models.LiveChatDto
import kotlinx.coroutines.launch

internal class LiveChatClickedHandler(private val intent: Intent, private val viewModel: MyAccountViewModel) : (LiveChatDto) -> Unit {
    override fun invoke(liveChatDto: LiveChatDto) {
        intent.putExtra("url", String.format("%s", liveChatDto.liveChatUrl))
        intent.putExtra("javascriptEnabled", true)
        viewModel.viewModelScope.launch {
            emitLiveChatClicked(viewModel, intent)
        }
    }
}
