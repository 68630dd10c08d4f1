// Stand-in for io.getstream.chat.android.ui.ChatUI (not served): the chat UI's shared settings, here the formatter of channel names.
package io.getstream.chat.android.ui

import io.getstream.chat.android.ui.common.utils.ChannelNameFormatter

object ChatUI {
    @Volatile
    private var channelNameFormatter: ChannelNameFormatter = ChannelNameFormatter.defaultFormatter()

    fun getChannelNameFormatter(): ChannelNameFormatter = channelNameFormatter

    fun setChannelNameFormatter(formatter: ChannelNameFormatter) {
        channelNameFormatter = formatter
    }
}
