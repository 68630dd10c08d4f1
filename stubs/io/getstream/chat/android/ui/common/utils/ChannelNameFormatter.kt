// Stand-in for io.getstream.chat.android.ui.common.utils.ChannelNameFormatter (not served): turns a channel into the name shown for it.
package io.getstream.chat.android.ui.common.utils

import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User

fun interface ChannelNameFormatter {
    fun formatChannelName(channel: Channel, currentUser: User?): String

    companion object {
        /** The channel's name, or its id when it has none. */
        fun defaultFormatter(): ChannelNameFormatter =
            ChannelNameFormatter { channel, _ -> channel.name.ifBlank { channel.id } }
    }
}
