package com.elvivik.socialcloud.uikit.chat.messages.viewModel

import androidx.lifecycle.ViewModel
import com.elvivik.socialcloud.uikit.chat.messages.adapter.AmityMessageListAdapter
import com.elvivik.socialcloud.uikit.chat.messages.composebar.AmityChatRoomComposeBar

/**
 * Held by the activity, so the options of a chat room (which cannot go into the fragment's
 * arguments) outlive the fragment when the system recreates it.
 */
class AmityChatRoomViewModel : ViewModel() {

    class Options(
        val customViewHolderListener: AmityMessageListAdapter.CustomViewHolderListener?,
        val composeBar: AmityChatRoomComposeBar
    )

    private val optionsByChannel = mutableMapOf<String, Options>()

    fun setOptions(channelId: String, options: Options) {
        optionsByChannel[channelId] = options
    }

    fun getOptions(channelId: String): Options =
        optionsByChannel[channelId] ?: Options(null, AmityChatRoomComposeBar.TEXT)
}
