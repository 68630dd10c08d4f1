/*
 * Handles a failed live-chat lookup by logging the message. It then points the intent at the
 * server configuration's chat URL with JavaScript enabled, and emits the start-activity actions
 * from a view model coroutine.
 */
package common.viewmodels

import android.content.Intent
import androidx.lifecycle.viewModelScope
import common.helpers.H
import kotlinx.coroutines.launch

internal class LiveChatFallbackHandler(private val intent: Intent, private val viewModel: MyAccountViewModel) : (String?) -> Unit {
    override fun invoke(errorMessage: String?) {
        H.Log(errorMessage)
        intent.putExtra("url", String.format("%s", viewModel.localConfiguration.serverConfiguration.chatUrl))
        intent.putExtra("javascriptEnabled", true)
        viewModel.viewModelScope.launch {
            emitLiveChatFallback(viewModel, intent)
        }
    }
}
