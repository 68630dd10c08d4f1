/*
 * Connects a chat header view model to a MessageListHeaderView and to a separate ChannelAvatarView
 * container. It observes four streams with the given lifecycle owner, so updates stop with that
 * owner. Each channel emission rebuilds the title, the avatar and the watcher-count subtitle.
 * Connection state picks which subtitle label is shown, and typing users and the active thread
 * switch the header's modes.
 */
package io.melsator.sdk.publicchat

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ConnectionState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.ChatUI
import io.getstream.chat.android.ui.common.utils.ChannelNameFormatter
import io.getstream.chat.android.ui.feature.messages.header.MessageListHeaderView
import io.getstream.chat.android.ui.viewmodel.messages.MessageListHeaderViewModel
import io.getstream.chat.android.ui.widgets.avatar.ChannelAvatarView
import io.melsator.sdk.R
import io.melsator.sdk.profile.loadUserAvatar

internal fun MessageListHeaderViewModel.bind(
        avatarView: ChannelAvatarView,
        view: MessageListHeaderView,
        lifecycle: LifecycleOwner
) {
    channel.observe(lifecycle) { channel: Channel ->

        val channelNameFormatter: ChannelNameFormatter = ChatUI.getChannelNameFormatter()
        // The current user is passed in, so the formatted name can differ between users viewing
        // the same channel.
        val channelName: String = channelNameFormatter.formatChannelName(channel, ChatClient.instance().getCurrentUser())
        view.setTitle(channelName)

        // Clears the image view added by an earlier emission; without this, each channel update
        // would stack another child into the container.
        avatarView.removeAllViews();
        if (channel.image.isNotEmpty()) {
            // When the channel has an image, it goes on the header view itself, and the avatar
            // container stays empty after the clear above.
            view.setAvatar(channel);
        } else {
            // No channel image: show an avatar generated from the channel name
            val imageView = AppCompatImageView(view.context)
            avatarView.addView(imageView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ))
            // The fallback avatar is built from the same formatted name used for the title.
            imageView.loadUserAvatar(null, channelName)
        }
        // The text is recomputed from watcherCount on every channel emission; the online observer
        // below decides when this subtitle is visible.
        val subtitle =
                view.getContext().getString(R.string.slr_public_chat_header, channel.watcherCount)
        view.setOnlineStateSubtitle(subtitle)
    }
    // Any state other than these three leaves the header showing whichever label it last had.
    online.observe(lifecycle) { connectionState: ConnectionState ->
        if (connectionState == ConnectionState.Connected) {
            view.showOnlineStateSubtitle()
        } else if (connectionState == ConnectionState.Connecting) {
            view.showSearchingForNetworkLabel()
        } else if (connectionState == ConnectionState.Offline) {
            view.showOfflineStateLabel()
        }
    }
    // The full list is passed on, including an empty one, so the view decides how to clear the
    // typing label.
    typingUsers.observe(lifecycle) { typingUsers: List<User> ->
        view.showTypingStateLabel(typingUsers)
    }
    // A non-null message means a thread is open and the header switches to thread mode; null
    // switches it back to normal mode.
    activeThread.observe(lifecycle) { message: Message? ->
        if (message != null) {
            view.setThreadMode()
        } else {
            view.setNormalMode()
        }
    }
}
